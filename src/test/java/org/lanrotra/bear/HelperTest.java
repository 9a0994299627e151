/*
 * Tests call Helper's entry points and compare what the stubbed Lua bridge logged, in order,
 * against the expected messages. luaSide waits on the GL thread before reading the log, so events
 * queued there have run. The billing stub answers unpaid until a test calls answerPaid(true).
 */
package org.lanrotra.bear;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.SystemClock;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

	/** What the Lua side received so far, once the GL thread has run what was queued. */
	private static List<String> luaSide() throws InterruptedException {
		// Reading before this wait could miss messages from events still queued on the GL thread.
		HelperExample.waitForGlThread();
		List<String> received = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
			received.add(item.msg);
		}
		return received;
	}

	@After
	public void answerUnpaid() {
		// The stub keeps its answer in a static field, so a paid answer would otherwise carry into
		// later tests.
		GameInterface.answerPaid(false);
	}

	@Test
	public void getSystemRuntimeGivesMillisecondsSinceBoot() throws InterruptedException {
		ShadowSystemClock.advanceBy(Duration.ofMillis(12345));
		long now = SystemClock.elapsedRealtime();
		Helper.getSystemRuntime(7);
		// now is read before the call and expected unchanged, so the clock must not move between
		// them.
		assertEquals(Arrays.asList("function 7 got " + now, "function 7 released"), luaSide());
	}

	@Test
	public void payGivesZeroWhenUnpaidAndTheItemIdWhenPaid() throws InterruptedException {
		Helper.pay(RuntimeEnvironment.getApplication(), "001", 8);
		assertEquals(Arrays.asList("function 8 got 0", "function 8 released"), luaSide());
		GameInterface.answerPaid(true);
		Helper.pay(RuntimeEnvironment.getApplication(), "002", 9);
		// The log keeps earlier messages, so the first call's entries come first; a paid answer
		// gives the item id, 002.
		assertEquals(Arrays.asList("function 8 got 0", "function 8 released", "function 9 got 002",
				"function 9 released"), luaSide());
	}

	@Test
	public void heyGivesPackageAndVersionName() throws InterruptedException {
		Helper.hey("org.lanrotra", "1.2", 10);
		// Package and version are joined with no separator: org.lanrotra plus 1.2 gives
		// org.lanrotra1.2.
		assertEquals(Arrays.asList("function 10 got org.lanrotra1.2", "function 10 released"), luaSide());
	}

	@Test
	public void globalFunctionsGetTheirStrings() throws InterruptedException {
		Helper.MD("md");
		Helper.getItems("items");
		Helper.setShowActivity("1");
		assertEquals(Arrays.asList("global MDC got md", "global getItems got items",
				"global setShowActivity got 1"), luaSide());
	}
}
