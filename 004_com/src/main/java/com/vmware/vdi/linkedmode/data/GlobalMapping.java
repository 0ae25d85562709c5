/*
 * Holds per-user mappings tied to a global entitlement: an id, the user's SID, and an entitlement
 * DN that can be set after construction. HomeSiteMapping adds a site DN, and
 * GlobalDesktopAssignment adds a pod DN plus a pod id derived from it. GlobalEntitlementManager
 * returns GlobalDesktopAssignment objects from its pod lookups and uses their id, SID and pod DN
 * to update or delete entries.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.adamwrapper.utilities.Utility;

public abstract class GlobalMapping {

   protected final String id;
   protected final String userSID;
   /**
    * Not set by the constructor, so it stays null until setGlobalEntitlementDN is called.
    */
   protected String globalEntitlementDN;

   protected GlobalMapping(String id, String userSID) {
      super();
      this.id = id;
      this.userSID = userSID;
   }

  public String getGlobalEntitlementDN() {
      return globalEntitlementDN;
   }

   public void setGlobalEntitlementDN(String globalEntitlementDN) {
      this.globalEntitlementDN = globalEntitlementDN;
   }

   public String getId() {
      return id;
   }

   public String getUserSID() {
      return userSID;
   }

   /**
    * Links a user SID to a site DN; the site can be changed after construction.
    */
   public static class HomeSiteMapping extends GlobalMapping {

      private String siteDN;

      public HomeSiteMapping(String id, String userSID, String siteDN) {
         super(id, userSID);
         this.siteDN = siteDN;
      }

      public String getSiteDN() {
         return siteDN;
      }

      public void setSiteDN(String siteDN) {
         this.siteDN = siteDN;
      }
      
   }

   /**
    * Links a user SID to a pod DN. setAssignedPod writes that DN to LDAP as pae-PodDN.
    */
   public static class GlobalDesktopAssignment extends GlobalMapping {
      
      private String podDN;
      
      public GlobalDesktopAssignment(String id, String userSID, String podDN) {
         super(id, userSID);
         
         this.podDN = podDN;
      }

      public String getPodDN() {
         return podDN;
      }

      public void setPodDN(String podDN) {
         this.podDN = podDN;
      }

      /**
       * Computed from podDN on every call through Utility.getCnFromDn, so it follows any change
       * made by setPodDN.
       */
      public String getPodId() {
         return Utility.getCnFromDn(podDN);
      }
   }
}
