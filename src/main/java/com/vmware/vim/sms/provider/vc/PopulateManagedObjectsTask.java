/*
 * Refreshes cache-database tables from inventory data held in a shared map. run pulls lists and a
 * parent map out of vcDataMap and passes them, in a fixed order, to one method per entity type.
 * Each of those methods empties its type's table and reinserts the rows inside its own
 * transaction. Clusters and resource pools are enriched by following parentId links in parentMap,
 * which is keyed by entity ID and whose values carry entityId, parentId, entityType and name;
 * makeAncestorList does the walk and filterAncestorList picks out entries by type. The resource
 * pool ancestor lists are also put back into vcDataMap. Any failure is recorded in the inherited
 * error field and rethrown.
 */
package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference.EntityType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class creates and populates helper tables with cached attributes of entities. 
 * <p>
 * NOTE: entityId, parentId of entity are key to this process.
 */
public class PopulateManagedObjectsTask extends VcProviderTask {

    private static final Log log = LogFactory.getLog(PopulateManagedObjectsTask.class);
    /**
     * This map is both input and output: run reads its lists and maps, and populateResourcePools
     * adds the "resourcePoolAncestorMap" entry to the same instance, so the caller's map is
     * changed.
     */
    private HashMap<String, Object> vcDataMap = null;
    private SqlMapClient cacheDbClient = null;

    /**
     * Caps the number of parent hops in makeAncestorList, so that a cycle in the parentId links
     * throws instead of looping forever; the check comes after each hop, so the throw happens on
     * hop 257.
     */
    private static final int MAX_ANCESTOR_CHECK_LOOPS = 256;

    // this maps the resource pool ID to the ordered list of resource pool IDs
    // among its ancestors, starting with the resource pool itself.
    private final HashMap<String, List<String>> resourcePoolAncestorMap = new HashMap<String, List<String>>();


    /**
     * Only the references are stored. The inventory maps are read later, when run executes, and
     * entity maps inside them are changed in place by the cluster and datastore steps.
     */
    public PopulateManagedObjectsTask(HashMap<String, Object> vcDataMap, SqlMapClient cacheDbClient) {
        this.vcDataMap = vcDataMap;
        this.cacheDbClient = cacheDbClient;
    }

    /**
     * Main processing routine of this task
     */
     @Override
     @SuppressWarnings("unchecked")
     public void run() {
      // The steps run in this order and each commits on its own. An exception stops the remaining
      // steps, while tables already committed keep their new contents.
      try {
          // A missing key yields null here, and the for-each in the called method then throws
          // NullPointerException, which the catch below wraps.
          populateDatacenters((List<HashMap>)vcDataMap.get("datacenterEntityList"), cacheDbClient);
          populateClusters((List<HashMap>)vcDataMap.get("clusterEntityList"), 
                  (HashMap<String, HashMap>)vcDataMap.get ("parentMap"), cacheDbClient);
          // The same parentMap feeds both the cluster and the resource pool steps; it is the only
          // source of parent links and entity types used by the ancestor walks.
          populateResourcePools ((HashMap<String, HashMap>)vcDataMap.get ("parentMap"), cacheDbClient);         
          populateHosts((List<HashMap>)vcDataMap.get("hostList"), cacheDbClient);
          populateStoragePods((List<HashMap>)vcDataMap.get("storagePodList"), cacheDbClient);
          populateDatastores((List<HashMap>)vcDataMap.get("datastoreList"), 
                  (Map)vcDataMap.get("datastoreSystemCapabilityMap"), 
                  (Map)vcDataMap.get("datastoreCustomCapabilityMap"), cacheDbClient);
          populateVms((List<HashMap>)vcDataMap.get("vmList"),cacheDbClient);

      } catch (Exception e) {
          // error is inherited from VcProviderTask and is set before the rethrow, so the failure
          // stays on the task object after run exits abnormally.
          error = e;
          log.error("PopulateManagedObjectsTask Failed : ", e);
          throw new RuntimeException(e);
      }
  }

