/*
 * Checks that the project's browser constants act as Selenium Browser values. The Edge-in-IE-mode
 * entry matches its spaced name in any letter case and its run-together alias, and matches
 * capabilities by their browserName; the desktop and universal entries report fixed names.
 */
package com.dorsadex.rpa.internal.api.browser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.ImmutableCapabilities;
import org.openqa.selenium.remote.Browser;

class WFBrowserTest {

    @Test
    void edgeInIeModeMatchesItsNameInAnyCaseAndItsAlias() {
        Browser edge = WFBrowser.EDGE_IN_IE_MODE;
        assertTrue(edge.is("edge in IE mode"));
        assertTrue(edge.is("EDGE IN ie MODE"));
        assertTrue(edge.is("EdgeInIeMode"));
        assertTrue(edge.is("edgeinIEmode"));
        // A leading part of the name is not enough; the whole name must match.
        assertFalse(edge.is("edge in IE"));
        // The cast selects the String overload of is, since a bare null would also fit the
        // Capabilities overload.
        assertFalse(edge.is((String) null));
        assertTrue(edge.is(new ImmutableCapabilities("browserName", "EdgeInIeMode")));
        // Plain Edge's browser name does not count as IE mode.
        assertFalse(edge.is(new ImmutableCapabilities("browserName", "MicrosoftEdge")));
    }

    @Test
    void desktopAndUniversalGiveTheirNames() {
        assertEquals("desktop", WFBrowser.DESKTOP.browserName());
        assertEquals("universal", WFBrowser.UNIVERSAL.browserName());
    }
}
