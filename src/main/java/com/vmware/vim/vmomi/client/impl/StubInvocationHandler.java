package com.vmware.vim.vmomi.client.impl;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.ResponseContext;
import com.vmware.vim.vmomi.core.impl.ResponseContextImpl;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The calls of a stub: a managed method is sent to the server; the {@link
 * com.vmware.vim.vmomi.core.Stub} methods keep the request context of the stub. A method is called
 * either in its blocking form, which returns the result or throws the fault, or in its form with a
 * {@link Future} last, which receives the result or the fault.
 */
class StubInvocationHandler implements InvocationHandler {

   private final Class<? extends ManagedObject> _type;
   private final ManagedObjectReference _moRef;
   private final SoapHttpBinding _binding;
   private volatile RequestContext _requestContext;
   private volatile ResponseContext _responseContext = new ResponseContextImpl();

   private final RequestContextProvider _contextProvider;
   private final ResultInterceptor _interceptor;
   private final RequestRetryCallback _retryCallback;

   StubInvocationHandler(Class<? extends ManagedObject> type, ManagedObjectReference moRef,
         SoapHttpBinding binding) {
      this(type, moRef, binding, null, null);
   }

   StubInvocationHandler(Class<? extends ManagedObject> type, ManagedObjectReference moRef,
         SoapHttpBinding binding, RequestContextProvider contextProvider,
         ResultInterceptor interceptor) {
      this(type, moRef, binding, contextProvider, interceptor, null);
   }

   StubInvocationHandler(Class<? extends ManagedObject> type, ManagedObjectReference moRef,
         SoapHttpBinding binding, RequestContextProvider contextProvider,
         ResultInterceptor interceptor, RequestRetryCallback retryCallback) {
      _retryCallback = retryCallback;
      _type = type;
      _moRef = moRef;
      _binding = binding;
      _contextProvider = contextProvider;
      _interceptor = interceptor;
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
         return _type;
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
      Class<?>[] paramTypes = method.getParameterTypes();
      boolean async = paramTypes.length > 0 && Future.class.isAssignableFrom(paramTypes[paramTypes.length - 1]);
      name property = method.getAnnotation(name.class);
      if (property != null && !method.isAnnotationPresent(wsdlName.class)
            && (args == null || args.length == (async ? 1 : 0))) {
         return readProperty(property.value(), method, async ? args[0] : null);
      }
      Method declared = declaredForm(method);
      wsdlName wsdl = declared.getAnnotation(wsdlName.class);
      int count = async ? args.length - 1 : (args == null ? 0 : args.length);
      List<SoapHttpBinding.Argument> arguments = new ArrayList<SoapHttpBinding.Argument>();
      Annotation[][] annotations = namedForm(declared, count).getParameterAnnotations();
      for (int i = 0; i < count; i++) {
         arguments.add(new SoapHttpBinding.Argument(paramName(annotations[i], i),
               declared.getParameterTypes()[i], args[i]));
      }
      Class<?> resultType = async ? futureResultType(method) : method.getReturnType();
      if (!async) {
         return call(wsdl.value(), arguments, resultType, args);
      }
      @SuppressWarnings("unchecked")
      Future<Object> future = (Future<Object>) args[args.length - 1];
      try {
         Object result = call(wsdl.value(), arguments, resultType, args);
         if (resultType == void.class || resultType == Void.class) {
            future.set();
         } else {
            future.set(result);
         }
      } catch (Exception e) {
         future.setException(e);
      }
      return null;
   }

   /**
    * Reads a property of the stub's object through the server's property collector (the one every
    * management server names "propertyCollector"), as a property accessor of the binding does;
    * where the binding's version knows no property collector, with the object's Fetch call.
    */
   private Object readProperty(String path, Method method, Object future) throws Exception {
      if (!speaksPropertyCollector()) {
         return fetch(path, method, future);
      }
      PropertyCollector.PropertySpec propSpec = new PropertyCollector.PropertySpec(
            new TypeNameImpl(_moRef.getType()), false, new String[] { path });
      PropertyCollector.ObjectSpec objSpec = new PropertyCollector.ObjectSpec(_moRef, false, null);
      PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec(
            new PropertyCollector.PropertySpec[] { propSpec },
            new PropertyCollector.ObjectSpec[] { objSpec }, null);
      List<SoapHttpBinding.Argument> arguments = new ArrayList<SoapHttpBinding.Argument>();
      arguments.add(new SoapHttpBinding.Argument("specSet", PropertyCollector.FilterSpec[].class,
            new PropertyCollector.FilterSpec[] { spec }));
      Object value = null;
      try {
         PropertyCollector.ObjectContent[] contents = (PropertyCollector.ObjectContent[]) _binding.invoke(
               new ManagedObjectReference("PropertyCollector", "propertyCollector"), "RetrieveProperties",
               arguments, PropertyCollector.ObjectContent[].class, _requestContext);
         if (contents != null && contents.length > 0 && contents[0].getPropSet() != null) {
            for (com.vmware.vim.binding.evdatix.DynamicProperty p : contents[0].getPropSet()) {
               if (path.equals(p.getName())) {
                  value = p.getVal();
               }
            }
         }
      } catch (com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound e) {
         if (e.getObj() == null || !"PropertyCollector".equals(e.getObj().getType())) {
            if (future == null) {
               throw e;
            }
            ((Future<?>) future).setException(e);
            return null;
         }
         // a server without a property collector (an extension service): the object's Fetch call
         return fetch(path, method, future);
      } catch (Exception e) {
         if (future == null) {
            throw e;
         }
         ((Future<?>) future).setException(e);
         return null;
      }
      if (future == null) {
         return value;
      }
      @SuppressWarnings("unchecked")
      Future<Object> result = (Future<Object>) future;
      result.set(value);
      return null;
   }

