/*
 * Builds SQL Server filter conditions as "column = ?" placeholders, leaving each filter value
 * unchanged.
 */
package com.vmware.vdi.vlsi.server.infrastructure.events;

public class AuditEventSqlServerQuery extends AuditEventQuery {

   public AuditEventSqlServerQuery(String tablePrefixName) {
      super(tablePrefixName);
   }

   @Override
   protected void addFilterCondition(StringBuilder dbQuery, String memberName) {
      // Maps the filter's member name to its column name.
      String dbAttrName = getEventAttribute(memberName);
      dbQuery.append(dbAttrName);
      dbQuery.append(" = ");
      //actual param value will be filled later
      dbQuery.append("?");
   }

   @Override
   protected String setValueForFilter(String value) {
      // Values are bound unchanged as statement parameters.
      return value;
   }
}
