/*
 * Holds four database connection settings (type, JDBC URL, user and password) as a data object
 * that extends DynamicDataImpl. The no-argument constructor leaves the public fields null, and the
 * full constructor fills them in propertyOrder order. Getters and setters only read or write the
 * matching field. toString prints every field except the password, which it shows only as null or
 * a placeholder.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@propertyOrder({ "dbType", "dbJdbcUrl", "dbUser", "dbPass", })
@wsdlName("LookupHaBackupNodeConfiguration")
@versionClass(version1.class)
public class HaBackupNodeConfiguration extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * DB type
    */
   public String dbType;
   /**
    * DB JDBC URL
    */
   public String dbJdbcUrl;
   /**
    * DB user
    */
   public String dbUser;
   /**
    * DB user password
    */
   public String dbPass;

   // Leaves all four fields null, so callers fill them through the setters or the public fields.
   public HaBackupNodeConfiguration() {
   }

   public HaBackupNodeConfiguration(
         String dbType,
         String dbJdbcUrl,
         String dbUser,
         String dbPass) {
      this.dbType = dbType;
      this.dbJdbcUrl = dbJdbcUrl;
      this.dbUser = dbUser;
      this.dbPass = dbPass;
   }

   @versionClass(version1.class)
   public String getDbType() {
      return this.dbType;
   }

   @versionClass(version1.class)
   public void setDbType(String dbType) {
      this.dbType=dbType;
   }

   @versionClass(version1.class)
   public String getDbJdbcUrl() {
      return this.dbJdbcUrl;
   }

   @versionClass(version1.class)
   public void setDbJdbcUrl(String dbJdbcUrl) {
      this.dbJdbcUrl=dbJdbcUrl;
   }

   @versionClass(version1.class)
   public String getDbUser() {
      return this.dbUser;
   }

   @versionClass(version1.class)
   public void setDbUser(String dbUser) {
      this.dbUser=dbUser;
   }

   // Both this getter and its setter are marked @secret, and toString also never prints the stored
   // value.
   @secret
   @versionClass(version1.class)
   public String getDbPass() {
      return this.dbPass;
   }

   @secret
   @versionClass(version1.class)
   public void setDbPass(String dbPass) {
      this.dbPass=dbPass;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows when the fields are longer.
      StringBuilder objString = new StringBuilder(160);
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
      // Reveals only whether a password is set: null prints as "null", and any other value, even
      // an empty string, prints as "(not shown)".
      if (this.dbPass == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      // Ends the text with whatever DynamicDataImpl.toString reports, after this class's own
      // fields.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
