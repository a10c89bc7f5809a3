/*
 * Declares a chainable contract for composing keyboard, pointer and wheel input. Each step method
 * returns WFActions, so calls link into one chain that build() turns into an Action or perform()
 * runs. The setActive methods pick which named device later steps use, and getSequences exposes
 * the chain as Selenium Sequence objects.
 */
package com.dorsadex.rpa.internal.api.interactions;

import java.time.Duration;
import java.util.Collection;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Action;
import org.openqa.selenium.interactions.Interaction;
import org.openqa.selenium.interactions.KeyInput;
import org.openqa.selenium.interactions.PointerInput;
import org.openqa.selenium.interactions.Sequence;
import org.openqa.selenium.interactions.WheelInput;

@SuppressWarnings("unused")
public interface WFActions {

    /**
     * The scroll's offset in pixels in the corresponding direction if scroll down toward the bottom or up toward the top
     */
    int SCROLL_OFFSET_IN_PIXELS = 50;

    /**
     * keyDown and keyUp are meant as a pair around held keys, e.g. keyDown(Keys.SHIFT),
     * sendKeys("a"), keyUp(Keys.SHIFT).
     */
    WFActions keyDown(CharSequence key);

    WFActions keyDown(WebElement element, CharSequence key);

    WFActions keyUp(CharSequence key);

    WFActions keyUp(WebElement element, CharSequence key);

    WFActions sendKeys(CharSequence... keysToSend);

    WFActions sendKeys(WebElement element, CharSequence... keysToSend);

    /**
     * clickAndHold and release bracket one press; the no-argument forms take no element to act on.
     */
    WFActions clickAndHold(WebElement onElement);

    WFActions clickAndHold();

    WFActions release(WebElement onElement);

    WFActions release();

    WFActions scrollToElement(WebElement element);

    WFActions scrollByAmount(int deltaX, int deltaY);

    WFActions scrollFromOrigin(WheelInput.ScrollOrigin scrollOrigin, int deltaX, int deltaY);

    /**
     * Both take the offset explicitly; pass SCROLL_OFFSET_IN_PIXELS (50) for the documented step
     * toward the bottom or top.
     */
    WFActions scrollDown(final int scrollOffsetInPixels);

    WFActions scrollUp(final int scrollOffsetInPixels);

    /**
     * Clicks on an element.
     *
     * @param onElement element
     */
    WFActions click(WebElement onElement);

    WFActions click();

    /**
     * button is an int button code; click(int) applies it without an element.
     */
    WFActions click(WebElement onElement, int button);

    WFActions click(WebElement onElement, int xOffset, int yOffset);

    WFActions click(WebElement onElement, int xOffset, int yOffset, int button);

    WFActions click(int button);

    WFActions doubleClick();

    WFActions doubleClick(WebElement onElement);

    WFActions doubleClick(WebElement onElement, int xOffset, int yOffset);

    WFActions tripleClick();

    WFActions tripleClick(WebElement onElement);

    WFActions tripleClick(WebElement onElement, int xOffset, int yOffset);

    /**
     * Adds the given interactions to the actions chain.
     */
    WFActions tick(Interaction... actions);

    WFActions moveToElement(WebElement toElement);

    WFActions moveToElement(WebElement toElement, int xOffset, int yOffset);

    /**
     * moveByOffset shifts from the current pointer position, while moveToLocation takes x and y as
     * given.
     */
    WFActions moveByOffset(int xOffset, int yOffset);

    WFActions moveToLocation(int x, int y);

    WFActions contextClick();

    WFActions contextClick(WebElement onElement);

    WFActions contextClick(WebElement onElement, int xOffset, int yOffset);

    WFActions wheelClick(WebElement onElement);

    WFActions wheelClick(WebElement onElement, int xOffset, int yOffset);

    WFActions dragAndDrop(WebElement source, WebElement target);

    WFActions dragAndDropBy(WebElement source, int xOffset, int yOffset);

    /**
     * Both overloads express one wait, e.g. pause(1500) and pause(Duration.ofMillis(1500)).
     */
    WFActions pause(long durationMillis);

    WFActions pause(Duration duration);

    /**
     * The named device set here is the one later key, pointer or wheel steps use, and the matching
     * getter returns it.
     */
    WFActions setActiveKeyboard(String name);

    KeyInput getActiveKeyboard();

    WFActions setActivePointer(PointerInput.Kind kind, String name);

    PointerInput getActivePointer();

    WFActions setActiveWheel(String name);

    WheelInput getActiveWheel();

    Duration getActionDuration();

    /**
     * Get the instance build with all the actions.
     *
     * @return The instance of Action.
     */
    Action build();

    /**
     * A convenience method for performing all the actions specified in the provided actions chain.
     */
    void perform();

    /**
     * Reads the chain built so far as Selenium Sequence objects.
     */
    Collection<Sequence> getSequences();
}
