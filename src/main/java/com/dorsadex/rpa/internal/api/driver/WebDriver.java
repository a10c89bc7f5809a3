package com.dorsadex.rpa.internal.api.driver;

import com.codeborne.selenide.Selenide;
import com.dorsadex.rpa.internal.api.element.WebElement;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.HasCapabilities;
import org.openqa.selenium.remote.Browser;

/**
 * This interface is used within the whole project, instead of raw {@link org.openqa.selenium.WebDriver} interface.
 */
public interface WebDriver extends org.openqa.selenium.WebDriver, JavascriptExecutor, HasCapabilities {

    /**
     * Simple page downloading method
     *
     * @param url page url
     *
     * @return HTTP status code or null if HTTP status code is not available by the used driver or the driver is remote.
     */
    default Integer load(String url) {
        get(url);
        // Null means no status code is available, so callers must not unbox the result into an
        // int.
        return null;
    }

    @Override
    Options manage();

    @Override
    TargetLocator switchTo();

    @Override
    WebElement findElement(By by);

    Browser getBrowser();

    /**
     * Taken from the capabilities, separately from getBrowser().
     */
    default String getOriginalDriverName() {
        return getCapabilities().getBrowserName();
    }

    /**
     * Casts each element to the project WebElement, so a driver that returns plain Selenium
     * elements fails with ClassCastException. The list returned is unmodifiable.
     */
    default List<WebElement> findAll(By by) {
        return findElements(by).stream()
                .map(e -> (WebElement) e)
                .toList();
    }

    /**
     * These switching methods throw unless a driver that supports more than one underlying driver
     * overrides them.
     */
    default void get(String url, String browserType) {
        throw new UnsupportedOperationException("get() operation is not supported for this type of driver");
    }

    default void switchDriver(String driver) {
        throw new UnsupportedOperationException("switchDriver() operation is not supported for this type of driver");
    }

    default void switchToPreviousDriver() {
        throw new UnsupportedOperationException("switchToPreviousDriver() operation is not supported for this type of driver");
    }

    /**
     * Get all window handles matching the given selector
     * <h4>For desktop only</h4>
     *
     * @param selector window selector
     *
     * @return set of window handles matching {@code selector}
     */
    default Set<String> getWindowHandles(String selector) {
        throw new UnsupportedOperationException("Defined for desktop driver only");
    }

    @SuppressWarnings("unused")
    interface Timeouts extends org.openqa.selenium.WebDriver.Timeouts {

        @Deprecated(since = "11", forRemoval = true)
        default Timeouts implicitlyWait(long time, TimeUnit unit) {
            // Converts to milliseconds first, so sub-millisecond values truncate: 500 microseconds
            // becomes 0 ms. Very large values saturate at Long.MAX_VALUE.
            implicitlyWait(Duration.ofMillis(unit.toMillis(time)));
            // Returns this rather than the delegate's result, so chained calls keep the project
            // Timeouts type.
            return this;
        }

        @Deprecated(since = "11", forRemoval = true)
        default Timeouts setScriptTimeout(long time, TimeUnit unit) {
            scriptTimeout(Duration.ofMillis(unit.toMillis(time)));
            return this;
        }

        @Deprecated(since = "11", forRemoval = true)
        default Timeouts pageLoadTimeout(long time, TimeUnit unit) {
            pageLoadTimeout(Duration.ofMillis(unit.toMillis(time)));
            return this;
        }
    }

    /**
     * Desktop-only options default to throwing, so web drivers don't have to implement them.
     */
    interface Options extends org.openqa.selenium.WebDriver.Options {

        /**
         * Sets option for desktop driver
         *
         * @param optionName  option name.
         * @param optionValue option value to be set.
         */
        default void set(String optionName, String optionValue) {
            throw new UnsupportedOperationException("Defined for desktop driver only");
        }

        /**
         * Gets the current value of an option for desktop driver
         *
         * @param optionName option name.
         *
         * @return the option value.
         */
        default String get(String optionName) {
            throw new UnsupportedOperationException("Defined for desktop driver only");
        }

        /**
         * Returns an instance of IME-related operations.
         *
         * @return an instance of IME-related operations.
         */
        default ImeHandler ime() {
            throw new UnsupportedOperationException("Defined for desktop driver only");
        }
    }

    interface TargetLocator extends org.openqa.selenium.WebDriver.TargetLocator {

        default org.openqa.selenium.WebDriver window(String nameOrHandle, Long timeoutInMillis) {
            // A null timeout uses Selenide's default wait. Either branch goes through Selenide's
            // static switchTo(), not this locator.
            if (timeoutInMillis == null) {
                return Selenide.switchTo().window(nameOrHandle);
            }
            return Selenide.switchTo().window(nameOrHandle, Duration.ofMillis(timeoutInMillis));
        }
    }

    interface ImeHandler {

        List<String> getAvailableEngines();

        String getActiveEngine();

        boolean isActivated();

        void deactivate();

        void activateEngine(String engineName);
    }
}
