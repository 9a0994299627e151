/*
 * Stand-in for the cocos2d-x engine's GL view, which no registry serves and which is not rebuilt.
 * It keeps only what Helper calls: the one view, and a queue of events run in order on a thread of
 * its own (the GL thread), never on the caller's.
 */
package org.cocos2dx.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxGLSurfaceView {
	private static final Cocos2dxGLSurfaceView INSTANCE = new Cocos2dxGLSurfaceView();

	private final ExecutorService glThread = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "GLThread");
		thread.setDaemon(true);
		return thread;
	});

	public static Cocos2dxGLSurfaceView getInstance() {
		return INSTANCE;
	}

	public void queueEvent(Runnable event) {
		glThread.execute(event);
	}
}
