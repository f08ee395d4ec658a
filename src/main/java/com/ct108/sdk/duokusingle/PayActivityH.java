package com.ct108.sdk.duokusingle;

/**
 * 横屏支付界面
 */
public class PayActivityH extends PayActivity {
}
