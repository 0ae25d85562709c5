/*
 * Works out, for sets of VMFS or NFS datastores, which ones the storage behind them makes
 * unsuitable for performance-based DRS moves, by asking the VASA provider that owns the backing
 * storage. Each entry point first sorts datastores by type, since VMFS maps to StorageLun backings
 * and NFS to StorageFileSystem backings, and datastores of different types are never compared.
 * Backings are looked up either through QueryMapper or through the shared static queryManager,
 * their provider id is derived from the backing id, and that provider's VasaClient answers the
 * correlation question. The pairwise entry points return a recommended/non-recommended result or a
 * single boolean, while retrieveDrsMigrationCapability groups backings per provider and gets
 * non-recommended sets, and retrieveDatastoreBackingPoolMapping only delegates pool lookups.
 * setQueryManager must run before any method that reads queryManager, because that field starts
 * out null.
 */
package com.vmware.vim.sms.qs;

import com.vmware.vim.binding.impl.sms.storage.DatastorePairImpl;
import com.vmware.vim.binding.impl.sms.storage.DatastoreSetImpl;
import com.vmware.vim.binding.impl.sms.storage.DrsMigrationCapabilityResultExImpl;
import com.vmware.vim.binding.impl.sms.storage.DrsMigrationCapabilityResultImpl;
import com.vmware.vim.binding.sms.fault.NoCommonProviderForAllBackings;
import com.vmware.vim.binding.sms.fault.ProviderNotFound;
import com.vmware.vim.binding.sms.storage.DatastorePair;
import com.vmware.vim.binding.sms.storage.DatastoreSet;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResultEx;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.EntitySet;
import com.vmware.vim.sms.domain.storage.DatastoreBackingPoolMapping;
import com.vmware.vim.sms.domain.storage.StorageDrsMigrationCapabilityResult;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stateless apart from the static queryManager, so every method is static and all callers share
 * the one injected QueryManager.
 */
public class SDRSMigrationCapabilityRetriever {
   
   private static final Log log = LogFactory.getLog(SDRSMigrationCapabilityRetriever.class);
   /**
    * Shared by every caller and null until setQueryManager runs; the single-pair check,
    * splitDatastoresByType and everything built on it dereference it directly.
    */
   private static QueryManager queryManager;
   
   /**
    * Type strings from the type queries are tested with String.matches against this value; since
    * it has no regex metacharacters, that amounts to an exact, case-sensitive whole-string match.
    * It is also a key of the map from splitDatastoresByType.
    */
   private static final String VMFS_DATASTORE_TYPE = "VMFS";
   /**
    * Matched like the VMFS constant; it selects StorageFileSystem as the backing type in
    * getDatastoreBackingType.
    */
   private static final String NFS_DATASTORE_TYPE = "NFS";
   
   /**
    * Replaces the manager for all later calls in the process, because the field is static.
    */
   public static void setQueryManager(QueryManager queryManager) {
       SDRSMigrationCapabilityRetriever.queryManager = queryManager;
   }
   
   /**
    * Sorts the datastores by type, compares every unordered pair within each type through
    * processDatastores, and merges the outcomes: VMFS pairs come first, then NFS pairs. A VMFS
    * datastore is never paired with an NFS one, and datastores of any other type are dropped.
    */
   public static DrsMigrationCapabilityResult retrieveDrsMigrationCapabilityForPerformanceEx(
                                   ManagedObjectReference[] datastores,
                                   Map<String, VasaProviderImpl> providerUidToImplMap,
                                   AdapterServer adapterServer,
                                   Map< String, Integer > providerNamespaceMap) throws Exception {
      
      if(log.isDebugEnabled()) {
         log.debug("[retrieveDrsMigrationCapabilityForPerformanceEx] Getting types of all input datatores");
      }
      
      //0. get all the input datastore types
      Map<String,String> dsTypeMap = QueryMapper.getInstance().queryDatastoreType(datastores);
      List<String> vmfsDsList = new ArrayList<String>();
      List<String> nfsDsList  = new ArrayList<String>();
      
      // Entries whose type is neither VMFS nor NFS fall through both branches and are ignored
      // without notice.
      for (final Iterator<Map.Entry<String, String>> entries =
                             dsTypeMap.entrySet().iterator();entries.hasNext();) {
          Map.Entry<String, String> thisEntry = entries.next();
          if(thisEntry.getValue().matches(VMFS_DATASTORE_TYPE)) {
             vmfsDsList.add(thisEntry.getKey());
          } else if (thisEntry.getValue().matches(NFS_DATASTORE_TYPE)) {
             nfsDsList.add(thisEntry.getKey());
          }
      }
      
      if(log.isDebugEnabled()) {
         log.debug("[retrieveDrsMigrationCapabilityForPerformanceEx] number of VMFS datastores - " +
                    vmfsDsList.size()+ " number of NFS datastores - " + nfsDsList.size());
      }
      
      // These two lists gather pairs from both types, unlike the per-type lists inside
      // processDatastores.
      List<DatastorePair> recommendedDsList = new ArrayList<DatastorePair>();
      List<DatastorePair> nonRecommendedDsList = new ArrayList<DatastorePair>();
      DrsMigrationCapabilityResult drsMigrationCapabilityResultVmfs = null;
      DrsMigrationCapabilityResult drsMigrationCapabilityResultNfs = null;
    
      //1. Process the VMFS datastores
      if(vmfsDsList.isEmpty()) { 
         if(log.isDebugEnabled()) {
            log.debug("[retrieveDrsMigrationCapabilityForPerformanceEx] No VMFS datastores specified!");
         }
      }else { 
         drsMigrationCapabilityResultVmfs = processDatastores(vmfsDsList,VMFS_DATASTORE_TYPE,
                                                    providerUidToImplMap,providerNamespaceMap,
                                                    adapterServer);
         recommendedDsList.addAll(Arrays.asList(drsMigrationCapabilityResultVmfs.getRecommendedDatastorePair()));
         nonRecommendedDsList.addAll(Arrays.asList(drsMigrationCapabilityResultVmfs.getNonRecommendedDatastorePair()));
      }
      
      //2. Process the NFS datastores
      if(nfsDsList.isEmpty()) { 
         if(log.isDebugEnabled()) {
            log.debug("[retrieveDrsMigrationCapabilityForPerformanceEx] No NFS datastores specified!");
         }
      }else { 
         drsMigrationCapabilityResultNfs = processDatastores(nfsDsList,NFS_DATASTORE_TYPE,
                                                    providerUidToImplMap,providerNamespaceMap,
                                                    adapterServer);
         recommendedDsList.addAll(Arrays.asList(drsMigrationCapabilityResultNfs.getRecommendedDatastorePair()));
         nonRecommendedDsList.addAll(Arrays.asList(drsMigrationCapabilityResultNfs.getNonRecommendedDatastorePair()));
      }
      
      // With no VMFS or NFS input, the result still holds two zero-length arrays rather than
      // nulls.
      DrsMigrationCapabilityResult drsMigrationCapabilityResult = new  DrsMigrationCapabilityResultImpl();
      drsMigrationCapabilityResult.setRecommendedDatastorePair(recommendedDsList.toArray(new DatastorePair[recommendedDsList.size()]));
      drsMigrationCapabilityResult.setNonRecommendedDatastorePair(nonRecommendedDsList.toArray(new DatastorePair[nonRecommendedDsList.size()]));
      
      return drsMigrationCapabilityResult;
   }
   
