/*
 * Computes space aggregates in the cache database by running named SQL map statements in a fixed
 * order. run first calls populateSpaceAggregations and then populateDatastoreNonVmUsed.
 * Entity-level aggregates are updated for six entity types, then datastore percent free, then
 * relationship aggregates for every type except datastore. A single params map is reused and
 * mutated between calls, so keys set for one statement stay visible to later ones. Any exception
 * is recorded in the inherited error field, logged and rethrown wrapped in a RuntimeException.
 */
package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The second task required to build out the space aggs
 *
 */
public class PopulateSpaceAggs2Task extends VcProviderTask {

   private static final Log log = LogFactory.getLog(PopulateSpaceAggs2Task.class);

   private SqlMapClient cacheDbClient = null;

   public PopulateSpaceAggs2Task(SqlMapClient cacheDbClient) {
      this.cacheDbClient = cacheDbClient;
   }

   @Override
   public void run() {
      try {

         //Populate entity & relationship level space aggregates
         populateSpaceAggregations(cacheDbClient);

         //Populate datastore non vm space used
         populateDatastoreNonVmUsed(cacheDbClient);

      } catch (Exception e) {
         // Recorded before rethrowing so the failure stays on the task object as well as
         // propagating to the caller.
         error = e;
         log.error("PopulateSpaceAggs2Task Failed : ", e);
         throw new RuntimeException(e);
      }
   }


   private void populateSpaceAggregations(SqlMapClient cacheDbClient) throws java.sql.SQLException {
      log.debug("Populating space aggregations...");
      // Keys are overwritten but never removed, so "relation" and "aggName" carry over from
      // earlier statements unless they are reset.
      HashMap params = new HashMap();
      EntityReference.EntityType[] entities = new EntityReference.EntityType[]{
            EntityReference.EntityType.vm, EntityReference.EntityType.datastore,
            EntityReference.EntityType.resourcePool, EntityReference.EntityType.host,
            EntityReference.EntityType.cluster, EntityReference.EntityType.datacenter};

      // Each reset relabels the timer for the next phase, and stop at the end closes the last
      // phase.
      SimpleTimeCounter counter =
            new SimpleTimeCounter("Populating space aggregations entity space aggr.");

      //Update entity aggregates
      for (EntityReference.EntityType entity : entities) {
         params.put("entity", entity.toString());
         // Each of the nine statements receives only the "entity" key, for example "vm" on the
         // first pass.
         cacheDbClient.update("update_entity_used", params);
         cacheDbClient.update("update_entity_configuredDisk", params);
         cacheDbClient.update("update_entity_swap", params);
         cacheDbClient.update("update_entity_diskUsed", params);
         cacheDbClient.update("update_entity_snapshot", params);
         cacheDbClient.update("update_entity_shared", params);
         cacheDbClient.update("update_entity_provisioned", params);
         cacheDbClient.update("update_entity_uncommitted", params);
         cacheDbClient.update("update_entity_otherUsed", params);
      }

      //Update datastore percent free
      counter.reset("Populating space aggregations update_datastore_percentFree");
      // Takes no parameter object and runs only after every entity's aggregates are updated.
      cacheDbClient.update("update_datastore_percentFree");

      //Update relationship aggregates
      counter.reset("Populating space aggregations Update space aggregates");
      for (EntityReference.EntityType entity : entities) {
         // Only five of the six types go through this block, because datastore is skipped.
         if (!entity.equals(EntityReference.EntityType.datastore)) { //datastore itself has no relationship aggregates here
            String[] aggNameList = new String[]{"used", "configuredDisk", "swap",
                                                "diskUsed", "snapshot", "shared",
                                                "provisioned", "uncommitted",
                                                "otherUsed"};

            for (String aggName : aggNameList) {

               String relationshipName = "rel space aggr" + entity + ":" + aggName;
               counter.reset(relationshipName);
               counter.reset("Populating space aggregations rel space aggr" + entity + ": " + aggName);

               //calculate the aggregate for the relation; non-vm entities go through entity_ds_space_int
               params.put("relation", entity.toString());
               params.put("entity", EntityReference.EntityType.datastore.toString());
               params.put("aggName", aggName);
               // Example: for entity host and aggName swap, the intermediate table
               // entity_ds_space_int is cleared, then insert_entity_rel_swap and
               // update_entity_rel_aggregate run with relation=host, entity=datastore and
               // aggName=swap. vm skips the intermediate table and runs update_rel_swap instead.
               if (entity.toString().equals("vm")) {
                  cacheDbClient.update("update_rel_" + aggName, params);
               } else {
                  // Clearing the table before each insert leaves it holding only rows for the
                  // current relation and aggregate.
                  cacheDbClient.delete("truncate_table", "entity_ds_space_int");
                  cacheDbClient.insert("insert_entity_rel_" + aggName, params);
                  cacheDbClient.update("update_entity_rel_aggregate", params);
               }
            }

            //Flip the datastore space aggregates for this relation
            String flipSQL = "Populating space aggregations rel space aggr flip " + entity;
            counter.reset(flipSQL);
            params.put("relation", entity.toString());
            // Runs once per relation, after all nine aggregates for that relation are computed.
            cacheDbClient.update("update_rel_ds_space_aggs", params);

            //populate the rel space percent
            counter.reset("Populating space aggregations rel space percent " + entity);
            // Replaces "entity" with the relation type for the two percent statements. The next
            // relation's loop sets it back to datastore.
            params.put("entity", entity.toString());
            cacheDbClient.update("update_rel_datastore_percent", params);
            cacheDbClient.update("update_datastore_rel_percent", params);
         }
      }

      counter.stop();
      log.debug("Populated space aggregations...");
   }


   private void populateDatastoreNonVmUsed(SqlMapClient cacheDbClient)
         throws java.sql.SQLException {
      log.debug("Populating datastore NonVmUsed information...");

      // Runs after all space aggregates, as ordered in run, with no parameters.
      cacheDbClient.update("update_datastore_nonVmUsed");

      log.debug("Populated datastore NonVmUsed information");
   }
}
