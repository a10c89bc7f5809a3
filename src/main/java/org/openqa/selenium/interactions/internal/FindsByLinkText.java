package org.openqa.selenium.interactions.internal;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.util.List;

/**
 * An interface for finding elements by link text.
 *
 * @deprecated Scheduled for removal.
 */
@Deprecated(since = "10.3", forRemoval = true)
@SuppressWarnings("unused")
public interface FindsByLinkText {

    /**
     * The exact-match and partial-match variants both return the project WebElement type, which
     * provides getId().
     */
    WebElement findElementByLinkText(String using);

    List<WebElement> findElementsByLinkText(String using);

    WebElement findElementByPartialLinkText(String using);

    List<WebElement> findElementsByPartialLinkText(String using);
}
