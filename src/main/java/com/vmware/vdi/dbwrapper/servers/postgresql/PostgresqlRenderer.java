package com.vmware.vdi.dbwrapper.servers.postgresql;

import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;

public class PostgresqlRenderer extends AbstractRenderer {

   private static final PostgresqlRenderer instance = new PostgresqlRenderer();

   private PostgresqlRenderer() {}

   public static PostgresqlRenderer getInstance() {
      return instance;
   }

   @Override
   public String render(Column.DataType dataType) {
      if (Column.DataType.INTEGER.equals(dataType))
         return "integer";
      else if (Column.DataType.BOOLEAN.equals(dataType))
         return "smallint"; // booleans are written as 1 or 0
      else if (Column.DataType.LONG.equals(dataType))
         return "bigint";
      else if (Column.DataType.DATE.equals(dataType))
         return "timestamp";
      else if (Column.DataType.TEXT.equals(dataType))
         return "varchar(512)";
      else if (Column.DataType.TEXT_BLOB.equals(dataType))
         return "text";
      return null;
   }

   @Override
   public String renderPrimaryKey(Column.DataType dataType) {
      return Column.DataType.LONG.equals(dataType) ? "bigserial primary key" : "serial primary key";
   }

   @Override
   public boolean useSemicolon() {
      return true;
   }

   @Override
   public String renderPreparedParam(String column) {
      return "?";
   }

   @Override
   public String tableAliasKeyword() {
      return "AS";
   }

   @Override
   public boolean isUpperCaseRequiredForQuery() {
      return false;
   }
}
