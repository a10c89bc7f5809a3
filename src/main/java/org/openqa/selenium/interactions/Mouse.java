package org.openqa.selenium.interactions;

/**
 * Simulates complex browser interactions during a web application functional test.
 */
public interface Mouse {

    /**
     * Pressed left mouse button at the middle of the given element.
     *
     * @param where Indicates where the mouse event should take place. If {@code where} is null then the location is the
     *              last place the mouse was moved to. It may also be relative to the top left corner of the element.
     */
    void click(Coordinates where);

    /**
     * Pressed mouse button at the middle of the given element.
     *
     * @param where Indicates where the mouse event should take place. If {@code where} is null then the location is the
     *              last place the mouse was moved to. It may also be relative to the top left corner of the element.
     */
    void click(Coordinates where, int button);

    /**
     * Double click at the middle of the given element.
     *
     * @param where Indicates where the mouse event should take place. If {@code where} is null then the location is the
     *              last place the mouse was moved to. It may also be relative to the top left corner of the element.
     */
    void doubleClick(Coordinates where);

    /**
     * Triple click at the middle of the given element.
     *
     * @param where Indicates where the mouse event should take place. If {@code where} is null then the location is the
     *              last place the mouse was moved to. It may also be relative to the top left corner of the element.
     */
    void tripleClick(Coordinates where);

    /**
     * Presses down the <b>left</b> mouse button on the location of a previous action.
     *
     * @param where Indicates where the mouse event should take place. This will effectively move the mouse to that
     *              location.
     */
    void mouseDown(Coordinates where);

    /**
     * Releases the <b>left</b> mouse button on the location of a previous action.
     *
     * @param where Indicates where the mouse event should take place. This will effectively move the mouse to that
     *              location.
     */
    void mouseUp(Coordinates where);

    /**
     * Moves to the specified coordinates
     *
     * @param where The coordinates at where the mouse will be moved. May also be specified relative to an element. If
     *              the coordinates are null, this will move to the last place that the mouse pointer was moved to.
     */
    void mouseMove(Coordinates where);

    /**
     * Performs a mouse move to an offset of the element.
     *
     * @param where   The element where this offset is relative to.
     * @param xOffset The X coordinate of where the mouse event take place.
     * @param yOffset The Y coordinate of where the mouse event take place.
     */
    void mouseMove(Coordinates where, long xOffset, long yOffset);

    /**
     * Context-clicks at the location of a previous action.
     *
     * @param where Indicates where the mouse event should take place. This will effectively move the mouse to that
     *              location.
     */
    void contextClick(Coordinates where);

    /**
     * Clicks at wheel at the location of a previous action.
     *
     * @param where Indicates where the mouse event should take place. This will effectively move the mouse to that
     *              location.
     */
    void wheelClick(Coordinates where);

    /**
     * The direction is fixed by which method is called, so deltaY is meant as a magnitude. What a
     * negative value does is up to the implementation. Unlike mouseDown and mouseUp, which use
     * only the left button, this and wheelClick act on the wheel itself.
     */
    void wheelUp(int deltaY);

    /**
     * Counterpart of wheelUp. deltaY has the same meaning here, and only the direction differs.
     */
    void wheelDown(int deltaY);
}
