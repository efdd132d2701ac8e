/*
 * Empty interface used as the type of shareImage's last parameter.
 */
package app.share;

public interface ShareExtras {

}
