package org.openqa.selenium.interactions;

/**
 * Simulates keyboard events during a web application functional test.
 */
public interface Keyboard {

    /**
     * Sends keys to the active element or the element if defined.
     *
     * @param chars Keys to send to the active element or the element.
     */
    void sendKeys(CharSequence... chars);

    /**
     * Presses and does't release key to the active element or the element if defined.
     *
     * @param key key to the active element or the element.
     */
    void pressKey(CharSequence key);

    /**
     * Releases key to the active element or the element if defined.
     *
     * @param key key to release to the active element or the element.
     */
    void releaseKey(CharSequence key);

    /**
     * Get clipboard text. Needs pressing Ctrl+C first.
     *
     * @return {@link String} String clipboard text
     */
    default String clipboardText() {
        // Reads the clipboard as it is and copies nothing itself, so the selection must be copied
        // first or stale text comes back.
        throw new UnsupportedOperationException("Defined for desktop driver only");
    }

    /**
     * Copy selected text to clipboard
     *
     * @return {@link String} String clipboard text
     */
    default String copySelectedText() {
        throw new UnsupportedOperationException("Defined for desktop driver only");
    }

    /**
     * The method presses Ctrl+A to select text, then copy it (Ctrl+C), retrieve clipboard text and, finally, clear it
     * <p>
     * For desktop driver only
     *
     * @return selected text from clipboard
     */
    default String selectAllTextAndCopy() {
        // The clipboard is cleared at the end, so anything on it before the call is lost.
        throw new UnsupportedOperationException("Defined for desktop driver only");
    }

    /**
     * Set text for the clipboard
     * <p>
     * For desktop driver only
     *
     * @param text text to set
     */
    default void setClipboardText(String text) {
        // Throws for any driver that does not override it.
        throw new UnsupportedOperationException("Defined for desktop driver only");
    }
}
