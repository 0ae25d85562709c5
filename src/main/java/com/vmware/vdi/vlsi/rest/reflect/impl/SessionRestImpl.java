/*
 * Holds a REST client's VLSI session inside an application-server HTTP session. It stores the
 * authentication data and a map of named session objects, and answers user questions from the
 * "SessionContext" entry in that map. The session is ready only while it is open and no refresh is
 * pending. setAuthData marks a refresh as pending and nothing here clears that flag, but an
 * instance made with the copy constructor starts with it cleared. While the session is not ready,
 * reads of auth data, session objects, the nonce and user details return null or false.
 */
package com.vmware.vdi.vlsi.rest.reflect.impl;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.vlsi.rest.reflect.RestSessionInfo;
import com.vmware.vdi.vlsi.server.authentication.SessionContext;
import com.vmware.vim.vmomi.server.common.BindingInfo;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;
import com.vmware.vim.vmomi.server.session.SessionObject;

import java.util.HashMap;
import java.util.UUID;

import javax.servlet.http.HttpSession;

/**
 * VLSI session for REST calls, bound to an app server HttpSession.
 */
public class SessionRestImpl implements Session, RestSessionInfo {
   public static final String REST_SESSION_NAME = "RestSession";
   /**
    * Generated randomly for each instance, so a session made with the copy constructor gets a
    * different nonce from the old one.
    */
   private final String sessionNonce = UUID.randomUUID().toString();
   private final HttpSession httpSession;
   private SessionAuthData authData;
   /**
    * putSessionObject and getSessionObject lock on this object around their access to this map.
    */
   private final HashMap<String, SessionObject> objectMap = new HashMap<String, SessionObject>();
   private boolean isClosed = false;
   private boolean refreshSessionFlag = false;

   /**
    * Constructing a SessionRestImpl by copying needed elements from an old session.
    * @param httpSession appserver's http session.
    * @param restSession an old SessionRestImpl.
    */
   public SessionRestImpl(HttpSession httpSession, SessionRestImpl restSession) {
      this.httpSession = httpSession;
      // Auth data is shared with the old session, and map entries are copied into this instance's
      // own map, so later puts on either session do not appear in the other. The closed and
      // refresh flags start false, so the copy is ready.
      authData = restSession.authData;
      objectMap.putAll(restSession.objectMap);
   }

   /**
    * Ctor
    * @param httpSession appserver's http session.
    */
   public SessionRestImpl(HttpSession httpSession) {
      this.httpSession = httpSession;
   }

   /**
    * Expiry is not tracked here: changes are refused and getExpirationDateMs reports 0.
    */
   public boolean changeExpirationDateMs(long expirationDateMs) {
      return false;
   }

   @Override
   public void closeSession() {
      // Closing a second time does nothing; the HTTP session is invalidated only on the first
      // call.
      if (isClosed) {
         return;
      }
      httpSession.invalidate();
      if (authData != null) {
         authData = null;
      }
      objectMap.clear();
      isClosed = true;
   }

   @Override
   public SessionAuthData getAuthData() {
      // Returns null while the session is closed or while a refresh is pending after setAuthData,
      // even if authData is set.
      if (isSessionReady()) {
         return authData;
      }
      return null;
   }

   public Object getBindingInfo() {
      return null;
   }

   public long getExpirationDateMs() {
      return 0;
   }

   @Override
   public String getId() {
      return null;
   }

   @Override
   public SessionObject getSessionObject(String key) {
      if (isSessionReady()) {
         synchronized (this) {
            return objectMap.get(key);
         }
      }
      return null;
   }

   @Override
   public boolean isClosed() {
      return isClosed;
   }

   public boolean isSessionReady() {
      // For example, after setAuthData this is false on this instance for good, because only
      // setAuthData sets the refresh flag and nothing resets it.
      return (!isClosed && !refreshSessionFlag);
   }

   @Override
   public void putSessionObject(String key, SessionObject object) {
      synchronized (this) {
         objectMap.put(key, object);
      }
   }

   @Override
   public void returnSession() {
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public void setAuthData(SessionAuthData authData) {
      // Every read gated on isSessionReady then returns null or false until a new instance is
      // built from this one.
      this.authData = authData;
      // Since authData is changed, the session is not ready until it is refreshed.
      refreshSessionFlag = true;
   }

   public void setBindingInfo(BindingInfo bindingInfo) {
      throw new UnsupportedOperationException("Not implemented");
   }

   public String getSessionNonce() {
      // The nonce is returned only for an open session with no pending refresh; otherwise the
      // result is null.
      return isSessionReady() ? sessionNonce : null;
   }

   @Override
   public boolean isAuthenticated() {
      // Authenticated requires a ready session, auth data, and a "SessionContext" entry in the
      // object map; if any of these is missing, the result is false.
      return (isSessionReady() && authData != null)
                                              ? objectMap.containsKey("SessionContext")
                                              : false;
   }

   @Override
   public String getUser() {
      return (isSessionReady() && authData != null) ? authData.getUser() : null;
   }

   @Override
   public String getDomain() {
      // Resolves through the "SessionContext" session object to its VDIContext. A missing object
      // at either step gives null, and the cast expects whatever is stored under that key to be a
      // SessionContext.
      if (isSessionReady()) {
         SessionContext sessionContext =
                                 (SessionContext) objectMap.get("SessionContext");
         if (sessionContext != null) {
            VDIContext vdiContext = sessionContext.getVDIContext();
            if (vdiContext != null) {
               return vdiContext.getUserContext().getUserDomain();
            }
         }
      }
      return null;
   }

   @Override
   public String getUserDisplayName() {
      // Follows the same chain as getDomain, ending at the user's display name.
      if (isSessionReady()) {
         SessionContext sessionContext =
                                 (SessionContext) objectMap.get("SessionContext");
         if (sessionContext != null) {
            VDIContext vdiContext = sessionContext.getVDIContext();
            if (vdiContext != null) {
               return vdiContext.getUserContext().getUserDisplayName();
            }
         }
      }
      return null;
   }

   @Override
   public String getUserSid() {
      if (isSessionReady()) {
         SessionContext sessionContext =
                                 (SessionContext) objectMap.get("SessionContext");
         if (sessionContext != null) {
            VDIContext vdiContext = sessionContext.getVDIContext();
            if (vdiContext != null) {
               // A WinAuthException raised while reading the SID is reported as null rather than
               // thrown.
               try {
                  return vdiContext.getUserContext().getUserSID();
               } catch (WinAuthException e) {
                  return null;
               }
            }
         }
      }
      return null;
   }

   /**
    * Get refresh session flag.
    * @return refresh session flag.
    */
   public boolean getRefreshSessionFlag() {
      // True once setAuthData has been called on this instance.
      return refreshSessionFlag;
   }

   /**
    * Get app server session.
    * @return app server http session.
    */
   public HttpSession getHttpSession() {
      return httpSession;
   }
}