   /**
    * Gets the backings of all datastores of one type in a single query, then asks a provider about
    * each unordered pair once. Each pair goes into the recommended or the non-recommended list.
    * The list must not be empty, because of the comma trim below.
    */
   private static DrsMigrationCapabilityResult processDatastores(List< String > dsList,
                                                                 String dsType,
                                                                 Map<String, VasaProviderImpl> providerUidToImplMap,
                                                                 Map<String,Integer> providerNamespaceMap,
                                                                 AdapterServer adapterServer) throws Exception {
      if(log.isDebugEnabled()) {
         log.debug("[processDatastores] Getting backing for all "+ dsType + " datatores");
      }
      
      // Builds the query argument as quoted ids joined by commas: for ids a and b the builder
      // holds "a","b", with a trailing comma.
      StringBuilder dsStr = new StringBuilder();
      for(String s : dsList) {
         dsStr.append("\"").append(s).append("\"").append(",");
      }
      // Drops the last trailing comma; with one id x this leaves just "x" in quotes.
      String dsString = dsStr.substring(0,dsStr.length()-1);
      
      //1. Get the backings for all datastores of the given type
      Map<String,String> dsBackingMap = QueryMapper.getInstance().retrieveDatastoreBacking(dsType,dsString,providerNamespaceMap);
      String dsBackingType = getDatastoreBackingType(dsType);
      
      //2. For each pair of entries of the map, check the recommendation
      List<DatastorePair> recommendedDsList = new ArrayList<DatastorePair>();
      List<DatastorePair> nonRecommendedDsList = new ArrayList<DatastorePair>();
      // Reused for every pair; it is always reassigned before being read.
      boolean recommended = false;
      // Holds "src#dst" keys of pairs already evaluated. Checking both orders makes each unordered
      // pair count once, so n datastores give n(n-1)/2 provider evaluations: for A, B and C these
      // are A#B, A#C and B#C, in map iteration order.
      List<String> comparedpairs = new ArrayList<String>();
      
      for (final Map.Entry<String,String> srcEntry : dsBackingMap.entrySet()) {
         for (final Map.Entry<String,String> dstEntry : dsBackingMap.entrySet()) {
            // Map.Entry equality compares both key and value, and map keys are unique, so this
            // clause only skips a datastore paired with itself.
            if(!(srcEntry.equals(dstEntry)) && 
               (!(comparedpairs.contains(srcEntry.getKey() + "#" + dstEntry.getKey()))) &&
               (!(comparedpairs.contains(dstEntry.getKey() + "#" + srcEntry.getKey())))) {
               //each pair of distinct datastores is compared only once
               recommended = getRecommendation(srcEntry,dstEntry,dsBackingType,providerUidToImplMap,adapterServer);
               if(recommended) {
                  // The pair keeps the orientation in which it was first met, which depends on the
                  // HashMap-style iteration order of dsBackingMap.
                  recommendedDsList.add(new DatastorePairImpl(QueryMapperUtil.getMoRefFromQsId(srcEntry.getKey()),
                                                              QueryMapperUtil.getMoRefFromQsId(dstEntry.getKey())));
               }else { 
                  nonRecommendedDsList.add(new DatastorePairImpl(QueryMapperUtil.getMoRefFromQsId(srcEntry.getKey()),
                                                                 QueryMapperUtil.getMoRefFromQsId(dstEntry.getKey())));
               }
               comparedpairs.add(srcEntry.getKey() + "#" + dstEntry.getKey());
            } 
         }
      }
      
      // Runs before the lists are copied into arrays; the logging is a no-op unless debug is
      // enabled.
      logDrsMigrationCapabilityResult(recommendedDsList, nonRecommendedDsList);
      return new DrsMigrationCapabilityResultImpl(
            recommendedDsList.toArray(new DatastorePair[recommendedDsList.size()]),
            nonRecommendedDsList.toArray(new DatastorePair[nonRecommendedDsList.size()]));
   }

