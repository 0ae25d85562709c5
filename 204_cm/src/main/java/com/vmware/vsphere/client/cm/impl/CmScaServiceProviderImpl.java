/*
 * Hands out SCA services located by the host name taken from a server reference, and for plain
 * services attaches an invocation interceptor to the service's HTTP binding. The interceptor
 * shares a property cache with other components. A failed invocation records the host under a
 * fixed key with a sentinel value, and any later invocation to a recorded host is halted before it
 * starts. A weak map notes which service objects already carry the interceptor, so it is installed
 * once per object without keeping those objects alive. Solution services are returned without the
 * interceptor.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vim.vmomi.client.exception.ClientHaltException;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.impl.HttpProtocolBindingBase;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.cloudvm.CloudVmServiceException;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vise.vim.sca.ScaServiceProvider;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;
import com.vmware.vsphere.client.cm.util.PropertyCache;

import java.net.URI;
import java.util.WeakHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CmScaServiceProviderImpl implements ScaServiceProvider {

   private final static Log _logger =
         LogFactory.getLog(CmScaServiceProviderImpl.class);

   /* ScaService Operations caches */
   private final Object weakHashSetSentinel = new Object();
   /**
    * Weak keys let a service object be collected once nothing else holds it; every value is the
    * same sentinel, so the map works as a weak set.
    */
   private final WeakHashMap<ScaService, Object> _scasWithInterceptor =
         new WeakHashMap<ScaService, Object>();
   /**
    * A single interceptor instance is shared by all services; its only state is the cache passed
    * to the constructor.
    */
   private final ScaConnectionInterceptor _unreachableServerInterceptor;

   ScaServiceManager _manager = null;

   public CmScaServiceProviderImpl(ScaServiceManager manager, PropertyCache<String> unreachableServerCache) {
      _logger.info("instantiated");
      _manager = manager;
      _unreachableServerInterceptor = new ScaConnectionInterceptor(unreachableServerCache);
   }

   @Override
   @type("cm:Server,cm:Service")
   public ScaService getService(URI serverRef) throws CloudVmServiceException {
      String hostname = getHostname(serverRef);

      ScaService service = _manager.getService(hostname);
      // Called on every lookup, but only the first call for a given service object installs
      // anything.
      addInterceptorToService(service);
      return service;
   }

   @Override
   @type("cm:Server,cm:Service")
   public ScaService getSolutionService(URI serverRef) throws CloudVmServiceException {
      String hostname = getHostname(serverRef);

      // No interceptor is attached here, so calls on solution services are not halted for hosts
      // marked unreachable.
      return _manager.getSolutionService(hostname);
   }

   private void addInterceptorToService(ScaService service) {
      // The weak map is not thread-safe (even a lookup purges stale entries), so it is only used
      // under the lock; the check keeps two threads from installing the interceptor twice.
      synchronized (this) {
         if (_scasWithInterceptor.containsKey(service)) {
            return;
         }

         // The cast throws ClassCastException if the client's binding is of another type.
         HttpProtocolBindingBase binding =
               (HttpProtocolBindingBase) service.getVmomiClient().getBinding();
         binding.setInvocationInterceptor(_unreachableServerInterceptor);
         _scasWithInterceptor.put(service, weakHashSetSentinel);
      }
   }

   private String getHostname(URI serverRef) throws CloudVmServiceException {
      return CmReferenceUtil.getServerId(serverRef);
   }

   private static class ScaConnectionInterceptor
         implements InvocationInterceptor {

      private final Object _sentinelValue = new Object();
      private final PropertyCache<String> _cache;

      ScaConnectionInterceptor(PropertyCache<String> cache) {
         _cache = cache;
      }

      @Override
      public void beginInvocation(InvocationContext context) {
         String serverName = getServerName(context);

         // Once a host is recorded, every call to it is halted here until its entry leaves the
         // cache.
         if (_cache.getProperty(serverName, "__singleton") != null) {
            throw new ClientHaltException();
         }
      }

      @Override
      public void completeInvocation(InvocationContext context, boolean isSuccess) {
         // Only failures record the host; a success never clears an existing mark.
         if (!isSuccess) {
            String serverName = getServerName(context);

            // The check and the set are separate steps, so two concurrent failures may both write;
            // both write the same sentinel, so the result is the same.
            if (_cache.getProperty(
                  serverName, "__singleton") == null) {
               _cache.setProperty(
                     serverName, "__singleton", _sentinelValue);
            }
         }
      }

      private static String getServerName(InvocationContext context) {
         // Keyed by host only, so endpoints on different ports of one host share a single mark.
         return context.getBinding().getEndpointUri().getHost();
      }
   }
}
