/*
 * Starts an SDK payment from four ActionScript strings: order id, product name, ratio and extra
 * info. The result is reported as a JSON status event under FUN_ID_PAY. Unlike PFpay_2, the total
 * here is fixed at zero cents and the ratio comes from the caller. Errors reading the arguments
 * are printed, and pay is not called.
 */
package com.lorralio.ane.baidu.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.lorralio.ane.baidu.AsExtensionContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值
 *
 */
public class PFpay implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mContext = context;
		try {
			String cpOrderId = args[0].getAsString();
			String goodsName = args[1].getAsString();
			// Parsed below with Long.parseLong, so the order is sent with 0L cents.
			String totalAmount = "0";
			// args[2] must be a decimal int string, for example "10"; otherwise a
			// NumberFormatException is thrown outside the caught types.
			int ratio = Integer.parseInt(args[2].getAsString());
			String extInfo = args[3].getAsString();

			PayOrderInfo payOrderInfo = new PayOrderInfo();
			payOrderInfo.setCooperatorOrderSerial(cpOrderId); // 透传的订单号，返回的时候会原样返回
			payOrderInfo.setProductName(goodsName); // 商品名称，不需要加 游戏名称
			payOrderInfo.setTotalPriceCent(Long.parseLong(totalAmount)); // 总价格（以分为单位）
			payOrderInfo.setRatio(ratio); // 此次购买商品与设置的比率，必须大于1 如：比率为10，一元则可兑换10个商品， 也可为1
			payOrderInfo.setExtInfo(extInfo);

			BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() {
				@Override
				public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
					final JSONObject obj = new JSONObject();
					try {
						obj.put("resultCode", resultCode);
						obj.put("resultDesc", resultDesc);
						// extraData is a PayOrderInfo, not a JSON value, so the event string holds
						// its toString text rather than nested fields.
						obj.put("extraData", extraData);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// PFpay_2 uses the same event code, so ActionScript cannot tell from the code
					// alone which function made the payment.
					mContext.dispatchStatusEventAsync(AsExtensionContext.FUN_ID_PAY, obj.toString());
				}
			});
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
