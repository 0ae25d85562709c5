/*
 * Holds a site identified by an immutable id, whose DN is derived on demand from that id, plus a
 * description and display name that can be set after construction.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.linkedmode.ldap.LdapUtil;

public class Site {

   private final String id;
   private String description;
   private String displayName;

   public Site(String id) {

      this.id = id;
   }

   public String getId() {
      return id;
   }

   public String getDn() {
      return LdapUtil.constructSiteDN(id);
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

   public void setDisplayName(String adDisplayName) {
      this.displayName = adDisplayName;
   }

}
