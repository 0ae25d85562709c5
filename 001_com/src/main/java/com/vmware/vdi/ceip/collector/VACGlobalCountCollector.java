/*
 * Produces a single "hzn_infrastructure" record, keyed by the product instance id, that holds
 * counts of VCs, connection servers, security servers and clusters. The first three counts come
 * from directory object stores opened through one DefaultDALContext. The try-with-resources closes
 * that context before the cluster count starts. The cluster count walks the VC cache instead.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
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

import java.util.List;
import java.util.Map;

/**
 * VAC global counts collector.
 */
public class VACGlobalCountCollector implements ICollector {
   /**
    * Logger for this class.
    */
   private static final Logger logger = Logger.getLogger(VACGlobalCountCollector.class);

   /**
    * Integer view of the "pae-VDMSecurityServer" attribute with a default of 0; it is used only to
    * build the equals and not-equals filters in sample().
    */
   private static final AttrDefn<Integer> securityServerTypeDefn = new AttrDefn<Integer>(
      "$type", "pae-VDMSecurityServer", LDAPAttrTransform.INT, 0, new LDAPAttrDefn.LDAPAttrProperty[0]);

   @Override
   public IRecordList sample() {
      final IRecordList recordList = RecordFactory.getInstance().getRecordList();
      final IRecord r = RecordFactory.getInstance().getVacRecord("hzn_infrastructure", CEIP.getProductInstanceId());
      final Map<String, Object> body = r.getBody();
      // Count VCs, connection servers and security servers; a type value of 1 marks a security server
      try (DefaultDALContext dc = DefaultDALContext.get()) {
         body.put("num_vc", countAll(dc, LocalLDAPObjectStoreFactories.VIRTUAL_CENTER));
         // num_cs and num_ss count the same server properties store, using complementary filters
         // on the same attribute definition.
         body.put("num_cs", countFiltered(dc, LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
            AttrFilter.NotEquals(securityServerTypeDefn, 1)));
         body.put("num_ss", countFiltered(dc, LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
            AttrFilter.Equals(securityServerTypeDefn, 1)));
      }
      // Runs after the DAL context has been closed and reads only the VC cache.
      body.put("num_esx_clusters", countEsxClusters());

      recordList.add(r);
      return recordList;
   }

   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   /**
    * Counts the compute resources flagged as clusters across every cached VC. Cache misses are
    * caught at three levels: a missing resource skips only that resource, unreadable MOIDs skip
    * only that VC, and an empty VC cache returns 0. For example, VC A with three resources, two of
    * them clusters, plus VC B with unreadable MOIDs gives 2.
    */
   private int countEsxClusters() {
      int esxClusterCount = 0;
      try {
         for (final String vcGuid : CachedVC.getGuids()) {
            try {
               for (final String moid : CachedComputeResource.getMoids(vcGuid)) {
                  try {
                     final CachedComputeResource cachedComputePresource = CachedComputeResource.get(vcGuid, moid);
                     if (cachedComputePresource.isCluster()) {
                        esxClusterCount++;
                     }
                  } catch (final NotInCacheException nice) {
                     if (logger.isTraceEnabled()) {
                        logger.trace("Unable to read compute resource " + moid);
                     }
                  }
               }
            } catch (final NotInCacheException nice) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Unable to read MOIDs for VC " + vcGuid);
               }
            }
         }
      } catch (final NotInCacheException nice) {
         logger.debug("No VCs in cache");
      }
      return esxClusterCount;
   }


   private int countFiltered(DALContext idc, DALObjectStoreFactory<?> factory, AttrFilter attrFilter) {
      // The store is opened with no attribute definitions because only the count of matching
      // entries is needed.
      return factory.createObjectStore(idc, AttrDefn.emptyCollection()).countWithFilter(attrFilter);
   }

   private int countAll(DALContext idc, DALObjectStoreFactory<?> factory ) {
      // Counts every entry in the store, with no filter.
      return factory.createObjectStore(idc, AttrDefn.emptyCollection()).count();
   }
}
