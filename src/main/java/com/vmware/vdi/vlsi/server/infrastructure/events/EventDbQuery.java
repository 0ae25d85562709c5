package com.vmware.vdi.vlsi.server.infrastructure.events;

import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;
import com.vmware.vdi.vlsi.server.query.Query;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.binding.evdatix.DataObject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;

/**
 * Writes the SQL of a query over one table of the event database and binds its values: the
 * query's filter becomes a WHERE clause whose values are all placeholders, filled in the same order
 * by fillQueryParameterValuesFromFilter from the index setParam gives. Equals and NotEquals on a
 * text member go through addFilterCondition and setValueForFilter, which a database's subclass may
 * change; Between, And, Or and Not are the same everywhere. A subclass names the table, its columns
 * and the member each column answers, and builds a row into its result.
 */
public abstract class EventDbQuery {

   protected final String tablePrefixName;

   private int param = 1;

   protected EventDbQuery(String tablePrefixName) {
      this.tablePrefixName = tablePrefixName == null ? "" : tablePrefixName;
   }

   /** The table's name without the prefix. */
   protected abstract String getTableName();

   /** The columns a listing selects, comma separated. */
   protected abstract String getColumnList();

   /** The ORDER BY of a listing. */
   protected abstract String getOrderBy();

   /** The column of a member of the result; an unknown member is an InvalidArgument fault. */
   protected abstract String getEventAttribute(String memberName);

   /** The SQL type (java.sql.Types) of a member's column. */
   protected abstract int getEventAttributeType(String memberName);

   /** Writes the condition that a text member equals the value bound later. */
   protected abstract void addFilterCondition(StringBuilder dbQuery, String memberName);

   /** The value that addFilterCondition's placeholder gets for a filter's value. */
   protected abstract String setValueForFilter(String value);

   /** One row of the listing as its result. */
   protected abstract DataObject buildResult(ResultSet rs) throws SQLException;

   /** The index of the first placeholder that fillQueryParameterValuesFromFilter fills. */
   public void setParam(int param) {
      this.param = param;
   }

   /** Lists numOfEvents rows (below 1: all) from startIndex on. */
   public String getEventQuery(Query.Definition queryDef, int startIndex, int numOfEvents) {
      StringBuilder sql = new StringBuilder();
      sql.append("SELECT ").append(getColumnList()).append(" FROM ").append(getQualifiedTableName());
      appendWhere(sql, queryDef.filter);
      sql.append(" ORDER BY ").append(getOrderBy());
      sql.append(" OFFSET ").append(Math.max(startIndex, 0)).append(" ROWS");
      if (numOfEvents > 0) {
         sql.append(" FETCH NEXT ").append(numOfEvents).append(" ROWS ONLY");
      }
      return sql.toString();
   }

   public String getEventCountQuery(Query.Definition queryDef) {
      StringBuilder sql = new StringBuilder();
      sql.append("SELECT COUNT(*) FROM ").append(getQualifiedTableName());
      appendWhere(sql, queryDef.filter);
      return sql.toString();
   }

   /**
    * Binds the filter's values into the placeholders that getEventQuery or getEventCountQuery wrote
    * for it, from the index setParam gave on. With convertValues, the values of text equality go
    * through setValueForFilter. Returns the statement to run.
    */
   public PreparedStatement fillQueryParameterValuesFromFilter(QueryFilter.Filter filter, PreparedStatement stmt,
         boolean convertValues) throws SQLException {
      if (filter != null) {
         bindValues(filter, stmt, convertValues);
      }
      return stmt;
   }

   private String getQualifiedTableName() {
      return tablePrefixName + getTableName();
   }

   private void appendWhere(StringBuilder sql, QueryFilter.Filter filter) {
      if (filter != null) {
         sql.append(" WHERE ");
         appendCondition(sql, filter);
      }
   }

