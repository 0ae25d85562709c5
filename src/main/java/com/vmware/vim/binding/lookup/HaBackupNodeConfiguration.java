/*
 * Carries the database settings for an HA backup node: a type, a JDBC URL, a user, a password and
 * an optional host. Each value sits in a public field that the full constructor or a setter writes
 * and the matching getter reads back, with no validation. toString lists every field in
 * propertyOrder sequence but masks the password, writing only whether it is set.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Configuration for a backup node when setting-up HA.
 * 
 */
@versionClass(version1.class)
@wsdlName ("LookupHaBackupNodeConfiguration")
@data
@propertyOrder ({"dbType", "dbJdbcUrl", "dbUser", "dbPass", "dbHost"})
public class HaBackupNodeConfiguration extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Leaves all five fields null until they are set.
   public HaBackupNodeConfiguration() {
   }
   
   // Stores each argument unchanged, and any of them may be null, including dbPass.
   public HaBackupNodeConfiguration(String dbType, String dbJdbcUrl,
     String dbUser, String dbPass, String dbHost) {
      this.dbType = dbType;
      this.dbJdbcUrl = dbJdbcUrl;
      this.dbUser = dbUser;
      this.dbPass = dbPass;
      this.dbHost = dbHost;
   }

   public String dbType;
   /** 
    * A database type
    */
   @versionClass(version1.class)
   public String getDbType() {
      return this.dbType;
   }
   @versionClass(version1.class)
   public void setDbType(String dbType) {
      this.dbType = dbType;
   }

   public String dbJdbcUrl;
   /** 
    * A database JDBC URL
    */
   @versionClass(version1.class)
   public String getDbJdbcUrl() {
      return this.dbJdbcUrl;
   }
   @versionClass(version1.class)
   public void setDbJdbcUrl(String dbJdbcUrl) {
      this.dbJdbcUrl = dbJdbcUrl;
   }

   public String dbUser;
   /** 
    * A database username
    */
   @versionClass(version1.class)
   public String getDbUser() {
      return this.dbUser;
   }
   @versionClass(version1.class)
   public void setDbUser(String dbUser) {
      this.dbUser = dbUser;
   }

   public String dbPass;
   /** 
    * A database password
    */
   @versionClass(version1.class)
   @secret()
   public String getDbPass() {
      return this.dbPass;
   }
   @versionClass(version1.class)
   @secret()
   public void setDbPass(String dbPass) {
      this.dbPass = dbPass;
   }

   public String dbHost;
   /** 
    * A database host for manual configuration (optional)
    */
   @versionClass(version1.class)
   @optional()
   public String getDbHost() {
      return this.dbHost;
   }
   @versionClass(version1.class)
   @optional()
   public void setDbHost(String dbHost) {
      this.dbHost = dbHost;
   }


   @Override
   public String toString() {
      // The capacity of 200 is only a sizing hint, and the builder grows past it when needed.
      StringBuilder objString =
         new StringBuilder(
            200);
      objString.append("com.vmware.vim.binding.lookup.HaBackupNodeConfiguration");
      objString.append(":\n");
      objString.append("dbType = ");
      objString.append(this.dbType);
      objString.append(",\n");
      objString.append("dbJdbcUrl = ");
      objString.append(this.dbJdbcUrl);
      objString.append(",\n");
      objString.append("dbUser = ");
      objString.append(this.dbUser);
      objString.append(",\n");
      objString.append("dbPass = ");
      // Only null or non-null is revealed here: any non-null password, even an empty string,
      // prints as the placeholder, so this method never writes the password value itself.
      if (this.dbPass == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("dbHost = ");
      objString.append(this.dbHost);
      // The superclass text comes after the fields, and its content comes from DynamicDataImpl.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
