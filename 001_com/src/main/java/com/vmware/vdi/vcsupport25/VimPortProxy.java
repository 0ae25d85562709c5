package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.ManagedObjectReference;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * Wraps the VimPort to record certain information which is useful in debugging.
 *
 */
public class VimPortProxy {

   private static final Logger log = Logger.getLogger(VimPortProxy.class);

   private static class InternalVimPortTypeInvocationHandler implements InvocationHandler {

      public InternalVimPortTypeInvocationHandler(InternalVimPortType vimPortType) {
         vimService = vimPortType;
      }

      private InternalVimPortType vimService = null;
      private static final String FIND_BY_INVENTORY_PATH = "findByInventoryPath";

      @Override
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
         Object invocationRet = null;
         Object ret = null;
         try {
            invocationRet = method.invoke(vimService, args);
            ret = invocationRet;
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         try {
            ret = afterInvocation(method, args, invocationRet);
         } catch (Throwable t) {
            log.debug("VimPortProxy.afterInvocation failed", t);
         }
         return ret;
      }

      /**
       * Tags a returned managed object reference with the name of the method that created it,
       * the managed object arguments of the call and, for findByInventoryPath, the inventory path.
       * Any other return value is passed through unchanged.
       */
      private Object afterInvocation(Method method, Object[] args, Object invocationRet) {

         ArrayList<ManagedObjectReference> managedObjectArguments = new ArrayList<ManagedObjectReference>();
         if (null != args) {
            for (Object arg : args) {
               if (arg instanceof ManagedObjectReference) {
                  managedObjectArguments.add((ManagedObjectReference) arg);
               }
            }
         }

         String inventoryPath = null;
         if (FIND_BY_INVENTORY_PATH.equals(method.getName()) && null != args && args.length >= 2) {
            if (args[1] instanceof String) {
               inventoryPath = (String) args[1];
            }
         }

         if (invocationRet instanceof ManagedObjectReference) {
            ManagedObjectReference mor = (ManagedObjectReference) invocationRet;
            TaggedManagedObjectReference taggedMoRef = new TaggedManagedObjectReference();
            taggedMoRef.setType(mor.getType());
            taggedMoRef.setValue(mor.getValue());
            taggedMoRef.setServerGuid(mor.getServerGuid());
            taggedMoRef.setCreatorMethodName(method.getName());
            taggedMoRef.setManagedObjectArguments(managedObjectArguments);
            taggedMoRef.setInventoryPath(inventoryPath);
            return taggedMoRef;
         } else {
            // This is the case where, no update to mor is needed.
            return invocationRet;
         }
      }
   }

   /**
    * This will wrap the VimPort, so that every method which returns a mor is tagged.
    *
    * @param vimPort
    * @return
    */
   public static InternalVimPortType wrapVimPort(InternalVimPortType vimPort) {
      Class<InternalVimPortType> cls = InternalVimPortType.class;
      InvocationHandler handler = new InternalVimPortTypeInvocationHandler(vimPort);
      return (InternalVimPortType) (InternalVimPortType) Proxy.newProxyInstance(
               cls.getClassLoader(), new Class[] { cls }, handler);
   }
}
