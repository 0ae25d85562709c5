/*
 * Supplies the DB2 script paths under sql/db2 to CreateDbSchema, which parses and runs them.
 * Statements are split on lines that contain only a semicolon.
 */
package com.vmware.vim.lookup.install.database;

public class CreateDb2Schema extends CreateDbSchema {

   private static final String STATEMENT_DELIMITER = ";";
   private static final String SCRIPTS_ROOT = DB_SCRIPT_ROOT
      + System.getProperty("file.separator") + "db2"
      + System.getProperty("file.separator");
   private static final String CREATE_SCHEMA_FILE = SCRIPTS_ROOT
      + "LS_DB2_CreateSchema.sql";
   private static final String DROP_SCHEMA_FILE = SCRIPTS_ROOT
      + "LS_DB2_DropSchema.sql";


   public CreateDb2Schema(DbConnection con) {
      super(con);
   }

   @Override
   protected String getSchemaFileName(SchemaType type) {
      return type.equals(SchemaType.Create) ? CREATE_SCHEMA_FILE
         : DROP_SCHEMA_FILE;
   }

   @Override
   protected String getSqlStatementDelimiter() {
      return STATEMENT_DELIMITER;
   }
}
