package com.ct108.sdk.duokusingle;

/**
 * 竖屏支付界面
 */
public class PayActivityV extends PayActivity {
}
