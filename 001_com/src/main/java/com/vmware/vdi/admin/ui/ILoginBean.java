/*
 * Declares login state and actions: user name, password and domain are bean properties that the
 * parameterless login() can draw on, while the three-argument login takes its values directly, and
 * both forms return a LoginStatusTO.
 */
package com.vmware.vdi.admin.ui;

import java.util.ArrayList;

public interface ILoginBean {

   public boolean isJapanese();

   public boolean isGermany();

   public boolean isEnglish();

   public boolean isFrench();

   public String getLocale();

   public String getUserName();

   public void setUserName(String userName);

   public ArrayList getDomains();

   public String getPassword();

   public void setPassword(String password);

   public String getSelectedDomain();

   public void setSelectedDomain(String selectedDomain);

   public LoginStatusTO login(
         String userName,
         String password,
         String upnSuffix);

   public LoginStatusTO login();

   public String logoutUser();

   public String getLoggedInUserName();

   public void validateSessionForLeo();

   public LoginStatusTO checkLoginStatusAndSmartcardLogin();

   public boolean getEnableAdminUIUsernameCaching();

}
