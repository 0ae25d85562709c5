/*
 * Declares the managed remote interface for the lifecycle of API proxy services. A service is
 * registered with a ServiceInfo, and afterwards it is addressed only by its serviceKey to
 * unregister, disable, enable or query it. A separate call lists all services. Each operation has
 * an asynchronous form that completes through a Future and a blocking form bound to the same
 * wsdlName. Every operation requires the ApiProxy.Service privilege. Unlike the method proxy
 * operations, none of these calls declare faults.
 */
package com.vmware.vim.binding.vim.apiproxy;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * ServiceManager manages the services registered with the API proxy.
 */
@managed
@versionClass(dev.class)
@wsdlName("ApiProxyServiceManager")
public interface ServiceManager extends ManagedObject {

   /**
    * Takes the whole ServiceInfo. The serviceKey inside it is the value every later call in this
    * interface uses.
    */
   @versionClass(dev.class)
   @wsdlName("ApiProxyRegisterService")
   @privilege("ApiProxy.Service")
   void registerService(@name("service") @versionClass(dev.class) ServiceInfo service,
                     Future<Void> __future__);

   /**
    * Blocking counterpart of service registration.
    */
   @wsdlName("ApiProxyRegisterService")
   void registerService(ServiceInfo service);
   // Unregister the service with apiproxy
   @versionClass(dev.class)
   @wsdlName("ApiProxyUnregisterService")
   @privilege("ApiProxy.Service")
   void unregisterService(@name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   @wsdlName("ApiProxyUnregisterService")
   void unregisterService(java.lang.String serviceKey);
   // Disable the service sothat no API call will be routed to the serviceKey
   @versionClass(dev.class)
   @wsdlName("ApiProxyDisableService")
   @privilege("ApiProxy.Service")
   void disableService(@name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   @wsdlName("ApiProxyDisableService")
   void disableService(java.lang.String serviceKey);
   // Enable disabled service 
   @versionClass(dev.class)
   @wsdlName("ApiProxyEnableService")
   @privilege("ApiProxy.Service")
   void enableService(@name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Void> __future__);

   @wsdlName("ApiProxyEnableService")
   void enableService(java.lang.String serviceKey);
   // Check Service is enabled or not
   @versionClass(dev.class)
   @wsdlName("ApiProxyIsEnabled")
   @privilege("ApiProxy.Service")
   void isEnabled(@name("serviceKey") @versionClass(dev.class) java.lang.String serviceKey,
                     Future<Boolean> __future__);

   /**
    * Returns a primitive boolean, whereas the asynchronous form above delivers a Boolean wrapper
    * through its Future.
    */
   @wsdlName("ApiProxyIsEnabled")
   boolean isEnabled(java.lang.String serviceKey);

   // list available services
   @versionClass(dev.class)
   @wsdlName("ApiProxyListServices")
   @privilege("ApiProxy.Service")
   @list
   void listServices(@optional @list Future<ServiceInfo[]> __future__);

   /**
    * The array return is marked optional, so check it for null before iterating.
    */
   @wsdlName("ApiProxyListServices")
   @optional
   ServiceInfo[] listServices();

}
