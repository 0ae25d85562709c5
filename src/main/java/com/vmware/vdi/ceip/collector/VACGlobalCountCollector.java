/*
 * Builds a single infrastructure record, keyed by the product instance ID, that holds counts of
 * vCenters, connection servers, security servers and ESX clusters plus the product version.
 * Directory counts go through DAL object stores opened within one DefaultDALContext.
 * Try-with-resources closes that context before the cluster count runs. The cluster count instead
 * walks the cached vCenter inventory. The two store helpers differ only in whether a filter is
 * applied.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;

import java.util.Collection;
import java.util.Map;

public class VACGlobalCountCollector implements ICollector {
   private static final Logger log = Logger.getLogger(VACGlobalCountCollector.class);

   /**
    * Integer attribute definitions used only to build the equality filters in sample(); server
    * entries whose attribute equals 1 are counted as security servers or gateways respectively.
    */
   private static final AttrDefn<Integer> securityServerAttr = new AttrDefn<Integer>("$type", "pae-VDMSecurityServer",
         LDAPAttrTransform.INT, 0, new LDAPAttrDefn.LDAPAttrProperty[0]);
   private static final AttrDefn<Integer> gatewayAttr = new AttrDefn<Integer>("$type", "pae-VDMGateway",
         LDAPAttrTransform.INT, 0, new LDAPAttrDefn.LDAPAttrProperty[0]);


   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }


   @Override
   public IRecordList sample() {
      IRecordList records = RecordFactory.getInstance().getRecordList();
      IRecord record = RecordFactory.getInstance().getVacRecord("hzn_infrastructure", CEIP.getProductInstanceId());
      Map<String, Object> body = record.getBody();
      try (DefaultDALContext ctx = DefaultDALContext.get()) {
         body.put("num_vc", countStore(ctx, LocalLDAPObjectStoreFactories.VIRTUAL_CENTER));
         int numServers = countStore(ctx, LocalLDAPObjectStoreFactories.SERVER_PROPERTIES);
         int numGateway = countStoreFiltered(ctx, LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
               AttrFilter.<Integer> Equals(gatewayAttr, 1));
         int numSecServ = countStoreFiltered(ctx, LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
               AttrFilter.<Integer> Equals(securityServerAttr, 1));
         // Connection servers are the server-properties entries left after removing gateways and
         // security servers: 5 entries with 1 gateway and 2 security servers give num_cs 2.
         // Gateways get no field of their own.
         body.put("num_cs", numServers - numGateway - numSecServ);
         body.put("num_ss", numSecServ);
      }
      body.put("num_esx_clusters", countEsxClusters());
      body.put("prod_ver", Version.getVersion());
      records.add(record);
      return records;
   }

/**
 * Counts the cached compute resources that are clusters, across every cached VC. A cache miss for
 * one compute resource, or for one VC's MOID list, skips only that item with trace logging. If the
 * VC list itself is not cached, the result is 0.
 */
private int countEsxClusters() {
   int ret = 0;
   try {
      Collection<String> staticVCGuids = CachedVC.getGuids();
      for (String vcGuid : staticVCGuids) {
         try {
            Collection<String> staticComputeResMoids = CachedComputeResource.getMoids(vcGuid);
            for (String computeResMoid : staticComputeResMoids) {
               try {
                  CachedComputeResource computeRes = CachedComputeResource.get(vcGuid, computeResMoid);
                  if(computeRes.isCluster()){
                     ret++;
                  }
               } catch (NotInCacheException e) {
                  if (log.isTraceEnabled()) {
                     log.trace("Unable to read compute resource " + computeResMoid);
                  }
               }
            }
         } catch (NotInCacheException e) {
            if (log.isTraceEnabled()) {
               log.trace("Unable to read MOIDs for VC " + vcGuid);
            }
         }
      }
   } catch (NotInCacheException e) {
      log.debug("No VCs in cache");
   }
   return ret;
}

   /**
    * Opens a store with no attributes requested, since only the number of matching entries is
    * used.
    */
   private int countStoreFiltered(final DALContext ctx, final DALObjectStoreFactory factory, final AttrFilter filter) {
      return factory.createObjectStore(ctx, AttrDefn.emptyCollection()).countWithFilter(filter);
   }


   private int countStore(final DALContext ctx, final DALObjectStoreFactory factory) {
      return factory.createObjectStore(ctx, AttrDefn.emptyCollection()).count();
   }

}
