/*
 * Builds per-server vAPI connection controls that fail fast for servers marked unreachable and
 * limit how many requests run at once against each server. When retryOnError sees a socket or
 * connect timeout, it marks the server in the shared unreachable-server cache.
 * ThrottlingApiProvider rejects calls to marked servers and calls beyond the per-node limit. Any
 * other call goes ahead with its handle wrapped, so the node's counter drops when a result or
 * error arrives. The counters live in a concurrent map in the factory and are shared by every
 * control for the same server name.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vise.vim.vapi.VapiConnectionControl;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;
import com.vmware.vsphere.client.cm.NodeInaccessibleHaltException;
import com.vmware.vsphere.client.cm.util.PropertyCache;

import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.ConnectTimeoutException;

public class CmVapiConnectionControlFactory
      implements VapiConnectionManagerRegistry.ControlFactory<String> {

   private static final Log _logger = LogFactory.getLog(CmVapiConnectionControlFactory.class);

   private final PropertyCache<String> _unreachableServersCache;
   /**
    * Count of in-flight requests per server name; entries are created on demand and never removed.
    */
   private final ConcurrentMap<String, AtomicInteger> _requestsPerNode;
   private final int _maxRequestsPerNode;
   private final Object _sentinelValue = new Object();

   public CmVapiConnectionControlFactory(PropertyCache<String> unreachableServersCache, int maxRequestsPerNode) {
      Validate.notNull(unreachableServersCache);
      // The limit must be at least 1; with 1, only one request per node runs at a time.
      Validate.isTrue(maxRequestsPerNode > 0, "Max requests per node should be positive");

      _unreachableServersCache = unreachableServersCache;
      _requestsPerNode = new ConcurrentHashMap<String, AtomicInteger>();
      _maxRequestsPerNode = maxRequestsPerNode;
   }

   @Override
   public VapiConnectionControl getControlForEndpoint(String serverName) {
      return new SingleNodeThrottlingConnectionControl(serverName);
   }

   private AtomicInteger getRequestCountForNode(String node) {
      // The containsKey check avoids allocating a counter on every call; putIfAbsent keeps the
      // first counter when two threads race, and get returns that one.
      if (!_requestsPerNode.containsKey(node)) {
         _requestsPerNode.putIfAbsent(node, new AtomicInteger(0));
      }

      return _requestsPerNode.get(node);
   }

   private class SingleNodeThrottlingConnectionControl implements VapiConnectionControl {

      private static final int MAX_REAUTHENTICATION_ATTEMPTS = 1;
      private final String _serverName;

      private SingleNodeThrottlingConnectionControl(String serverName) {
         _serverName = serverName;
      }

      @Override
      public boolean retryOnError(RuntimeException re, RetryPolicy.RetryContext context, int totalAttempts) {
         if (re instanceof Unauthenticated) {
            // Unauthenticated errors are retried only while totalAttempts is below 1, that is,
            // only when it is 0.
            return totalAttempts < MAX_REAUTHENTICATION_ATTEMPTS;
         }

         // Rethrow if the error is something we know can't be treated
         if (re instanceof TransportProtocolException) {
            Throwable cause = re.getCause();

            // Only socket and connect timeouts mark the server; other transport errors just end
            // retrying.
            if (cause instanceof SocketTimeoutException ||
                  cause instanceof ConnectTimeoutException) {
               if (_unreachableServersCache.getProperty(
                     _serverName, "__singleton") == null) {
                  _logger.warn("Received timeout exception, will throttle subsequent calls",
                        cause);
                  _unreachableServersCache.setProperty(
                        _serverName, "__singleton", _sentinelValue);
               }
            }
         }

         // Every error other than an allowed reauthentication is not retried.
         return false;
      }

      @Override
      public ApiProvider getApiProvider(ApiProvider nestedProvider) {
         return new ThrottlingApiProvider(nestedProvider, _serverName);
      }

   }

   private class ThrottlingApiProvider implements ApiProvider {

      private final ApiProvider _nestedProvider;
      private final String _serverName;

      private ThrottlingApiProvider(ApiProvider nestedProvider, String serverName) {
         _nestedProvider = nestedProvider;
         _serverName = serverName;
      }

      @Override
      public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> handle) {

         // Marked servers are rejected before the counter is touched, so rejected calls take no
         // slot.
         if (_unreachableServersCache.getProperty(
               _serverName, "__singleton") != null) {
            handle.setError(new NodeInaccessibleHaltException(_serverName));
            return;
         }

         // Throttle requests per node to ease the networking on it
         if (getRequestCountForNode(_serverName).incrementAndGet() > _maxRequestsPerNode) {
            getRequestCountForNode(_serverName).decrementAndGet();
            handle.setError(new RuntimeException("Too many requests for node."));
            return;
         }

         // The wrapping handle gives the slot back once the nested provider reports a result or an
         // error.
         _nestedProvider.invoke(serviceId, operationId, input, ctx,
               new RequestCountingAsyncHandle(handle, _serverName));
      }
   }

   private class RequestCountingAsyncHandle extends AsyncHandle<MethodResult> {

      private final AsyncHandle<MethodResult> _originalHandle;
      private final String _serverName;

      private RequestCountingAsyncHandle(AsyncHandle<MethodResult> handle, String serverName) {
         _originalHandle = handle;
         _serverName = serverName;
      }

      @Override
      public void updateProgress(DataValue progress) {
         // Progress updates pass through without touching the counter.
         _originalHandle.updateProgress(progress);
      }

      @Override
      public void setResult(MethodResult result) {
         // The slot is freed before the result is forwarded, so a caller that starts a new call on
         // completion can take the slot just freed.
         getRequestCountForNode(_serverName).decrementAndGet();
         _originalHandle.setResult(result);
      }

      @Override
      public void setError(RuntimeException error) {
         getRequestCountForNode(_serverName).decrementAndGet();
         _originalHandle.setError(error);
      }
   }

}
