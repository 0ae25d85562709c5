package com.vmware.cis.data.legacysvc.session;

import com.vmware.vapi.security.AuthenticationHandler;

import javax.servlet.http.HttpSession;

/**
 * A session concept that ties together an authentication result and a HTTP
 * session.
 */
public final class Session {

   private final String _sessionId;
   private final String _name;
   private final AuthenticationHandler.AuthenticationResult _authData;
   private final HttpSession _dsHttpSession;
   /**
    * This is volatile so that a keepAlive on one thread is seen by threads that read the access
    * time to check idleness.
    */
   private volatile long _lastAccessTime;

   /**
    * This constructor is package-private, so sessions are created only within this package.
    */
   Session(String sessionId, String name, AuthenticationHandler.AuthenticationResult authData,
         HttpSession dsHttpSession) {
      this._sessionId = sessionId;
      this._name = name;
      this._authData = authData;
      this._dsHttpSession = dsHttpSession;

      // nanoTime values are meaningful only as differences. For example, idle time is
      // System.nanoTime() - getLastAccessTime(), compared against a timeout in nanoseconds, not
      // against wall-clock time.
      this._lastAccessTime = System.nanoTime();
   }

   /**
    * Gets the ID of the session.
    *
    * @return The ID of the session
    */
   public String getId() {
      return _sessionId;
   }

   /**
    * Gets the name associated with the session.
    *
    * @return The name associated with the session
    */
   public String getName() {
      return _name;
   }

   /**
    * Gets the authentication result the session was created with.
    *
    * @return The authentication result of the session
    */
   public AuthenticationHandler.AuthenticationResult getAuthData() {
      return _authData;
   }

   /**
    * Gets the {@link HttpSession} object which is tied to the session.
    *
    * @return The {@link HttpSession} object which is tied to the session.
    */
   public HttpSession getDsHttpSession() {
      return _dsHttpSession;
   }

   /**
    * Keeps alive the session (updates its last access time).
    */
   public void keepAlive() {
      _lastAccessTime = System.nanoTime();
   }

   /**
    * Gets the time the session was last accessed, as given by
    * {@link System#nanoTime()}.
    *
    * @return The last accessed time of the session
    */
   public long getLastAccessTime() {
      return _lastAccessTime;
   }
}
