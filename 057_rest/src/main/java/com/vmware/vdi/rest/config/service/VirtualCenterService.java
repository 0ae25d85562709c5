/*
 * Exposes virtual center configuration to the REST layer, mostly by handing each call to a
 * versioned read or write helper picked by the API version in the method name. All helpers are
 * built once in the constructor from the same context and permission helper, and the write helpers
 * also get the event logger and key agreement service. The one method with its own logic marks
 * datastores for archival: it checks the forensics privilege, finds the host or cluster in the VC
 * cache and matches requested IDs against its datastores. It then merges new paths into the stored
 * VC record, saves it and returns a result per ID, turning ADAM and VC failures into an unexpected
 * server error.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.VirtualCenterReadOperation;
import com.vmware.vdi.rest.config.helper.VirtualCenterReadOperationV1;
import com.vmware.vdi.rest.config.helper.VirtualCenterReadOperationV2;
import com.vmware.vdi.rest.config.helper.VirtualCenterReadOperationV3;
import com.vmware.vdi.rest.config.helper.VirtualCenterReadOperationV4;
import com.vmware.vdi.rest.config.helper.VirtualCenterReadOperationV5;
import com.vmware.vdi.rest.config.helper.VirtualCenterReadOperationV6;
import com.vmware.vdi.rest.config.helper.VirtualCenterWriteOperation;
import com.vmware.vdi.rest.config.helper.VirtualCenterWriteOperationV2;
import com.vmware.vdi.rest.config.helper.VirtualCenterWriteOperationV3;
import com.vmware.vdi.rest.config.model.CertificateData;
import com.vmware.vdi.rest.config.model.ServerSpec;
import com.vmware.vdi.rest.config.model.StorageDetailsInfo;
import com.vmware.vdi.rest.config.model.StorageDetailsSpec;
import com.vmware.vdi.rest.config.model.VirtualCenterCreateSpecV3;
import com.vmware.vdi.rest.config.model.VirtualCenterCreateSpecV4;
import com.vmware.vdi.rest.config.model.VirtualCenterInfo;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV2;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV3;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV4;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV5;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV6;
import com.vmware.vdi.rest.config.model.VirtualCenterUpdateSpecV3;
import com.vmware.vdi.rest.config.model.VirtualCenterUpdateSpecV4;
import com.vmware.vdi.rest.external.helper.VirtualCenterHelper;
import com.vmware.vdi.rest.external.helper.VirtualSANHelper;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.vcwrapper.IVirtualCenter;
import com.vmware.vdi.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.vcwrapper.VcCachingManager;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class VirtualCenterService {
   /**
    * Shared singleton used to load a VC record by its CN and to save it back after the archival
    * list changes.
    */
   protected static final AdamVCManager VC_MANAGER = AdamVCManager.getInstance();
   private final VirtualCenterHelper virtualCenterHelper;
   private final VDIContext vdiContext;
   private final PermissionHelper permissionHelper;
   private final RestEventLogger eventLogger;

   @Autowired
   private final KeyAgreementService keyAgreementService;

   /**
    * Handles the V3 create and update specs and also removal; it holds a
    * VirtualCenterWriteOperationV2 instance.
    */
   private final VirtualCenterWriteOperation<VirtualCenterCreateSpecV3, VirtualCenterUpdateSpecV3> virtualCenterWriteOperationV1;
   /**
    * Handles the V4 create and update specs through a VirtualCenterWriteOperationV3 instance.
    */
   private final VirtualCenterWriteOperationV3<VirtualCenterCreateSpecV4, VirtualCenterUpdateSpecV4> virtualCenterWriteOperationV2;

   private final VirtualCenterReadOperation<VirtualCenterInfo> virtualCenterReadOperationV1;
   private final VirtualCenterReadOperation<VirtualCenterInfoV2> virtualCenterReadOperationV2;
   private final VirtualCenterReadOperation<VirtualCenterInfoV3> virtualCenterReadOperationV3;
   private final VirtualCenterReadOperation<VirtualCenterInfoV4> virtualCenterReadOperationV4;
   private final VirtualCenterReadOperation<VirtualCenterInfoV5> virtualCenterReadOperationV5;
   private final VirtualCenterReadOperation<VirtualCenterInfoV6> virtualCenterReadOperationV6;

   @Autowired
   public VirtualCenterService(VDIContext vdiContext,
                               PermissionHelper permissionHelper,
                               VirtualCenterHelper virtualCenterHelper,
                               RestEventLogger eventLogger,
                               KeyAgreementService keyAgreementService,
                               VirtualSANHelper virtualSANHelper) {
      this.vdiContext = vdiContext;
      this.permissionHelper = permissionHelper;
      this.virtualCenterHelper = virtualCenterHelper;
      this.eventLogger = eventLogger;
      this.keyAgreementService = keyAgreementService;

      this.virtualCenterWriteOperationV1 = new VirtualCenterWriteOperationV2<>(vdiContext, permissionHelper,
            eventLogger, keyAgreementService);
      this.virtualCenterWriteOperationV2 = new VirtualCenterWriteOperationV3<>(vdiContext, permissionHelper,
            eventLogger, keyAgreementService);
      this.virtualCenterReadOperationV1 = new VirtualCenterReadOperationV1<>(vdiContext, permissionHelper);
      this.virtualCenterReadOperationV2 = new VirtualCenterReadOperationV2<>(vdiContext, permissionHelper);
      this.virtualCenterReadOperationV3 = new VirtualCenterReadOperationV3<>(vdiContext, permissionHelper);
      this.virtualCenterReadOperationV4 = new VirtualCenterReadOperationV4<>(vdiContext, permissionHelper);
      // Only the V5 and V6 readers are given the vSAN helper; the other readers receive just the
      // context and permission helper.
      this.virtualCenterReadOperationV5 = new VirtualCenterReadOperationV5<>(vdiContext, permissionHelper, virtualSANHelper);
      this.virtualCenterReadOperationV6 = new VirtualCenterReadOperationV6<>(vdiContext, permissionHelper, virtualSANHelper);
   }

   private static final Logger LOGGER = Logger.getLogger(VirtualCenterService.class);

   /**
    * No permission check is made in this or the other pass-through methods; each reader or writer
    * was given the permission helper when it was built.
    */
   public List<VirtualCenterInfo> listVirtualCenterInfo() {
      return virtualCenterReadOperationV1.listVirtualCenterInfo();
   }

   public List<VirtualCenterInfoV2> listVirtualCenterInfoV2() {
      return virtualCenterReadOperationV2.listVirtualCenterInfo();
   }

   public List<VirtualCenterInfoV3> listVirtualCenterInfoV3() {
      return virtualCenterReadOperationV3.listVirtualCenterInfo();
   }

   public List<VirtualCenterInfoV4> listVirtualCenterInfoV4() {
      return virtualCenterReadOperationV4.listVirtualCenterInfo();
   }

   public List<VirtualCenterInfoV6> listVirtualCenterInfoV6() {
      return virtualCenterReadOperationV6.listVirtualCenterInfo();
   }

   /**
    * Returns the string produced by the V1 write helper for the new virtual center.
    */
   public String createVirtualCenter(VirtualCenterCreateSpecV3 createSpec) {
      return virtualCenterWriteOperationV1.createVirtualCenter(createSpec);
   }

   public void updateVirtualCenter(String id, VirtualCenterUpdateSpecV3 spec) {
      virtualCenterWriteOperationV1.updateVirtualCenter(id, spec);
   }

   public String createVirtualCenterV4(VirtualCenterCreateSpecV4 createSpec) {
      return virtualCenterWriteOperationV2.createVirtualCenter(createSpec);
   }

   public void updateVirtualCenterV4(String id, VirtualCenterUpdateSpecV4 spec) {
      virtualCenterWriteOperationV2.updateVirtualCenter(id, spec);
   }

   /**
    * Returns one result per requested ID: OK for a newly marked datastore, CONFLICT if its path is
    * already archival, NOT_FOUND if no datastore under the host or cluster has that ID.
    */
   public List<BulkItemResponseInfo> markDatastoresForArchival(String vcenterId, String hostOrClusterId, Set<String> datastoreIds) {
      // The forensics privilege is checked against this specific vCenter before any lookup.
      permissionHelper.enforcePrivileges("config.virtual-center.forensics.permission.error",
            null, vcenterId, List.of(AdminPrivilege.FORENSICS));
      IVirtualCenter virtualCenter;
      try {
         virtualCenter = new VirtualCenter();
         // The GUID from the request is turned into the CN that the caching manager and VC manager
         // key on.
         String vcCn = VirtualCenterUtil.getCnFromVcGuid(vdiContext, vcenterId);
         CachedComputeResource cachedCR = VcCachingManager.getInstance(vcCn).getComputeResource(hostOrClusterId);
         // An unknown host or cluster first triggers a connection test, and only if that returns
         // normally does the caller get a not-found error for the host or cluster ID.
         if (cachedCR == null) {
            virtualCenter.testVcConnection(vdiContext, vcCn);
            throw new EntityNotFoundException("external.host-or-cluster.find.error",
                  null, hostOrClusterId);
         }
         VC vc = (VC) VC_MANAGER.getById(vdiContext, vcCn);
         // Lists the datastores under the cached compute resource's full path, passing
         // "VIEW_COMPOSER" as the third argument.
         List<InventoryDatastoreNode> nodes = virtualCenter.getDatastoreList(vc, cachedCR.getFullVcPath(), "VIEW_COMPOSER");
         Set<String> validDatastoreIds = new HashSet<>();
         List<String> archivalDatastorePaths = new ArrayList<>();
         Set<String> existingDatastoreIds = new HashSet<>();
         List<BulkItemResponseInfo> responseInfos = new ArrayList<>();
         if (!CollectionUtils.isEmpty(nodes)) {
            for (InventoryDatastoreNode node : nodes) {
               // Stops scanning once every requested ID has been accepted as new; IDs that hit a
               // CONFLICT are not counted here, so their presence makes the loop visit every node.
               if (datastoreIds.size() == validDatastoreIds.size()) {
                  break;
               }
               validateDatastoreId(datastoreIds, vc, validDatastoreIds, archivalDatastorePaths, existingDatastoreIds, responseInfos, node);
            }
         }
         // Because valid IDs are a subset of the requested ones, the disjunction is the requested
         // IDs minus the valid ones; removing the conflicting ones leaves the not-found IDs.
         // Example: requested {a,b,c}, a new, b already archival, c absent gives valid {a},
         // existing {b}, disjunction {b,c}, not found {c}.
         List<String> notFoundDatastoreIds = (List<String>) CollectionUtils.disjunction(new ArrayList<>(datastoreIds), validDatastoreIds);
         notFoundDatastoreIds.removeAll(existingDatastoreIds);
         // Merges with the paths already stored and de-duplicates through a HashSet, so a
         // conflicting path added during validation is kept once; the resulting order is not
         // preserved.
         if (!CollectionUtils.isEmpty(vc.getArchivalDatastores())) {
            archivalDatastorePaths.addAll(vc.getArchivalDatastores());
            archivalDatastorePaths = new ArrayList<>(new HashSet<>(archivalDatastorePaths));
         }
         // The record is written back even when no ID was valid, in which case the stored list is
         // rewritten with its own paths.
         vc.setArchivalDatastores(archivalDatastorePaths);
         VC_MANAGER.update(vdiContext, vc);
         // NOT_FOUND entries are appended after the OK and CONFLICT entries, which follow the
         // order of the datastore list.
         for (String datastoreId : notFoundDatastoreIds) {
            responseInfos.add(new BulkItemResponseInfo("config.virtual-center.datastore.id.find.error", null, datastoreId, HttpStatus.NOT_FOUND));
         }
         // An edit event is sent only when at least one datastore was newly added.
         if (!validDatastoreIds.isEmpty()) {
            logArchivalDatastoreUpdateEvent(validDatastoreIds, vc.getUrl());
         }
         return responseInfos;
      } catch (ADAMServerException | VCServerException | VCUnexpectedFault e) {
         LOGGER.debug(e);
         throw new UnexpectedServerException("config.virtual-center.read.unexpected.error", null, e);
      }
   }

   /**
    * Fills the caller's collections in place for one datastore node; nodes whose ID was not
    * requested are ignored. The path is added to the archival list for both new and already
    * archival matches.
    */
   private void validateDatastoreId(Set<String> datastoreIds, VC vc, Set<String> validDatastoreIds, List<String> archivalDatastorePaths, Set<String> existingDatastoreIds, List<BulkItemResponseInfo> responseInfos, InventoryDatastoreNode node) {
      String datastoreId = node.getMor().getValue();
      if (datastoreIds.contains(datastoreId)) {
         archivalDatastorePaths.add(node.getPath());
         // Being already archival is decided by the node's path, not its ID, since the VC record
         // stores paths.
         if (!CollectionUtils.isEmpty(vc.getArchivalDatastores()) && vc.getArchivalDatastores().contains(node.getPath())) {
            existingDatastoreIds.add(datastoreId);
            responseInfos.add(new BulkItemResponseInfo("config.virtual-center.archival.datastore.already.exist.error", null, datastoreId, HttpStatus.CONFLICT));
         } else {
            validDatastoreIds.add(datastoreId);
            responseInfos.add(new BulkItemResponseInfo(datastoreId, HttpStatus.OK));
         }
      }
   }

   private void logArchivalDatastoreUpdateEvent(Set<String> datastoreIds, String vcAddress) {
      EventType eventType = EventType.ADMIN_VC_EDITED;
      // The new value is the string form of the set of newly added IDs, so it lists them in the
      // set's iteration order.
      Map<EventAttribute, String> attrs = Map.ofEntries(
            Map.entry(EventAttribute.PROP_VC_ADDRESS, vcAddress),
            Map.entry(EventAttribute.PROP_ATTR_CHANGE_TYPE, AdminEventLogger.ChangeType.ADD.toString()),
            Map.entry(EventAttribute.PROP_ATTR_NAME, "ArchivalDatastores"),
            Map.entry(EventAttribute.PROP_ATTR_VALUE_NEW, datastoreIds.toString())
      );
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   public StorageDetailsInfo getStorageDetails(StorageDetailsSpec spec) {
      permissionHelper.enforceAtLeastOnePrivilege("config.virtual-center.read.permission.error",
            null, null, List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));
      // When a virtual center ID is given it wins, and the server details spec is ignored even if
      // present.
      if (spec.getVirtualCenterId() != null) {
         return virtualCenterHelper.getStorageDetailsWithID(spec.getVirtualCenterId());
      } else {
         return virtualCenterHelper.getStorageDetailsWithServerDetailsSpec(spec.getServerDetailsSpec());
      }
   }

   public CertificateData validateVirtualCenterCertificate(ServerSpec spec) {
      // Certificate validation needs the global config view privilege; the VC-specific view
      // privilege accepted for storage details is not enough here.
      permissionHelper.enforcePrivileges("config.virtual-center.read.permission.error",
            null, List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW));
      return virtualCenterHelper.validateCertificate(spec);
   }

   public VirtualCenterInfoV3 getVirtualCenter(String id) {
      return virtualCenterReadOperationV3.getVirtualCenterInfo(id);
   }

   public VirtualCenterInfoV4 getVirtualCenterV4(String id) {
      return virtualCenterReadOperationV4.getVirtualCenterInfo(id);
   }

   /**
    * Removal goes through the same V1 write helper as the V3 create and update.
    */
   public void removeVirtualCenter(String id) {
      virtualCenterWriteOperationV1.removeVirtualCenter(id);
   }

   public VirtualCenterInfoV5 getVirtualCenterV5(String id) {
      return virtualCenterReadOperationV5.getVirtualCenterInfo(id);
   }

   /**
    * Returns the V5 view, which comes from the reader that was given the vSAN helper.
    */
   public List<VirtualCenterInfoV5> listVirtualCenterInfoV5() {
      return virtualCenterReadOperationV5.listVirtualCenterInfo();
   }
}
