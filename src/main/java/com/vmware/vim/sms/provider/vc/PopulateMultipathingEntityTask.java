/*
 * Computes one aggregated multipathing status for each pair of an entity and a related entity of
 * two given types, and writes it to the cache database. run delegates to
 * populateEntityMultipathingStatus. That method reads rows from the
 * "get_cache_entity_relatedEntity_multipathing_combo" query and walks them in the order returned,
 * counting per-volume statuses looked up in hostVolMultipathMap. Whenever the pair changes, it
 * reduces the counts with aggregateMultipathingStatus and stores the result through
 * commitMultipathingStatus. The grouping counts correctly only if all rows of a pair are adjacent,
 * and a sentinel row with null IDs flushes the last pair. Failures are recorded in the inherited
 * error field and rethrown.
 */
package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference.EntityType;
import com.vmware.vim.sms.catalog.EnumLookup.multipathingStatus;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PopulateMultipathingEntityTask extends VcProviderTask {

    private static final Log log = LogFactory.getLog(PopulateMultipathingEntityTask.class);
    private SqlMapClient cacheDbClient = null;  
    /**
     * The outer map is keyed by host entity ID. Each inner map goes from volume UUID to a
     * multipathingStatus value, which populateEntityMultipathingStatus casts on lookup.
     */
    private HashMap hostVolMultipathMap = null;
    private EntityType entityType = null;
    private EntityType entityRelType = null; 
    
    /**
     * Caches multipathing status of an entity type with respect to another entity type.
     * @param cacheDbClient
     * @param entityType
     * @param entityRelType
     * @param hostVolMultipathingMap A map of map of volume multipathing status of each host. 
     * Format: hostId-><volumeUuid,multipathing status>
     */
    public PopulateMultipathingEntityTask(SqlMapClient cacheDbClient, EntityType entityType, EntityType entityRelType,  HashMap hostVolMultipathingMap) {
        this.cacheDbClient = cacheDbClient;
        this.entityType = entityType;
        this.entityRelType = entityRelType;
        this.hostVolMultipathMap = hostVolMultipathingMap;
    }

    /**
     * The single step is wrapped so that any exception, including SQLException, is stored in error
     * and rethrown unchecked, with both entity types in the log message.
     */
    @Override
    public void run() {
        try {
             populateEntityMultipathingStatus(cacheDbClient, entityType, entityRelType, hostVolMultipathMap);

        } catch (Exception e) {
            error = e;
            log.error("PopulateMultipathingEntityTask Failed for entity : " + entityType + " entityRelType : " + entityRelType + " :", e);
            throw new RuntimeException(e);
        }

    }

    // populates multipathing status of an entity type with respect to a related entity type
    @SuppressWarnings("unchecked")
    private void populateEntityMultipathingStatus(SqlMapClient cacheDbClient, EntityType entityType, EntityType relEntityType, HashMap hostVolMultipathingMap)
            throws SQLException {
        SimpleTimeCounter counter = new SimpleTimeCounter("populating multipathing status of " + entityType + ":" + relEntityType);
        log.debug("Populating multipathing status of " + entityType + " with respect to " + relEntityType);
        HashMap parameterMap = new HashMap();
        parameterMap.put("entityType", entityType.name());
        parameterMap.put("relEntityType", relEntityType.name());
        log.debug("Calling get_cache_entity_relatedEntity_multipathing_combo with parameterMap: " + parameterMap);
        // No transaction is started here, so each update issued by commitMultipathingStatus runs
        // as its own statement.
        List list = cacheDbClient.queryForList("get_cache_entity_relatedEntity_multipathing_combo", parameterMap);
        // add a dummy object with null values to trigger multipathing computation of the last entity    
        list.add(new HashMap() {{
            put("entityId", null);              
            put("relEntityId", null);                
        }});
        
        Iterator listIterator = list.iterator();       
        String currEntityId = null;
        String currRelEntityId = null;
  
        HashMap<multipathingStatus, Integer> multipathingStatusCnt = new HashMap<multipathingStatus, Integer>();
        // All four statuses must be seeded with zero, because later reads call intValue on get
        // without a null check.
        resetMultipathingCount(multipathingStatusCnt);
        
        while (listIterator.hasNext()) {
            HashMap listEntity = (HashMap) listIterator.next();
            String entityId = (String) listEntity.get("entityId");
            String relEntityId = (String) listEntity.get("relEntityId");
            String scsiVolumeEntityId = (String) listEntity.get("scsiVolumeEntityId");
            String hostEntityId = (String) listEntity.get("hostEntityId");
            String scsiVolumeHostEntityId = (String) listEntity.get("scsiVolumeHostEntityId");
            String scsiVolumeUuid = (String) listEntity.get("scsiVolumeUuid");
                        
            // currEntityId is null only before the first real row, so nothing is flushed at the
            // start. IDs are compared case-insensitively, and equalsIgnoreCase(null) is false,
            // which is how the sentinel triggers the flush. For example, rows (e1,r1), (e1,r1),
            // (e1,r2) flush e1/r1 just before the third row is counted.
            if(currEntityId != null && (false == currEntityId.equalsIgnoreCase(entityId) || false == currRelEntityId.equalsIgnoreCase(relEntityId))) {
                multipathingStatus multipathingStatus = aggregateMultipathingStatus(multipathingStatusCnt);
                // This is an update, so a row for the pair must already exist; the number of
                // updated rows is not checked.
                commitMultipathingStatus(cacheDbClient, entityType, currEntityId, relEntityType, currRelEntityId, multipathingStatus);
                
                // The counts are cleared only after the flush, so each pair's counts start from
                // zero.
                resetMultipathingCount(multipathingStatusCnt);
            }
            
            // process only when neither entityId nor relEntityId is null. Both null occurs only for the last dummy object
            if(null != entityId && null != relEntityId) {
                // count the multipathing status of each volume of the entity; volumes without a known status count as down
                log.trace("Processing entityId: " + entityId  + " relEntityId: " + relEntityId + " scsiVolumeEntityId " + scsiVolumeEntityId + " hostEntityId: " + hostEntityId + " scsiVolumeHostEntityId: " + scsiVolumeHostEntityId + " scsiVolumeUuid: " + scsiVolumeUuid);
                // A host that is missing from the map yields null here, and containsKey below
                // would then throw NullPointerException.
                HashMap volMultipathingMap = (HashMap) hostVolMultipathingMap.get(hostEntityId);
                // The current pair is set before the skip check, so a pair whose rows are all
                // skipped is still flushed, with zero counts, which aggregate as up.
                currEntityId = entityId;
                currRelEntityId = relEntityId;
                                             
                // A row whose volume differs from the host's volume is ignored and not counted at
                // all; the row is only skipped when both IDs are present.
                if (null != scsiVolumeEntityId && null != scsiVolumeHostEntityId
                        && !scsiVolumeEntityId.equalsIgnoreCase(scsiVolumeHostEntityId)) {
                    continue;
                }
                // The known status is counted only when a host-side volume ID exists; otherwise
                // the row falls to the down branch.
                if(null != scsiVolumeHostEntityId && volMultipathingMap.containsKey(scsiVolumeUuid)) {
                    multipathingStatus multipathingStatus = (multipathingStatus)volMultipathingMap.get(scsiVolumeUuid);
                    log.trace("Multipathing status of volume: " + scsiVolumeEntityId + " with respect to host: " + hostEntityId + " is: " + multipathingStatus);
                    int cnt = multipathingStatusCnt.get(multipathingStatus).intValue();
                    cnt++;
                    multipathingStatusCnt.put(multipathingStatus, cnt);
                } else {
                    
                    // This branch covers a volume with no recorded status and a null
                    // scsiVolumeHostEntityId; both cases add one to down.
                    if(false == volMultipathingMap.containsKey(scsiVolumeUuid)) {
                        log.debug("Could not find the multipathing status of volume: " + scsiVolumeEntityId + " with respect to host: " + hostEntityId);
                    } else {
                        log.debug("Volume related with entity: " + scsiVolumeEntityId + " is different from volume related with host: " + scsiVolumeHostEntityId );
                    }
                    log.debug("Increasing failed count for multipathing status of entityId: " + entityId + " with respect to relEntityId: " + relEntityId);
                    Integer cnt = multipathingStatusCnt.get(multipathingStatus.down);
                    multipathingStatusCnt.put(multipathingStatus.down, ++cnt);
                }
            }
        }
   
        log.debug("Finished populating multipathing status of " + entityType + " with respect to " + relEntityType);
        counter.stop();
    }

    /**
     * Resets the same map in place by putting zero for each of the four statuses.
     */
    private void resetMultipathingCount(HashMap<multipathingStatus, Integer> multipathingStatusCnt) {
        multipathingStatusCnt.put(multipathingStatus.degraded, 0);
        multipathingStatusCnt.put(multipathingStatus.down, 0);
        multipathingStatusCnt.put(multipathingStatus.unknown, 0);
        multipathingStatusCnt.put(multipathingStatus.up, 0);
    }

    /**
     * Down counts only when nothing else occurs; down mixed with anything gives degraded. After
     * that, degraded beats unknown, and unknown beats up. For example, {down 2} gives down, {down
     * 1, up 3} gives degraded, {unknown 1, up 2} gives unknown, and all zeros gives up.
     */
    private multipathingStatus aggregateMultipathingStatus(HashMap<multipathingStatus, Integer> multipathingStatusCnt) {        
        // determine overall multipathing status of an entity with respect to another entity
        if(multipathingStatusCnt.get(multipathingStatus.down).intValue() > 0) { 
            if(multipathingStatusCnt.get(multipathingStatus.up).intValue() == 0 
                        && multipathingStatusCnt.get(multipathingStatus.degraded).intValue() == 0
                        && multipathingStatusCnt.get(multipathingStatus.unknown).intValue() == 0) {   // if all are down
                return multipathingStatus.down;
            }
            return multipathingStatus.degraded;    // if at least one volume is not down
        } else if(multipathingStatusCnt.get(multipathingStatus.degraded).intValue() > 0) {
            return multipathingStatus.degraded;
        } else if(multipathingStatusCnt.get(multipathingStatus.unknown).intValue() > 0) {
            return multipathingStatus.unknown;
        } else {
            return multipathingStatus.up;
        }
    }

    /**
     * The status is sent as its toString value, alongside both type names and both IDs, to
     * update_multipathing_status.
     */
    private void commitMultipathingStatus(SqlMapClient cacheDbClient, EntityType entityType, String entityId, EntityType relEntityType, String relEntityId, multipathingStatus multipathingStatus) throws SQLException {
        HashMap parameterMap = new HashMap();
        parameterMap.put("entityType", entityType.name());
        parameterMap.put("entityId", entityId);
        parameterMap.put("relEntityType", relEntityType.name());
        parameterMap.put("relEntityId", relEntityId);
        parameterMap.put("multipathingStatus", multipathingStatus.toString());
        cacheDbClient.update("update_multipathing_status", parameterMap);
    }

}
