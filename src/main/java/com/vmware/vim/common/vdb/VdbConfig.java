package com.vmware.vim.common.vdb;

import com.vmware.vim.common.Decrypter;
import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.Platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

/**
 * Holds one named database config. After construction, dbtype, driver and url are non-null, since
 * a missing one throws. Username and password may be null, and every key not taken out below stays
 * in getOtherProperties.
 */
public class VdbConfig {
   private String _name;
   private String _dbType;
   private String _driverClass;
   private String _dbUrl;
   private String _userName;
   private String _password;
   private Properties _otherProperties;

   /**
    * Create a config from the default name. The default name is the given name with
    * ".properties" suffix added. A relative path is resolved against the common
    * configuration file directory.
    *
    * @param configName
    * @throws VdbException
    */
   public VdbConfig(String configName) throws VdbException {
      // Example: name "vcdb" reads "vcdb.properties", and because that path is relative it is
      // looked up in the common configuration directory.
      this(configName, configName+".properties", null);
   }

   /**
    * Create a config from the given property file.
    *
    * @param configName
    * @param propertyFile
    * @throws VdbException
    */
   public VdbConfig(String configName, String propertyFile) throws VdbException {
      this(configName, propertyFile, null);
   }

   /**
    * Create a config from the given properties only, without a property file.
    *
    * @param configName
    * @param overrideProperties db config properties
    * @throws VdbException
    */
   public VdbConfig(String configName, Properties overrideProperties) throws VdbException {
      this(configName, null, overrideProperties);
   }

   /**
    * Create a config from the given property file.
    *
    * @param configName
    * @param propertyFilePath null if there is no property file
    * @param overrideProperties db config properties that may override the database
    * parameters in the property file
    * @throws VdbException
    */
   public VdbConfig(String configName, String propertyFilePath, Properties overrideProperties)
      throws VdbException {
      if (configName == null || configName.trim().length() == 0) {
         throw new IllegalArgumentException("Null or empty config name");
      }
      _name = configName.trim();

      Properties props = new Properties();
      if (propertyFilePath != null) {
         // Only relative paths are resolved against the common configuration directory; an
         // absolute path is opened as given.
         if (!new File(propertyFilePath).isAbsolute()) {
            propertyFilePath = Platform.platform.getCommonConfigFile(propertyFilePath);
         }
         FileInputStream in = null;
         try {
            in = new FileInputStream(propertyFilePath);
            props.load(in);
         }
         catch (FileNotFoundException e) {
            throw new VdbException("Unable to open properties file " + propertyFilePath, e);
         }
         catch (IOException e) {
            throw new VdbException("I/O Error reading properties file " + propertyFilePath, e);
         }
         finally {
            IOUtils.closeQuietly(in);
         }
      }

      try {
         if (overrideProperties != null) {
            // Overrides are applied after the file is loaded, so for the same key the override
            // value wins.
            props.putAll(overrideProperties);
         }

         // ODBC processing must run first because it may fill in dbtype, driver, url, username and
         // password from a DSN. processProperties then requires and removes those keys.
         VdbODBCConfig.processODBCProperties(props);
         processProperties(props);
      }
      catch (DecryptionException e) {
         throw new VdbException("Error decrypting password", e);
      }
      // What is left here includes a password.encrypted entry whose value is not true, because
      // only a successful decryption removes it.
      _otherProperties = props;
   }

   public String getName() {
      return _name;
   }

   public String getDbType() {
      return _dbType;
   }

   public String getDriverClass() {
      return _driverClass;
   }

   public String getDbUrl() {
      return _dbUrl;
   }

   public String getUserName() {
      return _userName;
   }

   public String getPassword() {
      return _password;
   }
   
   /**
    * @return Properties that haven't been processed.
    */
   public Properties getOtherProperties() {
      return _otherProperties;
   }

   /**
    * Decrypt an encrypted password based on hints in the props.
    *
    * @param props May include properties password and password.encrypted.
    * Replaces password with decrypted value and removes password.encrypted.
    */
   static void decryptPassword(Properties props) throws DecryptionException {
      // Be very careful in this code to never print any value that might
      // contain the password.

      Object o = props.getProperty("password.encrypted");
      if (o == null)
         return;  // no encryption hint

      // Only "true", in any letter case, triggers decryption; any other value leaves the password
      // untouched.
      if (!Boolean.valueOf((String) o))
         return;  // password not marked as encrypted

      String encPassword = props.getProperty("password");
      if (encPassword == null)
         return;  // no encrypted password

      // Decrypt password.
      Decrypter decrypter = InstanceSingleton.createDecrypter();
      String password =
         new String(decrypter.decrypt(encPassword));

      // The marker is dropped so that a later call on the same props returns early.
      // processODBCProperties and processProperties both call this method, and the plain password
      // must not be decrypted twice.
      props.remove("password.encrypted");
      props.setProperty("password", password);
   }

   /**
    * Separate out the standard properties from other properties. The standard properties
    * are removed from the given map.
    *
    * @param props
    */
   private void processProperties(Properties props) throws DecryptionException {
      // Each standard key is removed so it does not show up again among the other properties. A
      // missing key throws IllegalArgumentException, not VdbException.
      _dbType = (String) props.remove("dbtype");
      if (_dbType == null) {
         throw new IllegalArgumentException("dbtype not specified for " + _name);
      }

      _driverClass = (String) props.remove("driver");
      if (_driverClass == null) {
         throw new IllegalArgumentException("driver not specified for " + _name);
      }

      _dbUrl = (String) props.remove("url");
      if (_dbUrl == null) {
         throw new IllegalArgumentException("url not specified for " + _name);
      }


      // Decryption must come before the password is removed, so that _password holds the plain
      // value.
      decryptPassword(props);

      _userName = (String) props.remove("username");
      _password = (String) props.remove("password");

   }
}
