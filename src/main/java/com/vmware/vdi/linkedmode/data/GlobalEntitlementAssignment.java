/*
 * Represents one stored link between a global entitlement, named by its DN, and something assigned
 * to it, and applies that link to a GlobalEntitlement through addTo. Each nested subclass makes
 * one kind of change: a local desktop id is added if absent, a remote desktop only raises the
 * remote count, and a member DN goes through addMember, which drops duplicates and nameless DNs.
 */
package com.vmware.vdi.linkedmode.data;

public abstract class GlobalEntitlementAssignment {

   protected final String id;
   protected final String globalEntitlementDN;

   protected GlobalEntitlementAssignment( String id, String globalEntitlementDN ) {
      this.id = id;
      this.globalEntitlementDN = globalEntitlementDN;
   }

   public String getGlobalEntitlementDN() {
      return globalEntitlementDN;
   }

   public abstract void addTo( GlobalEntitlement ge );

   @Override
   public String toString() {
      return "GlobalEntitlementMapping [id=" + id + ", globalEntitlementDN=" + globalEntitlementDN + "]";
   }

   public static class GlobalEntitlementLocalDesktop extends GlobalEntitlementAssignment {

      private final String localDesktop;

      public GlobalEntitlementLocalDesktop( String id, String globalEntitlementDN, String localDesktop ) {
         super( id, globalEntitlementDN );
         this.localDesktop = localDesktop;
      }

      @Override
      public void addTo( GlobalEntitlement ge ) {
         // Applying the same assignment twice leaves one entry, since addLocalDesktop skips ids
         // already present.
         ge.addLocalDesktop( localDesktop );
      }

   }

   public static class GlobalEntitlementRemoteDesktop extends GlobalEntitlementAssignment {

      public GlobalEntitlementRemoteDesktop( String id, String globalEntitlementDN ) {
         super( id, globalEntitlementDN );
      }

      @Override
      public void addTo( GlobalEntitlement ge ) {
         // No desktop identity is kept, so applying the same assignment twice counts it twice.
         ge.incrementRemoteDesktopCount();
      }
   }

   public static class GlobalEntitlementMember extends GlobalEntitlementAssignment {

      private final String member;

      public GlobalEntitlementMember( String id, String globalEntitlementDN, String member ) {
         super( id, globalEntitlementDN );
         this.member = member;
      }

      @Override
      public void addTo( GlobalEntitlement ge ) {
         ge.addMember( this.member );
      }

   }

}