   private void appendCondition(StringBuilder sql, QueryFilter.Filter filter) {
      if (filter instanceof QueryFilter.Equals) {
         appendEquals(sql, ((QueryFilter.Equals) filter).memberName);
      } else if (filter instanceof QueryFilter.NotEquals) {
         sql.append("NOT (");
         appendEquals(sql, ((QueryFilter.NotEquals) filter).memberName);
         sql.append(")");
      } else if (filter instanceof QueryFilter.Between) {
         sql.append(getEventAttribute(((QueryFilter.Between) filter).memberName)).append(" BETWEEN ? AND ?");
      } else if (filter instanceof QueryFilter.And) {
         appendJoined(sql, ((QueryFilter.And) filter).filters, " AND ", "1 = 1");
      } else if (filter instanceof QueryFilter.Or) {
         appendJoined(sql, ((QueryFilter.Or) filter).filters, " OR ", "1 = 0");
      } else if (filter instanceof QueryFilter.Not) {
         sql.append("NOT (");
         appendCondition(sql, ((QueryFilter.Not) filter).filter);
         sql.append(")");
      } else {
         throw FaultUtil.createInvalidArgument("filter", "Events can't be filtered by %s",
               filter == null ? null : filter.getClass().getSimpleName());
      }
   }

   private void appendEquals(StringBuilder sql, String memberName) {
      if (getEventAttributeType(memberName) == Types.VARCHAR) {
         addFilterCondition(sql, memberName);
      } else {
         sql.append(getEventAttribute(memberName)).append(" = ?");
      }
   }

   private void appendJoined(StringBuilder sql, QueryFilter.Filter[] filters, String operator, String empty) {
      if (filters == null || filters.length == 0) {
         sql.append(empty);
         return;
      }
      sql.append("(");
      for (int i = 0; i < filters.length; i++) {
         if (i > 0) {
            sql.append(operator);
         }
         appendCondition(sql, filters[i]);
      }
      sql.append(")");
   }

   /** Walks the filter in appendCondition's order. */
   private void bindValues(QueryFilter.Filter filter, PreparedStatement stmt, boolean convertValues)
         throws SQLException {
      if (filter instanceof QueryFilter.ValueFilter) {
         QueryFilter.ValueFilter valueFilter = (QueryFilter.ValueFilter) filter;
         bind(stmt, valueFilter.memberName, valueFilter.value, convertValues);
      } else if (filter instanceof QueryFilter.Between) {
         QueryFilter.Between between = (QueryFilter.Between) filter;
         bind(stmt, between.memberName, between.fromValue, false);
         bind(stmt, between.memberName, between.toValue, false);
      } else if (filter instanceof QueryFilter.And || filter instanceof QueryFilter.Or) {
         QueryFilter.Filter[] filters = filter instanceof QueryFilter.And ? ((QueryFilter.And) filter).filters
               : ((QueryFilter.Or) filter).filters;
         if (filters != null) {
            for (QueryFilter.Filter f : filters) {
               bindValues(f, stmt, convertValues);
            }
         }
      } else if (filter instanceof QueryFilter.Not) {
         bindValues(((QueryFilter.Not) filter).filter, stmt, convertValues);
      }
   }

   private void bind(PreparedStatement stmt, String memberName, Object value, boolean convertValues)
         throws SQLException {
      int index = param++;
      if (value == null) {
         stmt.setNull(index, getEventAttributeType(memberName));
         return;
      }
      try {
         switch (getEventAttributeType(memberName)) {
            case Types.INTEGER:
               stmt.setInt(index, value instanceof Number ? ((Number) value).intValue()
                     : Integer.parseInt(value.toString().trim()));
               break;
            case Types.TIMESTAMP:
               stmt.setTimestamp(index, new Timestamp(toMillis(value)));
               break;
            default:
               String text = value.toString();
               stmt.setString(index, convertValues ? setValueForFilter(text) : text);
         }
      } catch (IllegalArgumentException | java.time.DateTimeException e) {
         throw FaultUtil.createInvalidArgument(memberName, "Invalid value %s for %s", value, memberName);
      }
   }

   /** A time as a Calendar, a Date, milliseconds since 1970 or an ISO-8601 instant. */
   private static long toMillis(Object value) {
      if (value instanceof Calendar) {
         return ((Calendar) value).getTimeInMillis();
      } else if (value instanceof Date) {
         return ((Date) value).getTime();
      } else if (value instanceof Number) {
         return ((Number) value).longValue();
      }
      String text = value.toString().trim();
      return text.matches("-?\\d+") ? Long.parseLong(text) : Instant.parse(text).toEpochMilli();
   }
}
