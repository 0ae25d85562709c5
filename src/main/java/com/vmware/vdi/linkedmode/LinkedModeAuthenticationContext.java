/*
 * Mutable holder for one user's name, domain and set of SIDs, filled by the constructor and
 * changeable through setters.
 */
package com.vmware.vdi.linkedmode;

import java.util.Set;

/**
 * Carries the authentication details
 *
 */
public class LinkedModeAuthenticationContext {
   /**
    * Current user, domain, sid combination
    */
   private String userName;
   private String userDomain;
   private Set<String> usersSIDs;

   // Constructor
   public LinkedModeAuthenticationContext(String userName, String userDomain, Set<String> usersSIDs) {
      this.userName = userName;
      this.userDomain = userDomain;
      // The set is stored by reference, so later changes the caller makes to it show through
      // getUsersSIDs.
      this.usersSIDs = usersSIDs;
   }

   public String getUserDomain() {
      return this.userDomain;
   }
   
   public void setUserDomain(String userDomain) {
      this.userDomain = userDomain;
   }
   
   public Set<String> getUsersSIDs() {
      return this.usersSIDs;
   }
   
   public void setUsersSIDs(Set<String> usersSIDs) {
      this.usersSIDs = usersSIDs;
   }
   
   public String getUserName() {
      return userName;
   }
   
   public void setUserName(String userName) {
      this.userName = userName;
   }
}
