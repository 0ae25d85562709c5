/*
 * Represents one assignment entry read from LDAP that links a value to a global entitlement by the
 * entitlement's DN. Each concrete subclass holds one value and puts it into a loaded
 * GlobalEntitlement through addTo. GlobalEntitlementMember adds a member, and
 * GlobalEntitlementLocalDesktop adds a local desktop. GlobalEntitlementManager.addAssignments
 * calls addTo for every assignment it finds.
 */
package com.vmware.vdi.linkedmode.data;

public abstract class GlobalEntitlementAssignment {

   protected final String id;
   protected final String globalEntitlementDN;

   protected GlobalEntitlementAssignment(String id, String globalEntitlementDN) {
      super();
      this.id = id;
      this.globalEntitlementDN = globalEntitlementDN;
   }

   public String getGlobalEntitlementDN() {
      return globalEntitlementDN;
   }

   /**
    * Called once per assignment after the entitlement is built. A second call appends the same
    * value again, because the target methods do not check for duplicates.
    */
   public abstract void addTo(GlobalEntitlement globalEntitlement);

   @Override
   public String toString() {
      return "GlobalEntitlementMapping [id=" + id + ", globalEntitlementDN="
             + globalEntitlementDN + "]";
   }

   /**
    * Adds its member string to the entitlement's member list.
    */
   public static class GlobalEntitlementMember extends GlobalEntitlementAssignment {

      private final String member;

      public GlobalEntitlementMember(String id, String globalEntitlementDN, String member) {
         super(id, globalEntitlementDN);
         this.member = member;
      }

      @Override
      public void addTo(GlobalEntitlement globalEntitlement) {
         globalEntitlement.addMember(this.member);
      }
   }

   /**
    * Adds its local desktop string to the entitlement's local desktop list.
    */
   public static class GlobalEntitlementLocalDesktop extends GlobalEntitlementAssignment {

      private final String localDesktop;

      public GlobalEntitlementLocalDesktop(String id, String globalEntitlementDN,
                                           String localDesktop) {
         super(id, globalEntitlementDN);
         this.localDesktop = localDesktop;
      }

      @Override
      public void addTo(GlobalEntitlement globalEntitlement) {
         globalEntitlement.addLocalDesktop(this.localDesktop);
      }
   }
}
