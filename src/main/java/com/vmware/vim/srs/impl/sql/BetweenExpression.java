/*
 * Renders a column BETWEEN ? AND ? condition that binds a start and an end value, and rejects a
 * null or reversed range when the expression is constructed.
 */
package com.vmware.vim.srs.impl.sql;

public class BetweenExpression<T extends Comparable<? super T>> extends AbstractSQLExpression<T> {

   protected BetweenExpression(String columnName, T startValue, T endValue) {
      super(columnName, startValue, endValue);
      
      if (startValue == null) {
         throw new NullPointerException("startValue is null");
      }
      if (endValue == null) {
         throw new NullPointerException("endValue is null");
      }
      
      // Equal values are allowed and match a single point; for example, start 5 with end 3 throws.
      if (startValue.compareTo(endValue) > 0) {
         throw new IllegalArgumentException("startValue is after endValue");
      }
   }

   @Override
   public String getSQLExpression() {
      return getColumnName() + " BETWEEN ? AND ?";
   }
   
}
