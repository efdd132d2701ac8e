package app.lifecycle;

/**
 * Lifecycle events that can be emitted by an Activity.
 */
public enum ActivityEvent {
  /**
   * ActivityLifecycleMapper pairs each constant with the event that ends a binding.
   */
  CREATE,
  START,
  RESUME,
  PAUSE,
  STOP,
  DESTROY
}
