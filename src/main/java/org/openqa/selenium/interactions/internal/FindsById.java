package org.openqa.selenium.interactions.internal;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.util.List;

/**
 * An interface for finding elements by id.
 *
 * @deprecated Scheduled for removal.
 */
@Deprecated(since = "10.3", forRemoval = true)
@SuppressWarnings("unused")
public interface FindsById {

    /**
     * Both methods return project WebElements, which expose getId() without a cast.
     */
    WebElement findElementById(String id);

    List<WebElement> findElementsById(String id);
}
