package com.vmware.vdi.dbwrapper.servers.sqlserver;

import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;

public class SQLServerRenderer extends AbstractRenderer {

   private static final SQLServerRenderer instance = new SQLServerRenderer();

   private SQLServerRenderer() {}

   public static SQLServerRenderer getInstance() {
      return instance;
   }

   @Override
   public String render(Column.DataType dataType) {
      if (Column.DataType.INTEGER.equals(dataType))
         return "int";
      else if (Column.DataType.BOOLEAN.equals(dataType))
         return "bit";
      else if (Column.DataType.LONG.equals(dataType))
         return "bigint";
      else if (Column.DataType.DATE.equals(dataType))
         return "datetime";
      else if (Column.DataType.TEXT.equals(dataType))
         return "nvarchar(512)";
      else if (Column.DataType.TEXT_BLOB.equals(dataType))
         return "ntext";
      return null;
   }

   @Override
   public String renderPrimaryKey(Column.DataType dataType) {
      return render(dataType) + " identity primary key";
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
