/*
 * Builds dotted property paths for a UserSession value, each formed from obj, a dot and the
 * property name, and fixed once in the constructor. No nested path objects are created, so every
 * field is a single String exactly one level below the prefix.
 */
package com.vmware.vim.constants.vim;

public final class USER_SESSION {
  public static final String NS_TYPE_ = "vim25:UserSession";
  public static final String TYPE_ = "UserSession";

  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String USER_NAME;
  public final String FULL_NAME;
  public final String LOGIN_TIME;
  public final String LAST_ACTIVE_TIME;
  public final String LOCALE;
  public final String MESSAGE_LOCALE;
  public final String EXTENSION_SESSION;
  public final String IP_ADDRESS;
  public final String USER_AGENT;
  public final String CALL_COUNT;

  /**
   * Traced for obj "s": IP_ADDRESS is "s.ipAddress" and CALL_COUNT is "s.callCount".
   */
  public USER_SESSION(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.KEY = obj + '.' + "key";
    this.USER_NAME = obj + '.' + "userName";
    this.FULL_NAME = obj + '.' + "fullName";
    this.LOGIN_TIME = obj + '.' + "loginTime";
    this.LAST_ACTIVE_TIME = obj + '.' + "lastActiveTime";
    this.LOCALE = obj + '.' + "locale";
    this.MESSAGE_LOCALE = obj + '.' + "messageLocale";
    this.EXTENSION_SESSION = obj + '.' + "extensionSession";
    this.IP_ADDRESS = obj + '.' + "ipAddress";
    this.USER_AGENT = obj + '.' + "userAgent";
    this.CALL_COUNT = obj + '.' + "callCount";
  }
}
