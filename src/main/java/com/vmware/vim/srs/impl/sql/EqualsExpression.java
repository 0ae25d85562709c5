package com.vmware.vim.srs.impl.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;

public class EqualsExpression<T> extends AbstractSQLExpression<T> {

   protected EqualsExpression(String columnName, T parameterValue) {
      // singletonList accepts a null value, which selects the IS NULL form.
      super(columnName, Collections.singletonList(parameterValue));
   }

   @Override
   public String getSQLExpression() {
      // NULL never equals anything in SQL, so a null value is written as IS NULL instead of =?.
      return getColumnName()
            + (containsNullParameterValue() ? " IS NULL" : "=?");
   }

   /**
    * {@inheritDoc}
    * 
    * No values are assigned in case of a <code>NULL</code> value,
    * since the <code>SQL</code> expression does not contain parameters.
    */
   @Override
   public int assignParameters(PreparedStatement preparedStatement,
         int firstValueIndex) throws SQLException {
      return containsNullParameterValue()
            ? 0
            : super.assignParameters(preparedStatement, firstValueIndex);
   }

}