   /**
    * The casts to DatastorePairImpl hold because its only caller, processDatastores, builds every
    * pair as DatastorePairImpl. Messages carry the caller's [processDatastores] tag.
    */
   private static void logDrsMigrationCapabilityResult(
         List<DatastorePair> recommendedDsList,
         List<DatastorePair> nonRecommendedDsList) {
      if(log.isDebugEnabled()) {
         log.debug("[processDatastores] Total number of Recommended Datastore Pair - " + recommendedDsList.size());
         for(DatastorePair pair : recommendedDsList) {
            log.debug("[processDatastores] Recommended DatastorePair - " + ((DatastorePairImpl)pair).getDatastore1().getValue() +
                      " & " +((DatastorePairImpl)pair).getDatastore2().getValue());
         }
         log.debug("[processDatastores] Total number of NonRecommended Datastore Pair - " + nonRecommendedDsList.size());
         for(DatastorePair pair : nonRecommendedDsList) {
            log.debug("[processDatastores] NonRecommended DatastorePair - " + ((DatastorePairImpl)pair).getDatastore1().getValue() +
                      " & " +((DatastorePairImpl)pair).getDatastore2().getValue());
         }
      }
   }

   /**
    * Exact, case-sensitive mapping: VMFS gives StorageLun, NFS gives StorageFileSystem, and any
    * other string gives null.
    */
   private static String getDatastoreBackingType(String dsType) {
      
      String backingType = null;
      if(dsType.equals(VMFS_DATASTORE_TYPE)) {
         backingType = "StorageLun";
      } else if(dsType.equals(NFS_DATASTORE_TYPE)) {
         backingType = "StorageFileSystem";
      }
      return backingType;
   }

   /**
    * Returns true when the two datastores count as not correlated, which makes them recommended.
    * Every backing token of the source is tried against every token of the destination. The first
    * same-provider pair that the provider reports as correlated returns false. The first pair
    * whose providers differ returns true at once, so any later token pairs are not checked. Only
    * when all token pairs share a provider and none is correlated does control reach the final
    * true.
    */
   private static boolean getRecommendation(final Map.Entry<String, String> srcEntry,
                                            final Map.Entry<String, String> dstEntry,
                                            String backingType,
                                            Map<String, VasaProviderImpl> providerUidToImplMap,
                                            AdapterServer adapterServer) throws Exception {
      
      if(log.isDebugEnabled()) {
         log.debug("[getRecommendation] Checking whether " + srcEntry.getKey() + " and " + 
                   dstEntry.getKey() +" are correlated");
      }
      
      String srcProviderId;
      String srcEntityQsId;
      String srcEntityId;
      String dstProviderId;
      String dstEntityQsId;
      String dstEntityId;
      
      String srcBacking = srcEntry.getValue();
      String dstBacking = dstEntry.getValue();
      
      // Splitting on single spaces can produce empty tokens from leading or doubled spaces, and
      // those are skipped by the isEmpty checks.
      String[] srcDsBacking = srcBacking.split(" ");
      String[] dstDsBacking = dstBacking.split(" ");
      if(log.isDebugEnabled()) {
         log.debug("[getRecommendation] srcDsBacking -" +Arrays.toString(srcDsBacking) +
                  " dstDsBacking -"+Arrays.toString(dstDsBacking));
      }
      for (String sourceBacking: srcDsBacking) {
         if (!sourceBacking.isEmpty()) {{
            // A token with no '#' makes srcIds[1] throw ArrayIndexOutOfBoundsException, and that
            // exception is not caught here.
            String[] srcIds = sourceBacking.split("#");
            srcEntityId = srcIds[1]; // to be used in client side invocation
            srcEntityQsId = srcIds[0]; //to be used as input for determining the provider associated with the entity 
            
            //for a given entity, retrieve the name of provider
            srcProviderId = QueryMapperUtil.getProviderIdFromQsId(srcEntityQsId);
            for (String destinationBacking : dstDsBacking) {
               if (!destinationBacking.isEmpty()) {
                  String[] dstIds = destinationBacking.split("#");
                  dstEntityId = dstIds[1]; // to be used in client side invocation
                  dstEntityQsId = dstIds[0]; //to be used as input for determining the provider associated with the entity 
                  
                  dstProviderId = QueryMapperUtil.getProviderIdFromQsId(dstEntityQsId);
                  if(log.isDebugEnabled()) {
                     log.debug("[getRecommendation] srcEntityId - " + srcEntityId + " srcProviderId - " + srcProviderId +
                               " dstEntityId" + dstEntityId + " dstProviderId - " + dstProviderId);
                  }
                  // Only backings that share a provider can be compared, because the question is
                  // sent to one provider's VasaClient.
                  if(srcProviderId.equals(dstProviderId)) {
                     
                     boolean isRecommended =
                        invokeDrsApiOnProvider(srcProviderId,srcEntityId,dstEntityId,
                                               backingType,providerUidToImplMap,adapterServer);
                     //If any pair of backings is correlated, return false.
                     if(!isRecommended) {
                        if(log.isDebugEnabled()) {
                           log.debug("[getRecommendation] Given two datastores are correlated - returning false");
                        }
                        return false;
                     }
                     
                  } else {
                     //If both belong to different VASA providers, backings are not correlated.
                     if(log.isDebugEnabled()) {
                        log.debug("[getRecommendation] Both datastore backings come from different VASA providers. Returning true (nonCorrelated)");
                     }
                     return true;
                  }
                }
            }
          }
        }
      }
      if(log.isDebugEnabled()) {
         log.debug("[getRecommendation] Given two datastores are not correlated - returning true");
      }
      //all backings of src are not correliated to any of the backings of dst
      return true;
   }
   
