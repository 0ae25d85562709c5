/*
 * Declares a managed remote interface that binds a serviceKey to handlers at three levels: a WSDL
 * method name, a whole managed object type, or a single managed object reference, with an
 * unregister call for each kind of binding. Every operation comes in two forms that share one
 * wsdlName. One form completes through a Future, and the other blocks and throws the declared
 * faults directly. Every operation requires the ApiProxy.Service privilege. Register calls declare
 * InvalidArgument and AlreadyExists, and unregister calls declare InvalidArgument and NotFound. To
 * remove a binding, pass the same key and serviceKey that were used to register it.
 */
package com.vmware.vim.binding.vim.apiproxy;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * MethodProxyManager manages the mapping of wsdlName to correspoinding serviceKey.
 * 
 * Like registration of handler by methodName, objectType and moRef.
 */
@managed
@versionClass(dev.class)
@wsdlName("MethodProxyManager")
public interface MethodProxyManager extends ManagedObject {

   /**
    * Asynchronous form: the outcome, including either declared fault, arrives through __future__
    * instead of being thrown. handlerMethodName is marked optional and may be passed as null.
    */
   @versionClass(dev.class)
   @wsdlName("RegisterMethodHandler")
   @privilege("ApiProxy.Service")
   @faults({
            "InvalidArgument",
            "AlreadyExists",
   })
   void registerMethodHandler(@name("wsdlMethodName") @versionClass(dev.class) MethodName wsdlMethodName,
                     @name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     @name("handlerMethodName") @versionClass(dev.class) @optional MethodName handlerMethodName,
                     Future<Void> __future__);

   /**
    * Blocking counterpart of the call above, bound to the same wsdlName, with InvalidArgument and
    * AlreadyExists as checked exceptions.
    */
   @wsdlName("RegisterMethodHandler")
   void registerMethodHandler(MethodName wsdlMethodName, java.lang.String serviceKey,
                     MethodName handlerMethodName)
            throws InvalidArgument, AlreadyExists;

   // Unregister the method handler with apiproxy
   @versionClass(dev.class)
   @wsdlName("UnregisterMethodHandler")
   @privilege("ApiProxy.Service")
   @faults({
            "InvalidArgument",
            "NotFound",
   })
   void unregisterMethodHandler(@name("wsdlMethodName") @versionClass(dev.class) MethodName wsdlMethodName,
                     @name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   /**
    * Takes only the method name and serviceKey, so the handlerMethodName given at registration is
    * not needed to remove the binding.
    */
   @wsdlName("UnregisterMethodHandler")
   void unregisterMethodHandler(MethodName wsdlMethodName, java.lang.String serviceKey)
            throws InvalidArgument, NotFound;

   /**
    * Binds a serviceKey to a whole managed object type rather than one method. The declared faults
    * mirror method registration.
    */
   @versionClass(dev.class)
   @wsdlName("RegisterObjectHandler")
   @privilege("ApiProxy.Service")
   @faults({
            "InvalidArgument",
            "AlreadyExists",
   })
   void registerObjectHandler(@name("moType") @versionClass(dev.class) TypeName moType,
                     @name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   /**
    * Blocking counterpart of the type registration, throwing the same two faults.
    */
   @wsdlName("RegisterObjectHandler")
   void registerObjectHandler(TypeName moType, java.lang.String serviceKey)
            throws InvalidArgument, AlreadyExists;

   @versionClass(dev.class)
   @wsdlName("UnregisterObjectHandler")
   @privilege("ApiProxy.Service")
   @faults({
            "InvalidArgument",
            "NotFound",
   })
   void unregisterObjectHandler(@name("moType") @versionClass(dev.class) TypeName moType,
                     @name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   /**
    * Blocking counterpart of type unregistration. It throws NotFound instead of AlreadyExists.
    */
   @wsdlName("UnregisterObjectHandler")
   void unregisterObjectHandler(TypeName moType, java.lang.String serviceKey)
            throws InvalidArgument, NotFound;

   /**
    * Targets one managed object instance typed as any ManagedObject. The reference goes over the
    * wire under the parameter name "name", not "entity".
    */
   @versionClass(dev.class)
   @wsdlName("RegisterEntityHandler")
   @privilege("ApiProxy.Service")
   @faults({
            "InvalidArgument",
            "AlreadyExists",
   })
   void registerEntityHandler(@name("name") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference entity,
                     @name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   /**
    * Blocking counterpart of entity registration, throwing InvalidArgument or AlreadyExists.
    */
   @wsdlName("RegisterEntityHandler")
   void registerEntityHandler(ManagedObjectReference entity, java.lang.String serviceKey)
            throws InvalidArgument, AlreadyExists;

   @versionClass(dev.class)
   @wsdlName("UnregisterEntityHandler")
   @privilege("ApiProxy.Service")
   @faults({
            "InvalidArgument",
            "NotFound",
   })
   void unregisterEntityHandler(@name("name") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference entity,
                     @name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   /**
    * Blocking counterpart of entity unregistration. The reference is again sent under the wire
    * parameter name "name".
    */
   @wsdlName("UnregisterEntityHandler")
   void unregisterEntityHandler(ManagedObjectReference entity, java.lang.String serviceKey)
            throws InvalidArgument, NotFound;

}
