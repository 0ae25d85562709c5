package com.vmware.vdi.ceip;

import com.google.gson.JsonElement;
import com.vmware.vdi.logger.Logger;

import java.util.UUID;

/**
 * Stateless singleton that creates records and record lists.
 */
public class RecordFactory {

    private static final Logger log = Logger.getLogger(RecordFactory.class);

    private static final RecordFactory instance = new RecordFactory();

    private RecordFactory() {

    }

    public static RecordFactory getInstance() {
        return instance;
    }

    /**
     * Create a record with the given entityType and entityId.
     *
     * @param entityType new record entityType.
     * @param entityId new record entityId.
     * @return IRecord representing the new record.
     */
    public IRecord getRecord(IRecord.EntityType entityType, String entityId) {
        return new MapRecord(entityType, entityId);
    }

    /**
     * Create a record with the given entityType, entityId and component.
     *
     * @param entityType new record entityType.
     * @param entityId new record entityId.
     * @param component new record component.
     * @return IRecord representing the new record.
     */
    public IRecord getRecord(IRecord.EntityType entityType, String entityId, String component) {
        return new MapRecord(entityType, entityId, component);
    }

    /**
     * Create a VAC record with the given entityType and entityId.
     * <p>
     * VAC records always have a "view/core" component.
     *
     * @param entityType new record entityType.
     * @param entityId   new record entityId.
     * @return IRecord representing the new record.
     */
    public IRecord getVacRecord(String entityType, String entityId) {
        return new VACRecord(entityType, entityId);
    }

    /**
     * Create a record with fields (such as clusterId) read from existing data.
     *
     * @param timestamp new record timestamp.
     * @param clusterId new record clusterId.
     * @param component new record component.
     * @param entityType new record entityType.
     * @param entityId new record entityId.
     * @param dataType new record dataType.
     * @return IRecord representing the new record.
     */
    @Deprecated
    public IRecord getRecord(long timestamp, String clusterId, String component, IRecord.EntityType entityType, String entityId, String dataType) {
        return new MapRecord(timestamp, clusterId, component, entityType, entityId, dataType);
    }

    /**
     * Create a record with fields (such as clusterId) read from existing data, such as
     * when deserializing an existing record from JSON.
     *
     * @param timestamp new record timestamp.
     * @param clusterId new record clusterId.
     * @param component new record component.
     * @param entityType new record entityType.
     * @param entityId new record entityId.
     * @param dataType new record dataType.
     * @param jsonElement new record JSON element.
     * @return IRecord representing the new record.
     */
    public IRecord getRecord(long timestamp, String clusterId, String component, String entityType, String entityId, String dataType, JsonElement jsonElement) {
        return new JsonRecord(timestamp, clusterId, component, entityType, entityId, dataType, jsonElement);
    }


    /**
     * Create a record with component, entityType, entityId and dataType set by the caller.
     *
     * @param component new record component.
     * @param entityType new record entityType.
     * @param entityId new record entityId.
     * @param dataType new record dataType.
     * @return IRecord representing the new record.
     */
    public IRecord getRecord(String component, String entityType, String entityId, String dataType) {
        return new MapRecord(component, entityType, entityId, dataType);
    }

    /**
     * Returns an empty connection broker record with the correct entity Type and id set.
     *
     * @return a connection broker record
     */
    public IRecord getBrokerRecord() {
        // The entity id is always the scrubbed node id of this broker.
        return getRecord(IRecord.EntityType.CONNECTION_BROKER, CEIP.getScrubbedNodeID());
    }

    /**
     * Returns a connection broker usage record whose body holds the broker id.
     */
    public IRecord getBrokerUsageRecord(String component) {
        // entityType joins the enum text and the component, and entityId adds a random UUID. For
        // component "x" that gives an id like "x-<uuid>", so every usage record is distinct.
        IRecord record = getRecord("view/core",
                                   String.format("%s-%s", IRecord.EntityType.CONNECTION_BROKER, component),
                                   String.format("%s-%s", component, UUID.randomUUID()),
                                   "usage");
        record.getBody().put("broker", CEIP.getScrubbedNodeID());

        return record;
    }

    /**
     * Each call returns a new, empty list.
     */
    public IRecordList getRecordList() {
        return new VectorRecordList();
    }

    /**
     * Get a single record from a JSON string.
     *
     * @param json The JSON representation of a single record.
     * @return IRecord Record. Will be null on failure.
     */
    public IRecord getRecordFromJSON(String json) {
        if (null == json) {
            return null;
        }

        // Wraps the object in brackets to reuse list parsing. "{...}" becomes "[{...}]". Input
        // holding two comma-separated objects yields two records and is rejected below.
        IRecordList recordList = getRecordsFromJSON("[" + json + "]");
        IRecord record;

        // Only an input that parses to exactly one record is accepted.
        if ((null == recordList) || (recordList.size() != 1)) {
            return null;
        } else {
            record = recordList.get(0);
        }

        return record;
    }

    /**
     * Get a list of records from a JSON representation.
     *
     * @param json The JSON string representation of the record list.
     * @return IRecordList a list of records. Will be null on failure.
     */
    public IRecordList getRecordsFromJSON(String json) {
        // Returns null for null input or on a parse failure. A failure is logged both here and
        // inside JsonUtil.
        if (null == json) {
            return null;
        }

        IRecordList recordList = null;
        recordList = JsonUtil.fromJson(json, IRecordList.class);
        if (null == recordList) {
            log.error("Failed to parse JSON record list.");
        }
        return recordList;
    }
}
