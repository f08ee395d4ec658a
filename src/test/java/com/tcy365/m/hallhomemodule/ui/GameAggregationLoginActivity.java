package com.tcy365.m.hallhomemodule.ui;

/** An activity under the host's 640 aggregation login screen name, for GameAggregationUtils' checks. */
public class GameAggregationLoginActivity extends android.app.Activity {
}
