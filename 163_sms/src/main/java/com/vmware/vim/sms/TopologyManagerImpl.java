/*
 * Answers topology queries for a host, VM, datastore, cluster or datacenter by running named
 * iBATIS SqlMap statements against a cache database and assembling the returned edge rows into a
 * Map of nodes and edges. queryTopology checks out a read client from the DataMapper given to
 * init, validates the entity, then calls retrieveTopology. retrieveTopology first finds the hosts
 * tied to the entity and gathers three groups of edges into one list: edges below those hosts,
 * dc/cluster/host edges, and indirect scsiVolume edges. createTopologyResult turns that list into
 * deduplicated nodes and edges; scsiVolume and scsiAdapter list rows then add properties to
 * matching nodes, and the config's last update time is stamped on the map. init must run before
 * queryTopology, and SQL errors surface as QueryExecutionFault.
 */
package com.vmware.vim.sms;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.impl.sms.EntityReferenceImpl;
import com.vmware.vim.binding.impl.sms.topology.EdgeImpl;
import com.vmware.vim.binding.impl.sms.topology.MapImpl;
import com.vmware.vim.binding.impl.sms.topology.NodeImpl;
import com.vmware.vim.binding.impl.sms.topology.NodePropertyImpl;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.EntityReference.EntityType;
import com.vmware.vim.binding.sms.fault.EntityNotFound;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.list.QueryResult;
import com.vmware.vim.binding.sms.list.RowData;
import com.vmware.vim.binding.sms.topology.Edge;
import com.vmware.vim.binding.sms.topology.Map;
import com.vmware.vim.binding.sms.topology.Node;
import com.vmware.vim.binding.sms.topology.NodeProperty;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.data.DataMapper;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class
TopologyManagerImpl implements TopologyManager {
   
   /**
    * Keys of the parameter HashMaps passed to the SqlMap statements. iBATIS resolves map
    * parameters by key, so each string must match the name the statement uses.
    */
   private String SQLMAP_PARAMETER_ID = "id";

   private String SQLMAP_PARAMETER_TYPE = "type";

   private String SQLMAP_PARAMETER_NAME = "name";

   private String SQLMAP_PARAMETER_ENTITY_LIST = "entityList";

   private String SQLMAP_PARAMETER_RELATED_ENTITY_LIST = "relatedEntityList";

   private String SQLMAP_PARAMETER_HOST_LIST = "hostList";

   private String SQLMAP_PARAMETER_RELATED_ENTITY_TYPE = "relatedEntityType";

   private String SQLMAP_PARAMETER_MOBJ_CONTEXT = "mObjContext";

   // Keywords used in the SQLMAP file for
   // topology queries
   private static String FROM_ENTITY_TYPE = "fromEntityType";

   private static String FROM_ENTITY_ID = "fromEntityId";

   private static String FROM_ENTITY_NAME = "fromEntityName";
   
   private static String FROM_ENTITY_STATUS = "fromEntityStatus";

   private static String TO_ENTITY_TYPE = "toEntityType";

   private static String TO_ENTITY_ID = "toEntityId";

   private static String TO_ENTITY_NAME = "toEntityName";
   
   private static String TO_ENTITY_STATUS = "toEntityStatus";
   
   /**
    * Read from every edge row in createTopologyResult. Unlike the from/to keys,
    * validateEdgeFromQuery does not check that these two keys are present.
    */
   private static String EDGE_STATUS = "edgeStatus";

   private static String EDGE_IS_DIRECT = "isDirect";
   
   /**
    * Column names from scsiVolume list rows that are copied onto topology nodes as properties.
    * Only containsKey is consulted, so the Boolean values carry no meaning, and matching against
    * the metadata property names is exact and case sensitive.
    */
   private static HashMap<String, Boolean> scsiVolumeTopologyPropMap =
         new HashMap<String, Boolean>() {
            {
               put ("CANONICALNAME", true);
               put ("RUNTIMENAME", true);
               put ("DEVICETYPE", true);
               put ("VENDOR", true);
            }
   };
   
   /**
    * Column names from scsiAdapter list rows that become node properties. The rules are the same
    * as for the scsiVolume map: only key presence matters.
    */
   private static HashMap<String, Boolean> scsiAdapterTopologyPropMap =
         new HashMap<String, Boolean>() {
            {
               put ("TYPE", true);
               put ("MODEL", true);
               put ("DRIVER", true);
               put ("PCI", true);
               put ("WWN", true);
               put ("ISCSINAME", true);
            }
   };
   
   private static Log log = LogFactory.getLog (TopologyManagerImpl.class);

   /**
    * Set only by init and used to check out and check in the cache database client for each query.
    */
   private DataMapper dataMapper;

   /**
    * There is one shared instance, so the dataMapper it holds is shared by every caller, and a
    * later init call replaces it for all of them.
    */
   private static TopologyManagerImpl instance;

   public static synchronized TopologyManagerImpl getInstance() {
      /*
       * Singleton pattern: lazily creates the single instance of this class.
       */
      if (instance == null) {
         instance = new TopologyManagerImpl();
      }
      return instance;
   }

   /**
    * Private so that callers can only reach the class through getInstance.
    */
   private TopologyManagerImpl() {
   }

   @Override
   public void init(DataMapper dm) {

      // The reference is stored without any check. queryTopology dereferences it right away, so it
      // needs a non-null mapper.
      this.dataMapper = dm;
   }

   /**
    * Returns the topology map for one entity. It throws InvalidArgument for a bad or unsupported
    * entity, EntityNotFound when get_entity returns no row, and QueryExecutionFault for SQL
    * errors.
    */
   @Override
   public Map queryTopology(EntityReference entity) throws QueryExecutionFault,
            EntityNotFound {
      
      log.debug ("Checking out activeCacheDbClient (READ_MODE)");
      // Checkout happens before the try, so the finally block only checks in a client that was
      // actually obtained. The map is built completely before the check-in runs.
      SqlMapClient dbClient = dataMapper.checkoutActiveCacheDbClient(DataMapper.Mode.READ_MODE); 
      
     
      try {
         // Validation runs first so that only the five supported types reach the topology
         // statements. Later code relies on get_entity having found a row here.
         validateInput(entity, dbClient);
         return retrieveTopology(entity, dbClient);
         
      } finally {
         log.debug ("Checking in activeCacheDbClient");
         dataMapper.checkinActiveCacheDbClient();
      }
   }

   /*
    * Validates the arguments passed to queryTopology()
    */
   @SuppressWarnings("unchecked")
   private void validateInput(EntityReference entity, SqlMapClient dbClient)
            throws EntityNotFound, QueryExecutionFault {

      // A null entity is rejected before any getter is called on it.
      if (entity == null) {
         log.error("Entity is null");
         throw new InvalidArgument("entity");
      }

      // Check that entity is valid and exists in the system
      String entityId = entity.getId();
      EntityType entityType = entity.getType();

      // An empty id counts as missing, the same as a null id, and both are reported as an invalid
      // entity argument.
      if ((entityId == null) || (entityId.length() == 0)
               || (entityType == null)) {
         log.error("Invalid entity");
         throw new InvalidArgument("entity");
      }

      // check input entity type, topology is for host, vm, datastore,
      // cluster and datacenter
      if ((entityType != EntityType.host) && (entityType != EntityType.vm)
               && (entityType != EntityType.datastore)
               && (entityType != EntityType.cluster)
               && (entityType != EntityType.datacenter)) {
         // Every other type ends up here. For example, scsiVolume is rejected with an
         // InvalidArgument naming entityType, even though scsiVolume rows are used later as node
         // properties.
         log.error("Topology query for entity type " + entityType
                  + " is not supported");
         throw new InvalidArgument("entityType");
      }

      // The type is passed as its toString form and the id as given; get_entity then confirms that
      // the entity exists in the cache.
      HashMap parameterMap = new HashMap();
      parameterMap.put(SQLMAP_PARAMETER_TYPE, entity.getType().toString());
      parameterMap.put(SQLMAP_PARAMETER_ID, entity.getId());
      List entityList;

      log.debug("Calling get_entity with parameterMap" + parameterMap);

      try {
         entityList = dbClient.queryForList("get_entity", parameterMap);
         // Only emptiness is checked here; the returned rows are not used in this method.
         if (entityList.size() == 0) {
            throw new EntityNotFound(entity);
         }
      } catch (SQLException ex) {
         log
                  .error ("SQL exception encountered during input validation: ", ex);
         // The SQLException is logged with its stack trace, but it is not attached to the fault
         // that is thrown.
         throw new QueryExecutionFault();
      }
   }

   /*
    * Main method to query and get topology information based on the input
    * entity
    */

   private Map retrieveTopology(EntityReference entity, SqlMapClient dbClient)
            throws QueryExecutionFault, EntityNotFound {

      
      log.debug("Entering retrieveTopology()...");

      // hostTopologyEdgeList ends up holding every edge for the map. hostList is the set of hosts
      // that the dc/cluster/host and scsiVolume indirect-edge queries start from.
      List hostTopologyEdgeList = null;
      List topologyEdgeList = null;
      List scsiVolEdgeList = null;
      List hostList = null;

      try {
       
         log.info("entity: type = " + entity.getType() + " id = "
               + entity.getId());

         // For VM query - get underlying hosts (can be more than one)
         if (entity.getType() == EntityType.vm) {
            // For a VM, the edges come from the VM and its related entities, combined with the
            // hosts found for it. The host list is queried again below because retrieveVmTopology
            // keeps its own host list local.
            hostTopologyEdgeList = retrieveVmTopology(dbClient, entity);

            // Fill the hostList variable with underlying hosts
            // (which is to be used later)
            log.debug("Calling get_topology_hosts_from_vm for vm: "
                  + entity.getId());

            // This host list feeds retrieveDcClusterHostTopology and retrieveScsiVolIndirectEdges
            // further down.
            hostList = dbClient.queryForList("get_topology_hosts_for_vm", entity
                  .getId());

         } else if (entity.getType() == EntityType.datastore) {
            // For Datastore query - get underlying host (can be more than one)

            hostTopologyEdgeList = retrieveDsTopology(dbClient, entity);

            // Fill the hostList variable with underlying hosts
            // (which is to be used later)

            log.debug("Calling get_topology_hosts_from_ds for datastore: "
                  + entity.getId());

            // Same as the VM branch: the datastore's hosts are fetched again for use by the later
            // queries.
            hostList = dbClient.queryForList("get_topology_hosts_for_ds", entity
                  .getId());
         }

         else {
            // For other queries
            if (entity.getType() == EntityType.datacenter) {
               // Fill the hostList variable with underlying hosts
               // (which is to be used later) for host/dc/cluster
               log.debug("Calling get_topology_hosts_for_dc for datacenter: "
                     + entity.getId());

               // Datacenters and clusters only collect hosts here. Their edges below the hosts
               // come from retrieveHostTopology further down.
               hostList = dbClient.queryForList("get_topology_hosts_for_dc",
                     entity.getId());

            } else if (entity.getType() == EntityType.cluster) {

               log
                     .debug("Calling get_topology_hosts_for_cluster for cluster: "
                           + entity.getId());

               hostList = dbClient
                     .queryForList("get_topology_hosts_for_cluster", entity
                           .getId());

            } else if (entity.getType() == EntityType.host) {
               // For host query - the host itself is the only host
               hostList = new ArrayList();
               // A host is its own only host. It is wrapped in the same three-key map (type, id,
               // name) that retrieveVmTopology and retrieveDsTopology build for their entities.
               HashMap entityIdMap = new HashMap();
               entityIdMap.put(SQLMAP_PARAMETER_TYPE, entity.getType()
                     .toString());
               entityIdMap.put(SQLMAP_PARAMETER_ID, entity.getId());
               entityIdMap.put(SQLMAP_PARAMETER_NAME, " ");
               hostList.add(entityIdMap);
            }
            // Retrieve the topology below the collected hosts
            if ((hostList != null) && (!hostList.isEmpty())) {
               // This path passes no starting entities, so only the host-based edges are fetched.
               hostTopologyEdgeList = retrieveHostTopology(dbClient, hostList);
            }
               
            else {
               // When a cluster or datacenter has no hosts, a fresh empty list is used so that the
               // later appends still have a list to add to.
               hostTopologyEdgeList = new ArrayList();
            }
         }

         // get underlying dc,cluster and host
         // information
         topologyEdgeList = retrieveDcClusterHostTopology(dbClient, entity,
               hostList);

         // Add topologyEdgeList(host/dc/cluster)
         // to hostTopologyEdgeList(edges till host)

         for (int i = 0; i < topologyEdgeList.size(); i++) {
            // Appends the dc/cluster/host edges after the below-host edges. Order matters only for
            // duplicates: createTopologyResult keeps the first occurrence of each node and edge
            // key, so earlier rows decide a shared node's name and status.
            hostTopologyEdgeList.add((HashMap) topologyEdgeList.get(i));
         }

         /* 
          * Query for indirect edges for ScsiVolume entity.
          * The indirect edges (or relationship) need to be
          * added to the result map of topology query 
          */
         HashMap mObjContext = new HashMap();
         // This context carries the queried entity's type and id into both indirect-edge
         // statements alongside the host list.
         mObjContext.put(SQLMAP_PARAMETER_TYPE, entity.getType().toString());
         mObjContext.put(SQLMAP_PARAMETER_ID, entity.getId());

         scsiVolEdgeList = retrieveScsiVolIndirectEdges(dbClient, hostList, mObjContext);

         for (int i = 0; i < scsiVolEdgeList.size(); i++) {
            // scsiVolume indirect edges are appended last, so an edge that also appeared earlier
            // keeps its earlier status and direct flag.
            hostTopologyEdgeList.add((HashMap) scsiVolEdgeList.get(i));
         }

         // Now create the Map (com.vmware.vim.binding.sms.topology.Map)
         // from hashMap Array (of edges captured from db)
         QueryResult result = null;
         // Any edge row missing one of the six from/to keys makes createTopologyResult throw,
         // which fails the whole query.
         Map map = createTopologyResult(hostTopologyEdgeList);
         // This fallback runs when no edges came back. For example, a host with nothing below it
         // and no dc or cluster edges yields a one-node map whose node status is unknown.
         if (map.getNode() == null || map.getNode().length == 0) {
            // We have not got any edges from the topology queries
            // populate the edge map with the entity itself.
            log.debug("No edges returned while querying for topology for entity " 
                  + entity);
            log.debug("Adding entity as the only node to the topology map.");
            HashMap parameterMap = new HashMap();
            parameterMap.put(SQLMAP_PARAMETER_TYPE, entity.getType().toString());
            parameterMap.put(SQLMAP_PARAMETER_ID, entity.getId());
            List entityList;
            log.debug("Calling get_entity with parameterMap" + parameterMap);
            // This relies on validateInput having found at least one row with get_entity on the
            // same client, so get(0) is expected to have a row. The type column must name an
            // EntityType constant because createTopologyNode uses valueOf on it.
            entityList = dbClient.queryForList("get_entity", parameterMap);
            HashMap entityMap = (HashMap)(entityList.get(0));
            Node[] nodeList = new NodeImpl[1];
            nodeList[0] = createTopologyNode((String)entityMap.get(SQLMAP_PARAMETER_TYPE), 
                  (String)entityMap.get(SQLMAP_PARAMETER_ID),
                  (String)entityMap.get(SQLMAP_PARAMETER_NAME),
                  "unknown");
            // Only nodes are replaced here; the edge array stays as createTopologyResult set it,
            // which is empty.
            map.setNode(nodeList);
         }
         // Now update the nodes with some properties information
         HashMap<String, Node> entIdToNodeMap = new HashMap<String,Node>();
         for (Node node : map.getNode()) {
            // Keys use the same type-id form as createTopologyResult and updateNodeProperties. For
            // example, type host with id h1 gives the key host-h1.
            entIdToNodeMap.put (node.getEntity().getType().toString() + "-" +  
                  node.getEntity().getId(), node);
         }
         
         // ListManagerImpl is asked for scsiVolume rows relative to the queried entity. A null
         // result is tolerated by updateNodeProperties.
         result = ListManagerImpl.getInstance().
         queryList (entity, EntityType.scsiVolume, null);      
         
         // Properties are only attached to nodes that already exist in the map. List rows whose
         // entity is not a node are ignored.
         updateNodeProperties (result, EntityType.scsiVolume, 
               entIdToNodeMap, scsiVolumeTopologyPropMap);
         
         result = ListManagerImpl.getInstance().
         queryList (entity, EntityType.scsiAdapter, null);      
         
         updateNodeProperties (result, EntityType.scsiAdapter, 
               entIdToNodeMap, scsiAdapterTopologyPropMap);
         
         /*
          * Add the lastUpdatetime to the Map 
          */
         HashMap config = (HashMap) dbClient.queryForObject("get_config");
         java.sql.Timestamp lastUpdateTime = (java.sql.Timestamp)
               config.get("LASTUPDATETIME");
         java.util.Calendar c = java.util.Calendar.getInstance();
         c.setTime(lastUpdateTime);
         map.setLastUpdateTime(c);
         return map;
      
      } catch (SQLException ex) {
         // This handler covers the statements run directly in this method (the host lists,
         // get_entity and get_config); the helper methods wrap their own SQL errors.
         log.error("SQL exception encountered in topology query: ", ex);
         throw new QueryExecutionFault();
      } finally {
         log.debug("Exiting retrieveTopology()...");
      }     
   }
   
   /**
    * Copies selected columns of each list row onto the node keyed mObjType-ENTITYID. Column i of a
    * row pairs with propertyNames[i]. For example, with names [ENTITYID, VENDOR, SIZE], row [v7,
    * X, 10] and the scsiVolume map, the node scsiVolume-v7 receives the single property VENDOR=X.
    * Each row sets the node's property array from that row alone.
    */
   private static void updateNodeProperties (QueryResult result, 
         EntityType mObjType, HashMap<String, Node> entityToNodeMap, 
         HashMap<String, Boolean> topologyPropMap) {
      
      log.debug ("TopologyPropMap length = " +  topologyPropMap.size());
      
      // A missing result or a result with no rows leaves every node unchanged.
      if (result == null || result.getRow() == null) {
         return;
      }
      
      String[] propertyNames =  result.getMetadata().getPropertyName();
      
      for (RowData rowData : result.getRow()) {
         ArrayList<NodeProperty> nodeProperties = new ArrayList<NodeProperty>();
         String entityId = null;
         String[] columns = rowData.getColumn();
         
         for (int colNum=0; colNum<columns.length; colNum++) {
            
            if(topologyPropMap.containsKey(propertyNames[colNum])) {
               NodeProperty np = new NodePropertyImpl ();
               np.setName(propertyNames[colNum]);
               np.setValue(columns[colNum]);
               nodeProperties.add(np);
            }
            // ENTITYID is captured even though it is in neither property map, so it identifies the
            // node without becoming a property itself.
            if(propertyNames[colNum].equals("ENTITYID")) {
               entityId = columns[colNum];
            }
         } // end for (colNum)
         
         if (entityId != null) {
            
            Node node = entityToNodeMap.get(mObjType + "-" +  entityId);
            // A row whose node is absent, or which has no matching columns, does not touch the
            // node's existing properties.
            if (node != null && nodeProperties.size() > 0) {
               node.setProperty(nodeProperties.toArray(new NodeProperty[0]));
            }
         }
      }
   }
   /*
    * Retrieves information of underlying dc,cluster,host to dest entities from
    * db.
    */
   private List retrieveDcClusterHostTopology(SqlMapClient dbClient,
            EntityReference entity, List hostList) throws QueryExecutionFault {

      log.debug("Entering retrieveDcClusterHostTopology()...");

      // Starts as an empty list so that the method still returns a list when there are no hosts.
      // When hosts exist, it is replaced by the query result, and datacenter/cluster edges are
      // appended to that result.
      List topologyEdgeList = new ArrayList();

      try {
         // Build parameterMap for get_topology_dc_cluster_host query
         // if hostlist is not null and has values
         if ((hostList != null) && (hostList.size() > 0)) {

            HashMap parameterMap = new HashMap();
            // The whole host list is passed as one parameter, so each element must be a map with
            // the keys the statement reads, like the host maps built in retrieveTopology.
            parameterMap.put(SQLMAP_PARAMETER_HOST_LIST, hostList);
            
            log.debug("Calling get_topology_dc_cluster_host with parameterMap: "
                  + parameterMap);
            
            topologyEdgeList = dbClient.queryForList(
                  "get_topology_dc_cluster_host", parameterMap);

         }

         // in case of dc and cluster to call related sqlmap.
         if ((entity.getType() == EntityType.datacenter)
                  || (entity.getType() == EntityType.cluster)) {
            // build parameterMap for get_topology_dc_cluster hashMap
            HashMap parameterMap = new HashMap();
            // For a datacenter or cluster, this extra statement runs for the entity itself, even
            // when hostList is empty.
            parameterMap.put(SQLMAP_PARAMETER_TYPE, entity.getType()
                  .toString());
            parameterMap.put(SQLMAP_PARAMETER_ID, entity.getId());
            log.debug("Calling get_topology_dc_cluster with parameterMap: "
                  + parameterMap);
            List dcClusterEdgeList = dbClient.queryForList(
                  "get_topology_dc_cluster", parameterMap);

            // Add dcClusterEdgeList(dc,cluster) to topologyEdgeList
            for (int i = 0; i < dcClusterEdgeList.size(); i++) {
               topologyEdgeList.add((HashMap) dcClusterEdgeList.get(i));
            }
         }
      } catch (SQLException ex) {
         // Wraps SQL errors from both statements into a QueryExecutionFault.
         log.error("SQL exception encountered in list query: ", ex);
         throw new QueryExecutionFault();
      }
      finally {
         log.debug("Exiting retrieveDcClusterHostTopology()...");   
      }

      return topologyEdgeList;
   }

   /*
    * Retrieves the topology edges for the hosts in hostList from db.
    */

   private List retrieveHostTopology(SqlMapClient dbClient, List hostList)
            throws QueryExecutionFault {

      log.debug("Entering retrieveHostTopology()...");

      try {
         // The empty entity list makes retrieveEntityTopology skip the related-entity lookup, so
         // get_topology_from_host runs with an empty entity list and these hosts.
         List entityList = new ArrayList();
         return retrieveEntityTopology(dbClient, entityList, hostList);
      } finally {
         log.debug("Exiting retrieveHostTopology()...");
      }
   }

   /*
    * Retrieves information of underlying host from db.
    */

   private List retrieveVmTopology(SqlMapClient dbClient, EntityReference vm)
            throws QueryExecutionFault {

      log.debug("Entering retrieveVmTopology()...");

      try {

         // first get underlying hosts for this
         // VM from db
         List hostList = dbClient.queryForList("get_topology_hosts_for_vm", vm
               .getId());

         // Build list entityList of type HashMap
         // for VM type to call retrieveEntityTopology
         List entityList = new ArrayList();
         // The VM becomes the single starting entity. Its name is a single space, while its type
         // and id are taken from the reference.
         HashMap entityHash = new HashMap();
         entityHash.put(SQLMAP_PARAMETER_TYPE, vm.getType().toString());
         entityHash.put(SQLMAP_PARAMETER_ID, vm.getId());
         entityHash.put(SQLMAP_PARAMETER_NAME, " ");
         entityList.add(entityHash);

         // Now call generic function retrieveEntityTopology
         return retrieveEntityTopology(dbClient, entityList, hostList);
      } catch (SQLException ex) {
         log.error("SQL exception encountered in retrieveVmTopology: ", ex);
         throw new QueryExecutionFault();

      } finally {
         log.debug("Exiting retrieveVmTopology()...");
      }
   }

   /*
    * Retrieves information of underlying host from db for datastore entity.
    */

   private List retrieveDsTopology(SqlMapClient dbClient,
            EntityReference datastore) throws QueryExecutionFault {

      log.debug("Entering retrieveDsTopology()...");

      try {

         // An IllegalArgumentException is not caught by the SQLException handler, so it reaches
         // the caller unchanged. retrieveTopology only calls this method for datastores.
         if (datastore.getType() != EntityType.datastore) {
            throw new IllegalArgumentException("Invalid entity type passed: "
                  + datastore.getType());
         }

         // first get top host for this ds from db.
         List hostList = dbClient.queryForList("get_topology_hosts_for_ds",
               datastore.getId());

         // built list entityList of type HashMap
         // for datastore type to call retrieveEntityTopology
         List entityList = new ArrayList();
         // The datastore becomes the single starting entity, built with the same three keys as in
         // the VM path.
         HashMap entityHash = new HashMap();
         entityHash.put(SQLMAP_PARAMETER_TYPE, datastore.getType()
               .toString());
         entityHash.put(SQLMAP_PARAMETER_ID, datastore.getId());
         entityHash.put(SQLMAP_PARAMETER_NAME, " ");
         entityList.add(entityHash);

         // call generic function retrieveEntityTopology
         return retrieveEntityTopology(dbClient, entityList, hostList);
      } catch (SQLException ex) {
         log.error("SQL exception encountered in retrieveDsTopology: ", ex);
         throw new QueryExecutionFault();

      } finally {
         log.debug("Exiting retrieveDsTopology()...");
      }
   }

   @SuppressWarnings("finally")
   /*
    * Retrieves related entities of entityList and associated hosts in hostList.
    * entityList is the full list of entities for which the topology view we
    * want on.
    * U.S.E: Called by other "retrieve" topology functions to find entities
    * which
    * exist below / above the entities passed as input.
    * 
    */

   private List retrieveEntityTopology(SqlMapClient dbClient, List entityList,
            List hostList)
            throws QueryExecutionFault {

      // Builds the entity set (the given entities plus their related entities) and runs
      // get_topology_from_host with that set and the host list. The edge rows are returned as the
      // statement produces them.
      log.debug("Entering retrieveEntityTopology()...");

      // Check if the entityList is null
      // If yes, we cannot retrieve the topology and
      // need to return back to caller.

      if (entityList == null) {
         log.debug ("Cannot retrieve entity topology as entityList is null.");
         // A null entityList gives an empty list without touching the database. An empty list
         // still runs the host query below.
         return new ArrayList();
      }

      try {

         List edgeList = null;
         
         HashMap parameterMap = new HashMap();
         
         // This stays empty when entityList is empty, which is the host, datacenter and cluster
         // path.
         List relatedEntityList = new ArrayList();
         // If entityList is not empty,
         // we need to query the database for other related entities.
         
         if ((entityList != null) && (entityList.size() > 0)) {

            parameterMap.put(SQLMAP_PARAMETER_ENTITY_LIST, entityList);
            
            log.debug("Calling get_topology_related_entities with parameterMap: "
                  + parameterMap);
            
            // The related rows come back first, and the starting entities are appended after them.
            // For example, a VM with two related rows yields a three-element list.
            relatedEntityList = dbClient.queryForList(
                  "get_topology_related_entities", parameterMap);
            
            /*
             * The relatedEntityList from the database contains the other
             * entities related to the entities in entityList; we need to
             * add current entities in entityList also to relatedEntityList.
             */
            log.debug("Adding the entity list to related entity list");
            for (int i = 0; i < entityList.size(); i++) {
               HashMap entityHash = (HashMap) entityList.get(i);
               relatedEntityList.add(entityHash);
            }
           
         }
         
         // A fresh map is used so that the entityList key now holds the extended related list
         // rather than the original entities.
         parameterMap = new HashMap();
         parameterMap.put(SQLMAP_PARAMETER_ENTITY_LIST, relatedEntityList);
         parameterMap.put(SQLMAP_PARAMETER_HOST_LIST, hostList);
         log.debug("Calling get_topology_from_host with parameterMap: "
               + parameterMap);
         edgeList = dbClient.queryForList("get_topology_from_host", parameterMap);
         return edgeList;
      } catch (SQLException ex) {
         log.error("SQL exception encountered in retrieveEntityTopology: ", ex);
         // Only SQL errors are translated into QueryExecutionFault; other runtime exceptions pass
         // through unchanged.
         throw new QueryExecutionFault();

      } finally {
         log.debug("Exiting retrieveEntityTopology()...");
      }

   }
   
   /*
    * Retrieves indirect edges for ScsiVolume entity by
    * getting indirect edges for host/scsiAdapter and
    * indirect edges for dc/cluster.
    * The function returns a list of edges. 
    * 
    */
   private List retrieveScsiVolIndirectEdges(
         SqlMapClient dbClient, List hostList, HashMap mObjContext) 
   throws QueryExecutionFault {
      
      log.debug ("Entering retrieveScsiVolIndirectEdges()...");
      try {
         
         List edgeList = new ArrayList();

         // get the edges between host and (host, scsiAdapter)

         ArrayList relatedEntities = new ArrayList();
         // Each related entity here is a type-only map with no id: one for host and one for
         // scsiAdapter.
         HashMap entityTypeMap = new HashMap();
         entityTypeMap.put(SQLMAP_PARAMETER_TYPE, 
               EntityType.host.toString());
         relatedEntities.add(entityTypeMap);
         entityTypeMap = new HashMap();
         entityTypeMap.put(SQLMAP_PARAMETER_TYPE,
               EntityType.scsiAdapter.toString());
         relatedEntities.add(entityTypeMap);

         // The host/scsiAdapter edges come first in the result; the dc/cluster edges from the
         // second helper follow them.
         List partialList = retrieveScsiVolHostIndirectEdges(dbClient, 
               hostList, relatedEntities, mObjContext);

         for (int i = 0; i < partialList.size(); i++) {
            edgeList.add((HashMap) partialList.get(i));
         }

         // get the edges between host and dc/cluster
         
         partialList = retrieveScsiVolDcClusterIndirectEdges (dbClient,
               hostList, mObjContext);
         
         for (int i = 0; i < partialList.size(); i++) {
            edgeList.add((HashMap) partialList.get(i));
         }
         // The result is host/scsiAdapter edges, then datacenter edges, then cluster edges. Each
         // group keeps the order its statement returned.
         return edgeList;
      } finally {
         log.debug ("Exiting retrieveScsiVolIndirectEdges()...");
      }

   }
   /*
    * Retrieves indirect edges for related entities from db.  
    */
   private List retrieveScsiVolHostIndirectEdges(SqlMapClient dbClient, List hostList,
         List relatedEntityList, HashMap mObjContext) 
   throws QueryExecutionFault {

      log.debug("Entering retrieveScsiVolHostIndirectEdges()...");

      // This guard returns an empty list for a null or empty related list. The caller in this
      // class always passes two entries.
      if ((relatedEntityList == null) || (relatedEntityList.size() == 0)) {
         log.debug ("Cannot retrieve indirectedges as the " +
               "related entity list is empty.");
         return new ArrayList();
      }

      try {

         List edgeList = null;

         HashMap parameterMap = new HashMap();

         try {

            // call sqlmap for looking indirect edges
            parameterMap.put(SQLMAP_PARAMETER_HOST_LIST, hostList);
            // The statement receives the hosts, the related type maps and the queried entity's
            // context together in one map.
            parameterMap.put(SQLMAP_PARAMETER_RELATED_ENTITY_LIST,
                  relatedEntityList);
            parameterMap.put(SQLMAP_PARAMETER_MOBJ_CONTEXT,
                  mObjContext);

            log
                  .debug ("Calling get_topology_scsiVol_host_indirect_edges with parameterMap: "
                              + parameterMap);

            edgeList = dbClient.queryForList(
                  "get_topology_scsiVol_host_indirect_edges", parameterMap);

         } catch (SQLException ex) {
            log
                  .error ("SQL exception encountered in retrieveHostIndirectEdges: ", 
                        ex);
            // Any SQL error is logged, and the caller receives a QueryExecutionFault.
            throw new QueryExecutionFault();
         }
         return edgeList;

      } finally {
         log.debug ("Exiting retrieveScsiVolHostIndirectEdges()...");
      }
   }
   
   /*
    * Retrieves indirect edges between Datacenter/Cluster and ScsiVolume.
    * We make two queries, one for Datacenter
    * and another for cluster.
    */
   private List retrieveScsiVolDcClusterIndirectEdges(SqlMapClient dbClient,
         List hostList, HashMap mObjContext) throws QueryExecutionFault {
      
      log.debug("Entering retrieveScsiVolDcClusterIndirectEdges()...");
      try {

         List edgeList = new ArrayList();

         HashMap parameterMap = new HashMap();
         try {

            // One parameter map serves both runs of the same statement. The first run asks for
            // datacenter edges.
            parameterMap.put(SQLMAP_PARAMETER_HOST_LIST, hostList);

            parameterMap.put(SQLMAP_PARAMETER_RELATED_ENTITY_TYPE,
                  EntityType.datacenter.toString());

            parameterMap.put(SQLMAP_PARAMETER_MOBJ_CONTEXT,
                  mObjContext);

            log
                  .debug ("Calling get_topology_scsiVol_dc_cluster_indirect_edges with parameterMap: "
                              + parameterMap);

            List partialList = dbClient.queryForList(
                  "get_topology_scsiVol_dc_cluster_indirect_edges",
                  parameterMap);

            for (int i = 0; i < partialList.size(); i++) {
               edgeList.add((HashMap) partialList.get(i));
            }

            // The second run changes only the related entity type to cluster. The host list and
            // context are put again with the same values.
            parameterMap.put(SQLMAP_PARAMETER_HOST_LIST, hostList);

            parameterMap.put(SQLMAP_PARAMETER_RELATED_ENTITY_TYPE,
                  EntityType.cluster.toString());

            parameterMap.put(SQLMAP_PARAMETER_MOBJ_CONTEXT,
                  mObjContext);

            log
                  .debug ("Calling get_topology_scsiVol_dc_cluster_indirect_edges with parameterMap: "
                              + parameterMap);

            partialList = dbClient.queryForList(
                  "get_topology_scsiVol_dc_cluster_indirect_edges",
                  parameterMap);

            for (int i = 0; i < partialList.size(); i++) {
               edgeList.add((HashMap) partialList.get(i));
            }
            
            // Datacenter rows come before cluster rows in the returned list.
            return edgeList;
            
         } catch (SQLException ex) {
            log
                  .error ("SQL exception encountered in retrieveScsiVolDcClusterIndirectEdges: ",
                              ex);
            throw new QueryExecutionFault();
         }
      } finally {
         log.debug("Exiting retrieveScsiVolDcClusterIndirectEdges()...");
      }

   }
   
   /*
    * Creates the Map object to be returned to the
    * caller.
    */

   private Map createTopologyResult(List edgeList) throws QueryExecutionFault {
      log.debug("Entering createTopologyResult()...");
      try {
         // Builds the result map from raw edge rows. Nodes are deduplicated by type-id and edges
         // by the key srcKey::destKey, and the first occurrence wins. For example, two rows for
         // host-h1 to scsiAdapter-a1 give one edge and two nodes, while a row for a1 to h1 would
         // add a second edge because direction is part of the key.
         Map map = new MapImpl();
         // We have to make array list of Edge and Node first and then finally
         // add the same to map
         // Will be used for edges and nodes of topology
         ArrayList<Node> topNodeList = new ArrayList<Node>();
         ArrayList<Edge> topEdgeList = new ArrayList<Edge>();

         HashSet<String> nodeSet = new HashSet<String>();
         HashSet<String> edgeSet = new HashSet<String>();
         
         // Iterate through edge list and populate the nodes and edges
         
         for (int i = 0; i < edgeList.size(); i++) {
            new EntityReferenceImpl();
   
            // Get the edge entry as HashMap
            HashMap edgeMap = (HashMap) edgeList.get(i);
            log.trace("Validating edge[" + i + "] returned by query");
            // Validation runs before any node is built, so a row missing from/to keys aborts the
            // whole map instead of producing part of an edge.
            validateEdgeFromQuery(edgeMap);
            
            //retrieve the from node
            Node srcNode = createTopologyNode((String) edgeMap.get(FROM_ENTITY_TYPE), 
                           (String) edgeMap.get(FROM_ENTITY_ID), 
                           (String) edgeMap.get(FROM_ENTITY_NAME),
                           (String) edgeMap.get(FROM_ENTITY_STATUS));
            
            String nodeSetKey = null; 
            // Exceptions from createTopologyNode, such as a type string that EntityType.valueOf
            // rejects, are not caught here and propagate out of the topology query.
            nodeSetKey = srcNode.getEntity().getType().toString() + "-" +  
                  srcNode.getEntity().getId();
            // HashSet.add returns false for a key already seen, so a later row cannot change the
            // name or status of a node that is already listed.
            if (nodeSet.add(nodeSetKey)) {
               topNodeList.add(srcNode);
               log.trace("Added node with key: " + nodeSetKey 
                     + " to the topology map.");
            } else {
               log.trace("Node with key: " + nodeSetKey 
                     + " is already part of the topology map.");
            }
           
            Node destNode = createTopologyNode((String) edgeMap.get(TO_ENTITY_TYPE), 
                  (String) edgeMap.get(TO_ENTITY_ID), 
                  (String) edgeMap.get(TO_ENTITY_NAME),
                  (String) edgeMap.get(TO_ENTITY_STATUS));
            nodeSetKey = null;
            nodeSetKey = destNode.getEntity().getType().toString() + "-" +  
            destNode.getEntity().getId();
            if (nodeSet.add(nodeSetKey)) {
               topNodeList.add (destNode);
               log.trace("Added node with key: " + nodeSetKey 
                     + " to the topology map.");
            } else {
               log.trace("Node with key: " + nodeSetKey 
                     + " is already part of the topology map.");
            }
            
            // Create topology edge and add it to the edge list
            // unless it is already present
            String edgeSetKey = null;
            edgeSetKey = srcNode.getEntity().getType().toString() + "-" +  
            srcNode.getEntity().getId() + "::" + 
            destNode.getEntity().getType().toString() + "-" +
            destNode.getEntity().getId();
            if (edgeSet.add(edgeSetKey)) {
               log.trace("EdgeMap: " + edgeMap);
               // The edge points at this row's node entities. When a node is a duplicate, these
               // are fresh references with the same type and id as the listed node.
               Edge topologyEdge = createTopologyEdge(srcNode.getEntity(), destNode.getEntity(),
                  (String) edgeMap.get(EDGE_STATUS),
                  ((Boolean) edgeMap.get(EDGE_IS_DIRECT)).booleanValue());    
               topEdgeList.add (topologyEdge);
               log.trace("Added edge with key: " + edgeSetKey 
                     + " to the topology map.");
            } else {
               log.trace("Edge with key: " + edgeSetKey 
                     + " is already part of the topology map.");
            }
         }
         // Nodes and edges are stored in first-seen order. An empty edge list produces empty
         // arrays, which retrieveTopology checks for.
         map.setNode (topNodeList.toArray (new Node[0]));
         map.setEdge (topEdgeList.toArray (new Edge[0]));

         return map;
      } finally {
         log.debug("Exiting createTopologyResult()...");
      }
   }
   
   /*
    * Creates the Node object for the topology map.
    */
   
   private Node createTopologyNode (String entityType, String entityId, 
   String entityName, String status) {
   
      log.trace("Entering createTopologyNode()...");
      try { 
      EntityReference entity = new EntityReferenceImpl();
      // Exceptions from EntityType.valueOf are not caught in this method, so a type string it
      // rejects fails the whole topology query.
      entity.setType (EntityType.valueOf(entityType));
      entity.setId (entityId);
      
      Node node = new NodeImpl();
      node.setEntity (entity);
      // The name is stored as given. For the host, VM and datastore starting entities built in
      // this class, it is a single space unless the query returns another name.
      node.setName (entityName);
      // Fall back to unknown for an unrecognized status
      try {
            node.setStatus (Node.Status.valueOf(status));
      } catch (IllegalArgumentException ie) {
            // The log names the entity, so the row that carried the unrecognized status can be
            // found.
            log.error ("IAEx for " + entityName + " " + 
                  entityId + " " + entityType);
            node.setStatus (Node.Status.unknown);
      }
      return node;
      } finally {
         log.trace("Exiting createTopologyNode()...");
      }
   }

   
   /*
    * Creates the Edge object for the topology map.
    */
   private Edge createTopologyEdge (EntityReference srcEntity, 
   EntityReference destEntity, String status, Boolean isDirect) {

      log.trace("Entering createTopologyEdge()...");
      try {
         
         // Edge direction follows the row: the from-entity becomes the source and the to-entity
         // becomes the destination.
         Edge edge = new EdgeImpl();
         edge.setSourceEntity(srcEntity);
         edge.setDestEntity(destEntity);
         log.trace("Source node for edge: type: " +  
               srcEntity.getType().toString() + "id: " + srcEntity.getId());
         log.trace("Destination node for edge: type: " +  
               destEntity.getType().toString() + "id: " + destEntity.getId());
         // Fall back to unknown for an unrecognized status
         try {
            edge.setStatus (Edge.Status.valueOf(status));
         } catch (IllegalArgumentException ie) {
            // Both endpoints are logged because only the edge status failed to parse; the entities
            // themselves are valid.
            log.error ("IAEx SRC ENTITY: " +
                  srcEntity.getId() + " " +
                  srcEntity.getType().toString());
            log.error ("IAEx DEST ENTITY: " +
                  destEntity.getId() + " " +
                  destEntity.getType().toString());
            edge.setStatus (Edge.Status.unknown);
         }
         // The caller unboxes the isDirect column before calling, so the flag is set exactly as
         // the query returned it.
         edge.setDirect (isDirect);
         return edge;
      } finally {
         log.trace ("Exiting createTopologyEdge()...");
      }
   }

   /**
    * Checks only that the six from/to keys are present, using HashMap.containsKey, so a key mapped
    * to null still passes. Status and isDirect are not checked.
    */
   private void validateEdgeFromQuery(HashMap edgeMap)
            throws QueryExecutionFault {

      log.trace("Edge information: " + "fromEntityType = "
            + edgeMap.get(FROM_ENTITY_TYPE) + " fromEntityId =  "
            + edgeMap.get(FROM_ENTITY_ID) + " fromEntityName = "
            + edgeMap.get(FROM_ENTITY_NAME) + " toEntityType = "
            + edgeMap.get(TO_ENTITY_TYPE) + " toEntityId = "
            + edgeMap.get(TO_ENTITY_ID) + " toEntityName = "
            + edgeMap.get(TO_ENTITY_NAME));

      if (!edgeMap.containsKey(FROM_ENTITY_ID)
            || !edgeMap.containsKey(FROM_ENTITY_TYPE)
            || !edgeMap.containsKey(FROM_ENTITY_NAME)
            || !edgeMap.containsKey(TO_ENTITY_ID)
            || !edgeMap.containsKey(TO_ENTITY_TYPE)
            || !edgeMap.containsKey(TO_ENTITY_NAME)) {
         log.error("Edge has incomplete information");
         throw new QueryExecutionFault();
      }
   }

}
