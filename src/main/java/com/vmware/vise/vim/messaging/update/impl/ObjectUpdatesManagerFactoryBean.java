package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.messaging.update.ObjectUpdatesManager;

import org.springframework.beans.factory.FactoryBean;

/**
 * This class is used to get the instance of ObjectUpdatesManager,
 * or null when the updates manager should not be used.
 */
public class ObjectUpdatesManagerFactoryBean implements FactoryBean<ObjectUpdatesManager> {

   private final ObjectUpdatesManager _updatesManager;
   private final ConfigurationService _configurationService;
   private final boolean _useUpdatesManager;

   ObjectUpdatesManagerFactoryBean(
         ObjectUpdatesManager objUpdatesManager,
         ConfigurationService configService,
         boolean useUpdatesManager) {
      _updatesManager = objUpdatesManager;
      _configurationService = configService;
      _useUpdatesManager = useUpdatesManager;
   }

   /**
    * Returns the ObjectUpdatesManager instance.
    * Returns null in case the updates manager is not to be used
    * OR in case the switch property in the configuration is set to true.
    */
   @Override
   public ObjectUpdatesManager getObject() throws Exception {

      // When the updates manager is disabled, the bean is null whatever the configuration says.
      if (!_useUpdatesManager) {
         return null;
      }
      String switchPropertyValue = _configurationService.getProperty(
            "live.updates.switch.to.be.decided");
      // Only the value "true", in any case, turns updates off. A missing property parses as false
      // and keeps the manager.
      return Boolean.parseBoolean(switchPropertyValue) == true ? null : _updatesManager;
   }

   /* (non-Javadoc)
    * @see org.springframework.beans.factory.FactoryBean
    */
   @Override
   public Class<?> getObjectType() {
      return ObjectUpdatesManager.class;
   }

   /* (non-Javadoc)
    * @see org.springframework.beans.factory.FactoryBean
    */
   @Override
   public boolean isSingleton() {
      // Spring caches the object from getObject, so the switch property is read only when the bean
      // is first requested.
      return true;
   }
}
