package com.uc108.mobile.gameaggregation.ui;

/** An activity under the host's aggregation home screen name, for GameAggregationUtils' checks. */
public class GameAggregationHomeActivity extends android.app.Activity {
}
