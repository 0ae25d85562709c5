/*
 * Serves create, read, list, password-update, delete and AD-site lookup requests for instant clone
 * domain accounts, each stored as an object holding a user, password, domain SID and domain DNS
 * name. Every public method first enforces an admin privilege through the permission helper. It
 * then works on one of three object stores: a write store for changes, a read store for lookups,
 * and a pool store that blocks deleting an account still referenced. Data-layer failures are
 * traced and turned into REST exceptions with message keys. Create, update and delete send an
 * audit event from a finally block, so one event goes out on success or failure.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.daas.cloneprep.service.adobject.AdSite;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.desktopcontroller.AdServiceManager;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityInUseException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.InstantCloneDomainAccountEntityDefinition;
import com.vmware.vdi.rest.config.model.ADSiteInfo;
import com.vmware.vdi.rest.config.model.InstantCloneDomainAccountCreateSpec;
import com.vmware.vdi.rest.config.model.InstantCloneDomainAccountInfo;
import com.vmware.vdi.rest.config.model.InstantCloneDomainAccountUpdateSpec;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;
import com.vmware.vdi.rest.external.model.ADDomainInfo;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InstantCloneDomainAccountService {

   private final RestEventLogger eventLogger;
   /**
    * Used by create, update and delete; lookups for display, duplicate checks and site queries go
    * through readICDAStore instead.
    */
   private final DALObjectStore writeICDAStore;
   private final DALObjectStore readICDAStore;
   /**
    * Holds pools; validateNotInUse searches it for any pool whose account reference matches the
    * account being deleted.
    */
   private final DALObjectStore desktopStore;
   private final PermissionHelper permissionHelper;
   private static final Logger LOGGER = Logger.getLogger(InstantCloneDomainAccountService.class);
   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the instant clone domain account";
   private final ADDomainHelper adDomainHelper;
   private final ADUserOrGroupService adUserOrGroupService;

   @Autowired
   public InstantCloneDomainAccountService(RestEventLogger eventLogger,
                                           DefaultDALContext context,
                                           ADDomainHelper adDomainHelper,
                                           PermissionHelper permissionHelper,
                                           ADUserOrGroupService adUserOrGroupService) {
      this.eventLogger = eventLogger;
      this.writeICDAStore = InstantCloneDomainAccountEntityDefinition.ICD_ACCOUNT_ENTITY.getObjectStore(context);
      this.readICDAStore = InstantCloneDomainAccountEntityDefinition.ICD_ACCOUNT_READ_ENTITY.getObjectStore(context);
      this.desktopStore = InstantCloneDomainAccountEntityDefinition.POOLS_WITH_IC_DOMAIN_ACCOUNT.getObjectStore(context);
      this.adDomainHelper = adDomainHelper;
      this.permissionHelper = permissionHelper;
      this.adUserOrGroupService = adUserOrGroupService;
   }

   /**
    * Returns the GUID the store assigns to the new object. The domain lookup runs before the try
    * block, so a missing domain throws BadPayloadException with no audit event sent.
    */
   public String createICDomainAccount(InstantCloneDomainAccountCreateSpec spec) {

           permissionHelper.enforcePrivileges("config.ic-domain-account.create.permission.error", null,
                   List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));

      // Starts as the failure type and is switched to success only after the object is written, so
      // the finally block reports failure for any exception thrown in between.
      EventType eventType = EventType.VLSI_INSTANT_CLONE_ADMIN_CREATE_FAILED;
      ADDomainInfo adDomainInfo = adDomainHelper.findById(spec.getAdDomainId());
      if (adDomainInfo == null) {
         throw new BadPayloadException("config.ic-domain-account.create.domain.find.error", new Object[]{spec.getAdDomainId()});
      }
      try {
         validate(spec, adDomainInfo);
         // The random UUID only names the new object; the GUID returned by createAndGetObjectGUID
         // is what this method hands back as the account id.
         DALPartialObject po = writeICDAStore.createPartialObject(UUID.randomUUID().toString());
         po.set(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER, spec.getUsername());
         po.set(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER_PASSWORD, spec.getPassword());
         // The domain's id is stored as its SID; update and read resolve the domain again through
         // this value.
         po.set(InstantCloneDomainAccountEntityDefinition.DOMAIN_SID, adDomainInfo.getId());
         po.set(InstantCloneDomainAccountEntityDefinition.DOMAIN_FQDN, adDomainInfo.getDnsName());

         String objectCreated = writeICDAStore.createAndGetObjectGUID(po);
         eventType = EventType.VLSI_INSTANT_CLONE_ADMIN_CREATED;
         return objectCreated;

      } catch (DataLayerException e) {
         String errorMessage = "Unable to create instant clone domain account";
         LOGGER.trace(errorMessage, e);
         // The cause is only traced, so the client sees just the generic message key.
         throw new UnexpectedServerException("config.ic-domain-account.create.unexpected.error", (Object[]) null);
      } finally {
         // Runs on success and on any failure inside the try; for example, an
         // EntityAlreadyExistsException from validate leaves the type at CREATE_FAILED and still
         // records the username and DNS name.
         handleEvent(eventType, spec.getUsername(), adDomainInfo.getDnsName());
      }
   }

   public InstantCloneDomainAccountInfo getICDomainAccount(String id) {

      // Reading needs either global config view or pool view, on any folder.
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("config.ic-domain-account.read.permission.error", null, id,
              List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.POOL_VIEW));
      try {
         DALPartialObject po = readICDAStore.getByObjectGUID(id);
         // Can still throw UnexpectedServerException if the stored SID no longer resolves to a
         // known domain.
         return getInfoFromPartialObject(po);
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("config.ic-domain-account.find.error", null, id);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read the requested instant clone domain account";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.ic-domain-account.read.unexpected.error", (Object[]) null);
      }
   }

   public List<InstantCloneDomainAccountInfo> listICDomainAccounts() {

      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("config.ic-domain-account.read.permission.error", null, null,
              List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.POOL_VIEW));

      List<InstantCloneDomainAccountInfo> results = new ArrayList<>();
      try {
         // The paged result is closed by try-with-resources even when mapping an entry throws;
         // each entry is resolved to its domain, so one account whose domain cannot be found fails
         // the whole listing.
         try (DALPagedResult pagedResult = readICDAStore.list()){
            for (DALPartialObject po : pagedResult) {
               results.add(getInfoFromPartialObject(po));
            }
         }
         return results;
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read instant clone domain accounts";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.ic-domain-account.read.unexpected.error", (Object[]) null);
      }
   }

   public void deleteICDomainAccount(String id) {

      permissionHelper.enforcePrivileges("config.ic-domain-account.delete.permission.error", null, id,
              List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));

      EventType eventType = EventType.VLSI_INSTANT_CLONE_ADMIN_DELETE_FAILED;
      // Declared outside the try so the finally block can tell whether the lookup succeeded; while
      // null, the event is sent without user attributes.
      DALPartialObject po = null;
      try {
         po = writeICDAStore.getByObjectGUID(id);
         // The pool store is filtered on the object id, not on the GUID passed in; an
         // EntityInUseException here leaves the type at DELETE_FAILED and nothing is deleted.
         validateNotInUse(po.getObjectId());
         writeICDAStore.delete(po.getObjectId());
         eventType = EventType.VLSI_INSTANT_CLONE_ADMIN_DELETED;

      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("config.ic-domain-account.find.error", null, id);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to delete the requested instant clone domain account";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.ic-domain-account.delete.unexpected.error", (Object[]) null);
      } finally {
         if (po == null) {
            handleEvent(eventType, null, null);
         } else {
            // The attributes come from the object as read before deletion, so they are still
            // available after a successful delete.
            handleEvent(eventType, (String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER),
                  (String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_FQDN));
         }
      }
   }

   public void updateICDomainAccount(String id, InstantCloneDomainAccountUpdateSpec spec) {

      permissionHelper.enforcePrivileges("config.ic-domain-account.update.permission.error", null, id,
              List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));

      EventType eventType = EventType.VLSI_INSTANT_CLONE_ADMIN_UPDATE_FAILED;
      DALPartialObject po = null;
      try {
         po = writeICDAStore.getByObjectGUID(id);

         // Without a stored SID the account cannot be tied to a domain for the credential check,
         // so the update stops before anything is written.
         if (po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_SID) == null) {
            throw new UnexpectedServerException("config.ic-domain-account.domain.sid.unexpected.error", (Object[]) null);
         }

         ADDomainInfo adDomainInfo = adDomainHelper.findById((String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_SID));
         if (adDomainInfo == null) {
            throw new UnexpectedServerException("config.ic-domain-account.update.unexpected.error", (Object[]) null);
         }

         // Only the password changes: the stored username and the new password are checked against
         // the domain's NetBIOS name before set and write run, so the stored password is replaced
         // only after that check returns.
         adUserOrGroupService.validateCredentials(adDomainInfo.getNetbiosName(), (String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER), spec.getPassword());
         po.set(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER_PASSWORD, spec.getPassword());
         // Persists the changed attribute on the existing object.
         po.write();

         eventType = EventType.VLSI_INSTANT_CLONE_ADMIN_UPDATED;
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("config.ic-domain-account.find.error", null, id);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to update the requested instant clone domain account";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.ic-domain-account.update.unexpected.error", (Object[]) null);
      } finally {
         if (po == null) {
            handleEvent(eventType, null, null);
         } else {
            handleEvent(eventType, (String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER),
                  (String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_FQDN));
         }
      }
   }

   /**
    * Rejects a domain missing its DNS or NetBIOS name; the first is stored on the account and the
    * second is needed for the credential check.
    */
   private void validate(InstantCloneDomainAccountCreateSpec spec, ADDomainInfo adDomainInfo) {
      if (adDomainInfo == null || adDomainInfo.getDnsName() == null || adDomainInfo.getNetbiosName() == null) {
         throw new BadPayloadException("config.ic-domain-account.create.domain.find.error", new Object[]{spec.getAdDomainId()});
      }

      // Duplicates are matched case-insensitively on both SID and username, so "Admin" and "admin"
      // in one domain count as the same account, while the same username in another domain is
      // allowed.
      AttrFilter domainFilter =
         AttrFilter.EqualsIgnoreCase(InstantCloneDomainAccountEntityDefinition.DOMAIN_SID, adDomainInfo.getId());
      AttrFilter userFilter =
         AttrFilter.EqualsIgnoreCase(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER, spec.getUsername());
      try (DALPagedResult results = readICDAStore.filter(AttrFilter
         .And(new AttrFilter[]{domainFilter, userFilter}))) {
         // A single match is enough to reject; the paged result is closed on both paths.
         if (results.hasMore()) {
            throw new EntityAlreadyExistsException("config.ic-domain-account.create.already.exist.error",
               new Object[]{spec.getUsername(), spec.getAdDomainId()});
         }
      }

      // Credentials are checked last, so a duplicate is rejected without a credential check.
      adUserOrGroupService.validateCredentials(adDomainInfo.getNetbiosName(), spec.getUsername(), spec.getPassword());
   }

   /**
    * Builds the response from GUID and username, plus a domain id taken from a fresh lookup by the
    * stored SID; the password is not copied into the info.
    */
   private InstantCloneDomainAccountInfo getInfoFromPartialObject(DALPartialObject po) {
      InstantCloneDomainAccountInfo info = new InstantCloneDomainAccountInfo();
      info.setId((String) po.get(InstantCloneDomainAccountEntityDefinition.OBJECT_GUID));
      info.setUsername((String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER));
      
      ADDomainInfo adDomainInfo = adDomainHelper.findById((String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_SID));
      if (adDomainInfo != null) {
         info.setAdDomainId(adDomainInfo.getId());
      } else {
         // A stored SID with no matching domain is reported as a server error, not as a missing
         // account.
         throw new UnexpectedServerException("config.ic-domain-account.find.error", (Object[]) null);
      }
      return info;
   }

   private void validateNotInUse(String objectCN) {
      try (DALPagedResult results = desktopStore.filter(AttrFilter
         .Equals(InstantCloneDomainAccountEntityDefinition.ICD_ACCOUNT_CN, objectCN))) {
         if (results.hasMore()) {
            throw new EntityInUseException("config.ic-domain-account.delete.in.use.error", null);
         }
      }
   }

   /**
    * The FQDN is added only together with a username; with a null username the event carries an
    * empty attribute map, as when delete or update cannot find the object.
    */
   private void handleEvent(EventType eventType, String username, String fqdn) {
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      if (username != null) {
         attrs.put(EventAttribute.PROP_INSTANT_CLONE_DOMAIN_ADMIN_NAME, username);
         if (fqdn != null) {
            attrs.put(EventAttribute.PROP_INSTANT_CLONE_DOMAIN_ADMIN_FQDN, fqdn);
         }
      }
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   public List<ADSiteInfo> getADSitesInfos(String id)
   {
      // Listing sites needs global config view alone; unlike the read methods, pool view is not
      // accepted here.
      permissionHelper.enforcePrivileges("config.ic-domain-account.ad-sites.permission.error", null, id,
              List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW));
      try {
         DALPartialObject po = readICDAStore.getByObjectGUID(id);
         // Queries the domain's sites with the account's stored credentials, reading the
         // DOMAIN_USER_PASSWORD_STORED attribute rather than the one written at create and update.
         List<AdSite> adSites = AdServiceManager.getInstance().getSites((String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_FQDN),
                 (String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER),
                 (String) po.get(InstantCloneDomainAccountEntityDefinition.DOMAIN_USER_PASSWORD_STORED)).sites;
         List<ADSiteInfo> retVals = new ArrayList<>();
         // Only each site's cn is kept in the result.
         for (int i = 0; i < adSites.size(); i++) {
            retVals.add(new ADSiteInfo(adSites.get(i).cn));
         }
         return retVals;
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("config.ic-domain-account.find.error", null, id);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read the requested instant clone domain account";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.ic-domain-account.read.unexpected.error", (Object[]) null);
      } catch (Exception e) {
         throw new UnexpectedServerException("config.ic-domain-account.ad-sites.unexpected.error", (Object[]) null);
      }
   }
}
