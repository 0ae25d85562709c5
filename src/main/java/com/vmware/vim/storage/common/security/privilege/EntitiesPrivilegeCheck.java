/*
 * Holds a list of managed object references and a set of privilege ids that are checked together,
 * and validates the per-entity privilege result returned for that request. validateResult treats a
 * null result or a null availability array as empty. It logs a warning when the counts differ from
 * the request and throws NoPermission on the first privilege that is not granted, so count
 * mismatches alone never fail validation.
 */
package com.vmware.vim.storage.common.security.privilege;

import com.vmware.vim.binding.vim.AuthorizationManager.EntityPrivilege;
import com.vmware.vim.binding.vim.AuthorizationManager.PrivilegeAvailability;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates the managed objects and privileges that needs to be checked and
 * validates the result of the checks.
 */
public class EntitiesPrivilegeCheck {
   private static final Logger logger = LoggerFactory.getLogger(EntitiesPrivilegeCheck.class);

   /**
    * Shared zero-length arrays returned by nullToEmpty, so null results can be iterated as empty
    * without allocating each time.
    */
   public static final EntityPrivilege[] EMPTY_ENTITY_PRIVILEGES = new EntityPrivilege[0];
   public static final PrivilegeAvailability[] EMPTY_PRIVILEGE_AVAILABILITIES =
         new PrivilegeAvailability[0];

   private final List<ManagedObjectReference> managedEntities;
   private final Set<String> privilegeIds;

   public EntitiesPrivilegeCheck(final List<ManagedObjectReference> managedEntities_,
         final Set<String> privilegeIds_) {
      managedEntities = managedEntities_;
      privilegeIds = privilegeIds_;
   }

   private static EntityPrivilege[] nullToEmpty(final EntityPrivilege[] objects) {
      return (objects == null) ? EMPTY_ENTITY_PRIVILEGES : objects;
   }

   private static PrivilegeAvailability[] nullToEmpty(final PrivilegeAvailability[] objects) {
      return (objects == null) ? EMPTY_PRIVILEGE_AVAILABILITIES : objects;
   }

   public List<ManagedObjectReference> getManagedEntities() {
      return managedEntities;
   }

   public Set<String> getPrivilegeIds() {
      return privilegeIds;
   }

   /**
    * Validates the check result against the request. Logs incorrect number of
    * result or throws a {@link NoPermission} exception if any of the privilege
    * is not granted.
    */
   public void validateResult(EntityPrivilege[] result) {
      // With a null result the loop below runs zero times, so validation passes after only a count
      // warning when entities were requested.
      result = nullToEmpty(result);
      // A mismatch is only logged; for example, with 3 entities and 2 results it warns and then
      // checks the 2 results that came back.
      if (managedEntities.size() != result.length) {
         logger.warn("Incorrect number of result {} for {} entities.", result.length,
               managedEntities.size());
      }
      for (final EntityPrivilege entityPrivilege : result) {
         final PrivilegeAvailability[] privilegesAvailabilityArr =
               nullToEmpty(entityPrivilege.getPrivAvailability());
         // One availability entry is expected per requested privilege id for each entity; a
         // different count is logged but does not stop the check.
         if (privilegesAvailabilityArr.length != privilegeIds.size()) {
            logger.warn("Incorrect number of result {} for {} privileges.",
                  privilegesAvailabilityArr.length, privilegeIds.size());
         }
         for (final PrivilegeAvailability privilegeAvailability : privilegesAvailabilityArr) {
            // Stops at the first privilege not granted, so later privileges and entities are not
            // examined; the thrown NoPermission carries that entity and privilege id.
            if (!privilegeAvailability.isIsGranted()) {
               logger.error("{} privilege on {} managed object is not granted",
                     privilegeAvailability.getPrivId(), entityPrivilege.getEntity());
               throw new NoPermission(entityPrivilege.getEntity(),
                     privilegeAvailability.getPrivId(), null);
            }
         }
      }
   }
}
