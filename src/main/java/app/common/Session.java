/*
 * Lazily created process-wide Session that holds one int state. Companion.getInstance creates the
 * instance on first use and returns the stored one after that. setInstance can replace it, and
 * setting null makes the next getInstance build a fresh Session.
 */
package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Session {

    public static final Holder Companion = new Holder((DefaultConstructorMarker) null);

    /**
     * Every new Session starts at -111 until setState is called, including one rebuilt after
     * setInstance(null).
     */
    public int state = -111;

    public static Session instance;

    public static final class Holder {

        public Holder() {
        }

        public final Session getInstance() {
            if (Session.peekInstance() == null) {
                Session.setInstance(new Session());
            }
            // Re-reads the static field rather than keeping the new object in a local, so whatever
            // instance is stored is returned.
            return Session.peekInstance();
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Session peekInstance() {
        return instance;
    }

    public static final void setInstance(Session session) {
        instance = session;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
