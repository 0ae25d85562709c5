/*
 * Supplies the SQL Server script paths under sql/mssql to CreateDbSchema, which parses and runs
 * them. Statements are split on lines holding only GO, matched ignoring case.
 */
package com.vmware.vim.lookup.install.database;

public final class CreateMssqlSchema extends CreateDbSchema {

   private static final String STATEMENT_DELIMITER = "GO";
   private static final String SCRIPTS_ROOT = DB_SCRIPT_ROOT
      + System.getProperty("file.separator") + "mssql"
      + System.getProperty("file.separator");
   private static final String CREATE_SCHEMA_FILE = SCRIPTS_ROOT
      + "LS_MSSQL_CreateSchema.sql";
   private static final String DROP_SCHEMA_FILE = SCRIPTS_ROOT
      + "LS_MSSQL_DropSchema.sql";
   
   public CreateMssqlSchema(DbConnection con) {
      super(con);
   }

   @Override
   protected String getSqlStatementDelimiter() {
      return STATEMENT_DELIMITER;
   }

   /**
    * Any type other than Create, that is Delete, selects the drop script.
    */
   @Override
   protected String getSchemaFileName(SchemaType type) {
      return type.equals(SchemaType.Create) ? CREATE_SCHEMA_FILE
         : DROP_SCHEMA_FILE;
   }
}
