package com.vmware.vdi.rest.inventory.helper;

/**
 * Defines the write operations for GAE objects.
 *
 * @param <C> Create spec of the GAE.
 * @param <U> Update spec of the GAE.
 * @param <I> Info of the GAE.
 */
public interface GAEWriteOperation<C, U, I> {

   /**
    * Creates the requested GAE.
    *
    * @param gaeCreateSpec GAE create spec.
    */
   String createGlobalApplicationEntitlement(C gaeCreateSpec);

   /**
    * Updates the requested GAE and associated LDAP objects.
    *
    * @param gaeUpdateSpec           GAE update spec.
    * @param entitlementId           Global Application Entitlement key.
    * @param existingGAEInfo         Information of the GAE entity that exists the database.
    * @param existingBackupGAEInfo   Information of the backup GAE entity.
    */
   void updateGlobalApplicationEntitlement(String entitlementId, U gaeUpdateSpec,
                                           I existingGAEInfo, I existingBackupGAEInfo);

}
