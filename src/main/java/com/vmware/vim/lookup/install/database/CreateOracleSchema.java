/*
 * Supplies the Oracle script paths under sql/oracle to CreateDbSchema, which parses and runs them.
 * Statements are split on lines containing only a slash.
 */
package com.vmware.vim.lookup.install.database;

public class CreateOracleSchema extends CreateDbSchema {

   private static final String STATEMENT_DELIMITER = "/";
   private static final String SCRIPTS_ROOT = DB_SCRIPT_ROOT
      + System.getProperty("file.separator") + "oracle"
      + System.getProperty("file.separator");
   private static final String CREATE_SCHEMA_FILE = SCRIPTS_ROOT
      + "LS_ORACLE_CreateSchema.sql";
   private static final String DROP_SCHEMA_FILE = SCRIPTS_ROOT
      + "LS_ORACLE_DropSchema.sql";

   public CreateOracleSchema(DbConnection con) {
      super(con);
   }

   /**
    * Any type other than Create, that is Delete, selects the drop script.
    */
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
