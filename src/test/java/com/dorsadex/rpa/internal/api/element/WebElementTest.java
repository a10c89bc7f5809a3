/*
 * Opens an HtmlUnit-backed project driver on a one-paragraph page and checks the project's element
 * methods on it. The selected text equals the element's visible text, while focus and setText
 * throw UnsupportedOperationException with a message naming the method.
 */
package com.dorsadex.rpa.internal.api.element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorsadex.rpa.internal.api.driver.HtmlUnitWebDriver;
import com.dorsadex.rpa.internal.api.driver.WebDriver;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openqa.selenium.By;

class WebElementTest {

    @Test
    void selectedTextIsTheElementTextAndFocusAndSetTextAreUnsupported(@TempDir Path dir) throws IOException {
        // The driver is opened inside the test, so the finally block quits it even when an
        // assertion fails.
        WebDriver driver = HtmlUnitWebDriver.open();
        try {
            driver.get(HtmlUnitWebDriver.page(dir, "note.html", "<p id='note'>Paid in full</p>"));
            // The result is the project's WebElement because the helper wraps each Selenium
            // element it returns.
            WebElement note = driver.findElement(By.id("note"));
            assertEquals("Paid in full", note.getTextSelected());
            assertEquals("focus() operation is not supported for this type of driver",
                    assertThrows(UnsupportedOperationException.class, note::focus).getMessage());
            assertEquals("setText() operation is not supported for this type of driver",
                    assertThrows(UnsupportedOperationException.class, () -> note.setText("Due")).getMessage());
        } finally {
            driver.quit();
        }
    }
}
