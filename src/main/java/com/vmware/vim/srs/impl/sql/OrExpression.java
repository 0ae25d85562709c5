package com.vmware.vim.srs.impl.sql;

import java.util.Arrays;
import java.util.List;

/**
 * An SQL expression that is the OR combination of the
 * included {@link StatsSQL.ParameterExpression}s.
 * 
 */
class OrExpression extends CompositeExpression {

   OrExpression(List<StatsSQL.ParameterExpression> expressions) {
      super("OR", expressions);
   }

   OrExpression(StatsSQL.ParameterExpression... expressions) {
      this(Arrays.asList(expressions));
   }
}