    /**
     *  Populate datacenter table.
     *
     * @param datacenterEntityList
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateDatacenters (List<HashMap> datacenterEntityList, 
            SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating datacenter entity table...");
        try {
            // Every populate method follows this pattern: start a transaction, clear the type's
            // table through "truncate_table" with the type name as parameter, insert, then commit.
            // The finally block calls endTransaction, which in iBATIS rolls back when commit was
            // not reached, so a failed refresh leaves the table's previous rows in place.
            cacheDbClient.startTransaction ();
            cacheDbClient.delete("truncate_table",
                    EntityType.datacenter.name());
            // Each map is passed unchanged as the insert parameter. An empty list leaves the table
            // empty after the truncate.
            for (Object entity : datacenterEntityList) {
                cacheDbClient.insert ("insert_datacenter", entity);
            }

            cacheDbClient.commitTransaction ();
        } finally {
            cacheDbClient.endTransaction ();
        }
        log.debug("Populated datacenter entity table");
    }

    /**
     *  Populate cluster table.
     *
     * @param clusterEntityList
     * @param parentMap
     * @param cacheDbClient
     * @throws SQLException
     */
    @SuppressWarnings("unchecked")
	private void populateClusters (List<HashMap>  clusterEntityList,
            Map parentMap, 
            SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating cluster entity table...");
        try {
            cacheDbClient.startTransaction ();
            cacheDbClient.delete("truncate_table",
                    EntityType.cluster.name());

            for (Object entity : clusterEntityList) {
                HashMap entityMap = (HashMap)entity;
                String entityId = (String)entityMap.get("entityId");
                // The ancestor list begins with the cluster itself. For example, cluster c1 under
                // folder f1 under datacenter d1 gives [c1, f1, d1], and filtering by datacenter
                // leaves [d1].
                List<String> datacenterList = filterAncestorList (makeAncestorList(entityId, parentMap), 
                        parentMap, EntityType.datacenter);

                // Exactly one datacenter ancestor is required. Zero or several throws before
                // commit, so the whole cluster refresh rolls back.
                if (datacenterList.size() != 1) {
                    throw new RuntimeException("Cluster " + entityId + " has invalid num datacenter(s) " + datacenterList.size());
                }             
                String datacenterId = datacenterList.get(0);
                // The lookup cannot miss here: filterAncestorList has already dereferenced
                // parentMap for this ID.
                String datacenterName = (String) ((HashMap)parentMap.get(datacenterId)).get("name");
                // The cluster's own map from vcDataMap gains these two keys, which insert_cluster
                // can then read.
                entityMap.put("datacenterEntityId", datacenterId);
                entityMap.put("datacenter", datacenterName);

                cacheDbClient.insert ("insert_cluster", entityMap);
            }

            cacheDbClient.commitTransaction ();
        } finally {
            cacheDbClient.endTransaction ();
        }
        log.debug("Populated cluster entity table");
    }

