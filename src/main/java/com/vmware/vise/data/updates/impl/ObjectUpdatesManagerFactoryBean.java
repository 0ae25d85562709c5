/*
 * Hands out the wrapped updates manager, or null when the constructor flag is false or the
 * configuration switch reads true. getObject repeats both checks on each call, and getObjectType
 * reports the interface type either way.
 */
package com.vmware.vise.data.updates.impl;

import com.vmware.vise.data.updates.ObjectUpdatesManager;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.springframework.beans.factory.FactoryBean;

/**
 * Return the ObjectUpdatesManager depending on some conditions:
 * - the updates manager has to be in use
 * - the "live.updates.switch.to.be.decided" configuration property must not be "true"
 * Otherwise null is returned.
 */
public class ObjectUpdatesManagerFactoryBean implements FactoryBean<ObjectUpdatesManager> {

   private final ObjectUpdatesManager _updatesManager;
   private final ConfigurationService _configurationService;
   private final boolean _useUpdatesManager;

   ObjectUpdatesManagerFactoryBean(ObjectUpdatesManager mgr,
                                   ConfigurationService confService,
                                   boolean forceUpdates) {
      _updatesManager = mgr;
      _configurationService = confService;
      _useUpdatesManager = forceUpdates;
   }

   @Override
   public ObjectUpdatesManager getObject() throws Exception {
      if (!_useUpdatesManager) {
         return null;
      }
      String switchKey =
         _configurationService.getProperty(
               "live.updates.switch.to.be.decided");
      // The null check keeps the manager enabled when the property is unset, and toLowerCase makes
      // "TRUE" or "True" disable it just as "true" does.
      if (switchKey != null && switchKey.toLowerCase().equals("true")) {
         return null;
      }

      return _updatesManager;
   }

   @Override
   public Class<?> getObjectType() {
      return ObjectUpdatesManager.class;
   }

   @Override
   public boolean isSingleton() {
      // Because it reports itself as a singleton, the container may cache whichever result
      // getObject returns first.
      return true;
   }

}
