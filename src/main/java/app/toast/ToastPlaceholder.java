/*
 * Empty class with no fields, methods or constructors declared.
 */
package app.toast;

public class ToastPlaceholder {
}