   /**
    * Looks up the provider by id and forwards both entity ids, with getIdFromVasaEntityId applied
    * to each, and the backing type to its VASA client. Callers read true as recommended, meaning
    * not correlated. An id absent from providerUidToImplMap leaves provider null, so the
    * getVasaClient call fails.
    */
   private static boolean invokeDrsApiOnProvider(String srcProviderId,
                                                 String srcEntityId,
                                                 String dstEntityId,
                                                 String backingType,
                                                 Map<String, VasaProviderImpl> providerUidToImplMap,
                                                 AdapterServer adapterServer) throws Exception {
      
      VasaProviderImpl provider = providerUidToImplMap.get(srcProviderId);
      VasaClient vasaClient = provider.getVasaClient();
      return vasaClient.queryDRSMigrationCapabilityForPerformance(
                                           QueryMapperUtil.getIdFromVasaEntityId(srcEntityId),
                                           QueryMapperUtil.getIdFromVasaEntityId(dstEntityId),backingType);
   }

   /* 
    * The query used to fetch the backing entities is built by appending the
    * datastore type to the given queryName.
    */
   public static boolean retrieveDrsMigrationCapabilityForPerformance(
         ManagedObjectReference srcDsMoRef, ManagedObjectReference dstDsMoRef,
         String queryName,
         Map<String, VasaProviderImpl> providerUidToImplMap,
         AdapterServer adapterServer,
         Map< String, Integer > providerNamespaceMap) throws QsQueryException,
         NotFound, ProviderNotFound, NoCommonProviderForAllBackings, Exception {

      // Declared up front and filled by the steps below; the two id arrays are typed copies of the
      // query results.
      Object[] srcObj;
      String[] srcEntityIds;
      Object[] dstObj;
      String[] dstEntityIds;
      String xqueryName;
      String datastoreType;
      String backingType;
      
      if(log.isDebugEnabled()) {
         log.debug("[retrieveDrsMigrationCapabilityForPerformance] for " + srcDsMoRef + " and " +dstDsMoRef);
      }
      
      // Reads the static queryManager, so setQueryManager must have run first.
      String srcDsType = queryManager.retrieveDatastoreType(srcDsMoRef);
      String dstDsType = queryManager.retrieveDatastoreType(dstDsMoRef);
      // Mixed types cannot be compared because they have different backing types; InvalidArgument
      // reports only the source datastore's value.
      if (srcDsType.equals(dstDsType)) {
         datastoreType = srcDsType; 
      }else {
         //datastores are of different types, so throw an exception.
         log.error("Both datastores should be of the same type!");
         throw new InvalidArgument(srcDsMoRef.getValue());
      }  
      backingType = getDatastoreBackingType(datastoreType);
      
      // The DRS management permission check applies only to LUN backings, that is VMFS; NFS
      // datastores go straight to the provider comparison.
      if(backingType.equals("StorageLun")) {
          
         boolean drsManagementPermitted = checkDrsManangementPermitted(srcDsMoRef, dstDsMoRef,
                                                                 providerNamespaceMap);
          
         // A false here ends the check without any provider call: missing permission on either
         // side makes the pair not recommended.
         if(!drsManagementPermitted) {
             if(log.isDebugEnabled()) {
                log.debug("[retrieveDrsMigrationCapabilityForPerformance] One or more StorageLuns backing source/destination datastores do not have drsManagementPermitted property set. Returning false.");
             }
             return false;
         }
      }
       
      if(log.isDebugEnabled()) {
         log.debug("[retrieveDrsMigrationCapabilityForPerformance] type of both datastores - " + datastoreType +
                   " backing type " + backingType);
      }
      
      //for the given datastores fetch entities through fabric queries 
      String xqueryNameTmp = queryName.concat(datastoreType);
      xqueryName = xqueryNameTmp;
      
      srcObj = QueryMapper.getInstance().retrieveEntityIdsAssociatedWithMo(
                                                srcDsMoRef, xqueryName, providerNamespaceMap);
      
      // A datastore with no backing entities has no provider to ask, so the whole call fails
      // instead of returning a result.
      if(null == srcObj|| srcObj.length == 0) {
         log.error("No datastore backing found!");
         throw new ProviderNotFound();
      }
      
      // System.arraycopy into a String[] checks each element, so a non-String entry in the result
      // throws ArrayStoreException.
      srcEntityIds = new String[srcObj.length];
      System.arraycopy(srcObj, 0, srcEntityIds, 0, srcObj.length);
      
      dstObj = QueryMapper.getInstance().retrieveEntityIdsAssociatedWithMo(
                                                dstDsMoRef, xqueryName, providerNamespaceMap);
      
      if(null == dstObj || dstObj.length == 0) {
         log.error("No datastore backing found!");
         throw new ProviderNotFound();
      }
      
  
      dstEntityIds = new String[dstObj.length];
      System.arraycopy(dstObj, 0, dstEntityIds, 0, dstObj.length);
      
      String srcProviderId;
      String srcEntityQsId;
      String srcEntityId;
      String dstProviderId;
      String dstEntityQsId;
      String dstEntityId;
      
      boolean isRecommended;
      
      // Every source backing is paired with every destination backing, so 2 source and 3
      // destination backings give 6 provider calls at most. The destination QS id and provider are
      // looked up again for each source backing, which means 6 such lookups in that case.
      for (String srcEntityId1 : srcEntityIds) {
            srcEntityId = srcEntityId1;
            
            //for a given entity, retrieve the name of provider
            srcEntityQsId = QueryMapper.getInstance().retrieveVasaQsId(backingType,srcEntityId);
            srcProviderId = QueryMapperUtil.getProviderIdFromQsId(srcEntityQsId);
            for (String dstEntityId1 : dstEntityIds) {
               dstEntityId = dstEntityId1;
               dstEntityQsId = QueryMapper.getInstance().retrieveVasaQsId(backingType,dstEntityId);
               dstProviderId = QueryMapperUtil.getProviderIdFromQsId(dstEntityQsId);
               
               if(log.isDebugEnabled()) {
                  log.debug("[retrieveDrsMigrationCapabilityForPerformance] srcEntityId - " + srcEntityId + " srcProviderId - " + srcProviderId +
                          " dstEntityId" + dstEntityId + " dstProviderId - " + dstProviderId);
               }
               // Unlike getRecommendation, a provider mismatch here does not count as
               // uncorrelated: it throws NoCommonProviderForAllBackings.
               if(srcProviderId.equals(dstProviderId)) {
               
                  isRecommended = invokeDrsApiOnProvider(srcProviderId,srcEntityId,dstEntityId,
                                                         backingType,providerUidToImplMap,adapterServer);
                  //If any pair of backings is correlated, return false.
                  if(!isRecommended) {
                    if(log.isDebugEnabled()) {
                       log.debug("[retrieveDrsMigrationCapabilityForPerformance] Given two datastores are correlated - returning false");
                    }
                    return false;
                 }
            }else {
               //If both backings belong to different providers, there is no common provider to query.
               log.error("Both datastore backings come from different VASA providers");
               throw new NoCommonProviderForAllBackings();
            }
         }
      }
      
      if(log.isDebugEnabled()) {
         log.debug("retrieveDrsMigrationCapabilityForPerformance for given two datastores - true");
      }
      //all backings of src are not correliated to any of the backings of dst
      return true;
   }
   
   
   /**
    * Returns true only when neither datastore has any StorageLun that the named query reports as
    * lacking DRS management permission. A null or empty query result counts as "none lacking". The
    * destination is queried only if the source passed, so a failing source saves one query.
    */
   private static boolean checkDrsManangementPermitted(
         ManagedObjectReference srcDsMoRef, ManagedObjectReference dstDsMoRef,
         Map<String, Integer> providerNamespaceMap) throws Exception {
      
      String xqueryName;
      boolean drsManagementPermitted;
      
      if(log.isDebugEnabled()) {
         log.debug("[checkDrsManangementPermitted] for source datastore - " + srcDsMoRef + 
                   " and destination datastore - " +dstDsMoRef);
      }
      xqueryName = "queryDrsManagementNotPermittedStorageLuns";
      //setting drsManagementPermitted to false, unless proven true
      drsManagementPermitted = false;
     
      // The query name is fixed, so unlike the caller's fabric query it does not depend on
      // datastore type.
      Object obj[] =  QueryMapper.getInstance().retrieveEntityIdsAssociatedWithMo(srcDsMoRef, xqueryName, providerNamespaceMap);
      if(null == obj || obj.length == 0) {
         //query with no object retuned implies all the storageLuns associated with the datastore have DrsManagementPermitted property set
         drsManagementPermitted = true;
      }
      
      if(log.isDebugEnabled()) {
         log.debug("[checkDrsManangementPermitted] drsManagementPermitted for source datastore - " + drsManagementPermitted);
      }
      if(drsManagementPermitted) {
         obj =  QueryMapper.getInstance().retrieveEntityIdsAssociatedWithMo(dstDsMoRef, xqueryName, providerNamespaceMap);
         if(null == obj || obj.length == 0) {
            //query with no object retuned implies all the storageLuns associated with the datastore have DrsManagementPermitted property set
            drsManagementPermitted = true;
         } else {
            // Explicit even though the value was true on entry to this branch, so the destination
            // result alone decides the outcome.
            drsManagementPermitted = false;
         }
         if(log.isDebugEnabled()) {
            log.debug("[checkDrsManangementPermitted] drsManagementPermitted for destination datastore - " + drsManagementPermitted);
         }
      }  
      return drsManagementPermitted;
   }

