package com.dorsadex.rpa.internal.api.driver;

import com.dorsadex.rpa.internal.api.element.WebElement;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;
import org.openqa.selenium.remote.Browser;

/**
 * Test helper: presents a real HtmlUnit browser, JavaScript on, as the project's {@link WebDriver}, with its
 * options, target locator, timeouts and elements. Abstract methods go to HtmlUnit; the default methods of the
 * project's interfaces run the project's own code.
 */
public final class HtmlUnitWebDriver implements InvocationHandler {

    /**
     * Results of these Selenium types are wrapped again, so the project's default methods also
     * work on options, locators, timeouts and elements reached from the driver.
     */
    private static final Map<Class<?>, Class<?>> PROJECT_TYPES = Map.of(
            org.openqa.selenium.WebDriver.Options.class, WebDriver.Options.class,
            org.openqa.selenium.WebDriver.TargetLocator.class, WebDriver.TargetLocator.class,
            org.openqa.selenium.WebDriver.Timeouts.class, WebDriver.Timeouts.class,
            org.openqa.selenium.WebElement.class, WebElement.class);

    private final Object target;

    private HtmlUnitWebDriver(Object target) {
        this.target = target;
    }

    /**
     * Opens a new HtmlUnit browser as the project's driver.
     *
     * @return the driver; the caller quits it
     */
    public static WebDriver open() {
        // true switches JavaScript on, which pages that open windows by script need.
        return present(WebDriver.class, new HtmlUnitDriver(true));
    }

    /**
     * Writes a page into a folder.
     *
     * @param dir  the folder
     * @param name the file name
     * @param html the page
     *
     * @return the page's file URL
     */
    public static String page(Path dir, String name, String html) throws IOException {
        return Files.writeString(dir.resolve(name), html).toUri().toString();
    }

    private static <T> T present(Class<T> type, Object target) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new HtmlUnitWebDriver(target)));
    }

    private static Object present(Object result) {
        // Each list item is wrapped on its own; toList() gives an unmodifiable list, so callers
        // cannot remove from it.
        if (result instanceof List<?> list) {
            return list.stream().map(HtmlUnitWebDriver::present).toList();
        }
        for (Map.Entry<Class<?>, Class<?>> type : PROJECT_TYPES.entrySet()) {
            if (type.getKey().isInstance(result)) {
                return present(type.getValue(), result);
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A default method runs the interface's own code only when the target does not implement
        // that interface. Otherwise the target's implementation wins.
        if (method.isDefault() && !method.getDeclaringClass().isInstance(target)) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        // Only element proxies are expected to get getId; on any other target the cast throws
        // ClassCastException.
        if (method.getName().equals("getId")) {
            return String.valueOf(((HtmlUnitWebElement) target).getId());
        }
        // Answered here so the driver reports HtmlUnit without asking the target.
        if (method.getName().equals("getBrowser")) {
            return Browser.HTMLUNIT;
        }
        // Found by name and parameter types among the target's public methods. setAccessible lets
        // the call reach public methods of a non-public implementing class.
        Method real = target.getClass().getMethod(method.getName(), method.getParameterTypes());
        real.setAccessible(true);
        try {
            return present(real.invoke(target, args));
        } catch (InvocationTargetException e) {
            // Unwrapped so callers and assertThrows see the driver's own exception.
            throw e.getCause();
        }
    }
}
