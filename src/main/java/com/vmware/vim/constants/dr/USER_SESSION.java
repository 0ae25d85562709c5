/*
 * Builds the property paths of a DrUserSession under a prefix. The session manager class uses it
 * with "sessionList" and with "currentSession", so one class serves both the list elements and the
 * single current session.
 */
package com.vmware.vim.constants.dr;

public final class USER_SESSION {
   public static final String NS_TYPE_ = "dr0:DrUserSession";
   public static final String TYPE_ = "DrUserSession";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String USER_NAME;
   public final String FULL_NAME;
   public final String LOGIN_TIME;
   public final String LAST_ACTIVE_TIME;
   public final String REMOTE_SITES;
   public final String REMOTE_SITES_LENGTH_;
   public final String REMOTE_SITES_LENGTH_PC;
   public final String LOCALE;
   public final String MESSAGE_LOCALE;

   public USER_SESSION(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.USER_NAME = path + ".userName";
      this.FULL_NAME = path + ".fullName";
      this.LOGIN_TIME = path + ".loginTime";
      this.LAST_ACTIVE_TIME = path + ".lastActiveTime";
      this.REMOTE_SITES = path + ".remoteSites";
      // The remoteSites array has both length paths but no element helper; with prefix
      // "currentSession", this line gives "currentSession.remoteSites._length".
      this.REMOTE_SITES_LENGTH_ = path + ".remoteSites._length";
      this.REMOTE_SITES_LENGTH_PC = path + ".remoteSites.length";
      this.LOCALE = path + ".locale";
      this.MESSAGE_LOCALE = path + ".messageLocale";
   }
}
