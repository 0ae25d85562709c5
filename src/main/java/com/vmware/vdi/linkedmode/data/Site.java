/*
 * Holds a site's id and its LDAP DN, both fixed at construction with the DN built from the id by
 * LdapUtil.constructSiteDN, plus description, display name and URL that stay null until set.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.linkedmode.ldap.LdapUtil;

/**
 * Class to represent Site object in LDAP
 */
public class Site {

   private final String id;
   private final String dn;

   /**
    * Nothing in this class loads these from LDAP; callers fill them through the setters.
    */
   private String description;
   private String displayName;
   private String siteURL;

   public Site(String siteId) {
      this.id = siteId;
      this.dn = LdapUtil.constructSiteDN(this.id);
   }

   public String getId() {
      return id;
   }

   public String getDn() {
      return dn;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getSiteURL() {
      return siteURL;
   }

   public void setSiteURL(String siteURL) {
      this.siteURL = siteURL;
   }
}
