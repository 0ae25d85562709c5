/*
 * Holds an authenticated user's name and, when given, its session cookie, plus an authenticated
 * flag that starts false and changes only through setAuthentication. sessionClosed does nothing,
 * and only the flag can change after construction.
 */
package com.vmware.vim.storage.common.security;

import com.vmware.vim.vmomi.server.session.SessionAuthData;

/**
 * Implementation of user session data
 */
public class SessionAuthDataImpl implements SessionAuthData {

   private String user;
   private String sessionCookie;
   private boolean isAuthenticated = false;

   public SessionAuthDataImpl(String user) {
      this.user = user;
   }

   public SessionAuthDataImpl(String user, String sessionCookie) {
      this.user = user;
      this.sessionCookie = sessionCookie;
   }

   public void setAuthentication(boolean authenticated) {
      isAuthenticated = authenticated;
   }

   public boolean getAuthentication() {
      return isAuthenticated;
   }

   public String getUser() {
      return user;
   }

   public void sessionClosed() {
   }

   public String getSessionCookie() {
      return sessionCookie;
   }
}
