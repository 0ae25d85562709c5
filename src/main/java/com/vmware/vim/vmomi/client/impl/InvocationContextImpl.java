package com.vmware.vim.vmomi.client.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The context of one stub call.
 */
public class InvocationContextImpl implements InvocationContext {
   private final ManagedObjectReference _moRef;
   private final ManagedMethod _method;
   private final Object[] _arguments;
   private final Map<String, Object> _objects = new ConcurrentHashMap<String, Object>();

   public InvocationContextImpl(ManagedObjectReference moRef, ManagedMethod method, Object[] arguments) {
      _moRef = moRef;
      _method = method;
      _arguments = arguments;
   }

   @Override
   public ManagedObjectReference getMoRef() {
      return _moRef;
   }

   @Override
   public ManagedMethod getMethod() {
      return _method;
   }

   @Override
   public Object[] getArguments() {
      return _arguments;
   }

   @Override
   public void putInvocationContextObject(String key, Object value) {
      if (value == null) {
         _objects.remove(key);
      } else {
         _objects.put(key, value);
      }
   }

   @Override
   public Object getInvocationContextObject(String key) {
      return _objects.get(key);
   }
}
