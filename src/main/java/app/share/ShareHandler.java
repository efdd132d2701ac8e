/*
 * Empty interface that QQShareSender implements; it declares no methods.
 */
package app.share;

public interface ShareHandler {

}
