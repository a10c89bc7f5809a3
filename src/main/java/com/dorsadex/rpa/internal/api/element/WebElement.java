package com.dorsadex.rpa.internal.api.element;

public interface WebElement extends org.openqa.selenium.WebElement {

    String getId();

    /**
     * Retrieves the text of the first selected string within the element.
     *
     * @return The text of the first selected string.
     */
    default String getTextSelected() {
        // By default this returns the whole element text. Only drivers that can read the selection
        // return less.
        return getText();
    }

    /**
     * Sets focus to the element.
     *
     * @return {@code true} if an element was focused, otherwise {@code false}.
     */
    default boolean focus() {
        // Throws unless the driver overrides it, so check driver support before calling.
        throw new UnsupportedOperationException("focus() operation is not supported for this type of driver");
    }

    /**
     * Sets text for the element.
     *
     * @param text text to be set
     */
    default void setText(CharSequence... text) {
        throw new UnsupportedOperationException("setText() operation is not supported for this type of driver");
    }
}
