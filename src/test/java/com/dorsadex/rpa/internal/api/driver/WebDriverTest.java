/*
 * Exercises the project's WebDriver interface against a real HtmlUnit browser wrapped by
 * HtmlUnitWebDriver, so the interface's default methods run on top of HtmlUnit. Each test gets a
 * fresh driver, opened before it and quit after it. Pages are written as files into a per-test
 * temporary folder and loaded by file URL. The tests cover loading, finding elements, window
 * switching through Selenide, legacy TimeUnit timeouts, and the operations that throw
 * UnsupportedOperationException on a non-desktop driver.
 */
package com.dorsadex.rpa.internal.api.driver;

import static com.dorsadex.rpa.internal.api.driver.HtmlUnitWebDriver.page;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.codeborne.selenide.Configuration;
import com.codeborne.selenide.WebDriverRunner;
import com.codeborne.selenide.ex.WindowNotFoundError;
import com.dorsadex.rpa.internal.api.element.WebElement;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;
import org.openqa.selenium.By;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.interactions.Keyboard;

class WebDriverTest {

    @TempDir
    Path dir;

    private WebDriver driver;

    @BeforeEach
    void open() {
        driver = HtmlUnitWebDriver.open();
    }

    @AfterEach
    void quit() {
        driver.quit();
    }

    @Test
    void loadOpensThePageThroughGetAndGivesNoStatus() throws IOException {
        // load returns null, yet the page is loaded, as the title shows.
        assertNull(driver.load(page(dir, "orders.html", "<title>Orders</title>")));
        assertEquals("Orders", driver.getTitle());
    }

    @Test
    void findAllGivesEveryMatchAsProjectElementsInPageOrder() throws IOException {
        String url = page(dir, "list.html", "<ul><li>one</li><li>two</li><li>three</li></ul>");
        driver.get(url);
        List<WebElement> items = driver.findAll(By.tagName("li"));
        assertEquals(List.of("one", "two", "three"), items.stream().map(WebElement::getText).toList());
        // The returned list is unmodifiable.
        assertThrows(UnsupportedOperationException.class, () -> items.remove(0));

        // A bare proxy sends abstract methods straight to HtmlUnit without wrapping results, so
        // findAll receives raw Selenium elements and fails with ClassCastException; findAll needs
        // a driver that hands back project elements.
        HtmlUnitDriver raw = new HtmlUnitDriver(true);
        try {
            raw.get(url);
            WebDriver plain = (WebDriver) Proxy.newProxyInstance(WebDriver.class.getClassLoader(),
                    new Class<?>[] {WebDriver.class}, (proxy, method, args) -> method.isDefault()
                            ? InvocationHandler.invokeDefault(proxy, method, args) : method.invoke(raw, args));
            assertThrows(ClassCastException.class, () -> plain.findAll(By.tagName("li")));
        } finally {
            raw.quit();
        }
    }

    @Test
    void originalDriverNameIsTheCapabilitiesBrowserName() {
        // The name comes from the capabilities' browser name, not from getBrowser.
        assertEquals("htmlunit", driver.getOriginalDriverName());
    }

    @Test
    void windowSwitchesByNameOrHandleThroughSelenide() throws IOException {
        // The invoice page must exist before main.html loads, because main's script opens it at
        // once in a window named invoice.
        page(dir, "invoice.html", "<title>Invoice 7</title>");
        driver.get(page(dir, "main.html", "<title>Main</title><script>window.open('invoice.html', 'invoice');</script>"));
        String main = driver.getWindowHandle();
        // Window switching goes through Selenide, so Selenide gets this driver and a reports
        // folder; closeWebDriver in finally resets that setup.
        Configuration.reportsFolder = dir.toString();
        WebDriverRunner.setWebDriver(driver);
        try {
            // The second argument is a wait in milliseconds, as the timing check below shows.
            driver.switchTo().window("invoice", 2_000L);
            assertEquals("Invoice 7", driver.getTitle());
            // A null wait is accepted when switching back by handle.
            driver.switchTo().window(main, null);
            assertEquals("Main", driver.getTitle());

            // The failed switch must wait at least the 300 ms passed in, yet less than Selenide's
            // Configuration.timeout, so the given wait replaces Selenide's default.
            long start = System.nanoTime();
            assertThrows(WindowNotFoundError.class, () -> driver.switchTo().window("missing", 300L));
            long waited = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            assertTrue(waited >= 300 && waited < Configuration.timeout, "waited " + waited + " ms");
        } finally {
            WebDriverRunner.closeWebDriver();
        }
    }

