/*
 * Wraps an InternalVimPortType in a JDK dynamic proxy so every call goes to the real port and any
 * ManagedObjectReference it returns is replaced by a TaggedManagedObjectReference. The tag records
 * the called method's name, the ManagedObjectReference arguments it was given and, for
 * findByInventoryPath, the inventory path string. Exceptions from the real port reach the caller
 * unwrapped, while a failure during tagging is logged at debug level and the plain result is
 * returned.
 */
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
 * Decorator around vimPort to perform tagging operations.
 */
public class VimPortProxy {

   private static final Logger log = Logger.getLogger(VimPortProxy.class);

   /**
    * Wrapper around VimPortType object, it contains InvocationHandler interface
    * which tags the result of each call after invocation.
    */
    private static class InternalVimPortTypeInvocationHandler implements
            InvocationHandler {

        /**
         * The real port each proxied call is forwarded to; set once by the constructor.
         */
        private InternalVimPortType vimService = null;

        private static final String FIND_BY_INVENTORY_PATH =
                "findByInventoryPath";

        public InternalVimPortTypeInvocationHandler(InternalVimPortType vimPortType) {
            this.vimService = vimPortType;
        }

        private Object afterInvocation(Method method, Object[] args, Object invocationRet) {

            // build list of moref arguments
            ArrayList<ManagedObjectReference> managedObjectArguments = new ArrayList<ManagedObjectReference>();
            // A proxy passes null args for methods without parameters, so this guard keeps the
            // loop from failing on such calls.
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof ManagedObjectReference) {
                        managedObjectArguments.add((ManagedObjectReference) arg);
                    }
                }
            }

            // special tagging for findByInventoryPath 
            String inventoryPath = null;
            if (FIND_BY_INVENTORY_PATH.equals(method.getName())) {
                // The path comes from the second argument only when it is a String; otherwise the
                // tag's inventory path stays null.
                if (args != null && args.length >= 2 && args[1] instanceof String) {
                    inventoryPath = (String) args[1];
                }
            }

            // wrap a returned moref into a tagged moref
            if (invocationRet instanceof ManagedObjectReference) {
                ManagedObjectReference mor = (ManagedObjectReference) invocationRet;
                // Copies type, value and server GUID into a new object instead of changing the
                // returned one; any other return value, including null, passes through untouched.
                TaggedManagedObjectReference taggedMoRef = new TaggedManagedObjectReference();
                taggedMoRef.setType(mor.getType());
                taggedMoRef.setValue(mor.getValue());
                taggedMoRef.setServerGuid(mor.getServerGuid());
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
            // An InvocationTargetException is unwrapped so callers see the port's own exception
            // rather than the reflection wrapper.
            try {
                invocationRet = method.invoke(this.vimService, args);
                // Setting ret here means that if afterInvocation throws, the untagged result is
                // still returned.
                ret = invocationRet;
            } catch (InvocationTargetException e) {

                // rethrow the exception thrown by the target method
                throw e.getCause();
            }

            try {
                ret = afterInvocation(method, args, invocationRet);
            } catch (Throwable t) {
                log.debug("VimPortProxy.afterInvocation failed", t);
            }

            return ret;
        }
    }

    /**
     * @param vimPort VimPortType.
     * @return VimPortType wrapped inside InvocationHandler so that it would be
     *         able to tag results.
     */
    public static InternalVimPortType wrapVimPort(InternalVimPortType vimPort) {
        Class<InternalVimPortType> cls = InternalVimPortType.class;
        InvocationHandler handler = new InternalVimPortTypeInvocationHandler(
                vimPort);

        // The proxy implements only InternalVimPortType and is defined through that interface's
        // class loader, so callers can use it only through that interface.
        return (InternalVimPortType) Proxy.newProxyInstance(cls.getClassLoader(),
                new Class[] { cls }, handler);
    }
}
