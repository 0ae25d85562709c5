/*
 * Holds what a login established about a user: the name, the locale, whether the session is an
 * extension session, and the granted EAM privilege names, which the privilege checks read.
 */
package com.vmware.eam.security;

import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.util.Collection;
import java.util.Locale;

public class SessionAuthDataImpl implements SessionAuthData {

   private final String _userName;
   private final Locale _locale;
   private final boolean _isExtension;
   private final Collection<String> _privileges;

   /**
    * constructors
    */
   public SessionAuthDataImpl(String userName, Locale locale, boolean isExtension,
         Collection<String> privileges) {
      this._userName = userName;
      this._locale = locale;
      this._isExtension = isExtension;
      // The collection is stored as passed, and getPrivileges returns that same object.
      this._privileges = privileges;
   }

   public String getUser() {
      return _userName;
   }

   public Locale getLocale() {
      return _locale;
   }

   public Collection<String> getPrivileges() {
      return _privileges;
   }

   public void sessionClosed() {
      // nothing to release
   }

   public boolean isExtension() {
      return this._isExtension;
   }
}
