/*
 * Lets Lua scripts call Android services and sends the results back to Lua as strings. Most
 * replies are queued on the Cocos2d-x GL surface view, so the Lua code runs on its render thread.
 * A payment saves its item id and callback in static fields, and the billing result then selects
 * PaySuccess or PayFaild, which read those fields.
 */
package org.lanrotra.bear;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Helper {
	

	
	/**获取开机以来的运行时间,毫秒为单位*/
	public static void  getSystemRuntime(final int luaFun){
		// Sends the milliseconds since boot, including sleep, as a decimal string; this runs on
		// the caller's thread, not queued.
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFun, SystemClock.elapsedRealtime()+"");
		// Each Lua function reference is released after its single call.
		Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFun);
	}
	
	/**
	 * Set by pay and read later by PaySuccess and PayFaild; each new pay call overwrites both
	 * fields.
	 */
	private static int LuaFunID=0;
	private static String Itemid="0000";
	public static void pay(Context ctx,String id,int luaFun){
		Log.e("pay", "id="+id);
		Itemid=id;
		LuaFunID=luaFun;
		GameInterface.doBilling(ctx, true, true,id, null, new GameInterface.IPayCallback() {
			
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				// Code 1 reports success; 2 and any other code report failure.
				switch (resultCode) {
				case 1:
					PaySuccess();
					break;
				case 2:
					PayFaild();
					break;
				default:
					PayFaild();
				break;
				}
			}
		});
	}
	
	public static void hey(final String pkName,final String versionName,final int luaFun){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override
            public void run() {
            	 // The two strings are joined with no separator, so "a.b" and "1.0" give "a.b1.0".
            	 Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFun, pkName+versionName);
            	 Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFun);
    			}
        });

	}
	public static void MD(final String MD){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override
            public void run() {
            	// Calls a global Lua function by name, so there is no function reference to
            	// release.
            	Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("MDC", MD);
			}
		});
	}

	
	public static void PaySuccess() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				 Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LuaFunID, Itemid+"");
				 Cocos2dxLuaJavaBridge.releaseLuaFunction(LuaFunID);
			}
		});
	}
	public static void PayFaild() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				// Failure sends "0" to the same callback in place of the item id.
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LuaFunID, "0");
				Cocos2dxLuaJavaBridge.releaseLuaFunction(LuaFunID);
			}
		});
	}
	public static void getItems(final String items) {
		Log.e("getItems", items);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("getItems", items);
			}
		});
	}

	public static void setShowActivity(final String canShow) {
		Log.e("setShowActivity", canShow);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setShowActivity", canShow);
			}
		});
	}
	
	
}