   /**
    * Groups datastores by type, then by the provider owning their backings, and has each provider
    * report sets of backings it does not recommend together. Only those non-recommended sets are
    * returned, each translated back to datastores. Backings owned by different providers are never
    * compared with each other.
    */
   public static DrsMigrationCapabilityResultEx retrieveDrsMigrationCapability(
         ManagedObjectReference[] datastores, Map<String, VasaProviderImpl> providerUidToImplMap)
         throws Exception {

      if(log.isDebugEnabled()) {
         // The string is built only when debug is on, so the loop costs nothing otherwise.
         logInputDatastores(datastores);
      }
      // The map always has both a VMFS and an NFS key, possibly with empty lists;
      // processDatastoresOfType turns an empty list into an empty result.
      Map<String, List<ManagedObjectReference>> typeDatastoreMap = splitDatastoresByType(datastores);
      List<DatastoreSet> nonRecommendedDatasoreSet = new ArrayList<DatastoreSet>();
      for(Map.Entry<String, List<ManagedObjectReference>> typeDatastore : typeDatastoreMap.entrySet()) {
         List<DatastoreSet> nonRecommendedDatastoresByType = 
            processDatastoresOfType(typeDatastore.getKey(), typeDatastore.getValue(), providerUidToImplMap);
         nonRecommendedDatasoreSet.addAll(nonRecommendedDatastoresByType);
      }
      
      if(log.isDebugEnabled()) {
         logDrsMigrationCapabilityResult(nonRecommendedDatasoreSet);
      }
      
      // No non-recommended sets gives a zero-length array, not null.
      DrsMigrationCapabilityResultEx drsMigrationCapabilityResult = new  DrsMigrationCapabilityResultExImpl();
      drsMigrationCapabilityResult.setNonRecommendedDatastoreSet(
                                 nonRecommendedDatasoreSet.toArray(new DatastoreSet[nonRecommendedDatasoreSet.size()]));
      return drsMigrationCapabilityResult;
   }

