/*
 * Defines static mappings that expose event-database health from the DBHealth tracker: connection
 * details stored as plain strings and an integer port, plus a database type and a status that
 * private transforms convert from stored strings into enum values. Stored and derived attributes
 * come in pairs: a stored attribute reads the raw tracker value and a derived one wraps it. Only
 * the derived attribute of each pair is listed in EDH_ENTITY_DEFINITION. Static fields initialize
 * in textual order, so each derived attribute must come after the stored field it reads.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.DBMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorEnums;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;

/** Entity Definitions for the Database Health module**/
public class EventDatabaseMonitorEntityDefinition {

   /**
    * Private and always throwing, so only the static fields are ever used.
    */
   private EventDatabaseMonitorEntityDefinition() {
      super();
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * Attr definitions
    **/
   public static final AttrDefn<String> EDH_SERVER_NAME = MonitorUtil.createHealthAttrDefn("details.serverName", DBMonitor.TrackerAttributes.ATTR_SERVER, TrackerAttrTransform.STRING);
   public static final AttrDefn<Integer> EDH_PORT = MonitorUtil.createHealthAttrDefn("details.port", DBMonitor.TrackerAttributes.ATTR_PORT, TrackerAttrTransform.INT);
   /**
    * Raw type string. EDH_DATABASE_TYPE wraps it, and only that wrapper appears in the entity
    * definition.
    */
   public static final AttrDefn<String> EDH_DATABASE_TYPE_STORED = MonitorUtil.createHealthAttrDefn("$databaseType", DBMonitor.TrackerAttributes.ATTR_SERVERTYPE, TrackerAttrTransform.STRING);


   /**
    * Converts the stored type string into a DatabaseType by delegating to DatabaseType.getValueOf,
    * which also decides the result for null or unrecognised strings.
    */
   private static class EventDatabaseTypeTransform extends AbstractReadOnlySingleAttrTransform<EventDatabaseMonitorEnums.DatabaseType, String> {
      public EventDatabaseTypeTransform(final AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected EventDatabaseMonitorEnums.DatabaseType get(final String storedValue) {
         return EventDatabaseMonitorEnums.DatabaseType.getValueOf(storedValue);
      }
   }

   /**
    * Must stay below EDH_DATABASE_TYPE_STORED, which it reads. Declared earlier, the transform
    * would receive null.
    */
   public static final AttrDefn<EventDatabaseMonitorEnums.DatabaseType> EDH_DATABASE_TYPE = new AttrDefn<>("details.type", new EventDatabaseTypeTransform(EDH_DATABASE_TYPE_STORED));
   public static final AttrDefn<String> EDH_DATABASE_USERNAME = MonitorUtil.createHealthAttrDefn("details.userName", DBMonitor.TrackerAttributes.ATTR_USERNAME, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> EDH_DATABASE_NAME = MonitorUtil.createHealthAttrDefn("details.databaseName", DBMonitor.TrackerAttributes.ATTR_DBNAME, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> EDH_TABLE_PREFIX = MonitorUtil.createHealthAttrDefn("details.prefix", DBMonitor.TrackerAttributes.ATTR_TABLE_PREFIX, TrackerAttrTransform.STRING);

   /**
    * Raw state string, read only through EDH_STATE.
    */
   public static final AttrDefn<String> EDH_STATE_STORED = MonitorUtil.createHealthAttrDefn("$state", DBMonitor.TrackerAttributes.ATTR_STATE, TrackerAttrTransform.STRING);

   /**
    * Same delegation pattern as the type transform, using DatabaseStatus.getValueOf.
    */
   private static class EventDatabaseStatusTransform extends AbstractReadOnlySingleAttrTransform<EventDatabaseMonitorEnums.DatabaseStatus, String> {
      public EventDatabaseStatusTransform(final AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected EventDatabaseMonitorEnums.DatabaseStatus get(final String storedValue) {
         return EventDatabaseMonitorEnums.DatabaseStatus.getValueOf(storedValue);
      }
   }

   /**
    * Exposed under the plain name status, while its stored source carries the name $state.
    */
   public static final AttrDefn<EventDatabaseMonitorEnums.DatabaseStatus> EDH_STATE = new AttrDefn<>("status", new EventDatabaseStatusTransform(EDH_STATE_STORED));

   /**
    * Tracker store named DBHealth, which backs every attribute in EDH_ENTITY_DEFINITION.
    */
   private static final DALObjectStoreFactory FACTORY = new TrackerObjectStoreFactory("DBHealth");

   /** The Event database health definition **/
   public static final DALEntityDefinition EDH_ENTITY_DEFINITION = new DALEntityDefinition(FACTORY,
                                                                                   EDH_SERVER_NAME,
                                                                                   EDH_PORT,
                                                                                   EDH_DATABASE_TYPE,
                                                                                   EDH_DATABASE_USERNAME,
                                                                                   EDH_DATABASE_NAME,
                                                                                   EDH_TABLE_PREFIX,
                                                                                   EDH_STATE);

}
