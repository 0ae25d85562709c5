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

   private final com.vmware.vim.vmomi.client.common.ProtocolBinding _binding;

   public InvocationContextImpl(ManagedObjectReference moRef, ManagedMethod method, Object[] arguments) {
      this(moRef, method, arguments, null);
   }

   public InvocationContextImpl(ManagedObjectReference moRef, ManagedMethod method, Object[] arguments,
         com.vmware.vim.vmomi.client.common.ProtocolBinding binding) {
      _moRef = moRef;
      _method = method;
      _arguments = arguments;
      _binding = binding;
   }

   @Override
   public com.vmware.vim.vmomi.client.common.ProtocolBinding getBinding() {
      return _binding;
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
