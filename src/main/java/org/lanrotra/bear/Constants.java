/*
 * Holds the WeChat app id as a shared string constant.
 */
package org.lanrotra.bear;

public class Constants {
	public static final String WX_APP_ID = "YOUR_WX_APP_ID"; // 请替换为自己的微信AppId
}
