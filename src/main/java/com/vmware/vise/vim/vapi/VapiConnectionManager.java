package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;

/**
 * The connection to one vAPI endpoint: makes stubs of its services. Every call goes through the
 * control's provider, and a call that fails is made again while the control asks for it.
 */
public class VapiConnectionManager {

   private final StubFactory _stubFactory;

   public VapiConnectionManager(ApiProvider endpointProvider, VapiConnectionControl control) {
      ApiProvider nested = control == null
            ? endpointProvider : control.getApiProvider(endpointProvider);
      _stubFactory = new StubFactory(control == null ? nested : new RetryingProvider(nested, control));
   }

   public <T extends Service> T createServiceStub(Class<T> serviceInterface) {
      return _stubFactory.createStub(serviceInterface, new StubConfiguration());
   }

   private static final class RetryingProvider implements ApiProvider {
      private final ApiProvider _nested;
      private final VapiConnectionControl _control;

      RetryingProvider(ApiProvider nested, VapiConnectionControl control) {
         _nested = nested;
         _control = control;
      }

      @Override
      public void invoke(String serviceId, String operationId, DataValue input,
            ExecutionContext ctx, AsyncHandle<MethodResult> handle) {
         invoke(serviceId, operationId, input, ctx, handle, 0);
      }

      private void invoke(final String serviceId, final String operationId, final DataValue input,
            final ExecutionContext ctx, final AsyncHandle<MethodResult> handle, final int attempts) {
         _nested.invoke(serviceId, operationId, input, ctx, new AsyncHandle<MethodResult>() {
            @Override
            public void updateProgress(DataValue progress) {
               handle.updateProgress(progress);
            }

            @Override
            public void setResult(MethodResult result) {
               handle.setResult(result);
            }

            @Override
            public void setError(RuntimeException error) {
               if (_control.retryOnError(error,
                     new RetryPolicy.RetryContext(serviceId, operationId, ctx), attempts)) {
                  invoke(serviceId, operationId, input, ctx, handle, attempts + 1);
               } else {
                  handle.setError(error);
               }
            }
         });
      }
   }
}