    /**
     *  Populate resourcePool table.
     * @param parentMap
     * @param cacheDbClient
     * @throws SQLException
     */
    @SuppressWarnings("unchecked")
	private void populateResourcePools (Map parentMap, SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating resourcePool entity table...");

        try {
            cacheDbClient.startTransaction ();
            cacheDbClient.delete("truncate_table",
                    EntityType.resourcePool.name());

            /*
             * Walk the list of inventory items, finding the resource pools,
             * and store the details in the cache table
             */
            for (Object entityMapObj: parentMap.values()) {
                HashMap entityData = (HashMap) entityMapObj;
                // Every entry must have a non-null entityType, or toString throws
                // NullPointerException.
                if (!entityData.get("entityType").toString()
                                         .equals(EntityType.resourcePool.name())) {
                    continue;
                }
               
                final String entityId = (String) entityData.get("entityId");
                List<String> ancestorList = makeAncestorList (entityId, parentMap);
                // A list of size 1 holds only the pool itself, which means its parentId was null
                // or it is not a key in parentMap.
                if (ancestorList.size() <= 1) {
                    throw new RuntimeException ("Resourcepool " + entityId + " does not have a parent!. AncestorList size = " + ancestorList.size());
                }
              
                // The list keeps the nearest-first order and starts with the pool itself, for
                // example [rp3, rp2, root pool].
                List<String> rpAncestorList = filterAncestorList (ancestorList, 
                        parentMap, EntityType.resourcePool);
               
                log.trace ("Storing ancestorList for  resourcepool = " + entityId);
                // The same map instance is later stored into vcDataMap, so these lists remain
                // reachable from there.
                resourcePoolAncestorMap.put(entityId, rpAncestorList);
               
                // Build the path from the resource pool ancestors; it is
                // prefixed with the host or cluster name below.
                String namePath = "";
                // Prepending each name turns the nearest-first list into a root-first path. For
                // pools named Child, Parent and Resources, the loop yields
                // "/Resources/Parent/Child".
                for (String ancestorId : rpAncestorList) {
                    namePath = "/" + (String) ((HashMap)parentMap.get(ancestorId)).get("name") + namePath;
                }
               
                String rootName = null;
                String hostName = null;
                String clusterName = null;                   
                String hostEntityId = null;
                String clusterEntityId = null;
                // This uses the String overload with the literal type "computeResource". A pool
                // under a standalone host has one such ancestor, while a pool under a cluster is
                // expected to have a cluster ancestor instead.
                List<String> hostList = filterAncestorList (ancestorList, 
                        parentMap, "computeResource");
                List<String> clusterList = filterAncestorList (ancestorList, 
                        parentMap, EntityType.cluster);               
                // The host branch takes precedence: when exactly one computeResource ancestor
                // exists, the cluster list is not consulted.
                if (hostList.size() == 1) {
                    final String computeResourceId = hostList.get(0);
                   
                    // This is a linear scan of the whole inventory for each pool. The first host
                    // whose parentId equals the computeResource ID wins, because of the break.
                    for (Object mapObj : parentMap.values()) {
                        HashMap entData = (HashMap) mapObj;
                        log.trace ("entityId = " + entData.get("entityId")
                                + ", parentId = " + entData.get("parentId")
                                + ", entityType = " + entData.get("entityType")
                       );
                        if (entData.get("parentId") != null
                            && entData.get("parentId").toString().equals (computeResourceId) 
                            && entData.get("entityType").toString()
                                .equals (EntityType.host.name())) {
                            
                            hostEntityId = entData.get("entityId").toString();
                            break;
                        }
                    }
                    // A computeResource with no host child throws, and the whole resource pool
                    // refresh rolls back.
                    if (hostEntityId == null) {
                        throw new RuntimeException("resourcePool with computeResource parent "
                                + " doesn't have a host! "
                                + "resourcePoolId = " + entityId
                                + " computeResourceId = " + computeResourceId
                        );
                    }
                    // Only one of hostName and clusterName is ever set; the other stays null in
                    // the inserted row, which shows which branch applied.
                    rootName = hostName = (String) ((HashMap)parentMap.get(hostEntityId)).get("name");               
                } else {
                    // Reached when there are zero or several computeResource ancestors, in which
                    // case exactly one cluster ancestor is required.
                    if (clusterList.size() != 1) {
                        throw new RuntimeException ("Unexpected resourcePool parent(s)"
                                + " resourcePoolId = " + entityId
                                + " num host(s) = " + hostList.size()
                                + " num cluster(s) = " + clusterList.size()
                        );
                    }
                    clusterEntityId = clusterList.get(0);
                    rootName = clusterName = (String)((HashMap)parentMap.get(clusterEntityId)).get("name");                                
                }

                // For example, host "esx01" with path "/Resources/Child" gives
                // "esx01:/Resources/Child".
                namePath = rootName + ":" + namePath;
                            
                // A fresh map is used, so only these seven keys reach insert_resourcePool and
                // entityData itself is not changed.
                HashMap rpVals = new HashMap();
                rpVals.put("entityId", entityId);
                rpVals.put("name", entityData.get("name"));
                rpVals.put("path", namePath);
                rpVals.put("host", hostName);
                rpVals.put("hostEntityId", hostEntityId);
                rpVals.put("cluster", clusterName);
                rpVals.put("clusterEntityId", clusterEntityId);
                
                cacheDbClient.insert ("insert_resourcePool", rpVals);
            }
            
            // Add the resourcePoolAncestors to the vcDataMap
            vcDataMap.put("resourcePoolAncestorMap", resourcePoolAncestorMap);

            if (log.isDebugEnabled()) {
                log.debug("Retrieved " + resourcePoolAncestorMap.size() 
                        + " resource pool ancestors");
            }

            cacheDbClient.commitTransaction ();
        } finally {
            cacheDbClient.endTransaction ();
        }
        log.debug("Populated resourcePool entity table");
    }

