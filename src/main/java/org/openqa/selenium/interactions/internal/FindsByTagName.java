package org.openqa.selenium.interactions.internal;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.util.List;

/**
 * An interface for finding elements by tag name.
 *
 * @deprecated Scheduled for removal.
 */
@Deprecated(since = "10.3", forRemoval = true)
@SuppressWarnings("unused")
public interface FindsByTagName {

    /**
     * Both lookups return the project WebElement, which adds getId().
     */
    WebElement findElementByTagName(String tagName);

    List<WebElement> findElementsByTagName(String tagName);
}