   /**
    * Whether the binding's version knows the property collector's specs (a version of another
    * lineage would send them empty).
    */
   private boolean speaksPropertyCollector() {
      try {
         com.vmware.vim.vmomi.core.types.EvdatixVersion spec = TypeBuilder.versionOf(
               PropertyCollector.FilterSpec.class.getMethod("getObjectSet"));
         com.vmware.vim.vmomi.core.types.EvdatixVersion version = _binding.getVersion();
         return version == null || spec == null || version.isCompatible(spec);
      } catch (NoSuchMethodException e) {
         return true;
      }
   }

   /** Reads a property of the stub's object with the object's own Fetch call. */
   private Object fetch(String path, Method method, Object future) throws Exception {
      List<SoapHttpBinding.Argument> arguments = new ArrayList<SoapHttpBinding.Argument>();
      arguments.add(new SoapHttpBinding.Argument("prop", String.class, path));
      Class<?> resultType = future != null ? futureResultType(method) : method.getReturnType();
      Object value;
      try {
         value = _binding.invoke(_moRef, "Fetch", arguments, resultType, _requestContext);
      } catch (Exception e) {
         if (future == null) {
            throw e;
         }
         ((Future<?>) future).setException(e);
         return null;
      }
      if (future == null) {
         return value;
      }
      @SuppressWarnings("unchecked")
      Future<Object> result = (Future<Object>) future;
      result.set(value);
      return null;
   }

   /**
    * Sends the call, with the request context the provider gives (over the stub's own), and hands
    * its outcome to the result interceptor.
    */
   private Object call(String wsdlName, List<SoapHttpBinding.Argument> arguments, Class<?> resultType,
         Object[] args) throws Exception {
      for (int retries = 0;; retries++) {
         try {
            return callOnce(wsdlName, arguments, resultType, args);
         } catch (Exception e) {
            if (_retryCallback == null || !_retryCallback.retry(e,
                  new InvocationContextImpl(_moRef, managedMethod(wsdlName), args, _binding), retries)) {
               throw e;
            }
         }
      }
   }

   private ManagedMethod managedMethod(String wsdlName) {
      EvdatixType type = TypeBuilder.typeOf(_type);
      return type instanceof ManagedObjectType ? ((ManagedObjectType) type).getMethod(wsdlName) : null;
   }

   private Object callOnce(String wsdlName, List<SoapHttpBinding.Argument> arguments,
         Class<?> resultType, Object[] args) throws Exception {
      if (_contextProvider == null && _interceptor == null) {
         return _binding.invoke(_moRef, wsdlName, arguments, resultType, _requestContext);
      }
      EvdatixType type = TypeBuilder.typeOf(_type);
      ManagedMethod managedMethod = type instanceof ManagedObjectType
            ? ((ManagedObjectType) type).getMethod(wsdlName) : null;
      InvocationContextImpl context = new InvocationContextImpl(_moRef, managedMethod, args, _binding);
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
      Object result;
      try {
         result = _binding.invoke(_moRef, wsdlName, arguments, resultType, requestContext);
      } catch (Exception e) {
         if (_interceptor == null) {
            throw e;
         }
         boolean fault = e instanceof com.vmware.vim.binding.evdatix.MethodFault
               || e instanceof com.vmware.vim.binding.evdatix.RuntimeFault;
         throw fault ? _interceptor.handleSoapFault(e, context) : _interceptor.handleException(e, context);
      }
      return _interceptor != null ? _interceptor.handleReturnVal(result, context) : result;
   }

   /**
    * The method that carries the wire name and parameter names: the called method itself, or, for
    * a blocking form the binding lacks the annotations on, its form with a Future.
    */
   private Method declaredForm(Method method) {
      if (method.isAnnotationPresent(wsdlName.class)) {
         return method;
      }
      for (Method candidate : method.getDeclaringClass().getMethods()) {
         if (candidate.getName().equals(method.getName())
               && candidate.isAnnotationPresent(wsdlName.class)) {
            return candidate;
         }
      }
      throw new UnsupportedOperationException(method + " is not a managed method");
   }

   /**
    * The form whose parameters carry their wire names: the given one, or, where a blocking form
    * has none, its form with a Future under the same wire name.
    */
   private static Method namedForm(Method declared, int count) {
      if (count == 0 || paramName(declared.getParameterAnnotations()[0], -1) != null) {
         return declared;
      }
      String wire = declared.getAnnotation(wsdlName.class).value();
      for (Method candidate : declared.getDeclaringClass().getMethods()) {
         wsdlName name = candidate.getAnnotation(wsdlName.class);
         if (name != null && name.value().equals(wire) && candidate.getParameterCount() == count + 1
               && paramName(candidate.getParameterAnnotations()[0], -1) != null) {
            return candidate;
         }
      }
      return declared;
   }

   private static String paramName(Annotation[] annotations, int index) {
      for (Annotation a : annotations) {
         if (a instanceof name) {
            return ((name) a).value();
         }
      }
      return index < 0 ? null : "arg" + index;
   }

   private static Class<?> futureResultType(Method method) {
      Type[] generic = method.getGenericParameterTypes();
      Type future = generic[generic.length - 1];
      if (future instanceof ParameterizedType) {
         Type arg = ((ParameterizedType) future).getActualTypeArguments()[0];
         if (arg instanceof Class) {
            return (Class<?>) arg;
         }
         if (arg instanceof java.lang.reflect.GenericArrayType) {
            Type component = ((java.lang.reflect.GenericArrayType) arg).getGenericComponentType();
            return java.lang.reflect.Array.newInstance((Class<?>) component, 0).getClass();
         }
      }
      return Object.class;
   }
}
