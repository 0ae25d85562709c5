package com.vmware.vim.srs.impl.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

class InExpression extends AbstractSQLExpression<String> {

   /**
    * Longer value sets are split into several IN lists joined by OR; for example, 150 ids become
    * lists of 64, 64 and 22.
    */
   private static final int DEFAULT_IN_CLAUSE_LIMITATION = 64;

   // maximum number of values in a single IN list
   private int inClauseLimitation = DEFAULT_IN_CLAUSE_LIMITATION;

   /**
    * Build an IN expression list. A NULL value is matched with an IS NULL expression.
    * @param columnName the column to match
    * @param managedObjectIds the values to match
    */
   InExpression(String columnName, Set<String> managedObjectIds) {
      super(columnName, managedObjectIds);
   }

   /**
    * Handle very long IN lists, by batching entity selection.
    *
    * @param inClauseLimitation a value less than the maximum expression in a list supported by the database
    */
   void setInClauseLimitation(int inClauseLimitation) {
      // Must be at least 1. Otherwise appendInClause consumes nothing and the loop in
      // getSQLExpression never ends.
      this.inClauseLimitation = inClauseLimitation;
   }
   
   @Override
   public String getSQLExpression() {
      StringBuilder sb = new StringBuilder();
      String orToken = " OR ";
      boolean hasNonNullParams = false;
      if (containsNullParameterValue()) {
         sb.append(getColumnName()).append(" IS NULL");
         // see if the list is more than just the one NULL element
         hasNonNullParams = (getParameterValues().size() > 1);
         if (hasNonNullParams) {
            sb.append(orToken);
         }
      } else {
         // An empty set yields an empty string, which CompositeExpression leaves out.
         hasNonNullParams = !getParameterValues().isEmpty();
      }
      
      if (hasNonNullParams) {
         Iterator<String> parameterIter = getParameterValues().iterator();
         
         // Each pass writes one IN list of up to inClauseLimitation values; the trailing OR is
         // removed afterwards.
         while (parameterIter.hasNext()) {
            appendInClause(sb, parameterIter);
            sb.append(orToken);
         }
         sb.delete(sb.length() - orToken.length(), sb.length());
      }
      
      if (sb.length() != 0) {
         return "(" + sb.toString() + ")";
      } else {
         return "";
      }
   }

   /**
    * Append an IN List clause, limiting the length of the in list to hopefully within
    * what the DBMS can handle.
    *
    * @param sb appended to
    * @param iter of elements to append, must have elements left
    */
   private void appendInClause(StringBuilder sb, Iterator<String> iter) {
      String columnName = getColumnName();

      sb.append(columnName).append(" IN (");
      int inListSize = 0;
      while (iter.hasNext() && inListSize < inClauseLimitation) {
         String parameter = iter.next();
         if (parameter == null) {
            // nulls are covered by the IS NULL expression
            continue;
         }
         inListSize++;
         // Ids are written inline as quoted literals rather than bound, so a quote inside an id is
         // doubled.
         sb.append('\'');
         // mo ids are not expected to contain quotes; any that do are doubled to stay a literal
         assert parameter.indexOf('\'') == -1;
         sb.append(parameter.replace("'", "''"));
         sb.append('\'');
         sb.append(", ");
      }
      if (inListSize > 0 ) {
         // delete last comma
         sb.delete(sb.length() - ", ".length(), sb.length());
      }

      sb.append(')');      
   }
   
   /**
    * Values are written inline as literals, so no parameters are bound.
    */
   @Override
   public int assignParameters(PreparedStatement preparedStatement,
         int firstValueIndex) throws SQLException {
      // Returning 0 keeps the parameter indices of sibling expressions correct.
      return 0;
   }

}
