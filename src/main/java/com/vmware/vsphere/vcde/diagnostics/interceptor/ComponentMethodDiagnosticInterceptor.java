package com.vmware.vsphere.vcde.diagnostics.interceptor;

import com.vmware.vsphere.vcde.diagnostics.ComponentType;
import com.vmware.vsphere.vcde.diagnostics.DiagnosticTimer;
import com.vmware.vsphere.vcde.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.vsphere.vcde.diagnostics.Unit;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Times each call through the proxy it advises, as a sample named "diagnosticName.method".
 */
public class ComponentMethodDiagnosticInterceptor implements MethodInterceptor {

   private final ComponentType componentType;
   private final String diagnosticName;

   public ComponentMethodDiagnosticInterceptor(ComponentType componentType, String diagnosticName) {
      this.componentType = componentType;
      this.diagnosticName = diagnosticName;
   }

   @Override
   public Object invoke(MethodInvocation invocation) throws Throwable {
      try (DiagnosticTimer timer = DiagnosticsLoggerFactory.getInstance().getLogger(componentType)
            .rateSampleTimer(componentType.getMBeanName(),
                  diagnosticName + "." + invocation.getMethod().getName(), Unit.MILLISECONDS)) {
         return invocation.proceed();
      }
   }
}
