package com.vmware.eam.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.vim.HttpNfcLease;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class HttpNfcLeaseTimeoutHandlerTest {

   @Test
   void aLeaseWhoseInfoCannotBeReadIsNotKept() throws Exception {
      // A handler of our own; the one another test's context built (or none) is put back after.
      Field instance = HttpNfcLeaseTimeoutHandler.class.getDeclaredField("_instance");
      instance.setAccessible(true);
      Object old = instance.get(null);
      instance.set(null, null);
      HttpNfcLeaseTimeoutHandler handler = new HttpNfcLeaseTimeoutHandler();
      instance.set(null, old);
      // A lease whose info lookup fails, as when the management server is unreachable.
      HttpNfcLease lease = (HttpNfcLease) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {HttpNfcLease.class}, (proxy, method, args) -> {
               switch (method.getName()) {
                  case "hashCode": return System.identityHashCode(proxy);
                  case "equals": return proxy == args[0];
                  default: throw new IllegalStateException("no connection");
               }
            });

      assertThrows(IllegalStateException.class, () -> handler.addLease(lease));
      assertFalse(handler.containsLease(lease));
   }
}
