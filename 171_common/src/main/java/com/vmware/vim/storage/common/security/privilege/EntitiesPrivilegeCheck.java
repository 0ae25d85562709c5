package com.vmware.vim.storage.common.security.privilege;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.AuthorizationManager.EntityPrivilege;
import com.vmware.vim.binding.vim.AuthorizationManager.PrivilegeAvailability;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Immutable object of privileges needs to be checked for entities.
 */
public class EntitiesPrivilegeCheck {
   private static final Logger logger = LoggerFactory.getLogger(EntitiesPrivilegeCheck.class);

   public static final EntityPrivilege[] EMPTY_ENTITY_PRIVILEGES = new EntityPrivilege[0];
   public static final PrivilegeAvailability[] EMPTY_PRIVILEGE_AVAILABILITIES =
      new PrivilegeAvailability[0];

   private final List<ManagedObjectReference> managedEntities;
   private final Set<String> privilegeIds;

   /**
    * The list and set are stored as given. Later changes to them by the caller are seen by this
    * object.
    */
   public EntitiesPrivilegeCheck(List<ManagedObjectReference> managedEntities,
         Set<String> privilegeIds) {
      this.managedEntities = managedEntities;
      this.privilegeIds = privilegeIds;
   }

   /**
    * Returns empty array instead of null for an array of entity privilege. If entity
    * privilege array is not null return the same array.
    *
    * @param objects
    * @return {@link AuthorizationManager.EntityPrivilege} or empty array
    *         if argument is null
    */
   private static EntityPrivilege[] nullToEmpty(EntityPrivilege[] objects) {
      return (objects == null) ? EMPTY_ENTITY_PRIVILEGES : objects;
   }

   /**
    * Returns empty array instead of null for an array of privilege availability. If privilege
    * availability array is not null return the same array.
    *
    * @param objects
    * @return {@link AuthorizationManager.PrivilegeAvailability} or empty array
    *         if argument is null
    */
   private static PrivilegeAvailability[] nullToEmpty(PrivilegeAvailability[] objects) {
      return (objects == null) ? EMPTY_PRIVILEGE_AVAILABILITIES : objects;
   }

   public List<ManagedObjectReference> getManagedEntities() {
      return managedEntities;
   }

   public Set<String> getPrivilegeIds() {
      return privilegeIds;
   }

   /**
    * Validate entity privilege result. Throws {@link NoPermission} exception if any privilege
    * availability is not granted.
    *
    * @param result
    * @throws NoPermission When any privilege on some managed entity is not granted.
    */
   public void validateResult(EntityPrivilege[] result) {
      // A null result is treated as empty, so it passes without any exception.
      result = EntitiesPrivilegeCheck.nullToEmpty(result);
      // A count mismatch is only logged. Validation still runs over whatever entries came back, so
      // entities missing from the result are never checked.
      if (managedEntities.size() != result.length) {
         logger.warn("Incorrect number of result {} for {} entities.", result.length,
               managedEntities.size());
      }
      for (EntityPrivilege entityPrivilege : result) {
         PrivilegeAvailability[] privilegesAvailabilityArr =
            EntitiesPrivilegeCheck.nullToEmpty(entityPrivilege.getPrivAvailability());
         // As above, a mismatch per entity is only logged. A privilege absent from the
         // availability list goes unchecked.
         if (privilegesAvailabilityArr.length != privilegeIds.size()) {
            logger.warn("Incorrect number of result {} for {} privileges.",
                  privilegesAvailabilityArr.length,
                  privilegeIds.size());
         }
         for (PrivilegeAvailability privilegeAvailability : privilegesAvailabilityArr) {
            // The first privilege not granted throws, and the entries after it are not examined.
            if (!privilegeAvailability.isIsGranted()) {
               logger.error("{} privilege on {} managed object is not granted",
                     privilegeAvailability.getPrivId(),
                     entityPrivilege.getEntity());
               throw new NoPermission(entityPrivilege.getEntity(), privilegeAvailability.getPrivId());
            }
         }
      }
   }
}
