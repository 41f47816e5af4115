/*
 * Asks a view whether it rests at its top or bottom scroll edge.
 */
package app.util.refresh;

public interface ScrollChecker {
    boolean isAtBottom();
    boolean isAtTop();
}