   /**
    * Renders the ids as a bracketed list by appending a comma after each one and then turning the
    * last character into the closing bracket. For a and b this turns "[a,b," into "[a,b]"; with no
    * input only the opening bracket is there, so "]" is appended to give "[]".
    */
   private static void logInputDatastores(ManagedObjectReference[] datastores) {
      StringBuilder logStr = new StringBuilder("[");
      for(ManagedObjectReference datastore : datastores) {
         logStr.append(datastore.getValue());
         logStr.append(",");
      }
      if(logStr.length() == 1) {
         logStr.append("]");
      } else {
         logStr.replace(logStr.length()-1, logStr.length(), "]");
      }
      log.debug("[logInputDatastores] Input datastores: " + logStr.toString());
   }

   /**
    * Uses the same trailing-comma replacement, one level deeper. Sets {a,b} and {c} build
    * "[[a,b],[c]," and end as "[[a,b],[c]]".
    */
   private static void logDrsMigrationCapabilityResult(List<DatastoreSet> nonRecommendedDatasoreSet) {
      StringBuilder logStr = new StringBuilder("[");
      for(DatastoreSet datastoreSet : nonRecommendedDatasoreSet) {
         logStr.append('[');
         ManagedObjectReference[] morDatastores = datastoreSet.getDatastore();
         for (int i = 0; i < morDatastores.length; ++i) {
            if (0 != i) {
               logStr.append(',');
            }
            logStr.append(morDatastores[i].getValue());
         }
         logStr.append("],");
      }
      if(logStr.length() == 1) {
         logStr.append("]");
      } else {
         logStr.replace(logStr.length()-1, logStr.length(), "]");
      }
      log.debug("[logDrsMigrationCapabilityResult] Non-recommeneded datastore sets: " + logStr.toString());
   }
   
   /**
    * Public helper that reads the static queryManager. The returned map has exactly two keys, VMFS
    * and NFS. Datastores of other types, or ones the type query does not return, are left out.
    * Because it is a HashMap, callers iterate the two types in no specified order.
    */
   public static Map<String,List<ManagedObjectReference>> splitDatastoresByType(
                              ManagedObjectReference[] datastores)  throws Exception {

      if(log.isDebugEnabled()) {
         log.debug("[splitDatastoresByType] Getting types of all input datatores");
      }
      
      //0. get all the input datastore types
      Map<ManagedObjectReference,String> dsTypeMap = queryManager.queryDatastoreType(Arrays.asList(datastores));
      List<ManagedObjectReference> vmfsDsList = new ArrayList<ManagedObjectReference>();
      List<ManagedObjectReference> nfsDsList  = new ArrayList<ManagedObjectReference>();
      
      for (Map.Entry<ManagedObjectReference,String> entry : dsTypeMap.entrySet()) {
          if(entry.getValue().matches(VMFS_DATASTORE_TYPE)) {
             vmfsDsList.add(entry.getKey());
          } else if (entry.getValue().matches(NFS_DATASTORE_TYPE)) {
             nfsDsList.add(entry.getKey());
          }
      }
      
      if(log.isDebugEnabled()) {
         log.debug("[splitDatastoresByType] number of VMFS datastores - " +
                    vmfsDsList.size()+ " number of NFS datastores - " + nfsDsList.size());
      }
      
      Map<String, List<ManagedObjectReference>> typeDatastoresMap = 
                  new HashMap<String, List<ManagedObjectReference>>();
      typeDatastoresMap.put(VMFS_DATASTORE_TYPE, vmfsDsList);
      typeDatastoresMap.put(NFS_DATASTORE_TYPE, nfsDsList);
      
      return typeDatastoresMap;
   }
   
