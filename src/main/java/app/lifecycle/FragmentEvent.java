package app.lifecycle;

/**
 * Lifecycle events that can be emitted by a Fragment.
 */
public enum FragmentEvent {
  /**
   * FragmentLifecycleMapper pairs each constant with the event that ends a binding.
   */
  ATTACH,
  CREATE,
  CREATE_VIEW,
  START,
  RESUME,
  PAUSE,
  STOP,
  DESTROY_VIEW,
  DESTROY,
  DETACH
}
