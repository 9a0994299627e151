package org.lanrotra.bear;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: calls Helper's six entry points as the game's Lua scripts do, then shows on standard
 * output what the Lua side received. Run it with: mvn -B -q test -Dtest=HelperExample
 */
@RunWith(RobolectricTestRunner.class)
public class HelperExample {

	/** Waits until the GL thread has run every event queued so far. */
	static void waitForGlThread() throws InterruptedException {
		// The GL thread runs events one at a time in queue order, so this countdown means every
		// event queued before it has finished.
		final CountDownLatch done = new CountDownLatch(1);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				done.countDown();
			}
		});
		// A stalled GL thread fails the run after ten seconds instead of hanging it.
		if (!done.await(10, TimeUnit.SECONDS)) {
			throw new IllegalStateException("the GL thread did not run its events");
		}
	}

	@Test
	public void run() throws InterruptedException {
		// The bridge writes to Android's log, so this sends those lines to standard output.
		ShadowLog.stream = System.out;
		Helper.getSystemRuntime(1);
		Helper.pay(RuntimeEnvironment.getApplication(), "001", 2);
		// Helper keeps one payment pending: the second waits for the first answer to reach Lua.
		waitForGlThread();
		Helper.pay(RuntimeEnvironment.getApplication(), "002", 3);
		Helper.hey("org.lanrotra.xiongchumotsmgyx", "1.0", 4);
		Helper.MD("start");
		Helper.getItems("1,2,3");
		Helper.setShowActivity("1");
		// This waits before the test returns, so the last queued answers still reach the output.
		waitForGlThread();
	}
}
