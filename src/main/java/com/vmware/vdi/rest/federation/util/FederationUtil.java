package com.vmware.vdi.rest.federation.util;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.federation.exception.InvalidStateException;

/**
 * The pod federation (cloud pod architecture) as the REST API checks it before a federated
 * operation; the state itself is read by the vlsi server's FederationUtil.
 */
public final class FederationUtil {

   private FederationUtil() {
   }

   /** True once the pod federation is initialized (linked mode enabled in the global configuration). */
   public static boolean isPodFederationInitialized() {
      return com.vmware.vdi.vlsi.server.federation.FederationUtil.isPodFederationInitialized();
   }

   /**
    * The GUID of this pod in the pod federation (the common name of its pod entry in the global
    * configuration); null where the local linked-mode configuration holds none.
    */
   public static String getLMVLocalPodGuid() {
      return LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
   }

   /**
    * The API's ID of this pod: the objectGUID of its pod entry in the global configuration; null
    * where the pod is in no federation or its entry cannot be read.
    */
   public static String getLocalPodId() {
      String localPodCn = getLMVLocalPodGuid();
      if (localPodCn == null) {
         return null;
      }
      try {
         DALObjectStore podStore = GlobalLDAPObjectStoreFactories.POD.createObjectStore(DefaultDALContext.get(),
               AttrDefn.asList(EntityDefinition.OBJECT_GUID));
         return podStore.get(localPodCn).get(EntityDefinition.OBJECT_GUID);
      } catch (ObjectNotFound | DataLayerException e) {
         return null;
      }
   }

   /** Refuses the call with InvalidStateException (409) unless the pod federation is initialized. */
   public static void enforcePodFederationInitialized() {
      if (!isPodFederationInitialized()) {
         throw new InvalidStateException("federation.pod-federation.uninitialized.error", null);
      }
   }
}
