package com.vmware.vdi.vlsi.server.infrastructure.events;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.AuditEventSummaryView;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.binding.evdatix.DataObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The audit events of the event database: the rows of its event table (the columns the database
 * forwarder writes), newest first, as AuditEventSummaryView. Text compares without regard to case,
 * as the function indexes on UPPER(column) that the forwarder builds serve it: the column and the
 * value are both upper-cased. (SQL Server compares without case already: AuditEventSqlServerQuery.)
 */
public class AuditEventQuery extends EventDbQuery {

   private static final String EVENT_TABLE = "event";
   private static final String EVENT_ID_COLUMN = "EventID";

   /** Member of AuditEventSummaryView, its column and the column's SQL type. */
   private static final Map<String, Object[]> MEMBERS;

   static {
      Map<String, Object[]> members = new LinkedHashMap<String, Object[]>();
      members.put("id", new Object[] { EVENT_ID_COLUMN, Types.INTEGER });
      members.put("type", new Object[] { EventAttribute.PROP_TYPE.toString(), Types.VARCHAR });
      members.put("module", new Object[] { EventAttribute.PROP_MODULE.toString(), Types.VARCHAR });
      members.put("severity", new Object[] { EventAttribute.PROP_SEVERITY.toString(), Types.VARCHAR });
      members.put("time", new Object[] { EventAttribute.PROP_TIME.toString(), Types.TIMESTAMP });
      members.put("message", new Object[] { EventAttribute.PROP_EVENT_TEXT.toString(), Types.VARCHAR });
      members.put("node", new Object[] { EventAttribute.PROP_NODE.toString(), Types.VARCHAR });
      members.put("userSid", new Object[] { EventAttribute.PROP_USER_SID.toString(), Types.VARCHAR });
      members.put("desktopId", new Object[] { EventAttribute.PROP_DESKTOP_ID.toString(), Types.VARCHAR });
      members.put("machineId", new Object[] { EventAttribute.PROP_MACHINE_ID.toString(), Types.VARCHAR });
      members.put("applicationId", new Object[] { EventAttribute.PROP_APPLICATION_ID.toString(), Types.VARCHAR });
      members.put("persistentDiskId", new Object[] { EventAttribute.PROP_USERDISKPATH_ID.toString(), Types.VARCHAR });
      MEMBERS = Collections.unmodifiableMap(members);
   }

   public AuditEventQuery(String tablePrefixName) {
      super(tablePrefixName);
   }

   @Override
   protected String getTableName() {
      return EVENT_TABLE;
   }

   @Override
   protected String getColumnList() {
      StringBuilder columns = new StringBuilder();
      for (Object[] column : MEMBERS.values()) {
         columns.append(columns.length() == 0 ? "" : ",").append(column[0]);
      }
      return columns.toString();
   }

   @Override
   protected String getOrderBy() {
      return EventAttribute.PROP_TIME.toString() + " DESC, " + EVENT_ID_COLUMN + " DESC";
   }

   @Override
   protected String getEventAttribute(String memberName) {
      return (String) member(memberName)[0];
   }

   @Override
   protected int getEventAttributeType(String memberName) {
      return (Integer) member(memberName)[1];
   }

   private static Object[] member(String memberName) {
      Object[] column = memberName == null ? null : MEMBERS.get(memberName);
      if (column == null) {
         throw FaultUtil.createInvalidArgument(memberName, "Audit events have no member %s", memberName);
      }
      return column;
   }

   /** Emits "UPPER(attr) = ?"; setValueForFilter upper-cases the value bound there. */
   @Override
   protected void addFilterCondition(StringBuilder dbQuery, String memberName) {
      dbQuery.append("UPPER(").append(getEventAttribute(memberName)).append(") = ?");
   }

   @Override
   protected String setValueForFilter(String value) {
      return value.toUpperCase();
   }

   @Override
   protected DataObject buildResult(ResultSet rs) throws SQLException {
      AuditEventSummaryView view = new AuditEventSummaryView();
      view.id = rs.getInt(EVENT_ID_COLUMN);
      view.type = text(rs, "type");
      view.module = text(rs, "module");
      view.severity = text(rs, "severity");
      Timestamp time = rs.getTimestamp(getEventAttribute("time"));
      if (time != null) {
         view.time = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
         view.time.setTimeInMillis(time.getTime());
      }
      view.message = text(rs, "message");
      view.node = text(rs, "node");
      view.userSid = text(rs, "userSid");
      view.desktopId = text(rs, "desktopId");
      view.machineId = text(rs, "machineId");
      view.applicationId = text(rs, "applicationId");
      view.persistentDiskId = text(rs, "persistentDiskId");
      return view;
   }

   private String text(ResultSet rs, String memberName) throws SQLException {
      return rs.getString(getEventAttribute(memberName));
   }
}