   /**
    * Null or empty input returns an empty list without querying. Otherwise the backings come
    * grouped as provider id, then backing id, then datastore, and each provider's group is
    * processed on its own. The resulting sets are concatenated in map iteration order.
    */
   private static List<DatastoreSet> processDatastoresOfType(String dsType,
                                                 List<ManagedObjectReference> dsList,
                                                 Map<String, VasaProviderImpl> providerUidToImplMap) 
                                                   throws Exception {
      if (dsList != null && !dsList.isEmpty()) {
         // 1. Get DS -> Backings mapping for each VP
         Map<String, Map<String, ManagedObjectReference>> providerDatastoreBackingMap =
            queryManager.getDrsDatastoreBackingsByProvider(dsList, dsType); 
         
         // 2. For each VP, (VP->DS Backings) pair is processed for recommendations
         List<DatastoreSet> nonRecommendedDatastoresByType = new ArrayList<DatastoreSet>();
         for (Map.Entry<String, Map<String, ManagedObjectReference>> providerDatastoreBacking : 
            providerDatastoreBackingMap.entrySet()) {
            List<DatastoreSet> nonRecommendedDatastoresByProvider = 
               processDatastoreBackingsOfProvider(providerDatastoreBacking.getKey(), 
                                                  providerDatastoreBacking.getValue(), dsType, providerUidToImplMap);
            nonRecommendedDatastoresByType.addAll(nonRecommendedDatastoresByProvider);
         }
         return nonRecommendedDatastoresByType;
      } else {
         if(log.isDebugEnabled()) {
            log.debug("[processDatastoresOfType] No " + dsType + " datastores specified!");
         }
         return new ArrayList<DatastoreSet>();
      }
   }
   
   /**
    * Sends all of one provider's backing ids for this type to invokeDrsApi and maps the returned
    * backing sets back to datastores. After SyncUtil.filterOutInvalidStrings, a count of exactly
    * one means there is nothing to pair, so that case returns early; no other count is
    * short-circuited.
    */
   private static List<DatastoreSet> processDatastoreBackingsOfProvider(String providerId,
                                                 Map<String, ManagedObjectReference> dsBackingDatastoreMap,
                                                 String dsType,
                                                 Map<String, VasaProviderImpl> providerUidToImplMap) 
                                                   throws Exception {
      
      String[] dsBackings = dsBackingDatastoreMap.keySet().toArray(new String[0]);
      dsBackings = SyncUtil.filterOutInvalidStrings(dsBackings);
      if(dsBackings.length == 1) {
         if(log.isDebugEnabled()) {
            // Only for the log: takes the first datastore from the unfiltered map's values.
            ManagedObjectReference datastore = 
               dsBackingDatastoreMap.values().toArray(new ManagedObjectReference[0])[0];
            log.debug("[processDatastoreBackingsOfProvider] Skipping the lone datastore(" + datastore +
                     ") available for procissing using provider :" + providerId);
         }
         return new ArrayList<DatastoreSet>();
      }
      
      if(log.isDebugEnabled()) {
         log.debug("[processDatastoreBackingsOfProvider] Processing " + dsBackings.length +
                  " datastore backings using provider :" + providerId);
      }
      
      // The key here is the provider id that queryManager grouped by, so it has to match a key of
      // providerUidToImplMap.
      VasaProviderImpl provider = providerUidToImplMap.get(providerId);
      EntitySet[] nonRecommendedEntitySet = invokeDrsApi(provider, dsBackings, dsType);
      return constructNonRecommendedDatastoreSet(nonRecommendedEntitySet, dsBackingDatastoreMap);
   }
   
   /**
    * Picks the provider API by the highest VASA version both sides support. Version 3 or later
    * gets all backings in one bulk call. Older versions are queried pair by pair with i < j, so n
    * backings cost n(n-1)/2 calls, which is 6 for 4 backings. Each non-recommended pair becomes a
    * two-element EntitySet.
    */
   private static EntitySet[] invokeDrsApi(VasaProviderImpl provider, String[] dsBackings, String dsType)
                                                                      throws Exception {
      VasaClient.Version version = provider.getVersionInfo().getMaxCommonVASAVersionSupported();
      provider.getVasaProfile();
      VasaClient vasaClient = provider.getVasaClient();
      
      if(isVersion3OrAbove(version)) {
         // use Ex method of drs migration cabability api
         StorageDrsMigrationCapabilityResult result = 
            vasaClient.queryDrsMigrationCapabilityForPerformanceEx(dsBackings);
         return result.getNonRecommendedEntitySet();
      } else {
         // use the original(old) method of drs migration cabability api
         List<EntitySet> nonRecommendedEntitySet = new ArrayList<EntitySet>();
         String dsBackingType = getDatastoreBackingType(dsType);
         for(int i = 0; i < dsBackings.length; i++) {
            String srcBacking = dsBackings[i];
            for(int j = i + 1; j < dsBackings.length; j++) {
               String dstBacking = dsBackings[j];
               boolean recommended = vasaClient.queryDRSMigrationCapabilityForPerformance(
                     QueryMapperUtil.getIdFromVasaEntityId(srcBacking),
                     QueryMapperUtil.getIdFromVasaEntityId(dstBacking), dsBackingType);
               if(!recommended) {
                  // Keeps the full backing strings rather than the ids passed to the provider,
                  // because constructNonRecommendedDatastoreSet looks them up as keys of the
                  // backing-to-datastore map.
                  String[] entityId = new String[] { srcBacking, dstBacking };
                  EntitySet entitySet = new EntitySet();
                  entitySet.setEntityId(entityId);
                  nonRecommendedEntitySet.add(entitySet);
               }
            }
         }
         return nonRecommendedEntitySet.toArray(new EntitySet[0]);
      }
   }