    /**
     *  Populate host table.
     * @param hostList
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateHosts(List<HashMap> hostList, SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating host information...");
        try {
            cacheDbClient.startTransaction ();
            cacheDbClient.delete("truncate_table",
                    EntityType.host.name());
            // Host maps are inserted as given, with no enrichment.
            for (Object host : hostList) {
                cacheDbClient.insert("insert_host", host);
            }
            cacheDbClient.commitTransaction ();
        } finally {
            cacheDbClient.endTransaction ();
        }
        log.debug("Populated host information");
    }

    /**
     *  Populate storagePod table.
     * @param storagePodList
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateStoragePods(List<HashMap> storagePodList, SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating storage pod information...");
        try {
            cacheDbClient.startTransaction ();
            cacheDbClient.delete("truncate_table",
                    EntityType.storagePod.name());
            for (Object storagePod : storagePodList) {
                cacheDbClient.insert ("insert_storagePod", storagePod);
            }
            cacheDbClient.commitTransaction (); 
            } finally {
                cacheDbClient.endTransaction ();
            }
        log.debug("Populated storage pod information");
    }

    /**
     * Populate datastore table.
     * @param datastoreList
     * @param datastoreSystemCapabilityMap
     * @param datastoreCustomCapabilityMap
     * @param cacheDbClient
     * @throws SQLException
     */
    @SuppressWarnings("unchecked")
	private void populateDatastores (
            List<HashMap> datastoreList, 
            Map datastoreSystemCapabilityMap,
            Map datastoreCustomCapabilityMap,
            SqlMapClient cacheDbClient) throws SQLException {    
        log.debug("Populating datastore information...");
        try {
            cacheDbClient.startTransaction ();
            cacheDbClient.delete("truncate_table",
                    EntityType.datastore.name());
            // Each datastore map is enriched in place with capability keys before it is inserted.
            for (Object o : datastoreList) {
                HashMap m = (HashMap)o;
                populateAttributesIntoDatastore(datastoreSystemCapabilityMap,
                        datastoreCustomCapabilityMap, m);
                cacheDbClient.insert ("insert_datastore", m);
            }             
            cacheDbClient.commitTransaction ();
        } finally {
            cacheDbClient.endTransaction ();
        }
        log.debug("Populated datastore information");
    }    

    /**
     * @param datastoreSystemCapabilityMap
     * @param datastoreCustomCapabilityMap
     * @param m
     */
    @SuppressWarnings("unchecked")
	private void populateAttributesIntoDatastore(
            Map datastoreSystemCapabilityMap,
            Map datastoreCustomCapabilityMap, Map m) {
        // The lookup key is read from "ENTITY_ID", not from "entityId" as the other steps do; both
        // capability maps are keyed by this value.
        String entityId = (String)m.get("ENTITY_ID");
        // Either capability map may be null or may lack this datastore, and in that case the keys
        // are simply not added.
        if (datastoreSystemCapabilityMap != null) {
            String systemCapabilityWithNamespace = 
                (String)datastoreSystemCapabilityMap.get(entityId);
            if (systemCapabilityWithNamespace != null) {
                // The value has the form namespace#capability. For example, "ns#gold" sets
                // vasaProviderNamespace to "ns" and systemCapability to "gold". A value without
                // "#" yields one token, and tokens[1] then throws ArrayIndexOutOfBoundsException.
                String[] tokens = systemCapabilityWithNamespace.split("#");
                m.put("systemCapability", tokens[1]);
                m.put("vasaProviderNamespace",tokens[0]); //implicit setting of namespace
            }
        }
        
        if (datastoreCustomCapabilityMap != null) {
            String customCapability = (String)datastoreCustomCapabilityMap.get(entityId);
            if (customCapability != null) {
                m.put("customCapability", customCapability);
            }
        }
    }
    
