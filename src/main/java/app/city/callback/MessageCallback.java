package app.city.callback;

/**
 * Receives a message string to show to the user.
 */
public interface MessageCallback {

    public void showMessage(String msg);

}
