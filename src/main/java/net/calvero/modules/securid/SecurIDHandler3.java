package net.calvero.modules.securid;

import com.rsa.authagent.authapi.AuthSession;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpSessionBindingEvent;
import jakarta.servlet.http.HttpSessionBindingListener;

import java.io.Serializable;

/**
 * A container for the state and the SecurID connection data.
 */
public class SecurIDHandler3 implements HttpSessionBindingListener, Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(SecurIDHandler3.class);

    private AuthSession userSession = null;
    private String user = null;
    /**
     * The constructor always overwrites this initial value, so it only documents the usual
     * starting state.
     */
    private SecurIDState state = SecurIDState.PLEASE_LOGON;

    /**
     * True after a PIN is accepted.
     */
    private boolean afterPinAccepted = false;

    /**
     * The PIN mode.
     */
    private String pinMode = null;

    /**
     * The system-generated PIN.
     */
    private String systemPin = null;

    /**
     * Message about the entered PIN.
     */
    private String pinMessage = null;

    /**
     * The maximum allowed pin length
     */
    private int maxPinLength = -1;

    /**
     * The minimum required pin length
     */
    private int minPinLength = -1;

    /**
     * Does Pin need to be alpha?
     */
    private boolean isAlpha = false;

    /**
     * Starts in the given state rather than PLEASE_LOGON; the PIN fields keep their defaults (no
     * mode, lengths -1) until their setters run.
     */
    public SecurIDHandler3(String username, AuthSession securidSession, SecurIDState state) {
        this.user = username;
        this.userSession = securidSession;
        this.state = state;
    }

    public final void setState(SecurIDState sstate) {
        this.state = sstate;
    }

    public final String getUser() {
        return this.user;
    }

    public final String getPinMode() {
        return this.pinMode;
    }

    public final void setPinMode(String p) {
        this.pinMode = p;
    }

    public final AuthSession getUserSession() {
        return this.userSession;
    }

    public final SecurIDState getState() {
        return this.state;
    }

    /**
     * Nothing to do on binding; only unbinding has work.
     */
    public void valueBound(HttpSessionBindingEvent event) {
    }

    public void valueUnbound(HttpSessionBindingEvent event) {
        // When the HTTP session holding this object goes away, close the
        // SecurID session so there aren't lingering sessions

        if (this.userSession != null) {
            // The field is not cleared after closing, so a second unbind would call close again on
            // the same session.
            try {
                this.userSession.close();
                LOG.debug("Closed securID connection");
            } catch (Exception e) {
                // Ignore failures on close
            }
        }
    }

    public final String getSystemPin() {
        return this.systemPin;
    }

    public final void setSystemPin(String p) {
        this.systemPin = p;
    }

    public final boolean isAfterPinAccepted() {
        return this.afterPinAccepted;
    }

    public final void setAfterPinAccepted(boolean f) {
        this.afterPinAccepted = f;
    }

    /**
     * @param maxPinLength
     *            the maxPinLength to set.
     */
    public final void setMaxPinLength(int maxPinLength) {
        // -1 is the unset default, so callers must treat negative values as no limit given.
        this.maxPinLength = maxPinLength;
    }

    /**
     * Get the maxPinLength.
     * 
     * @return the maxPinLength.
     */
    public final int getMaxPinLength() {
        return this.maxPinLength;
    }

    /**
     * @param minPinLength
     *            the minPinLength to set.
     */
    public final void setMinPinLength(int minPinLength) {
        // -1 is the unset default, as with the maximum length.
        this.minPinLength = minPinLength;
    }

    /**
     * Get the minPinLength.
     * 
     * @return the minPinLength.
     */
    public final int getMinPinLength() {
        return this.minPinLength;
    }

    /**
     * @param isAlpha
     *            the isAlpha to set.
     */
    public final void setAlpha(boolean isAlpha) {
        this.isAlpha = isAlpha;
    }

    /**
     * Get the isAlpha.
     * 
     * @return the isAlpha.
     */
    public final boolean isAlpha() {
        return this.isAlpha;
    }
}
