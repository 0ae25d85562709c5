/*
 * Spring configuration that receives four beans by name and publishes two client manager beans.
 * The admin vpxd manager comes straight from its factory. The query service manager's
 * implementation is chosen by a feature flag when the bean is created.
 */
package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.qs.QsClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.qs.QsClientManager;
import com.vmware.vim.storage.common.serviceclient.qs.impl.LegacyQsClientManager;
import com.vmware.vim.storage.common.serviceclient.qs.impl.QsClientManagerImpl;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.Features;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Declares SpringConfigs about Service Client Manager instances.
 */
@Configuration
public class ServiceClientSpringConfiguration {
   /**
    * Injection is by exact bean name. connRetryConfig, qsClientConfiguration and
    * externalServiceRegistry are read only on the flag-enabled query service path.
    */
   @Resource(name = "vcConnectionRetryConfig")
   private RetryConfiguration connRetryConfig;

   @Resource(name = "vpxdClientManagerFactory")
   private VpxdClientManagerFactory vpxdClientManagerFactory;

   @Resource(name = "qsClientConfiguration")
   private QsClientConfiguration qsClientConfiguration;

   @Resource(name = "externalServiceRegistry")
   private ExternalServiceRegistry externalServiceRegistry;

   /**
    * Held as a singleton, so every consumer shares the one admin instance the factory returned.
    */
   @Bean(name = "adminConnVpxdClientManager")
   public VpxdClientManager adminConnVpxdClientManager() {
      return vpxdClientManagerFactory.createAdminInstance();
   }

   @Bean(name = "qsClientManager")
   public QsClientManager qsClientManager() {
      // The flag is read only once, at bean creation, so changing it later leaves the existing
      // manager in place.
      if (Features.isEnabled("rsm")) {
         // A new provider factory is created here instead of injected, so it is not shared with
         // other beans.
         final ProviderClientFactory qsClientFactory = new ProviderClientFactoryImpl();
         return new QsClientManagerImpl(qsClientFactory, qsClientConfiguration, connRetryConfig,
               externalServiceRegistry);
      }
      // With the flag off, none of the injected query service settings reach the manager.
      return new LegacyQsClientManager();
   }
}
