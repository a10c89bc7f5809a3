package org.openqa.selenium.interactions.internal;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.util.List;

/**
 * An interface for finding elements by class name.
 *
 * @deprecated Scheduled for removal.
 */
@Deprecated(since = "10.3", forRemoval = true)
@SuppressWarnings("unused")
public interface FindsByClassName {

    /**
     * Both lookups return the project WebElement, so callers get getId() without casting.
     */
    WebElement findElementByClassName(String className);

    List<WebElement> findElementsByClassName(String className);
}
