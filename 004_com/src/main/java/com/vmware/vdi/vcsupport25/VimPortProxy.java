/*
 * Wraps an InternalVimPortType in a dynamic proxy that forwards each call to the real port. When a
 * call returns a ManagedObjectReference, the proxy returns a TaggedManagedObjectReference instead,
 * recording the method name, the ManagedObjectReference arguments and, for findByInventoryPath,
 * the path. wrapVimPort builds the proxy, invoke calls the target, and afterInvocation then tags
 * the result. If tagging fails, the failure is logged and the untagged result is returned.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.ManagedObjectReference;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * This class can be used to wrap InternalVimPortType objects so that
 * returned MoRefs are tagged with information about the way they were
 * obtained from the API.
 */
public class VimPortProxy {

   private static final Logger log = Logger.getLogger(VimPortProxy.class);

   /* InvocationHandler for generic VIM Port */
   private static class InternalVimPortTypeInvocationHandler
                      implements InvocationHandler {

      private InternalVimPortType vimService = null;

      private static final String FIND_BY_INVENTORY_PATH = "findByInventoryPath";

      public InternalVimPortTypeInvocationHandler(
         InternalVimPortType vimPortType) {

         vimService = vimPortType;
      }

      /**
       * Collects the ManagedObjectReference arguments in argument order, and checks for null args
       * because methods without parameters pass none. Only a direct ManagedObjectReference return
       * is tagged; arrays and other results pass through unchanged.
       */
      private Object afterInvocation(Method method, Object[] args, Object invocationRet) {

         ArrayList<ManagedObjectReference> managedObjectArguments = new ArrayList<ManagedObjectReference>();
         if (args != null) {
            for (Object arg : args) {
               if (arg instanceof ManagedObjectReference) {
                  managedObjectArguments.add((ManagedObjectReference) arg);
               }
            }
         }

         String inventoryPath = null;
         // For findByInventoryPath the path is read from the second argument, so a call with
         // "dc/vm/desktop1" there records that string; other methods leave the path null.
         if (FIND_BY_INVENTORY_PATH.equals(method.getName()) &&
             (args != null) &&
             (args.length >= 2) &&
             (args[1] instanceof String))
         {
            inventoryPath = (String) args[1];
         }

         if (invocationRet instanceof ManagedObjectReference) {
            ManagedObjectReference moRef = (ManagedObjectReference) invocationRet;
            TaggedManagedObjectReference taggedMoRef = new TaggedManagedObjectReference(moRef);
            taggedMoRef.setCreatorMethodName(method.getName());
            taggedMoRef.setManagedObjectArguments(managedObjectArguments);
            taggedMoRef.setInventoryPath(inventoryPath);
            return taggedMoRef;
         }

         return invocationRet;
      }

      @Override
      public Object invoke(Object proxy, Method method, Object[] args)
                           throws Throwable {

         Object invocationRet = null;
         Object ret = null;

         try {
            // Unwrapping InvocationTargetException lets callers see the port's own exception
            // instead of the reflection wrapper.
            invocationRet = method.invoke(vimService, args);
            // The plain result is stored before tagging so it is still returned if afterInvocation
            // throws.
            ret = invocationRet;
         }
         catch (InvocationTargetException e) {
            throw e.getCause();
         }

         try {
            ret = afterInvocation(method, args, invocationRet);
         }
         catch (Throwable t) {
            log.debug("VimPortProxy.afterInvocation failed", t);
         }

         return ret;
      }
   }

   /**
    * Adds a proxy handler to the provided vimPort
    *
    * @param vimPort   the vim port to add the proxy handler to
    *
    * @return  the vim port with the added proxy handler
    */
   public static InternalVimPortType wrapVimPort(InternalVimPortType vimPort) {

      Class<InternalVimPortType> cls = InternalVimPortType.class;
      InvocationHandler handler =
         new InternalVimPortTypeInvocationHandler(vimPort);

      // The proxy implements only InternalVimPortType, loaded by that interface's class loader,
      // and routes every method call through the handler's invoke.
      return (InternalVimPortType)(InternalVimPortType) Proxy.newProxyInstance(
         cls.getClassLoader(), new Class[] { cls }, handler);
   }
}
