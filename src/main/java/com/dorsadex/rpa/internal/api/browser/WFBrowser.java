/*
 * Names extra Browser targets and matches browser names case-insensitively; the IE-mode constant
 * also accepts the alias EdgeInIeMode.
 */
package com.dorsadex.rpa.internal.api.browser;

import org.openqa.selenium.remote.Browser;

public interface WFBrowser extends Browser {

    Browser EDGE_IN_IE_MODE = new WFBrowser() {

        @Override
        public String browserName() {
            return "edge in IE mode";
        }

        @Override
        public boolean is(String browserName) {
            return WFBrowser.super.is(browserName)
                    || "EdgeInIeMode".equalsIgnoreCase(browserName);
        }
    };

    /**
     * As lambdas typed Browser, DESKTOP and UNIVERSAL use Browser's own is, not the WFBrowser
     * default below.
     */
    Browser DESKTOP = () -> "desktop";

    Browser UNIVERSAL = () -> "universal";

    default boolean is(String browserName) {
        return browserName().equalsIgnoreCase(browserName);
    }
}
