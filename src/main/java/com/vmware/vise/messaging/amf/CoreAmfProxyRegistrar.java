package com.vmware.vise.messaging.amf;

import com.vmware.vim.binding.evdatix.DynamicData;

import flex.messaging.io.PropertyProxyRegistry;

import org.osgi.framework.BundleContext;

/**
 * Registers the platform's AMF proxies with BlazeDS: the data-object proxy for every data object of
 * the management API, then the proxies a subclass adds.
 */
public abstract class CoreAmfProxyRegistrar {

   /**
    * Registers the core proxies, then the custom ones. The bundle context may be null outside an
    * OSGi container.
    */
   public void init(BundleContext bundleContext) {
      PropertyProxyRegistry.getRegistry().register(DynamicData.class, new DataObjectProxy());
      registerCustomProxies();
   }

   /** The proxies of a subclass. */
   protected abstract void registerCustomProxies();
}
