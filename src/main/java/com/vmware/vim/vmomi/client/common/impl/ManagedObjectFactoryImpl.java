/*
 * Creates client-side stubs for managed objects as JDK dynamic proxies. The factory holds a
 * protocol binding, an optional request context and optional hooks (result interceptor, retry
 * callback, context and configuration providers), and hands them all to a new
 * MethodInvocationHandlerImpl for each proxy, so the stubs it creates share those hooks.
 * createManagedObject looks up the reference's type name in the type map, then builds a proxy that
 * implements both that type's interface class and Stub.
 */
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Stub;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ManagedObjectFactoryImpl implements ManagedObjectFactory {

   /**
    * These four fields are package-visible and not final; handlers receive their values when a
    * proxy is made, so reassigning one later affects only stubs created afterwards.
    */
   ProtocolBinding _binding;
   RequestContext  _requestContext;
   ResultInterceptor _resultInterceptor;
   RequestRetryCallback _requestRetryCallback;
   /**
    * Handlers receive this stored context, not the context argument passed to createManagedObject.
    */
   final EvdatixContext _context;
   final RequestContextProvider _requestContextProvider;
   final RequestConfigurationProvider _requestConfigurationProvider;

   /**
    * The shorter constructors chain to the full one. Hooks they omit, and the EvdatixContext where
    * absent, are null.
    */
   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext) {
      this(binding, requestContext, null, null, null);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext, EvdatixContext context) {
      this(binding, requestContext, null, null, context);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   ResultInterceptor resultInterceptor,
                                   RequestRetryCallback requestRetryCallback,
                                   EvdatixContext context) {
      this(binding, requestContext, resultInterceptor, requestRetryCallback, null, context);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   ResultInterceptor resultInterceptor,
                                   RequestRetryCallback requestRetryCallback,
                                   RequestContextProvider requestContextProvider,
                                   EvdatixContext context) {
      this(binding, requestContext, resultInterceptor, requestRetryCallback, requestContextProvider, null, context);
   }

   /**
    * Stores each argument as given, without checks; a null request context means
    * createInvocationHandler sets none on its handlers.
    */
   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   ResultInterceptor resultInterceptor,
                                   RequestRetryCallback requestRetryCallback,
                                   RequestContextProvider requestContextProvider,
                                   RequestConfigurationProvider requestConfigurationProvider,
                                   EvdatixContext context) {
      _binding = binding;
      _requestContext = requestContext;
      _resultInterceptor = resultInterceptor;
      _requestRetryCallback = requestRetryCallback;
      _requestContextProvider = requestContextProvider;
      _requestConfigurationProvider = requestConfigurationProvider;
      _context = context;
   }

   @Override
   public ManagedObject createManagedObject(EvdatixContext context, EvdatixTypeMap typeMap,
                                            EvdatixVersion version,
                                            ManagedObjectReference moRef) {
      // The reference's type string is the lookup key: a name not loaded in typeMap yields null
      // and the exception below, while a loaded type that is not a ManagedObjectType fails this
      // cast with ClassCastException.
      ManagedObjectType moType = (ManagedObjectType)typeMap.getLoadedEvdatixType(moRef.getType());
      if (moType == null) {
         throw new IllegalArgumentException(String.format("Unable to resolve type of %s", moRef.getType()));
      }
      // The calling thread's context class loader defines the proxy class, so both interfaces must
      // be visible from it, or Proxy.newProxyInstance throws IllegalArgumentException.
      return (ManagedObject) Proxy.newProxyInstance(
                                 Thread.currentThread().getContextClassLoader(),
                                 new Class[]{moType.getTypeClass(), Stub.class},
                                 createInvocationHandler(version, moRef, moType));
   }

   private InvocationHandler createInvocationHandler(EvdatixVersion version,
                                                     ManagedObjectReference moRef,
                                                     ManagedObjectType moType) {
      // The handler receives this factory as well, along with every stored hook and the stored
      // context.
      MethodInvocationHandlerImpl handler =
         new MethodInvocationHandlerImpl(moRef, moType, version, _binding, this,
                                         _resultInterceptor, _requestRetryCallback,
                                         _requestContextProvider, _requestConfigurationProvider,
                                         _context);
      if (_requestContext != null) {
         // Each handler is given the result of clone() rather than the factory's own instance;
         // with a null context nothing is set on the handler.
         handler._setRequestContext(_requestContext.clone());
      }
      return handler;
   }
}
