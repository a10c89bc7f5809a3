package org.openqa.selenium.interactions.internal;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.util.List;

/**
 * An interface for finding elements by XPath.
 *
 * @deprecated Scheduled for removal.
 */
@Deprecated(since = "10.3", forRemoval = true)
@SuppressWarnings("unused")
public interface FindsByXPath {

    /**
     * Results use the project WebElement type, so getId() is available without a cast.
     */
    WebElement findElementByXPath(String xPath);

    List<WebElement> findElementsByXPath(String xPath);
}
