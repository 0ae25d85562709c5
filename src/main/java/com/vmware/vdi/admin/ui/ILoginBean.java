/*
 * Declares the login contract: locale checks, a settable user name, password and domain, and two
 * login forms, one taking explicit credentials and one taking no arguments, each returning a
 * LoginStatusTO.
 */
package com.vmware.vdi.admin.ui;

import java.util.ArrayList;

public interface ILoginBean {
    boolean isJapanese();
    boolean isGermany();
    boolean isEnglish();
    boolean isFrench();
    String getLocale();
    String getUserName();
    void setUserName(String userName);
    ArrayList getDomains();
    String getPassword();
    void setPassword(String password);
    String getSelectedDomain();
    void setSelectedDomain(String domainName);
    LoginStatusTO login(String loginName, String password, String domain);
    LoginStatusTO login();
    String logoutUser();
    String getLoggedInUserName();
    LoginStatusTO checkLoginStatusAndSmartcardLogin();
    boolean getEnableAdminUIUsernameCaching();
}