    @Test
    @SuppressWarnings("removal")
    void legacyTimeoutsReachTheDriverAsTruncatedMilliseconds() {
        // The cast exposes the project's Timeouts, which keep the TimeUnit setters.
        WebDriver.Timeouts timeouts = (WebDriver.Timeouts) driver.manage().timeouts();
        // Each setter returns the same Timeouts object, which lets the calls below chain.
        assertSame(timeouts, timeouts.implicitlyWait(3, TimeUnit.SECONDS));
        assertSame(timeouts, timeouts.setScriptTimeout(4, TimeUnit.SECONDS));
        assertSame(timeouts, timeouts.pageLoadTimeout(5, TimeUnit.SECONDS));
        assertEquals(Duration.ofSeconds(3), timeouts.getImplicitWaitTimeout());
        assertEquals(Duration.ofSeconds(4), timeouts.getScriptTimeout());
        assertEquals(Duration.ofSeconds(5), timeouts.getPageLoadTimeout());

        // Sub-millisecond parts are cut off, not rounded: 2,500 µs gives 2 ms, 3,500 µs gives 3 ms
        // and 4,500 µs gives 4 ms, where rounding would give 3, 4 and 5.
        timeouts.implicitlyWait(2_500, TimeUnit.MICROSECONDS)
                .setScriptTimeout(3_500, TimeUnit.MICROSECONDS)
                .pageLoadTimeout(4_500, TimeUnit.MICROSECONDS);
        assertEquals(Duration.ofMillis(2), timeouts.getImplicitWaitTimeout());
        assertEquals(Duration.ofMillis(3), timeouts.getScriptTimeout());
        assertEquals(Duration.ofMillis(4), timeouts.getPageLoadTimeout());
    }

    @Test
    void desktopAndMultiDriverOperationsReportUnsupported() {
        WebDriver.Options options = driver.manage();
        // Every call on this Keyboard runs the interface's default body, so the clipboard methods
        // below throw from their defaults.
        Keyboard keyboard = (Keyboard) Proxy.newProxyInstance(Keyboard.class.getClassLoader(),
                new Class<?>[] {Keyboard.class}, InvocationHandler::invokeDefault);
        // Desktop-only operations share this message; the multi-driver and script operations name
        // the method instead.
        String desktopOnly = "Defined for desktop driver only";

        assertUnsupported("get() operation is not supported for this type of driver",
                () -> driver.get("about:blank", "chrome"));
        assertUnsupported("switchDriver() operation is not supported for this type of driver",
                () -> driver.switchDriver("desktop"));
        assertUnsupported("switchToPreviousDriver() operation is not supported for this type of driver",
                driver::switchToPreviousDriver);
        assertUnsupported(desktopOnly, () -> driver.getWindowHandles("Notepad"));
        assertUnsupported(desktopOnly, () -> options.set("mode", "fast"));
        assertUnsupported(desktopOnly, () -> options.get("mode"));
        assertUnsupported(desktopOnly, options::ime);
        assertUnsupported("getAsyncScriptExecutionResult() operation is not supported for this type of driver",
                () -> driver.getAsyncScriptExecutionResult(1_000));
        assertUnsupported("getScriptTimeout() operation is not supported for this type of driver",
                driver::getScriptTimeout);
        assertUnsupported(desktopOnly, keyboard::clipboardText);
        assertUnsupported(desktopOnly, keyboard::copySelectedText);
        assertUnsupported(desktopOnly, keyboard::selectAllTextAndCopy);
        assertUnsupported(desktopOnly, () -> keyboard.setClipboardText("total"));
    }

    /**
     * Checks both the exception type and its exact message.
     */
    private static void assertUnsupported(String message, Executable call) {
        assertEquals(message, assertThrows(UnsupportedOperationException.class, call).getMessage());
    }
}
