/*
 * Deletes a global desktop or application entitlement, found by its GUID, together with the
 * records that refer to it. Each public method loads the entitlement and checks its kind, then
 * derives its DN. It refuses the delete if another entitlement of the same kind names that DN as
 * its backup. Otherwise it removes global assignments, user home sites and pod assignments keyed
 * by the DN, deletes the entitlement and sends an audit event. A failed check leaves everything
 * untouched, while failures while deleting home sites or pod assignments are only logged.
 * Data-layer errors become REST not-found or unexpected-server exceptions.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityInUseException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.CloudAdminUtils;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition;
import com.vmware.vdi.rest.federation.entity.PodAssignmentEntityDefinition;
import com.vmware.vdi.rest.federation.service.HomeSiteService;
import com.vmware.vdi.rest.federation.service.PodAssignmentService;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.util.ApplicationIconUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GlobalEntitlementDeletionHelper {
   private static final Logger LOG = Logger.getLogger(GlobalEntitlementDeletionHelper.class);
   /**
    * Filled with a readable entity kind, for example "global desktop entitlement", only for the
    * trace log written before an unexpected-server error.
    */
   private static final String UNEXPECTED_ERROR_MESSAGE = "An error occurred while deleting %s.";

   /**
    * The four stores are resolved once in the constructor from their entity definitions and reused
    * by every delete call.
    */
   private final DALObjectStore gdeStore;
   private final DALObjectStore gaeStore;
   private final DALObjectStore homeSiteStore;
   private final DALObjectStore podAssignmentStore;

   private final RestEventLogger restEventLogger;
   private final GlobalAssignmentHelper globalAssignmentHelper;
   private final HomeSiteService homeSiteService;
   private final PodAssignmentService podAssignmentService;
   private final ApplicationIconUtil applicationIconUtil;

   @Autowired
   public GlobalEntitlementDeletionHelper(DefaultDALContext defaultDALContext, RestEventLogger restEventLogger,
                                          GlobalAssignmentHelper globalAssignmentHelper,
                                          HomeSiteService homeSiteService,
                                          PodAssignmentService podAssignmentService,
                                          ApplicationIconUtil applicationIconUtil) {
         this.restEventLogger = restEventLogger;
         this.globalAssignmentHelper = globalAssignmentHelper;
         this.homeSiteService = homeSiteService;
         this.podAssignmentService = podAssignmentService;
         this.applicationIconUtil = applicationIconUtil;
         this.gdeStore = GlobalDesktopEntitlementEntityDefinition.ENTITY_DEF.getObjectStore(defaultDALContext);
         this.gaeStore = GlobalApplicationEntitlementEntityDefinition.INFO_ENTITY_DEF.getObjectStore(defaultDALContext);
         this.homeSiteStore = HomeSiteEntityDefinition.HOME_SITE_ENTITY_DEF.getObjectStore(defaultDALContext);
         this.podAssignmentStore = PodAssignmentEntityDefinition.POD_ASSIGNMENT_ENTITY_DEF.getObjectStore(defaultDALContext);
   }

   /**
    * Nothing is removed until the kind, cloud-admin and backup checks have all passed, so a
    * rejected request changes no data.
    */
   public void deleteGlobalDesktopEntitlement(String gdeId) {
      try {
         DALPartialObject po = this.gdeStore.getByObjectGUID(gdeId);

         // A GUID that resolves to some other kind of object is treated exactly like a missing
         // one, via ObjectNotFound and the catch below.
         if (!GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT.isInstance(po)) {
            throw new ObjectNotFound();
         }

         String displayName = (String) po.get(GlobalDesktopEntitlementEntityDefinition.NAME);
         // The DN built from the object id is the key that the backup filter and all dependent
         // records use to point at this entitlement.
         String gdeDN = GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT.getDN(po.getObjectId());

         // Cloud-managed entitlements require cloud-admin rights, checked before any deletion
         // starts.
         enforceCloudAdminAccess(po);

         AttrFilter idFilter = AttrFilter.EqualsIgnoreCase(GlobalDesktopEntitlementEntityDefinition.ATTR_LDAP_BACKUP_GE_DN,
               gdeDN);

         // Another desktop entitlement whose backup DN matches this one, compared ignoring case,
         // blocks the delete with EntityInUseException.
         validateNotBackupGE(this.gdeStore, idFilter);

         // Dependents go first and the entitlement last, so records are never left pointing at a
         // DN that no longer exists.
         globalAssignmentHelper.deleteGlobalAssignmentsForGE(gdeDN);

         deleteUserHomeSitesForGE(gdeDN);

         deletePodAssignmentsForGE(gdeDN);

         this.gdeStore.delete(po.getObjectId());

         // The name and GUID were read before the delete, because the object is gone at this
         // point.
         handleEventsForGEDelete(gdeId, displayName, EventType.VLSI_GE_DELETED);
      } catch(ObjectNotFound e) {
         // Reports the GUID the caller passed, whether the object was absent or of the wrong kind.
         throw new EntityNotFoundException("inventory.global-desktop-entitlement.find.error", null, gdeId);
      } catch(DataLayerException e) {
         // The cause is kept only in the trace log. The REST error carries a message key with no
         // arguments.
         LOG.trace(String.format(UNEXPECTED_ERROR_MESSAGE, "global desktop entitlement"), e);
         throw new UnexpectedServerException("inventory.global-desktop-entitlement.delete.unexpected.error",
               (Object[]) null);
      }
   }

   /**
    * Same sequence as the desktop variant, but with no cloud-admin check and with one extra step
    * that removes icons no longer in use.
    */
   public void deleteGlobalApplicationEntitlement(String gaeId) {
      try {
         DALPartialObject po = this.gaeStore.getByObjectGUID(gaeId);

         if (!GlobalLDAPObjectStoreFactories.GLOBAL_APPLICATION_ENTITLEMENT.isInstance(po)) {
            throw new ObjectNotFound();
         }

         String displayName = (String) po.get(GlobalApplicationEntitlementEntityDefinition.NAME);
         String gaeDN = GlobalLDAPObjectStoreFactories.GLOBAL_APPLICATION_ENTITLEMENT.getDN(po.getObjectId());

         AttrFilter idFilter = AttrFilter.EqualsIgnoreCase(GlobalApplicationEntitlementEntityDefinition.ATTR_LDAP_BACKUP_GAE_DN,
               gaeDN);

         validateNotBackupGE(this.gaeStore, idFilter);

         globalAssignmentHelper.deleteGlobalAssignmentsForGE(gaeDN);

         deleteUserHomeSitesForGE(gaeDN);

         deletePodAssignmentsForGE(gaeDN);

         // The icon DN set is read from the entitlement before it is deleted. It may be null if
         // the attribute is absent.
         deleteUnusedAppIconsForGAE(gaeDN, (Set<String>) po.get(GlobalApplicationEntitlementEntityDefinition.ATTR_ICON_DNS));

         this.gaeStore.delete(po.getObjectId());

         handleEventsForGEDelete(gaeId, displayName, EventType.VLSI_GAE_DELETED);
      } catch(ObjectNotFound e) {
         throw new EntityNotFoundException("inventory.global-application-entitlement.find.error", null, gaeId);
      } catch(DataLayerException e) {
         LOG.trace(String.format(UNEXPECTED_ERROR_MESSAGE, "global application entitlement"), e);
         throw new UnexpectedServerException("inventory.global-application-entitlement.delete.unexpected.error",
               (Object[]) null);
      }
   }

   /**
    * Only an attribute equal to Boolean.TRUE triggers the check. Null or false skip it. The
    * attribute name comes from the desktop definition even though only desktop deletion calls
    * this.
    */
   private static void enforceCloudAdminAccess(DALPartialObject gdePartialObject) {
      if(Boolean.TRUE.equals(gdePartialObject.get(GlobalDesktopEntitlementEntityDefinition.CLOUD_MANAGED))) {
         CloudAdminUtils.enforceCloudAdminAccess();
      }
   }

   /**
    * The paged result is closed by try-with-resources. If any entry matches, just one is fetched,
    * so its id can be logged before the throw.
    */
   private void validateNotBackupGE(DALObjectStore geStore, AttrFilter idFilter) {
      try(DALPagedResult results = geStore.filter(idFilter)) {
         if(results.hasMore()) {
            DALPartialObject po = (DALPartialObject) results.next(1).get(0);
            LOG.trace("Cannot delete global entitlement as it is used as back up global entitlement by {} ", po.getObjectId());
            throw new EntityInUseException("inventory.global-entitlement.backup.delete.error",
                  null);
         }
      }
   }

   /**
    * Matching home-site GUIDs are gathered into a set, which collapses duplicates, and deleted in
    * one batch call.
    */
   private void deleteUserHomeSitesForGE(String geDN) {
      AttrFilter geFilter = AttrFilter.Equals(HomeSiteEntityDefinition.GE_DN, geDN);
      try (DALPagedResult results = homeSiteStore.filter(geFilter)) {
         Set<String> homeSiteIDs = new HashSet<>();
         for (DALPartialObject homeSitePo : results) {
            homeSiteIDs.add((String) homeSitePo.get(HomeSiteEntityDefinition.OBJECT_GUID));
         }

         // Skips the service call when no home site references this entitlement.
         if (!homeSiteIDs.isEmpty()) {
            try {
               homeSiteService.deleteHomeSites(homeSiteIDs);
            } catch (Exception e) {
               LOG.error("Could not automatically delete user home site after global entitlement deletion.", e);
            }
         }
      }
   }

   /**
    * Each pod assignment is deleted separately, so one failure is logged and the remaining
    * assignments are still attempted.
    */
   private void deletePodAssignmentsForGE(String geDN) {
      AttrFilter geFilter = AttrFilter.Equals(PodAssignmentEntityDefinition.GE_DN, geDN);
      try (DALPagedResult results = podAssignmentStore.filter(geFilter)) {
         for (DALPartialObject paPo : results) {
            try {
               podAssignmentService.deletePodAssignment((String) paPo.get(PodAssignmentEntityDefinition.OBJECT_GUID));
            } catch (Exception e) {
               LOG.error("Could not automatically delete Pod Assignment after global entitlement deletion", e);
            }
         }
      }
   }

   /**
    * Null or empty icon sets skip the call, since the application may have no icons.
    */
   private void deleteUnusedAppIconsForGAE(String gaeDN, Set<String> appIconDNs) {
      if (appIconDNs != null && !appIconDNs.isEmpty()) {
         this.applicationIconUtil.deleteUnusedGlobalIconsByIconDNs(gaeDN, appIconDNs);
      }
   }

   /**
    * Map.of throws NullPointerException if the name or the id is null, so the event needs both
    * values.
    */
   private void handleEventsForGEDelete(String geId, String name, EventType eventType) {
      restEventLogger.createAndSendEvent(
            eventType,
            Map.of(
                  EventAttribute.PROP_GE_NAME, name,
                  EventAttribute.PROP_GE_ID, geId
            )
      );
   }
}
