/*
 * Combines child expressions under one operator into a single SQL condition and binds the
 * children's parameters in the order their text appears. A child whose SQL text is empty is left
 * out of the text.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.common.util.EmptyUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Joins the non-empty SQL expressions of its children with an operator.
 */
abstract class CompositeExpression implements StatsSQL.ParameterExpression {
   
   private final List<StatsSQL.ParameterExpression> expressions;
   private final String operationName;

   CompositeExpression(String operationName, List<StatsSQL.ParameterExpression> expressions) {
      super();

      assert !EmptyUtil.isEmpty(operationName);
      assert expressions != null;

      this.operationName = operationName;
      this.expressions = expressions;
   }

   @Override
   public String getSQLExpression() {
      StringBuilder sb = new StringBuilder();
      // Only non-empty children are counted, so the operator always goes between two terms and
      // never before the first one.
      int numValidExpression = 0;
      for (StatsSQL.ParameterExpression e : expressions) {
         String ex = e.getSQLExpression();
         if (EmptyUtil.isEmpty(ex)) {
            continue;
         }
         if (numValidExpression > 0) {
            sb.append(' ');
            sb.append(operationName);
            sb.append(' ');
         }
         sb.append(ex);
         numValidExpression++;
      }
      
      String result = null;
      // For example, "a=?" and "b=?" become "(a=? AND b=?)". A single term, or an empty string, is
      // returned unchanged.
      if (numValidExpression > 1) {
         result = "(" + sb.toString() + ")";
      } else {
         result = sb.toString();
      }
      
      return result;
   }

   @Override
   public int assignParameters(PreparedStatement preparedStatement, int firstValueIndex)
         throws SQLException {
      int currentValueIndex = firstValueIndex;
      for (StatsSQL.ParameterExpression e : expressions) {
         int valuesAssigned = e.assignParameters(preparedStatement, currentValueIndex);
         currentValueIndex += valuesAssigned;
      }
      // Returns the total number of parameters bound by all children, so that an enclosing
      // composite can move its index past them.
      return currentValueIndex - firstValueIndex;
   }
   
}
