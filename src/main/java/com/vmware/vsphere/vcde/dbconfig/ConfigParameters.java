package com.vmware.vsphere.vcde.dbconfig;

/**
 * The settings of a database upgrade run: the database, and the SQL scripts to run.
 */
public class ConfigParameters {

   private String dbType;
   private String url;
   private String userName;
   private String password;
   private String[] sqlScriptList;
   private String scriptPath;

   public String getDbType() {
      return dbType;
   }

   public void setDbType(String dbType) {
      this.dbType = dbType;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   /**
    * @return the scripts to run, or null when none were given
    */
   public String[] getSqlScriptList() {
      return sqlScriptList;
   }

   public void setSqlScriptList(String[] sqlScriptList) {
      this.sqlScriptList = sqlScriptList;
   }

   /**
    * @return the folder that script names are relative to, or null: then a name is a file path, else
    *         a class-path resource
    */
   public String getScriptPath() {
      return scriptPath;
   }

   public void setScriptPath(String scriptPath) {
      this.scriptPath = scriptPath;
   }
}
