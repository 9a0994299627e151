package org.lanrotra.xiongchumotsmgyx;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
