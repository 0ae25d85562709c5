/*
 * Stores the current administrator's preferences in LDAP and sends an event after each successful
 * write. It either rewrites the existing preferences partial object or creates a new one tied to
 * the administrator's SID. Subclasses fill in the name-value map through postProcess.
 * updatePreferences picks between updating and creating, depending on whether the helper finds an
 * existing object.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.dal.util.HashChangeTrackingMap;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.AdminUsersOrGroupsPreferencesEntityDefinition;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupPreferencesUpdateSpec;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public abstract class AbstractAdminPreferencesWriteOperation<T extends AdminUserOrGroupPreferencesUpdateSpec> implements AdminPreferencesWriteOperation<T> {

   private final AdminUsersOrGroupsHelper adminUsersOrGroupsHelper;

   private final DALObjectStore adminPreferencesWriteObjectStore;

   private final RestEventLogger restEventLogger;

   private static final Logger LOGGER = Logger.getLogger(AbstractAdminPreferencesWriteOperation.class);

   protected AbstractAdminPreferencesWriteOperation(AdminUsersOrGroupsHelper adminUsersOrGroupsHelper,
                                                    DALContext defaultDALContext, RestEventLogger restEventLogger) {
      this.adminUsersOrGroupsHelper = adminUsersOrGroupsHelper;
      this.adminPreferencesWriteObjectStore = AdminUsersOrGroupsPreferencesEntityDefinition.ADMIN_USER_PREFERENCES_ENTITY.getObjectStore(defaultDALContext);
      this.restEventLogger = restEventLogger;
   }

   /**
    * Called before the object is created or written, so anything it sets on the object or map
    * becomes part of that same write.
    */
   protected abstract void postProcess(T spec, DALObjectStore.DALPartialObject po, ChangeTrackingMap<String, String> nvp);

   private void createLdapPartialObjects(T spec, String userName) {
      try {
         String userSid = adminUsersOrGroupsHelper.getPrincipalUserVdiContext().getUserContext().getUserSID();
         // A fresh random UUID becomes the LDAP guid of the new object, so each creation produces
         // a distinct object.
         String ldapGuid = UUID.randomUUID().toString();
         LOGGER.debug("Creating new profile object to store ui preferences for {}", userName);
         // create a partial object to store the info
         DALObjectStore.DALPartialObject localPartialObject = adminPreferencesWriteObjectStore.createPartialObject(ldapGuid);
         // DN of the foreign security principal for this SID
         String userDN = LocalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL.getDN(userSid);
         localPartialObject.set(AdminUsersOrGroupsPreferencesEntityDefinition.USER_SID, userSid);
         // The origin attribute holds a single-element list with the DN of the foreign security
         // principal built from the SID.
         localPartialObject.set(AdminUsersOrGroupsPreferencesEntityDefinition.ATTR_ORIGIN, Arrays.asList(userDN));
         // create a change tracking map to store the name value pair
         ChangeTrackingMap<String, String> nvp = new HashChangeTrackingMap<>();
         postProcess(spec, localPartialObject, nvp);
         localPartialObject.create();
         logEvent(EventType.ADMIN_CONSOLE_PREFERENCES_UPDATED, userName);
      } catch (WinAuthException e) {
         LOGGER.debug("Unable to fetch SID for administrator.", e);
         throw new UnexpectedServerException("config.admin-users-or-groups.preferences.write.unexpected.error", null);
      } catch (ObjectAlreadyExists | DataLayerException e) {
         LOGGER.debug("Unexpected error occurred while storing preferences", e);
         throw new UnexpectedServerException("config.admin-users-or-groups.preferences.write.unexpected.error", null);
      }
   }

   @Override
   public void updatePreferences(T spec) {

      DALObjectStore.DALPartialObject po = adminUsersOrGroupsHelper.getPreferencesPartialObject();
      String userName = adminUsersOrGroupsHelper.getPrincipalUserVdiContext().getUserContext().getUserDisplayName();

      if (po != null) {
         // The GUID is dropped from the partial object before the other changes are applied and
         // written.
         po.remove(AdminUsersOrGroupsPreferencesEntityDefinition.GUID);
         // Fetch the existing values
         ChangeTrackingMap<String, String> nvp = po.get(AdminUsersOrGroupsPreferencesEntityDefinition.NAME_VALUE_PAIR);
         // When no values are stored yet, a new empty map is used, so postProcess always gets a
         // non-null map.
         if (nvp == null) {
            nvp = new HashChangeTrackingMap<>();
         }
         EventType eventType = null;
         // An empty spec clears the whole name-value attribute and is logged as a deletion rather
         // than an update.
         if (spec.checkIfObjectEmpty()) {
            po.set(AdminUsersOrGroupsPreferencesEntityDefinition.NAME_VALUE_PAIR, null);
            eventType = EventType.ADMIN_CONSOLE_PREFERENCES_DELETED;
         } else {
            postProcess(spec, po, nvp);
            eventType = EventType.ADMIN_CONSOLE_PREFERENCES_UPDATED;
         }
         // The event is logged only after write returns, so a write that throws sends no event.
         po.write();
         logEvent(eventType, userName);
      } else {
         // Without an existing object, the create path is taken, and it logs an update event on
         // success.
         createLdapPartialObjects(spec, userName);
      }
   }

   private void logEvent(EventType eventType, String userName) {
      restEventLogger.createAndSendEvent(eventType, Map.of(EventAttribute.PROP_USER_NAME, userName));
   }
}
