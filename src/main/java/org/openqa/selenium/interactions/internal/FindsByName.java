package org.openqa.selenium.interactions.internal;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.util.List;

/**
 * An interface for finding elements by name.
 *
 * @deprecated Scheduled for removal.
 */
@Deprecated(since = "10.3", forRemoval = true)
@SuppressWarnings("unused")
public interface FindsByName {

    /**
     * Results are project WebElements, so getId() can be called without casting.
     */
    WebElement findElementByName(String name);

    List<WebElement> findElementsByName(String name);
}
