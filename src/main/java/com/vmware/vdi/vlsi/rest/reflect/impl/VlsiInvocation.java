/*
 * Runs a service method in the VLSI calling style, where the result and any fault arrive through a
 * future appended as the last argument rather than through the method's return value. Each call
 * builds an activation from the session, the target and the method name, and publishes it through
 * ViewAPIContext while the method runs. It then counts the call per service and method. Afterwards
 * it either rethrows a fault stored on the future, wrapped in ViewServiceFaultException, or
 * returns the future's value.
 */
package com.vmware.vdi.vlsi.rest.reflect.impl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.exceptions.ViewServiceFaultException;
import com.vmware.vdi.vlsi.rest.reflect.Invocation;
import com.vmware.vdi.vlsi.rest.service.MethodWrapper;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.ArrayList;
import java.util.List;

import net.shibboleth.utilities.java.support.collection.Pair;

/**
 * VlsiInvocation implements invoke function.
 *
 */
public class VlsiInvocation implements Invocation {
   private static final Logger log = Logger.getLogger(VlsiInvocation.class);
   private Session session;

   public VlsiInvocation(Session session) {
      this.session = session;
   }

   @Override
   public Object invoke(Object obj, MethodWrapper method, List<Object> params) throws Exception {
      // The managed method carries only the method's name.
      ManagedMethod managedMethod = new ManagedMethodRestImpl(method.getName());

      // The target must be a ManagedObject; any other object fails this cast.
      Activation activation = new ActivationRestImpl(session, (ManagedObject) obj, managedMethod);

      FutureRestImpl future = new FutureRestImpl(activation);

      // Maybe there is no param for a method.
      if (params == null) {
         // A null list is replaced so that the future can still be appended. A non-null list is
         // changed in place, so the caller's list gains the future as its last element.
         params = new ArrayList<Object>();
      }
      params.add(future);
      // The activation is published through ViewAPIContext while the method runs and cleared once
      // it returns. What a SOAP call left on this thread is dropped first.
      ViewAPIContext.clear();
      ViewAPIContext.set(activation);

      String url = null;
      long startTime = 0;

      // Calling API Counter increment
      if (obj instanceof ManagedObjectBase) {
         // The managed object's reference value is used as the service name, both for the debug
         // URL and as part of the counter key.
         String serviceName = ((ManagedObjectBase) obj)._getRef().getValue();

         if (log.isDebugEnabled()) {
            // The URL and start time are set only when debug logging is on; otherwise url stays
            // null and no timing is logged.
            url = ("/view-vlsi/rest/v1/" + serviceName + "/" + method.getName()).toLowerCase();
            log.debug("Call view API for " + url);
            startTime = System.currentTimeMillis();
         }
         // Only ManagedObjectBase targets are counted. For example, calling method "list" on a
         // service with reference "Desktop" increments the counter for the pair (Desktop, list).
         RestAPICounter.getInstance().
         incrementCounter(new Pair<String, String>(serviceName, method.getName()));
      }

      // Do invoke.
      method.invoke(obj, params);

      if (log.isDebugEnabled() && url != null) {
         long elapsedTime = System.currentTimeMillis() - startTime;
         log.debug("Finish to call view API for " + url + " elapsed time:" + elapsedTime + " msecs");
      }

      // The activation is removed before the outcome is read from the future.
      ViewAPIContext.clear();

      // A fault that the method stored on the future takes priority over any value the future also
      // holds.
      Exception e = future.getException();
      if (e != null) {
         throw new ViewServiceFaultException(e);
      }

      return future.get();
   }

}
