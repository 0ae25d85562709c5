/*
 * Holds a database URL, username and password as a data object with the property order url,
 * username, password. Its getters and setters read and write the public fields directly, and the
 * password accessors carry the secret marker. toString prints each field on its own line, replaces
 * a non-null password with a placeholder, then appends the superclass's text.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DB Connection Spec
 */
@versionClass(version1.class)
@wsdlName("DbConnectionSpec")
@Deprecated
@data
@propertyOrder({ "url", "username", "password" })
public class DbConnectionSpec extends DynamicDataImpl {

   /**
    * Database connection URL
    */
   public String url;

   /**
    * Database username
    */
   public String username;

   /**
    * Database password
    */
   public String password;

   /**
    * Default constructor for data types
    */
   public DbConnectionSpec() {
   }

   /**
    * Convenience constructor for data types
    */
   public DbConnectionSpec(String url, String username, String password) {
      // Arguments are stored as given with no null or format checks, so any field may stay null.
      this.url = url;
      this.username = username;
      this.password = password;
   }

   /**
    * Database connection URL
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getUrl() {
      return this.url;
   }

   /**
    * Database connection URL
    *
    * @param url String
    */
   @versionClass(version1.class)
   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * Database username
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getUsername() {
      return this.username;
   }

   /**
    * Database username
    *
    * @param username String
    */
   @versionClass(version1.class)
   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * Database password
    *
    * @return String
    */
   @secret
   @versionClass(version1.class)
   public String getPassword() {
      // Returns the stored value unmasked; only toString hides it.
      return this.password;
   }

   /**
    * Database password
    *
    * @param password String
    */
   @secret
   @versionClass(version1.class)
   public void setPassword(String password) {
      this.password = password;
   }

   // The capacity of 120 is only a starting size, and StringBuilder grows as needed for longer
   // URLs or names.
   public String toString() {
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vim.binding.sms.DbConnectionSpec");
      buf.append(":\n");
      buf.append("url = ");
      buf.append(this.url);
      buf.append(",\n");
      buf.append("username = ");
      buf.append(this.username);
      buf.append(",\n");
      buf.append("password = ");
      // Only whether the password is null shows through: a password of "x" prints "password = (not
      // shown)", so its value never reaches the string.
      if (this.password == null) {
         buf.append("null");
      } else {
         buf.append("(not shown)");
      }
      // The parent's rendering follows on a new line, so inherited state is listed after this
      // class's fields.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
