/*
 * Supplies Oracle SQL rendering through one shared instance: column type names, the primary key
 * type, named prepared parameters, and flags that tell callers to omit trailing semicolons and to
 * upper-case names. The public string constants are the keywords that OracleDBWriter assembles
 * into its sequence and trigger DDL.
 */
package com.vmware.vdi.dbwrapper.servers.oracle;

import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;

public class OracleRenderer extends AbstractRenderer {

   public static final String TRIGGER = "TRIGGER";
   public static final String TRIGGER_SUFFIX = "_tr";
   public static final String SEQUENCE_SUFFIX = "_sq";
   public static final String BEFORE_INSERT_ON = "BEFORE INSERT ON";
   public static final String BEGIN = "BEGIN";
   public static final String NEXTVAL = "nextval";
   public static final String NEW = "new";
   public static final String DUAL = "dual";
   public static final String END = "end";
   public static final String SEQUENCE = "SEQUENCE";

   public static OracleRenderer instance = new OracleRenderer();
   private OracleRenderer() {}

   public static OracleRenderer getInstance() {
      return instance;
   }

   @Override
   public String render(Column.DataType dataType) {
      // BOOLEAN is stored as smallint and LONG as integer; any type not listed here yields null.
      if (Column.DataType.INTEGER.equals(dataType))
         return "integer";
      else if (Column.DataType.BOOLEAN.equals(dataType))
         return "smallint"; // No bit variable
      else if (Column.DataType.LONG.equals(dataType))
         return "integer";
      else if (Column.DataType.DATE.equals(dataType))
         return "timestamp";
      else if (Column.DataType.TEXT.equals(dataType))
         return "nvarchar2(512)";
      else if (Column.DataType.TEXT_BLOB.equals(dataType))
         return "nclob";
      return null;
   }

   @Override
   public String renderPrimaryKey(Column.DataType dataType) {
      // The data type is ignored; every primary key becomes a number column, filled by the
      // sequence and trigger that OracleDBWriter creates.
      return "number primary key";
   }

   @Override
   public boolean useSemicolon() {
      // AbstractDBReader's selects read this and end without a semicolon.
      return false;
   }

   @Override
   public String renderPreparedParam(String column) {
      // Example: column "id" renders as ":id".
      return ":" + column;
   }

   @Override
   public String tableAliasKeyword() {
      // Empty because Oracle does not accept AS before a table alias.
      return "";
   }

   @Override
   public boolean isUpperCaseRequiredForQuery() {
      return true;
   }
}
