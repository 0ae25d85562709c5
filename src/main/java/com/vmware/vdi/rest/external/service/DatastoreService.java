package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.DatastoreInfo;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.vcwrapper.VcCachingManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Lists the datastores of a virtual center from its VC cache.
 */
@Service
public class DatastoreService {

   private static final Logger LOGGER = Logger.getLogger(DatastoreService.class);

   private final VDIContext vdiContext;

   @Autowired
   public DatastoreService(VDIContext vdiContext) {
      this.vdiContext = vdiContext;
   }

   /**
    * The datastores that a host or cluster reaches: those of the cluster, or of the compute
    * resource the host belongs to. A datastore's path is the path of that compute resource and its
    * name, as desktop pools name the datastores they use.
    *
    * @param vcenterId virtual center id (the objectGUID of its entry)
    * @param hostOrClusterId moid of a host or of a cluster (compute resource)
    * @param accessibleOnly true to leave out the datastores the management server reports inaccessible
    * @return the datastores, in the order the compute resource lists them
    */
   public List<DatastoreInfo> listDatastoresByHostOrCluster(String vcenterId, String hostOrClusterId,
                                                            boolean accessibleOnly) {
      final String vcCn;
      try {
         vcCn = VirtualCenterUtil.getCnFromVcGuid(vdiContext, vcenterId);
      } catch (ADAMServerException e) {
         LOGGER.debug("Unable to read the virtual center " + vcenterId, e);
         throw new UnexpectedServerException("external.datastore.list.unexpected.error", null, e);
      }
      final VcCachingManager vccache = VcCachingManager.getInstance(vcCn);
      CachedComputeResource computeResource = vccache.getComputeResource(hostOrClusterId);
      if (computeResource == null) {
         CachedHostSystem host = vccache.getHostSystem(hostOrClusterId);
         if (host != null) {
            computeResource = vccache.getComputeResource(host.getParentComputeResourceMoid());
         }
      }
      if (computeResource == null) {
         throw new EntityNotFoundException("external.host-or-cluster.find.error", null, hostOrClusterId);
      }

      final List<DatastoreInfo> datastores = new ArrayList<>();
      final List<String> datastoreMoids = computeResource.getDatastoreMoids();
      if (datastoreMoids == null) {
         return datastores;
      }
      for (String moid : datastoreMoids) {
         CachedDatastore datastore = vccache.getDatastore(moid);
         if (datastore == null || (accessibleOnly && !Boolean.TRUE.equals(datastore.getSummaryAccessible()))) {
            continue;
         }
         DatastoreInfo info = new DatastoreInfo();
         info.setId(moid);
         info.setName(datastore.getSummaryName());
         info.setPath(computeResource.getFullVcPath() + "/" + datastore.getSummaryName());
         datastores.add(info);
      }
      return datastores;
   }
}
