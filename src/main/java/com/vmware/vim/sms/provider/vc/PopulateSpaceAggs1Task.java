package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference.EntityType;

import java.sql.SQLException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class computes aggregate attributes of entities in the helper
 * cache tables.
 * <p>
 * This class does not call VC or walk VC topology.
 */
public class PopulateSpaceAggs1Task extends VcProviderTask {

    private static final Log log = LogFactory.getLog(PopulateSpaceAggs1Task.class);
    private SqlMapClient cacheDbClient = null;    

    public PopulateSpaceAggs1Task(SqlMapClient cacheDbClient) {
        this.cacheDbClient = cacheDbClient;
    }

    /**
     * Main processing routine of this task
     */
    @Override
    public void run() {
        // Every step runs plain update statements with no explicit transaction, so a failure
        // leaves the updates of earlier steps in place. The error is recorded and rethrown
        // unchecked.
        try {
            populateNumVms (cacheDbClient);
            populateNumVmDisks (cacheDbClient);
            populateNumDatastores (cacheDbClient);
            populateVmClusterInfo (cacheDbClient);
            populateResourcePoolDatacenterInfo (cacheDbClient);

        } catch (Exception e) {
            this.error = e;
            log.error("PopulateSpaceAggs1Task Failed : ", e);
            throw new RuntimeException(e);
        }
    }

    /**
     *  Populate kind.numVms
     *
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateNumVms (SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating NumVm information...");
        cacheDbClient.update ("update_datastore_numVms");
        log.debug("Populated NumVm information");
    }

    /**
     *  Populate kind.numVmDisks
     *
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateNumVmDisks (SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating NumVmDisk information...");

        // params is reused across calls. Each call overwrites the keys it needs, and "relation"
        // stays set after the second loop.
        HashMap params = new HashMap();
        EntityType entityTypes[] = {
                EntityType.vm
                , EntityType.datastore
        };

        // First count up all the vmDisks associated with an entity kind
        for (EntityType entity : entityTypes) {
            params.put ("entity", entity.toString());
            cacheDbClient.update ("update_entity_numVmDisk", params);
        }

        // Now count up all the vmDisks associated with an 
        // entity kind which is also a relationship kind
        // e.g. numVmDisks.vm.datastore
        for (EntityType entity : entityTypes) {
            // With two types this runs update_rel_numVmDisk twice: entity vm with relation
            // datastore, then entity datastore with relation vm.
            for (EntityType relation : entityTypes) {
                if (entity.equals(relation)) {
                    continue;
                }
                params.put ("entity", entity.toString());
                params.put ("relation", relation.toString());
                cacheDbClient.update ("update_rel_numVmDisk", params);
            }
        }

        log.debug("Populated NumVmDisk information");
    }

    /**
     *  Populate kind.numDatastores
     *
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateNumDatastores (SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating NumDatastore information...");
        HashMap params = new HashMap();
        EntityType entityTypes[] = {
                EntityType.vm
                , EntityType.resourcePool
                , EntityType.host
                , EntityType.cluster
                , EntityType.datacenter
        };

        // One update_entity_numDatastore call per type, five in all, in the listed order.
        for (EntityType entity : entityTypes) {
            params.put ("entity", entity.toString());
            cacheDbClient.update ("update_entity_numDatastore", params);
        }
        log.debug("Populated NumDatastore information");
    }

    /**
     *  Populate cluster information in vm table.
     *
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateVmClusterInfo (SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating cluster information in vm table...");
        cacheDbClient.update ("update_vm_cluster");
        log.debug("Populated cluster information in vm table");
    }

    /**
     *  Populate datacenter information in resourcePool table.
     *
     * @param cacheDbClient
     * @throws SQLException
     */
    private void populateResourcePoolDatacenterInfo (SqlMapClient cacheDbClient) throws SQLException {
        log.debug("Populating datacenter information in resourcePool table...");
        cacheDbClient.update ("update_resourcePool_datacenter");
        log.debug("Populated datacenter information in resourcePool table");
    }
}
