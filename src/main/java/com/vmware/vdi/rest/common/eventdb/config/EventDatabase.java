package com.vmware.vdi.rest.common.eventdb.config;

import java.util.Arrays;
import java.util.Objects;

/**
 * The event database settings read from the directory (EventDBInitializer): where the database
 * is, how to log in, the table prefix and the query timeout. Two settings are equal when every
 * value, the password included, is equal, so a reconfiguration that changes nothing keeps the
 * DAO as it is.
 */
public class EventDatabase {

   private final String url;
   private final String dbName;
   private final Integer port;
   private final String userName;
   private final char[] password;
   private final Integer queryTimeOut;
   private final String prefix;
   private final String databaseServerType;

   public EventDatabase(String url, String dbName, Integer port, String userName, char[] password,
                        Integer queryTimeOut, String prefix, String databaseServerType) {
      this.url = url;
      this.dbName = dbName;
      this.port = port;
      this.userName = userName;
      this.password = password;
      this.queryTimeOut = queryTimeOut;
      this.prefix = prefix;
      this.databaseServerType = databaseServerType;
   }

   public String getUrl() {
      return url;
   }

   public String getDbName() {
      return dbName;
   }

   public int getPort() {
      return port;
   }

   public String getUserName() {
      return userName;
   }

   public char[] getPassword() {
      return password;
   }

   public int getQueryTimeOut() {
      return queryTimeOut;
   }

   public String getPrefix() {
      return prefix;
   }

   public String getDatabaseServerType() {
      return databaseServerType;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof EventDatabase)) {
         return false;
      }
      EventDatabase other = (EventDatabase) o;
      return Objects.equals(url, other.url) && Objects.equals(dbName, other.dbName)
            && Objects.equals(port, other.port) && Objects.equals(userName, other.userName)
            && Arrays.equals(password, other.password) && Objects.equals(queryTimeOut, other.queryTimeOut)
            && Objects.equals(prefix, other.prefix) && Objects.equals(databaseServerType, other.databaseServerType);
   }

   @Override
   public int hashCode() {
      return Objects.hash(url, dbName, port, userName, queryTimeOut, prefix, databaseServerType);
   }
}
