/*
 * Loads database connection settings from a properties stream into immutable fields, reachable
 * only through the two static factories. The constructor reads five keys and requires the URL,
 * type, user and password to be non-empty. It turns any load or validation failure into an
 * IllegalStateException. The resource factory opens and closes its own stream, while the stream
 * factory leaves closing to the caller.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.vim.lookup.util.ValidateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A class that encapsulates server configuration. It is responsible for loading and storing
 * configuration values.
 */
public class ServerConfiguration{
   private static final String DB_TYPE_KEY = "db.type";
   private static final String DB_URL_KEY = "db.url";
   private static final String DB_USER_KEY = "db.user";
   private static final String DB_PASS_KEY = "db.pass";
   private static final String DB_HOST_KEY = "db.host";

   private final String _dbType;
   private final String _dbUrl;
   private final String _dbUser;
   private final String _dbPass;
   private final String _dbHost;


   private ServerConfiguration(InputStream configStream) {
      Properties config = new Properties();
      try {
         config.load(configStream);

         _dbType = config.getProperty(DB_TYPE_KEY);
         _dbUrl = config.getProperty(DB_URL_KEY);
         _dbUser = config.getProperty(DB_USER_KEY);
         _dbPass = config.getProperty(DB_PASS_KEY);
         // db.host is read but never checked, so getDbHost may return null.
         _dbHost = config.getProperty(DB_HOST_KEY);

         ValidateUtil.validateNotEmpty(_dbUrl, "JDBC URL");
         ValidateUtil.validateNotEmpty(_dbType, "DB type (MSSQL, Oracle, DB2");
         ValidateUtil.validateNotEmpty(_dbUser, "DB user");
         ValidateUtil.validateNotEmpty(_dbPass, "DB user password");

      } catch(IOException e) {
         throw new IllegalStateException("Cannot load the server configuration");
      } catch(IllegalArgumentException e) {
         throw new IllegalStateException("Incorect configuration", e );
      }
   }

   public String getDbType() {
      return _dbType;
   }

   public String getDbUrl() {
      return _dbUrl;
   }

   public String getDbUser() {
      return _dbUser;
   }

   public String getDbPass() {
      return _dbPass;
   }

   public String getDbHost() {
      return _dbHost;
   }

   public static ServerConfiguration createInstanceFromResource(String configResource) {
      ValidateUtil.validateNotNull(configResource, "Configuration file resource name");

      // The name is resolved relative to this class's package unless it starts with a slash, as
      // Class.getResourceAsStream does.
      final InputStream configStream = ServerConfiguration.class.getResourceAsStream(configResource);

      if (configStream == null) {
         throw new IllegalArgumentException(
         String.format("Configuration resource does not exist on the classpath: %s", configResource));
      }

      try {
         return new ServerConfiguration(configStream);
      } finally {
         try {
            configStream.close();
         } catch (IOException ignore) {}
      }

   }

   public static ServerConfiguration createInstanceFromStream(InputStream stream) {
      ValidateUtil.validateNotNull(stream, "Configuration input stream");
      return new ServerConfiguration(stream);

   }
}