    /**
     *  Populate vm table.
     * @param vmList
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateVms(List<HashMap> vmList,SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating VM information...");
        try {
            cacheDbClient.startTransaction ();
            cacheDbClient.delete("truncate_table",
                    EntityType.vm.name());
            // VM maps are inserted unchanged.
            for (Object vm : vmList) {
                cacheDbClient.insert ("insert_vm", vm);
            }
           cacheDbClient.commitTransaction (); 
        } finally {
            cacheDbClient.endTransaction ();
        }
        log.debug("Populated VM information");
    }

    /**
     * Utility method to traverse the parent relationship of the provided
     * <var>entityId</var> and make a list of all parents
     * 
     * @param entityId
     * @param parentMap
     * @return ArrayList starting with <var>entityId</var> itself, followed by
     *      its ancestors, nearest one first
     */
    private ArrayList<String> makeAncestorList (String entityId, Map parentMap) {
      	log.trace ("traversing ancestors, starting with " + entityId);
      	
    	ArrayList<String> ancestorList = new ArrayList<String>();
    	//
    	// Catch the NULL case.  Just return with
    	// the empty array
    	//
    	if (entityId == null) {
    		return ancestorList;
    	}
    	
        // The entity itself is always the first element, even when it is not a key in parentMap.
        ancestorList.add (entityId);

        String currentEntity = entityId;
        int numLoops = 0;
        // The walk stops when the parentId is null or when the current ID is not a key in
        // parentMap; in the second case that ID has still been added as the last element. For
        // example, c1→f1→d1, with d1's parentId null, gives [c1, f1, d1].
        while (parentMap.containsKey (currentEntity)) {
            log.trace ("current Entity = " + currentEntity);
            Object parentId = ((HashMap)parentMap.get (currentEntity)).get("parentId");
            log.trace ("parentId = " + parentId);
            if (parentId == null) {
                break;
            }
            ancestorList.add (parentId.toString());
            currentEntity = parentId.toString();
            numLoops++;
            
            // numLoops counts parents added, so the throw happens once more than 256 parents have
            // been appended.
            if (numLoops > MAX_ANCESTOR_CHECK_LOOPS) {
                throw new RuntimeException ("Too many loops while traversing parent relationships!");
            }
        }
        log.trace ("done traversing ancestors...");
        return ancestorList;
    }

    /**
     * Utility method to traverse the list of ancestors ID
     * and filter out entities which do not match the given
     * type
     * 
     * @param ancestorList
     * @param parentMap
     * @param filterType
     * @return filtered List containing the ancestors which match
     *      <var>filterType</var> only.
     */
    private ArrayList<String> filterAncestorList (List<String> ancestorList, 
            Map parentMap, 
            EntityType filterType) {
        // Delegates using the enum's name, so it matches the entityType strings stored in
        // parentMap.
        return filterAncestorList (ancestorList, parentMap, filterType.name());
    }

    /**
     * Utility method to traverse the list of ancestors ID
     * and filter out entities which do not match the given
     * type
     * 
     * @param ancestorList
     * @param parentMap
     * @param filterType
     * @return filtered List containing the ancestors which match
     *      <var>filterType</var> only.
     */
    private ArrayList<String> filterAncestorList (List<String> ancestorList, Map parentMap, String filterType) {
      	log.trace ("traversing ancestors to filter ...");
        ArrayList<String> filteredList = new ArrayList<String>();
        // The input order is kept, so the filtered list is still nearest-first.
        for (String entityId : ancestorList) {
            // Every ID must be a key in parentMap with a non-null entityType; otherwise a
            // NullPointerException is thrown, for example for a trailing ancestor ID that
            // makeAncestorList added but parentMap lacks.
            if (((String)((HashMap)parentMap.get(entityId)).get("entityType")).equals(filterType)) {
                filteredList.add(entityId);
            }            
        }
        log.trace ("done traversing ancestors to filter ...");        
        return filteredList;
    }
}
