package net.calvero.modules.securid;

import com.rsa.authagent.authapi.AuthSession;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.log4j.Logger;

/**
 * Class to hold SecurID session data
 *
 */
public class SecurIDHandler3
implements Serializable, HttpSessionBindingListener {
	/**
	 * Holds the SecurID state for one user between login requests. It lives in the HTTP session so
	 * the auth session can be closed when the attribute goes away.
	 */
	private static final long serialVersionUID = 1L;

	private static final Logger log = Logger.getLogger(SecurIDHandler3.class);

	private AuthSession userSession = null;
	private String user = null;
	/**
	 * The constructor always replaces this default with the state it is given.
	 */
	private SecurIDState state = SecurIDState.PLEASE_LOGON;
	private boolean afterPinAccepted = false;
	private String pinMode = null;
	
	// states for new pin mode
	private String systemPin = null;
	private String pinMessage = null;

	/**
	 * -1 means no length has been set yet.
	 */
	private int maxPinLength = -1;
	private int minPinLength = -1;

	private boolean isAlpha = false;

	/**
	 * Constructor
	 * @param user (String) Username of user
	 * @param userSession (AuthSession) Session containing user data
	 * @param state (SecurIDState) Login state
	 */
	public SecurIDHandler3(String user, AuthSession userSession, SecurIDState state) {
		this.user = user;
		this.userSession  = userSession;
		this.state = state;
	}

	public final void setState(SecurIDState state) {
		this.state = state;
	}

	public final String getUser() {
		return this.user;
	}

	public final String getPinMode() {
		return pinMode;
	}

	public final void setPinMode(String pinMode) {
		this.pinMode = pinMode;
	}

	public final AuthSession getUserSession() {
		return this.userSession;
	}

	public final SecurIDState getState() {
		return this.state;
	}

	/**
	 * Binding needs no work; only unbinding releases the auth session.
	 */
	@Override
	public void valueBound(HttpSessionBindingEvent event) {
		// Nothing
	}

	/**
	 * When an HTTP value representing an existing a session is unbound by the servlet engine
	 * call the close method on the underlying session.
	 */
	@Override
  public void valueUnbound(HttpSessionBindingEvent event) {
		// Null when no auth session was opened, and then unbinding does nothing.
		if (userSession != null) {
			// A failed close is swallowed, so unbinding never throws back into the servlet
			// container.
			try {
				userSession.close();
				log.debug("Closed securID connection");
			}
			catch (Exception e) {
				// We tried to close..
			}
		}
	}

	public final String getSystemPin() {
		return systemPin;
	}

	public final void setSystemPin(String systemPin) {
		this.systemPin = systemPin;
	}

	public final boolean isAfterPinAccepted() {
		return afterPinAccepted;
	}

	public final void setAfterPinAccepted(boolean afterPinAccepted) {
		this.afterPinAccepted = afterPinAccepted;
	}

	public final void setMaxPinLength(int maxPinLength) {
		this.maxPinLength = maxPinLength;
	}

	public final int getMaxPinLength() {
		return maxPinLength;
	}

	public final void setMinPinLength(int minPinLength) {
		this.minPinLength = minPinLength;
	}

	public final int getMinPinLength() {
		return minPinLength;
	}

	public final void setAlpha(boolean isAlpha) {
		this.isAlpha = isAlpha;
	}

	public final boolean isAlpha() {
		return isAlpha;
	}
}
