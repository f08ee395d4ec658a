/*
 * Keeps one lazily built table, loaded from paypoint.properties in the host's top-context assets,
 * and maps an order's Product_Price to a pay-point id, or null when the price is missing or
 * unlisted.
 */
package com.ct108.sdk.duokusingle;

import com.ct108.plugin.TcyPluginWrapper;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * 计费点表: assets/paypoint.properties maps an order's price to the channel's pay-point id.
 */
public class PayPointCneter {
    private static PayPointCneter instance;
    private final Properties payPoints = new Properties();

    private PayPointCneter() {
        // The top context must be set first; a missing file or a null context is only printed and
        // leaves the table empty.
        try (InputStream in = TcyPluginWrapper.getTopContext().getAssets().open("paypoint.properties")) {
            payPoints.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized PayPointCneter getInstance() {
        if (instance == null) {
            instance = new PayPointCneter();
        }
        return instance;
    }

    public String getPayPoint(Hashtable<String, String> paramsHashtable) {
        String price = paramsHashtable.get("Product_Price");
        return price == null ? null : payPoints.getProperty(price);
    }
}
