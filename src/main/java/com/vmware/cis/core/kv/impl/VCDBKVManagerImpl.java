/*
 * Configures a KV manager backed by a VCDB provider factory. The setters collect database and
 * configuration settings, and init builds a VCDBProviderFactory from them and the inherited
 * statement file, then populates the providers that already exist. Every setter must run before
 * init, because the factory receives the values when it is constructed. Configuration and
 * execution failures from either step are rewrapped as KVInternalException, with the original as
 * cause.
 */
package com.vmware.cis.core.kv.impl;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.cis.core.kv.impl.Exception.KVInternalException;
import com.vmware.cis.core.kv.impl.Provider.VCDBProviderFactory;

import java.util.Properties;

import org.apache.commons.logging.LogFactory;

public class VCDBKVManagerImpl extends KVManagerImpl
      implements com.vmware.cis.core.kv.impl.ManagerInterface {

   private String _dbProvider;
   private String _dbClobber;
   private String _configName;
   private String _configFullPath;
   private Properties _extraConfigProperties;
   private String _dataservicePropertiesFullPath;

   static {
      _log = LogFactory.getLog(VCDBKVManagerImpl.class);
   }

   /**
    * Passes guid and moid to the base class; nothing else is set up until init.
    */
   public VCDBKVManagerImpl(String guid, String moid)
   {
      super(guid, moid);
   }

   public void setDbProvider(String dbProvider)
   {
      _dbProvider = dbProvider;
   }

   public void setDbClobber(String dbClobber)
   {
      _dbClobber = dbClobber;
   }

   public void setConfigName(String configName)
   {
      _configName = configName;
   }

   public void setConfigFullPath(String configFullPath)
   {
      _configFullPath = configFullPath;
   }

   public void setExtraConfigProperties(Properties extraConfigProperties)
   {
      _extraConfigProperties = extraConfigProperties;
   }

   public void setDataservicePropertiesFullPath(
         String dataservicePropertiesFullPath)
   {
      _dataservicePropertiesFullPath = dataservicePropertiesFullPath;
   }

   @Override
   public void init()
         throws KVInternalException
   {
      try {
         _providerFactory = new VCDBProviderFactory(_statementFile, _dbProvider,
               _dbClobber, _configName, _configFullPath, _extraConfigProperties,
               _dataservicePropertiesFullPath);
      } catch (KVConfigurationException e) {
         throw new KVInternalException("Error creating VCDBProviderFactory:",
               e);
      } catch (KVExecutionException e) {
         throw new KVInternalException("Error creating VCDBProviderFactory:",
               e);
      }

      // Runs only after the factory was created, because a factory failure throws before this
      // step.
      try {
         populateExistingProviders();
      } catch (KVConfigurationException e) {
         throw new KVInternalException("Unable to populate existing providers:",
               e);
      } catch (KVExecutionException e) {
         throw new KVInternalException("Unable to populate existing providers:",
               e);
      }
   }

   /**
    * Only clears the inherited provider collection; the factory is left in place.
    */
   @Override
   public void destroy()
   {
      _providers.clear();
   }
}
