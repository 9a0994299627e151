/*
 * Stand-in for the cocos2d-x engine's Lua-Java bridge, which no registry serves and which is not
 * rebuilt. There is no Lua side here: each call and each release is written to Android's log under
 * one tag, so that a run shows what the scripts got.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static final String TAG = "LuaBridge";

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "function " + luaFunctionId + " got " + value);
	}

	public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i(TAG, "global " + luaFunctionName + " got " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "function " + luaFunctionId + " released");
	}
}
