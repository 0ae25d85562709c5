/*
 * Supplies lookup maps and input checks for global session queries. It maps pod GUIDs to and from
 * pod common names, maps site common names to GUIDs, and marks which pod is local. Every map is
 * rebuilt by listing the store on each call, so it reflects the data at that moment. The
 * validation methods accept null as meaning no filter and otherwise throw REST exceptions.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.federation.util.FederationUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GlobalSessionHelper {
   private final DALObjectStore podStore;
   private final DALObjectStore siteStore;
   private final FSPHelper fspHelper;
   private final GlobalEntitlementManager globalEntitlementManager;

   @Autowired
   public GlobalSessionHelper(DefaultDALContext defaultDALContext, FSPHelper fspHelper) {
      // Both stores fetch only the object GUID attribute. The common name comes from each entry's
      // object id.
      this.podStore = GlobalLDAPObjectStoreFactories.POD.createObjectStore(defaultDALContext,
              AttrDefn.asList(EntityDefinition.OBJECT_GUID));
      this.siteStore = GlobalLDAPObjectStoreFactories.SITE.createObjectStore(defaultDALContext,
            AttrDefn.asList(EntityDefinition.OBJECT_GUID));
      this.fspHelper = fspHelper;
      // The entitlement manager is created here rather than injected.
      this.globalEntitlementManager = new GlobalEntitlementManager();
   }

   /**
    * Fills both caller-supplied maps in one pass. For example, a pod with GUID g and common name c
    * yields g→c and c→g. An existing entry with the same key is overwritten.
    */
   public void populatePodIdAndCnMaps(Map<String, String> podIdToCnMap, Map<String, String> podCnToIdMap) {
      try (DALPagedResult dalPagedResult = podStore.list()) {
         for (DALPartialObject podPartialObject : dalPagedResult) {
            podIdToCnMap.put(podPartialObject.get(EntityDefinition.OBJECT_GUID),
                    podPartialObject.getObjectId());

            podCnToIdMap.put(podPartialObject.getObjectId(),
                    podPartialObject.get(EntityDefinition.OBJECT_GUID));
         }
      }
   }

   public Map<String, String> getSiteCnToIdMap() {
      try (DALPagedResult dalPagedResult = siteStore.list()) {
         Map<String, String> siteCnToIdMap = new HashMap<>();
         for (DALPartialObject sitePartialObject : dalPagedResult) {
            siteCnToIdMap.put(sitePartialObject.getObjectId(),
                  sitePartialObject.get(EntityDefinition.OBJECT_GUID));
         }

         return siteCnToIdMap;
      }
   }

   /**
    * Null means no user filter. A group id is rejected, and an unknown id is reported as a missing
    * user carrying that id.
    */
   public void validateUserId(String userId) {
      if (userId == null) {
         return;
      }

      try {
         if (fspHelper.isGroup(userId)) {
            throw new BadPayloadException("inventory.global.session.group.id.only.error", null, null);
         }
      } catch (EntityNotFoundException e) {
         throw new EntityNotFoundException("inventory.user.find.error", null, userId);
      }
   }

   /**
    * Null returns null, meaning no pod filter. Otherwise the GUID must be a key in the map,
    * usually one filled by populatePodIdAndCnMaps, or EntityNotFoundException is thrown.
    */
   public String validatePodIdAndGetCn(String podId, Map<String, String> podIdToCnMap) {
      if (podId == null) {
         return null;
      }

      return Optional.ofNullable(podIdToCnMap.get(podId))
              .orElseThrow(() -> new EntityNotFoundException(
                      "inventory.pod.find.error", null, podId));
   }

   /**
    * Wraps the manager's result, which may be null when no entitlement has that common name.
    */
   public Optional<GlobalEntitlement> getGlobalEntitlementByCn(String globalEntitlementCn) {
      return Optional.ofNullable(globalEntitlementManager.getGlobalEntitlement(globalEntitlementCn));
   }

   public Map<String, Boolean> getPodIdToIsLocalPodMap() {
      String localPodCn = FederationUtil.getLMVLocalPodGuid();

      try (DALPagedResult dalPagedResult = podStore.list()) {
         Map<String, Boolean> podIdToIsLocalPodMap = new HashMap<>();

         for (DALPartialObject podPartialObject : dalPagedResult) {
            // The local pod value is compared with the pod's object id (its common name), while
            // the resulting map is keyed by GUID.
            boolean isLocalPod = localPodCn.equals(podPartialObject.getObjectId());
            podIdToIsLocalPodMap.put(podPartialObject.get(EntityDefinition.OBJECT_GUID), isLocalPod);
         }

         return podIdToIsLocalPodMap;
      }
   }
}
