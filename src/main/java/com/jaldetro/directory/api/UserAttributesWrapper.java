package com.jaldetro.directory.api;

/**
 * A user queued for a group refresh: the distinguished name to look the groups up by and the login
 * name to report it by.
 */
public class UserAttributesWrapper {

   private final String distinguishedName;
   private final String loginName;

   public UserAttributesWrapper(String distinguishedName, String loginName) {
      this.distinguishedName = distinguishedName;
      this.loginName = loginName;
   }

   public String getDistinguishedName() {
      return distinguishedName;
   }

   public String getLoginName() {
      return loginName;
   }
}
