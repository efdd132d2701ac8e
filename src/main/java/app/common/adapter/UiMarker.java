/*
 * Empty marker interface with no members for classes to implement.
 */
package app.common.adapter;

public interface UiMarker {
}
