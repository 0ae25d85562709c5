package com.vmware.vsphere.client.util;

import com.vmware.vapi.bindings.ApiEnumeration;

import flex.messaging.io.PropertyProxyRegistry;
import flex.messaging.io.SerializationContext;

import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;

/**
 * Registers proxies for classes that are not defined as server classes, but
 * need to be proxied to the client App.
 *
 */
public class ProxyRegistrar {

   /**
    * @param bCtx
    *           BundleContext
    */
   public ProxyRegistrar(BundleContext bCtx) {
      // Initially registers proxies together with the custom
      // serialization contexts:
      if (bCtx != null) {
         // With no context no listener is added, so proxies are registered only once.
         initBundleListener(bCtx);
      }
      registerCustomProxies();
   }

   private void initBundleListener(BundleContext bCtx) {
      // Re-registers proxies when a bundle is stopped
      bCtx.addBundleListener(new BundleListener() {
         @Override
         public void bundleChanged(BundleEvent event) {
            // Each bundle stop puts the enum proxy back into the registry; other event types are
            // ignored.
            if (BundleEvent.STOPPED == event.getType()) {
               registerCustomProxies();
            }
         }
      });
   }

   private void registerCustomProxies() {
      // Thread-local serialization objects are created before the proxy is registered.
      SerializationContext.createThreadLocalObjects();
      PropertyProxyRegistry.getRegistry().register(
            ApiEnumeration.class,
            new ApiEnumProxy());
   }
}
