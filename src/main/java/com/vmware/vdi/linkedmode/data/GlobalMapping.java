/*
 * Models user mapping records kept in global LDAP: a base holding an id and user SID fixed at
 * construction plus a settable entitlement DN, and two subclasses, one pointing at an assigned pod
 * by DN and one at a home site by DN and GUID with a redirection flag.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.adamwrapper.utilities.Utility;

/**
 * Base class for any mapping in global LDAP.
 *
 */
public abstract class GlobalMapping {
   protected final String id;
   protected final String userSID;
   /**
    * Unlike id and userSID this is mutable and starts null; it stays null until
    * setGlobalEntitlementDN is called, so readers must handle a missing value.
    */
   protected String globalEntitlementDN;


   protected GlobalMapping(String id, String userSID) {
      this.id = id;
      this.userSID = userSID;
   }

   public String getGlobalEntitlementDN() {
      return globalEntitlementDN;
   }

   public void setGlobalEntitlementDN(String entitlementDN) {
      globalEntitlementDN = entitlementDN;
   }

   public String getId() {
      return id;
   }

   public String getUserSID() {
      return userSID;
   }

   /**
    *  Maps User/GE to assigned Desktop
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

      public void setPodDN(String poddn) {
         podDN = poddn;
      }

      /**
       * Recomputed from podDN on each call via Utility.getCnFromDn, so a later setPodDN shows up
       * here at once; a null podDN is passed straight into that call.
       */
      public String getPodId() {
         return Utility.getCnFromDn(podDN);
      }
   }

   /**
    * Maps User to homesite GUID
    */
   public static class HomeSiteMapping extends GlobalMapping {
      private String siteDN;
      private String objectGUID;
      private boolean useHomesiteForRedirection;

      public HomeSiteMapping(String id, String userSID, String siteDN, String objectGUID, boolean useHomesiteForRedirection) {
         super(id, userSID);

         this.siteDN = siteDN;
         this.objectGUID = objectGUID;
         this.useHomesiteForRedirection = useHomesiteForRedirection;
      }

      public String getSiteDN() {
         return siteDN;
      }

      public void setSiteDN(String siteDN) {
         this.siteDN = siteDN;
      }

      public String getObjectGUID() {
         return objectGUID;
      }

      public void setObjectGUID(String objectGUID) {
         this.objectGUID = objectGUID;
      }

      public boolean isUseHomesiteForRedirection() {
          return useHomesiteForRedirection;
      }

      public void setUseHomesiteForRedirection(boolean useHomesiteForRedirection) {
          this.useHomesiteForRedirection = useHomesiteForRedirection;
      }
   }
}
