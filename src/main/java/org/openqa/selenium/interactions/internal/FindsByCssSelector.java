package org.openqa.selenium.interactions.internal;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.util.List;

/**
 * An interface for finding elements by a CSS selector.
 *
 * @deprecated Scheduled for removal.
 */
@Deprecated(since = "10.3", forRemoval = true)
@SuppressWarnings("unused")
public interface FindsByCssSelector {

    /**
     * Results are the project WebElement type rather than Selenium's, so getId() is available
     * directly.
     */
    WebElement findElementByCssSelector(String cssSelector);

    List<WebElement> findElementsByCssSelector(String cssSelector);
}
