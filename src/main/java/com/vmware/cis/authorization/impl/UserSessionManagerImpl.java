/*
 * Binds authorization data to a VMOMI session and answers privilege questions for that session.
 * addConnection attaches a SessionAuthDataImpl holding the principal and tells the principal
 * lifecycle manager that the principal arrived. The later checks read that principal back from the
 * session and pass it to the authorization manager. Every session-based check logs at info and
 * returns false when the session has no auth data. Both setters must run first, since the managers
 * are used without null checks.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.authorization.PrincipalLifecycleManager;
import com.vmware.cis.authorization.UserSessionManager;
import com.vmware.cis.authorization.VcAuthorizationManager;
import com.vmware.cis.core.AuthFilterInfo;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.exception.AuthorizationException;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserSessionManagerImpl implements UserSessionManager {
  private static final Log _log = LogFactory.getLog(UserSessionManagerImpl.class);
  /**
   * Answers every superuser, privilege, hierarchy and filter question; nothing here caches its
   * answers.
   */
  private VcAuthorizationManager _authMgr;
  /**
   * Receives the add and remove notifications for principals.
   */
  private PrincipalLifecycleManager _plMgr;

  public UserSessionManagerImpl() {
  }

  public void setAuthorizationManager(VcAuthorizationManager authMgr) {
    this._authMgr = authMgr;
  }

  public void setPrincipalLifecycleManager(PrincipalLifecycleManager plMgr) {
    this._plMgr = plMgr;
  }

  /**
   * Same as the four-argument form with no login context.
   */
  public void addConnection(Session session, Principal principal, boolean isSuperuser) throws AuthorizationException {
    this.addConnection(session, principal, isSuperuser, (LoginContext)null);
  }

  public void addConnection(Session session, Principal principal, boolean isSuperuser, LoginContext loginContext) throws AuthorizationException {
    // Auth data is attached only once, so a null session or a second call for the same session
    // sends no extra notifyAdd.
    if (session != null && session.getAuthData() == null) {
      // Auth data is stored even for a null principal; only the lifecycle notification is skipped
      // in that case.
      SessionAuthDataImpl authData = new SessionAuthDataImpl(principal, this, loginContext);
      session.setAuthData(authData);
      if (principal != null) {
        this._plMgr.notifyAdd(principal, isSuperuser);
      }
    }

  }

  /**
   * Leaves the session's auth data in place and only notifies the lifecycle manager, so pairing it
   * with the right principal is up to the caller.
   */
  public void removeConnection(Principal principal) {
    if (principal != null) {
      this._plMgr.notifyRemove(principal);
    }

  }

  public boolean isSuperuser(Session userSession) throws AuthorizationException {
    // The cast expects the auth data set by addConnection; other auth data types fail here with
    // ClassCastException.
    SessionAuthDataImpl authData = (SessionAuthDataImpl)userSession.getAuthData();
    if (authData == null) {
      if (_log.isInfoEnabled()) {
        _log.info("Auth data null in session. Returning false");
      }

      return false;
    } else {
      return this._authMgr.isSuperuser(authData.getPrincipal());
    }
  }

  public boolean isAllowed(Session session, String objectId, String privilegeId) throws AuthorizationException {
    SessionAuthDataImpl authData = (SessionAuthDataImpl)session.getAuthData();
    if (authData == null) {
      if (_log.isInfoEnabled()) {
        _log.info("Auth data null in session. Returning false");
      }

      return false;
    } else {
      return this._authMgr.isAllowed(authData.getPrincipal(), objectId, privilegeId);
    }
  }

  /**
   * The privileges collection is passed unchanged, so whether all or any must be held is decided
   * by the authorization manager.
   */
  public boolean isAllowed(Session session, String objectId, Collection<String> privileges) throws AuthorizationException {
    SessionAuthDataImpl authData = (SessionAuthDataImpl)session.getAuthData();
    if (authData == null) {
      if (_log.isInfoEnabled()) {
        _log.info("Auth data null in session. Returning false");
      }

      return false;
    } else {
      return this._authMgr.isAllowed(authData.getPrincipal(), objectId, privileges);
    }
  }

  public boolean isAllowedOnVcRoot(Session session, String privilegeId) throws AuthorizationException {
    SessionAuthDataImpl authData = (SessionAuthDataImpl)session.getAuthData();
    if (authData == null) {
      if (_log.isInfoEnabled()) {
        _log.info("Auth data null in session. Returning false");
      }

      return false;
    } else {
      return this._authMgr.isAllowedOnVcRoot(authData.getPrincipal(), privilegeId);
    }
  }

  public boolean isAllowedOnVcRoot(Session session, Collection<String> privileges) throws AuthorizationException {
    SessionAuthDataImpl authData = (SessionAuthDataImpl)session.getAuthData();
    if (authData == null) {
      if (_log.isInfoEnabled()) {
        _log.info("Auth data null in session. Returning false");
      }

      return false;
    } else {
      return this._authMgr.isAllowedOnVcRoot(authData.getPrincipal(), privileges);
    }
  }

  /**
   * Needs no session or principal; the object hierarchy query goes straight to the authorization
   * manager.
   */
  public boolean isDescendantOf(String objectId, Set<String> parentIds) {
    return this._authMgr.isDescendantOf(objectId, parentIds);
  }

  public AuthFilterInfo getAuthInfo(String objectId) {
    return this._authMgr.getAuthInfo(objectId);
  }

  /**
   * Shares the false-on-missing-auth-data rule of the other session checks.
   */
  public boolean isAllowedOnRoot(Session session, Collection<String> privileges) throws AuthorizationException {
    SessionAuthDataImpl authData = (SessionAuthDataImpl)session.getAuthData();
    if (authData == null) {
      if (_log.isInfoEnabled()) {
        _log.info("Auth data null in session. Returning false");
      }

      return false;
    } else {
      return this._authMgr.isAllowedOnRoot(authData.getPrincipal(), privileges);
    }
  }
}