   /**
    * Any version other than version1 and version2 counts as 3 or above, so the bulk Ex call is
    * used for every other constant.
    */
   private static boolean isVersion3OrAbove(VasaClient.Version version) {
      return !(version.equals(VasaClient.Version.version1) ||
               version.equals(VasaClient.Version.version2));
   }

   /**
    * Replaces each backing id in each set with its datastore from the map, keeping the order of
    * the sets and of the ids within them. An id not found in the map becomes a null element in
    * that set. A null or empty input gives an empty list.
    */
   private static List<DatastoreSet> constructNonRecommendedDatastoreSet(
                           EntitySet[] entitySet,
                           Map<String, ManagedObjectReference> backingDatastoreMap) {
      if(entitySet == null || entitySet.length == 0) {
         if(log.isDebugEnabled()) {
            log.debug("[constructNonRecommendedDatastoreSetFromEntitySet] No non-recommended set!!!");
         }
         return new ArrayList<DatastoreSet>();
      }
      
      if(log.isDebugEnabled()) {
         log.debug("[constructNonRecommendedDatastoreSetFromEntitySet] Number of non-recommended sets: " + 
                  entitySet.length);
      }
      
      List<DatastoreSet> datastoreSet = new ArrayList<DatastoreSet>();
      for(EntitySet entity : entitySet) {
         String[] entityId = entity.getEntityId();
         ManagedObjectReference[] datastore = new ManagedObjectReference[entityId.length];
         for(int i = 0; i < entityId.length; i++) {
            datastore[i] = backingDatastoreMap.get(entityId[i]);
         }
         datastoreSet.add(new DatastoreSetImpl(datastore));
      }
      
      return datastoreSet;
   }
   
   /**
    * For each of the two types, queryManager supplies the backing-pool mappings and they are
    * concatenated; type order follows the HashMap from splitDatastoresByType. Datastores of other
    * types do not appear in the result.
    */
   public static DatastoreBackingPoolMapping[] retrieveDatastoreBackingPoolMapping(
                                                          ManagedObjectReference[] datastores)
                                                              throws Exception {
      
      if(log.isDebugEnabled()) {
         logInputDatastores(datastores);
      }
      Map<String, List<ManagedObjectReference>> typeDatastoreMap = splitDatastoresByType(datastores);
      List<DatastoreBackingPoolMapping> datastoreBackingPoolMappings = new ArrayList<DatastoreBackingPoolMapping>();
      for(Map.Entry<String, List<ManagedObjectReference>> typeDatastore : typeDatastoreMap.entrySet()) {
         List<DatastoreBackingPoolMapping> datastoreBackingPoolMappingsByType = 
            queryManager.getDrsDatastoreBackingPoolMappingsForDsType(typeDatastore.getValue(), 
                                                                     typeDatastore.getKey());
         datastoreBackingPoolMappings.addAll(datastoreBackingPoolMappingsByType);
      }
      
      if(log.isDebugEnabled()) {
         logDatastoreBackingPoolMappings(datastoreBackingPoolMappings);
      }
      return datastoreBackingPoolMappings.toArray(
                         new DatastoreBackingPoolMapping[datastoreBackingPoolMappings.size()]);
   }

   /**
    * Writes each mapping as its datastores in one bracket pair and its pool identifiers in the
    * next. Datastore a with pools p and q builds "[[a][p,q]," and ends as "[[a][p,q]]". A null
    * pool array leaves an empty "[]" after the datastores.
    */
   private static void logDatastoreBackingPoolMappings(
                               List<DatastoreBackingPoolMapping> datastoreBackingPoolMappings) {
      StringBuilder logStr = new StringBuilder("[");
      for(DatastoreBackingPoolMapping datastoreBackingPoolMapping : datastoreBackingPoolMappings) {
         logStr.append("[");
         ManagedObjectReference[] morDatastores = datastoreBackingPoolMapping.getDatastore();
         for (int i = 0; i < morDatastores.length; ++i) {
            if (0 != i) {
               logStr.append(',');
            }
            logStr.append(morDatastores[i].getValue());
         }
         logStr.append("][");
         BackingStoragePool[] backingStoragePools = datastoreBackingPoolMapping.getBackingStoragePool();
         if(backingStoragePools != null) {
            for (int i = 0; i < backingStoragePools.length; ++i) {
               if (0 != i) {
                  logStr.append(',');
               }
               logStr.append(backingStoragePools[i].getUniqueIdentifier());
            }
         }
         logStr.append("],");
      }
      if(logStr.length() == 1) {
         logStr.append("]");
      } else {
         logStr.replace(logStr.length()-1, logStr.length(), "]");
      }
      log.debug("[logDatastoreBackingPoolMappings] Datastore backing pool mappings: " + 
               logStr.toString());
   }

}
