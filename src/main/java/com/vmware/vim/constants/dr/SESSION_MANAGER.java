/*
 * Lists the DrSessionManager property paths as static strings with no prefix. USER_SESSION helpers
 * cover the session list and the current session, so SESSION_LIST_.USER_NAME is
 * "sessionList.userName" and CURRENT_SESSION_.KEY is "currentSession.key".
 */
package com.vmware.vim.constants.dr;

public final class SESSION_MANAGER {
   public static final String NS_TYPE_ = "dr0:DrSessionManager";
   public static final String TYPE_ = "DrSessionManager";
   public static final String DEFAULT_LOCALE = "defaultLocale";
   public static final String SESSION_LIST = "sessionList";
   public static final String SESSION_LIST_LENGTH_ = "sessionList._length";
   public static final String SESSION_LIST_LENGTH_PC = "sessionList.length";
   public static final USER_SESSION SESSION_LIST_ = new USER_SESSION("sessionList");
   public static final String CURRENT_SESSION = "currentSession";
   public static final USER_SESSION CURRENT_SESSION_ = new USER_SESSION("currentSession");
   /**
    * The supported locale list has the array and length paths only, with no element helper.
    */
   public static final String SUPPORTED_LOCALE_LIST = "supportedLocaleList";
   public static final String SUPPORTED_LOCALE_LIST_LENGTH_ = "supportedLocaleList._length";
   public static final String SUPPORTED_LOCALE_LIST_LENGTH_PC = "supportedLocaleList.length";
}
