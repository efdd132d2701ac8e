/*
 * Declares an empty public class in the engine package.
 */
package app.liveness.engine;

public class Placeholder {
}
