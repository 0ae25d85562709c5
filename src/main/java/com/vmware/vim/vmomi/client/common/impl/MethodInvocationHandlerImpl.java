package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.impl.InvocationContextImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.ResponseContext;
import com.vmware.vim.vmomi.core.impl.ResponseContextImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * The calls of a proxy that {@link ManagedObjectFactoryImpl} makes: a managed method goes through
 * the protocol binding under its wire name, with its parameters' wire names and declared classes;
 * the caller gets the result or the fault, in the blocking form, or through the {@link Future}
 * that the form with a Future last takes. The Stub methods keep the proxy's request context.
 */
class MethodInvocationHandlerImpl implements InvocationHandler {

   private final ManagedObjectReference _moRef;
   private final ManagedObjectType _moType;
   private final ProtocolBinding _binding;
   private final ResultInterceptor _resultInterceptor;
   private final RequestRetryCallback _retryCallback;
   private final RequestContextProvider _contextProvider;
   private volatile RequestContext _requestContext;
   private final ResponseContext _responseContext = new ResponseContextImpl();

   MethodInvocationHandlerImpl(ManagedObjectReference moRef, ManagedObjectType moType,
         EvdatixVersion version, ProtocolBinding binding, ManagedObjectFactoryImpl factory,
         ResultInterceptor resultInterceptor, RequestRetryCallback retryCallback,
         RequestContextProvider contextProvider, RequestConfigurationProvider configurationProvider,
         EvdatixContext context) {
      _moRef = moRef;
      _moType = moType;
      _binding = binding;
      _resultInterceptor = resultInterceptor;
      _retryCallback = retryCallback;
      _contextProvider = contextProvider;
   }

   void _setRequestContext(RequestContext requestContext) {
      _requestContext = requestContext;
   }

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      switch (method.getName()) {
      case "_setRequestContext":
         _requestContext = (RequestContext) args[0];
         return null;
      case "_getRequestContext":
         return _requestContext;
      case "_getResponseContext":
         return _responseContext;
      case "_getManagedObjectClass":
         return _moType.getTypeClass();
      case "_getRef":
         return _moRef;
      case "equals":
         return proxy == args[0];
      case "hashCode":
         return System.identityHashCode(proxy);
      case "toString":
         return "stub of " + _moRef.getType() + ":" + _moRef.getValue();
      default:
         break;
      }
      wsdlName wire = method.getAnnotation(wsdlName.class);
      if (wire == null) {
         throw new UnsupportedOperationException(method + " is not a managed method");
      }
      Class<?>[] declared = method.getParameterTypes();
      boolean async = declared.length > 0 && Future.class.isAssignableFrom(declared[declared.length - 1]);
      int count = async ? declared.length - 1 : declared.length;
      Object[] values = args == null ? new Object[0] : Arrays.copyOf(args, count);
      String[] names = paramNames(method, wire.value(), count);
      Class<?> resultType = async ? Object.class : method.getReturnType();
      if (!async) {
         return call(wire.value(), names, Arrays.copyOf(declared, count), values, resultType);
      }
      @SuppressWarnings("unchecked")
      Future<Object> future = (Future<Object>) args[count];
      try {
         future.set(call(wire.value(), names, Arrays.copyOf(declared, count), values, resultType));
      } catch (Exception e) {
         future.setException(e);
      }
      return null;
   }

   /**
    * Sends the call with the request context the provider gives (over the proxy's own), again as
    * long as the retry callback asks, and hands its outcome to the result interceptor.
    */
   private Object call(String wsdlName, String[] names, Class<?>[] types, Object[] values,
         Class<?> resultType) throws Exception {
      InvocationContextImpl context = new InvocationContextImpl(_moRef, _moType.getMethod(wsdlName), values);
      RequestContext requestContext = _requestContext;
      if (_contextProvider != null) {
         RequestContext provided = _contextProvider.getRequestContext(context);
         if (provided != null) {
            if (requestContext != null) {
               for (Map.Entry<String, Object> e : requestContext.entrySet()) {
                  provided.putIfAbsent(e.getKey(), e.getValue());
               }
            }
            requestContext = provided;
         }
      }
      for (int retries = 0;; retries++) {
         Object result;
         try {
            result = _binding.invoke(_moRef, wsdlName, names, types, values, resultType, requestContext);
         } catch (Exception e) {
            if (_retryCallback != null && _retryCallback.retry(e, context, retries)) {
               continue;
            }
            if (_resultInterceptor == null) {
               throw e;
            }
            boolean fault = e instanceof com.vmware.vim.binding.evdatix.MethodFault
                  || e instanceof com.vmware.vim.binding.evdatix.RuntimeFault;
            throw fault ? _resultInterceptor.handleSoapFault(e, context)
                  : _resultInterceptor.handleException(e, context);
         }
         return _resultInterceptor != null ? _resultInterceptor.handleReturnVal(result, context) : result;
      }
   }

   /**
    * The parameters' wire names: from the called form, or, where the blocking form carries none,
    * from its form with a Future under the same wire name.
    */
   private static String[] paramNames(Method method, String wire, int count) {
      Method named = method;
      if (count > 0 && name(method.getParameterAnnotations()[0]) == null) {
         for (Method candidate : method.getDeclaringClass().getMethods()) {
            wsdlName w = candidate.getAnnotation(wsdlName.class);
            if (w != null && w.value().equals(wire) && candidate.getParameterCount() == count + 1
                  && name(candidate.getParameterAnnotations()[0]) != null) {
               named = candidate;
            }
         }
      }
      String[] names = new String[count];
      Annotation[][] annotations = named.getParameterAnnotations();
      for (int i = 0; i < count; i++) {
         String n = name(annotations[i]);
         names[i] = n != null ? n : "arg" + i;
      }
      return names;
   }

   private static String name(Annotation[] annotations) {
      for (Annotation a : annotations) {
         if (a instanceof name) {
            return ((name) a).value();
         }
      }
      return null;
   }
}
