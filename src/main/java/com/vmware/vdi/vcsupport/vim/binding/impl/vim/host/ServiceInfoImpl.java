/*
 * Holds a host's array of Service entries as a plain bean: either constructor or setService stores
 * the array reference, getService hands it back, and toString renders it for diagnostics.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.ServiceInfo;

public class ServiceInfoImpl extends ServiceInfo {
   private static final long serialVersionUID = 1L;

   private Service[] service;

   public ServiceInfoImpl()
   {
      super();
   }

   public ServiceInfoImpl(Service[] service)
   {
      super();
      this.service = service;
   }

   public Service[] getService()
   {
      return this.service;
   }

   public void setService(Service[] service)
   {
      this.service = service;
   }

   public String toString()
   {
      // Appending the array goes through Object.toString, so the output shows the array type and
      // identity hash rather than each Service.
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ServiceInfoImpl").append(":\n");
      sb.append("service = ").append(service);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
