package com.vmware.vdi.dbwrapper.structure;

/**
 * Renders the parts of SQL statements that differ between database servers: column types,
 * prepared-statement parameters, statement ends and table aliases.
 */
public abstract class AbstractRenderer {

   /** The Oracle pseudo-column that numbers the rows of a result. */
   public static final String ROWNUM = "ROWNUM";

   /** The column type for a data type, or null if the server has none. */
   public abstract String render(Column.DataType dataType);

   /** The column type, with its primary-key clause, for a primary-key column. */
   public abstract String renderPrimaryKey(Column.DataType dataType);

   /** Whether statements end with ';'. */
   public abstract boolean useSemicolon();

   /** The parameter placeholder for a column in a prepared statement. */
   public abstract String renderPreparedParam(String column);

   /** The keyword written between a table and its alias. */
   public abstract String tableAliasKeyword();

   /** Whether names in queries must be written in upper case. */
   public abstract boolean isUpperCaseRequiredForQuery();

   /** The column type of a column, its primary-key form for a primary key. */
   public String renderType(Column column) {
      return column.isPrimaryKey() ? renderPrimaryKey(column.getType()) : render(column.getType());
   }
}
