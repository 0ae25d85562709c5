package com.vmware.vsphere.vcde.dbconfig;

/**
 * The databases the engine runs on, by the names the settings give them ("dbtype"), with their JDBC
 * drivers.
 */
public enum DatabaseType {
   POSTGRES("PostgreSQL", "org.postgresql.Driver"),
   ORACLE("oracle", "oracle.jdbc.OracleDriver"),
   MSSQL("mssql", "com.microsoft.sqlserver.jdbc.SQLServerDriver");

   private final String name;
   private final String driverClassName;

   DatabaseType(String name, String driverClassName) {
      this.name = name;
      this.driverClassName = driverClassName;
   }

   public String getName() {
      return name;
   }

   public String getDriverClassName() {
      return driverClassName;
   }

   /**
    * @param name a "dbtype" setting, in any case
    * @throws IllegalArgumentException for a name of no known database
    */
   public static DatabaseType getDatabaseType(String name) {
      for (DatabaseType type : values()) {
         if (type.name.equalsIgnoreCase(name)) {
            return type;
         }
      }
      throw new IllegalArgumentException("Unknown database type: " + name);
   }
}
