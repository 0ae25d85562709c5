/*
 * Pairs a service identifier with a startup policy as two plain String fields. The constructor and
 * setters store each value unchanged and the getters return it. toString lists both values,
 * followed by the superclass output.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>ServiceConfig</code> data object type is used to configure services on hosts.
 */
@versionClass(value = version5.class)
@wsdlName("HostServiceConfig")
@data
@propertyOrder(value = { "serviceId", "startupPolicy" })
public class ServiceConfig extends DynamicDataImpl {

   private static final long  serialVersionUID = 1L;
   public String              serviceId;
   // Both values are free-form strings. Nothing here checks that startupPolicy names one of the
   // Service.Policy constants, or that serviceId is non-null.
   public String              startupPolicy;

   public ServiceConfig() { }

   // Arguments follow the propertyOrder list serviceId, startupPolicy.
   public ServiceConfig(String serviceId, String startupPolicy) {
      this.serviceId = serviceId;
      this.startupPolicy = startupPolicy;
   }

   /**
    * An identifier for the service to configure.
    */
   @versionClass(value = version5.class)
   public String getServiceId() {
      return this.serviceId;
   }

   /** ServiceId accessor */
   @versionClass(value = version5.class)
   public void setServiceId(String val) {
      this.serviceId = val;
   }

   /**
    * How the service shall be started.
    */
   @versionClass(value = version5.class)
   public String getStartupPolicy() {
      return this.startupPolicy;
   }

   /** StartupPolicy accessor */
   @versionClass(value = version5.class)
   public void setStartupPolicy(String val) {
      this.startupPolicy = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.ServiceConfig");
      objString.append(":\n");
      objString.append("serviceId = ");
      // A null serviceId prints as the text null rather than throwing.
      objString.append(serviceId);
      objString.append(",\n");
      objString.append("startupPolicy = ");
      objString.append(startupPolicy);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
