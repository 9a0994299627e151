/*
 * Stand-in for the carrier billing SDK, which no registry serves; billing is not rebuilt. doBilling
 * answers at once through the callback, with the item id as billing index, and answers unpaid:
 * only a test's own call to answerPaid makes it answer paid.
 */
package cn.cmgame.billing.api;

import android.content.Context;

public class GameInterface {
	public static final int PAID = 1;
	public static final int UNPAID = 2;

	private static int resultCode = UNPAID;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void answerPaid(boolean paid) {
		resultCode = paid ? PAID : UNPAID;
	}

	public static void doBilling(Context context, boolean useSim, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(resultCode, billingIndex, null);
	}
}
