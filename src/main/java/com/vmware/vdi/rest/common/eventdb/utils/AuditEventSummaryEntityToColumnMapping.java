/*
 * Builds the lookup that EventQueryFilterHelper uses to turn REST filter names for audit events
 * into event table column names and java.sql.Types codes. The no-argument constructor, used by
 * Spring, fills the inherited entityToColumnMap once. Each value in that map is an instance made
 * by the two-argument constructor, which holds only a column name and type.
 */
package com.vmware.vdi.rest.common.eventdb.utils;

import com.vmware.vdi.events.enums.EventAttribute;

import java.sql.Types;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class holds the mapping of audit event attribute names to the corresponding
 * column name and SQL type in the event table.
 */
@Component("auditEventSummaryEntityToColumnMapping")
public class AuditEventSummaryEntityToColumnMapping extends EntityToColumnMapping {

   /**
    * Used by Spring to create the bean; builds the attribute to column mapping.
    */
   @Autowired
   public AuditEventSummaryEntityToColumnMapping() {
      initializeEntityToColumnMap();
   }

   /**
    * Creates one leaf entry holding a column name and its SQL type code; its own entityToColumnMap
    * stays unset.
    */
   public AuditEventSummaryEntityToColumnMapping(String columnName, int columnDataType) {
      super(columnName, columnDataType);

   }

   @Override
   protected void initializeEntityToColumnMap() {
      Map<String, EntityToColumnMapping> auditEventToEventTableFieldMap = new HashMap<>();
      // id maps to eventId as INTEGER, so EventQueryFilterHelper compares it directly; VARCHAR
      // entries are compared through UPPER on both sides.
      auditEventToEventTableFieldMap.put(
            "id",
            new AuditEventSummaryEntityToColumnMapping("eventId", Types.INTEGER));
      auditEventToEventTableFieldMap.put(
            "type", 
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_TYPE.toString(), Types.VARCHAR));
      // time is the only TIMESTAMP entry. A between filter on it binds two Timestamp parameters
      // named after the column with consecutive index suffixes.
      auditEventToEventTableFieldMap.put(
            "time", 
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_TIME.toString(), Types.TIMESTAMP));
      auditEventToEventTableFieldMap.put(
            "userId", 
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_USER_SID.toString(), Types.VARCHAR));
      auditEventToEventTableFieldMap.put(
            "severity",
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_SEVERITY.toString(), Types.VARCHAR));
      auditEventToEventTableFieldMap.put(
            "module",
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_MODULE.toString(), Types.VARCHAR));               
      auditEventToEventTableFieldMap.put(
            "machineDnsName",
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_NODE.toString(), Types.VARCHAR));
      auditEventToEventTableFieldMap.put(
            "desktopPoolName",
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_DESKTOP_ID.toString(), Types.VARCHAR));
      auditEventToEventTableFieldMap.put(
            "applicationPoolName",
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_APPLICATION_ID.toString(), Types.VARCHAR));
      auditEventToEventTableFieldMap.put(
            "machineId",
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_MACHINE_ID.toString(), Types.VARCHAR));
      auditEventToEventTableFieldMap.put(
            "persistentDiskId",
            new AuditEventSummaryEntityToColumnMapping(EventAttribute.PROP_USERDISKPATH_ID.toString(), Types.VARCHAR));
      // The finished map is wrapped unmodifiable. For an unknown filter name, get returns null;
      // EventQueryFilterHelper dereferences it and reports a BadPayloadException.
      entityToColumnMap = Collections.unmodifiableMap(auditEventToEventTableFieldMap);
   }
  
}
