/*
 * Supplies the PostgreSQL script paths under sql/postgres and a semicolon delimiter to
 * CreateDbSchema, building the path on each call.
 */
package com.vmware.vim.lookup.install.database;

public class CreatePgSqlSchema extends CreateDbSchema {
      
   protected CreatePgSqlSchema(DbConnection conn) {
      super(conn);
   }

   protected String getSchemaFileName(SchemaType type) {
      String fileSep = System.getProperty("file.separator");
      String pgSqlScripts = DB_SCRIPT_ROOT + fileSep + "postgres";
      String schemaFile = type == SchemaType.Create ? "LS_PgSql_CreateSchema.sql" : "LS_PgSql_DropSchema.sql";
      return pgSqlScripts + fileSep + schemaFile;
   }

   protected String getSqlStatementDelimiter() {
      return ";";
   }

}
