package com.vmware.vdi.adamwrapper.objects;

import java.util.Map;

/**
 * The Class AdminUiPref.
 */
public class AdminUiPref {
   
   /** The DN. */
   private String dn;

   /** The user DN. */
   private String userDn;

   /** The name value pairs. */
   private Map<String, String> nameValuePairs;
   
   /** The user SID. */
   private String userSid;

   /**
    * Instantiates a new admin UI preference.
    *
    * @param dn the dn
    * @param userDn the user DN
    */
   public AdminUiPref(String dn, String userDn) {
      // Only dn and userDn are set here. nameValuePairs and userSid stay null until their setters
      // run.
      super();
      this.dn = dn;
      this.userDn = userDn;

   }

   /**
    * Gets the dn.
    *
    * @return the dn
    */
   public String getDn() {
      return dn;
   }

   /**
    * Sets the dn.
    *
    * @param dn the new dn
    */
   public void setDn(String dn) {
      // The setters replace values without checks, so dn and userDn can change after construction.
      this.dn = dn;
   }

   /**
    * Gets the user DN.
    *
    * @return the user DN
    */
   public String getUserDn() {
      return userDn;
   }

   /**
    * Sets the user DN.
    *
    * @param userDn the new user DN
    */
   public void setUserDn(String userDn) {
      this.userDn = userDn;
   }
   
   /**
    * Gets the name value pairs.
    *
    * @return the name value pairs
    */
   public Map<String, String> getNameValuePairs() {
      // Null until setNameValuePairs runs. Returns the stored map, not a copy.
      return nameValuePairs;
   }

   /**
    * Sets the name value pairs.
    *
    * @param nameValuePairs the name value pairs
    */
   public void setNameValuePairs(Map<String, String> nameValuePairs) {
      this.nameValuePairs = nameValuePairs;
   }

   /**
    * Gets the user SID.
    *
    * @return the user SID
    */
   public String getUserSid() {
      return userSid;
   }

   /**
    * Sets the user SID.
    *
    * @param userSid the new user SID
    */
   public void setUserSid(String userSid) {
      this.userSid = userSid;
   }
   
}
