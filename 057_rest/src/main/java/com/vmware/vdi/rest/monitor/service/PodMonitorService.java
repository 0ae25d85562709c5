/*
 * Serves monitoring data for remote pods in a pod federation. Each public method first checks the
 * caller's privilege and that federation is initialized, then reads pod records from the global
 * pod store and rejects or skips the local pod. For each remote pod, getPodEndpointHealth queries
 * an endpoint-health store by the pod's object id and builds one endpoint object per matching
 * record. The list methods differ only in the health store, health definition and endpoint class
 * they pass in. All three stores are built once in the constructor from the shared DAL context.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.federation.entity.GlobalDataEntityDefinition;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.monitor.entity.PodMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.PodMonitorInfo;
import com.vmware.vdi.rest.monitor.model.PodMonitorInfoV2;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PodMonitorService {
   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find Remote Pod";
   private static final Logger LOGGER = Logger.getLogger(PodMonitorService.class);

   /**
    * getPodMonitorInfosV1 reads endpoint health from multiStoreV1. getPodMonitorInfosV2 and
    * getPodMonitorInfoV1 both read it from multiStoreV2. readPodStore supplies the pod records for
    * all three.
    */
   private final DALObjectStore multiStoreV1;
   private final DALObjectStore multiStoreV2;
   private final DALObjectStore readPodStore;
   private final PermissionHelper permissionHelper;

   @Autowired
   public PodMonitorService(DefaultDALContext ctx, PermissionHelper permissionHelper) {
      this.multiStoreV1 = PodMonitorEntityDefinition.POD_ENDPOINT_HEALTH_DEF.getObjectStore(ctx);
      this.multiStoreV2 = PodMonitorEntityDefinition.POD_ENDPOINT_HEALTH_DEF_V2.getObjectStore(ctx);
      this.readPodStore = GlobalDataEntityDefinition.PodEntityDefinition.POD_READ_ENTITY_DEF.getObjectStore(ctx);
      this.permissionHelper = permissionHelper;
   }

   public List<PodMonitorInfo> getPodMonitorInfosV1() {
      enforcePodReadPermission();
      FederationUtil.enforcePodFederationInitialized();
      // Try-with-resources closes the paged result even when mapping throws. The null check in the
      // loop covers a store that returns no result object.
      try (DALObjectStore.DALPagedResult pagedResult = this.readPodStore.list()) {
         List<PodMonitorInfo> retList = new ArrayList();
         while (pagedResult != null && pagedResult.hasMore()) {
            // Reads one object per call. next(1).get(0) relies on hasMore having just returned
            // true, so the one-element page is never empty.
            DALObjectStore.DALPartialObject po = pagedResult.next(1).get(0);
            final String podCn = po.getObjectId();
            // Matching the object id against the local pod's GUID keeps only remote pods. A
            // federation whose only pod is local gives an empty list.
            if (FederationUtil.getLMVLocalPodGuid().equals(podCn)) {
               // Skip local pod
               continue;
            }
            PodMonitorInfo podMonitorInfo = new PodMonitorInfo();
            MappingUtils.read(podMonitorInfo, GlobalDataEntityDefinition.PodEntityDefinition.POD_READ_ENTITY_DEF, po);
            // Endpoints are looked up by the pod's object id, the same value used for the
            // local-pod check.
            podMonitorInfo.setEndpoints(
               getPodEndpointHealth(PodMonitorInfo.PodEndPointData.class,
                  podCn, this.multiStoreV1, PodMonitorEntityDefinition.POD_ENDPOINT_HEALTH_DEF));
            retList.add(podMonitorInfo);
         }
         return retList;
      }
   }

   public List<PodMonitorInfoV2> getPodMonitorInfosV2() {
      enforcePodReadPermission();
      FederationUtil.enforcePodFederationInitialized();
      try (DALObjectStore.DALPagedResult pagedResult = this.readPodStore.list()) {
         List<PodMonitorInfoV2> retList = new ArrayList<>();
         while (pagedResult != null && pagedResult.hasMore()) {
            DALObjectStore.DALPartialObject po = pagedResult.next(1).get(0);
            final String podCn = po.getObjectId();
            if (FederationUtil.getLMVLocalPodGuid().equals(podCn)) {
               // Skip local pod
               continue;
            }
            PodMonitorInfoV2 podMonitorInfo = new PodMonitorInfoV2();
            MappingUtils.read(podMonitorInfo, GlobalDataEntityDefinition.PodEntityDefinition.POD_READ_ENTITY_DEF, po);
            // Passing the V2 endpoint class, store and health definition fills each endpoint with
            // the V2 health attributes instead of the V1 ones.
            podMonitorInfo.setEndpoints(
               getPodEndpointHealth(PodMonitorInfoV2.PodEndPointDataV2.class,
                  podCn, this.multiStoreV2, PodMonitorEntityDefinition.POD_ENDPOINT_HEALTH_DEF_V2));
            retList.add(podMonitorInfo);
         }
         return retList;
      }
   }


   /**
    * Looks up one pod by GUID and returns the V2 model, built from the V2 store and definitions. A
    * null lookup returns null rather than throwing. A GUID that resolves to the local pod is
    * reported as not found, so only remote pods are exposed here.
    */
   public PodMonitorInfoV2 getPodMonitorInfoV1(String id) {
      try {
         enforcePodReadPermission();
         FederationUtil.enforcePodFederationInitialized();
         PodMonitorInfoV2 podMonitorInfo = null;
         DALObjectStore.DALPartialObject po = this.readPodStore.getByObjectGUID(id);
         if (po != null) {
            if (FederationUtil.getLMVLocalPodGuid().equals(po.getObjectId())) {
               // The pod id corresponds to local pod, throw not found error
               throw new EntityNotFoundException("monitor.remote-pod.find.error", null,
                  id, new ObjectNotFound());
            }
            podMonitorInfo = new PodMonitorInfoV2();
            MappingUtils.read(podMonitorInfo, GlobalDataEntityDefinition.PodEntityDefinition.POD_READ_ENTITY_DEF, po);
            podMonitorInfo.setEndpoints(getPodEndpointHealth(PodMonitorInfoV2.PodEndPointDataV2.class,
               po.getObjectId(), this.multiStoreV2, PodMonitorEntityDefinition.POD_ENDPOINT_HEALTH_DEF_V2));
         }

         return podMonitorInfo;
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         // A missing pod becomes a not-found error carrying the requested id. Any other data-layer
         // failure below becomes a server error instead.
         throw new EntityNotFoundException("monitor.remote-pod.find.error", null, id, e);
      } catch (DataLayerException e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new UnexpectedServerException("monitor.remote-pod.find.error", null, e);
      }
   }

   /**
    * Builds one endpoint object for each health record whose AD_TO_POD_CN equals podCn, and
    * returns an empty list when none match. T is created reflectively so one loop serves both
    * endpoint classes. This needs an accessible no-argument constructor, and any reflection
    * failure is wrapped in UnexpectedServerException.
    */
   private <T extends PodMonitorInfo.PodEndPointData> List<T> getPodEndpointHealth(
      Class<T> t, String podCn,
      DALObjectStore multiStore, DALEntityDefinition endPointHealthDef) {
      List<T> retList = new ArrayList<T>();
      AttrFilter filter = AttrFilter.Equals(PodMonitorEntityDefinition.AD_TO_POD_CN, podCn);
      try (DALObjectStore.DALPagedResult pagedResult = multiStore.filter(filter)) {
         while (pagedResult != null && pagedResult.hasMore()) {
            DALObjectStore.DALPartialObject po = pagedResult.next(1).get(0);
            final T podEndPointData;
            try {
               podEndPointData = t
                  .getDeclaredConstructor()
                  .newInstance();
            } catch (Exception ex) {
               throw new UnexpectedServerException("monitor.create.instance.unexpected.error",
                  null, ex);
            }
            // Three mappings are applied to the same record in turn: the common pod-endpoint
            // attributes, then the version-specific health attributes, then the round-trip-time
            // attributes.
            MappingUtils.read(podEndPointData,
               GlobalDataEntityDefinition.PodEndpointEntityDefinition.POD_ENDPOINT_ENTITY_DEF, po);
            MappingUtils.read(podEndPointData, endPointHealthDef, po);
            MappingUtils.read(podEndPointData, PodMonitorEntityDefinition.POD_RTT_DEF, po);
            retList.add(podEndPointData);
         }
         return retList;
      }
   }

   /**
    * Requires FEDERATED_LDAP_VIEW on at least one folder. Each public method runs this check
    * before touching any store.
    */
   private void enforcePodReadPermission() {
      this.permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
         "monitor.pod.read.permission.error", null, null,
         List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
   }
}
