package com.vmware.vsphere.vcde.diagnostics;

import com.vmware.vsphere.vcde.diagnostics.interceptor.ComponentMethodDiagnosticInterceptor;

import org.springframework.aop.framework.ProxyFactory;
import org.springframework.util.ClassUtils;

/**
 * Wraps an object in a proxy of its interfaces that times each call (component POOLED_CLIENT).
 * An object with no interface is handed back as it is.
 */
public class DiagnosticAopProxyFactory {

   @SuppressWarnings("unchecked")
   public <T> T getAopProxy(T target) {
      if (target == null || ClassUtils.getAllInterfaces(target).length == 0) {
         return target;
      }
      ProxyFactory pf = new ProxyFactory(target);
      pf.addAdvice(new ComponentMethodDiagnosticInterceptor(ComponentType.POOLED_CLIENT,
            target.getClass().getName()));
      return (T) pf.getProxy();
   }
}
