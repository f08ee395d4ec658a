/*
 * Runs one Duoku payment from the extras that DuokuSingleSdkPlugin.OnPayOrder puts in its Intent.
 * onCreate builds a GamePropsInfo and opens Duoku's pay center with payCallback. That callback
 * reports the outcome to TcyPlugin and then finishes the activity.
 */
package com.ct108.sdk.duokusingle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ct108.plugin.TcyPlugin;
import com.ct108.sdk.common.PackageUtils;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

import org.json.JSONObject;

public class PayActivity extends Activity {
    
    /**
     * Maps function_status_code to a channel result: 3010 gives 1 and 3012 gives 4, while any
     * other code or a JSON error gives 2. For example, {"function_status_code":3012} reports 4
     * with the cancel message.
     */
    private IDKSDKCallBack payCallback = new IDKSDKCallBack() {

        @Override
        public void onResponse(String response) {
            try {
                JSONObject actionResponse = new JSONObject(response);
                int caseCode = actionResponse.getInt("function_status_code");
                switch (caseCode) {
                    // 支付成功
                    case 3010:
                        TcyPlugin.getInstance().onChannelPayed(1, "支付成功", null);
                        break;

                    // 支付取消
                    case 3012:
                        TcyPlugin.getInstance().onChannelPayed(4, "支付取消", null);
                        break;

                    default:
                        TcyPlugin.getInstance().onChannelPayed(2, "支付失败", null);
                        break;
                }
            } catch (Exception e) {
            	TcyPlugin.getInstance().onChannelPayed(2, "支付失败", null);
            	e.printStackTrace();
            }
            // Runs after every response, including failures, so the activity closes once a result
            // is reported.
            finish();
        }
    };

    
    @Override  
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题栏
        
        // The layout ID is resolved by name at runtime through PackageUtils rather than by a
        // generated R constant.
        setContentView(PackageUtils.getIdByName(this, "layout", "ct108_payactivity"));
        
        Intent intent = getIntent();
        String propsId = intent.getStringExtra("res_client_props_id");
        String price = intent.getStringExtra("res_client_price");
        String title = intent.getStringExtra("res_client_title");
        String userData = intent.getStringExtra("res_client_user_data");
      
        // Argument order is propsId, price, title, userData; any of them is null if OnPayOrder's
        // map lacked the key.
        final GamePropsInfo gamePropsInfo = new GamePropsInfo(propsId, price, title, userData); 
        gamePropsInfo.setThirdPay("qpfangshua");
        
        // Activity.runOnUiThread runs the action at once when called on the UI thread, as it is
        // from onCreate.
        this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				/*支付逻辑*/
				DKPlatform.getInstance().invokePayCenterActivity(PayActivity.this, gamePropsInfo, payCallback, null);
			}
		});
        
	}


}
