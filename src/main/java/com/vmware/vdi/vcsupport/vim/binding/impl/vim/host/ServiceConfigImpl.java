package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ServiceConfig;

/**
 * Holds a service id and startup policy. Both may be null, and the no-arg constructor leaves them
 * null.
 */
public class ServiceConfigImpl extends ServiceConfig {
   private static final long serialVersionUID = 1L;

   private String serviceId;
   private String startupPolicy;

   public ServiceConfigImpl()
   {
      super();
   }

   public ServiceConfigImpl(String serviceId, String startupPolicy)
   {
      super();
      this.serviceId = serviceId;
      this.startupPolicy = startupPolicy;
   }

   public String getServiceId()
   {
      return this.serviceId;
   }

   public void setServiceId(String serviceId)
   {
      this.serviceId = serviceId;
   }

   public String getStartupPolicy()
   {
      return this.startupPolicy;
   }

   public void setStartupPolicy(String startupPolicy)
   {
      this.startupPolicy = startupPolicy;
   }

   public String toString()
   {
      final StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ServiceConfigImpl").append(":\n");
      sb.append("serviceId = ").append(serviceId).append(",\n");
      sb.append("startupPolicy = ").append(startupPolicy);
      // The superclass's rendering comes after this class's fields, so the output reads from the
      // most specific part to the most general.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
