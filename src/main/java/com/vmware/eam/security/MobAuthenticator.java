/*
 * Checks managed object browser logins by user name and password against vCenter, and keeps one
 * vCenter connection per user name for reuse. Each authenticate call first drops sessions that
 * have been idle past the timeout. getMobSession then reuses the cached session if the password
 * matches its stored digest and the connection still answers; otherwise it logs in again on a new
 * connection. Passwords are kept only as a salted SHA-256 digest. The session map is guarded by
 * _lock, but the vCenter login runs outside it and its result is stored afterwards.
 */
package com.vmware.eam.security;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.task.TaskFactory;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.vmomi.server.mob.Authenticator;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import org.apache.log4j.Logger;

public class MobAuthenticator implements Authenticator {

   private static final Logger _log = Logger.getLogger(MobAuthenticator.class.getName());
   private final Map<String, MobSession> _sessions;
   private final Object _lock;
   /**
    * Idle timeout in minutes; isTimedOut converts it to 600000 ms.
    */
   private static int _VCENTER_TIMEOUT = 10;
   private static final SecureRandom _random = new SecureRandom();
   /**
    * Three threads, shared by every VcConnection created in getMobSession.
    */
   private final Executor _threadPool;

   public MobAuthenticator() {
      this._sessions = new HashMap<String, MobSession>();
      this._lock = new Object();
      this._threadPool = TaskFactory.newFixedThreadPool(3, "mob-auth");
   }

   /**
    * The future gets null auth data on a failed login. Otherwise privileges are queried with the
    * cached session's vCenter key, and the user is never marked as an extension.
    */
   public void authenticate(String userName, String password, Future f) {
      cleanupSessions();

      MobSession session = getMobSession(userName, password);
      if (session == null) {
         f.setSessionAuthData(null);
      } else {
         String vcSessionId = session.getVcSessionId();
         f.setSessionAuthData(new SessionAuthDataImpl(userName, session.getLocale(), false, ClientAuthenticator.getVcPrivileges(vcSessionId)));
      }
   }

   /**
    * Expired keys are collected first and removed after the loop, so the map is not changed while
    * it is iterated. A failing disconnect is logged and the entry is still removed.
    */
   private void cleanupSessions() {
      synchronized (EamLock.lock(this, _lock)) {
         Collection<String> keysToRemove = new ArrayList<String>();
         for (Map.Entry<String, MobSession> entry : _sessions.entrySet()) {
            String userName = entry.getKey();
            MobSession mobSession = entry.getValue();
            if (isTimedOut(mobSession)) {
               keysToRemove.add(userName);
            }
         }

         for (String userName : keysToRemove) {
            try {
               _sessions.get(userName).getVcConnection().disconnect(true);
            } catch (Throwable e) {
               _log.error("Failed to close session", e);
            }
            _sessions.remove(userName);
         }
      }
   }

   private MobSession getMobSession(String userName, String password) {
      MobSession mobSession = null;
      synchronized (EamLock.lock(this, _lock)) {
         mobSession = _sessions.get(userName);
         if (mobSession != null) {
            // we have sessions. check if they still hold
            if (!isTimedOut(mobSession)) {
               // A password mismatch leaves the old entry in place; the put after the new login
               // replaces it and closes its connection.
               if (!mobSession.matchesPassword(password)) {
                  // credentials differ from the cached session; log in anew
                  mobSession = null;
               } else {
                  try {
                     // touch the connection to check that it still works
                     mobSession.getVcConnection().getRootFolder();
                     mobSession.setLastCommunication(Calendar.getInstance());
                     return mobSession;
                  } catch (Exception e) {
                     // session didn't hold
                     closeVcSession(mobSession.getVcConnection());
                     _sessions.remove(userName);
                     mobSession = null;
                  }
               }
            } else {
               // session timed out. log that session out and remove it from
               // cached sessions
               closeVcSession(mobSession.getVcConnection());
               _sessions.remove(userName);
               mobSession = null;
            }
         }
      }

      // mobSession == null so lets generate a new session
      VcConnection vcc = new VcConnection(_threadPool, EsxAgentManagerImpl.getInstance().getVCenterHost(),
         EsxAgentManagerImpl.getInstance().getVCenterProxyPort());

      UserSession userSession = null;
      try {
         // Any exception from the login is treated like a null session.
         userSession = vcc.connectAsUser(userName, password);
      } catch (Exception e) {
         // do nothing
      }
      if (userSession == null) {
         _log.error("Failed to login MOB user");
         vcc.disconnect(true);
         return null;
      }

      mobSession = new MobSession(Calendar.getInstance(), userSession.getKey(),
         Utils.localeFromString(userSession.getLocale()), vcc);
      mobSession.setPassword(password);
      synchronized (EamLock.lock(this, _lock)) {
         // Another caller may have stored a session for this user while the login ran outside the
         // lock; whichever session is replaced has its connection closed.
         MobSession previous = _sessions.put(userName, mobSession);
         if (previous != null && previous != mobSession) {
            closeVcSession(previous.getVcConnection());
         }
      }
      return mobSession;
   }

   /**
    * The digest is SHA-256 of the salt followed by the UTF-8 password; a null password is hashed
    * as empty.
    */
   private static byte[] digestPassword(byte[] salt, String password) {
      try {
         MessageDigest md = MessageDigest.getInstance("SHA-256");
         md.update(salt);
         md.update((password == null ? "" : password).getBytes(Charset.forName("UTF-8")));
         return md.digest();
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * With the 10 minute timeout, a session last used 600000 ms or more ago counts as timed out;
    * one used 599999 ms ago does not.
    */
   private boolean isTimedOut(MobSession mobSession) {
      Calendar now = Calendar.getInstance();
      long difference = now.getTimeInMillis() - mobSession.getLastCommunication().getTimeInMillis();
      return (difference >= (_VCENTER_TIMEOUT * 60 * 1000));
   }

   private void closeVcSession(VcConnection vcc) {
      try {
         vcc.disconnect(true);
      } catch (Exception e) {
         _log.error("Failed to close session", e);
      }
   }

   /**
    * Non-static, so it uses the outer class's SecureRandom for salts.
    */
   private class MobSession {

      private Calendar _lastCommunication;
      private final String _vcSessionId;
      private final VcConnection _vcc;
      private final Locale _locale;
      private byte[] _passwordSalt;
      private byte[] _passwordDigest;

      public MobSession(Calendar lastCommunication, String vcSessionId, Locale locale, VcConnection vcc) {
         this._lastCommunication = lastCommunication;
         this._vcSessionId = vcSessionId;
         this._locale = locale;
         this._vcc = vcc;
      }

      public void setLastCommunication(Calendar loginTime) {
         this._lastCommunication = loginTime;
      }

      /**
       * Each call draws a fresh 16-byte salt, so the same password gives different digests in
       * different sessions.
       */
      public void setPassword(String password) {
         byte[] salt = new byte[16];
         _random.nextBytes(salt);
         this._passwordSalt = salt;
         this._passwordDigest = digestPassword(salt, password);
      }

      /**
       * Returns false until setPassword has run; otherwise the given password is hashed with the
       * stored salt and compared to the stored digest.
       */
      public boolean matchesPassword(String password) {
         return _passwordDigest != null && _passwordSalt != null
               && MessageDigest.isEqual(_passwordDigest, digestPassword(_passwordSalt, password));
      }

      public Calendar getLastCommunication() {
         return _lastCommunication;
      }

      public String getVcSessionId() {
         return _vcSessionId;
      }

      public Locale getLocale() {
         return this._locale;
      }

      public VcConnection getVcConnection() {
         return this._vcc;
      }
   }
}
