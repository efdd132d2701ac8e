/*
 * Enum with no constants that declares mutable icon and title fields with their getters.
 */
package app.common;

public enum MenuItem {
    ;

    public int icon;

    public String title;

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }
}
