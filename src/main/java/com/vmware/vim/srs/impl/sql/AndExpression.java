/*
 * Joins the given expressions with AND; CompositeExpression drops children with empty SQL text and
 * adds parentheses when two or more remain.
 */
package com.vmware.vim.srs.impl.sql;

import java.util.Arrays;
import java.util.List;

class AndExpression extends CompositeExpression {

   AndExpression(List<StatsSQL.ParameterExpression> expressions) {
      super("AND", expressions);
   }

   AndExpression(StatsSQL.ParameterExpression... expressions) {
      this(Arrays.asList(expressions));
   }


}
