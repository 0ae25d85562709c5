package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRestartedOnAlternateHostEvent;

import java.util.Calendar;

public class VmRestartedOnAlternateHostEventImpl extends VmRestartedOnAlternateHostEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Null until it is set by the full constructor or by setSourceHost.
    */
   private HostEventArgument sourceHost;

   public VmRestartedOnAlternateHostEventImpl()
   {
      super();
   }

   public VmRestartedOnAlternateHostEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, HostEventArgument sourceHost)
   {
      // The fourteen common arguments pass unchanged to VmPoweredOnEventImpl; only sourceHost is
      // kept in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, sourceHost);

      this.sourceHost = sourceHost;
   }

   @Override
   public HostEventArgument getSourceHost()
   {
      return sourceHost;
   }

   /**
    * The method sets sourceHost
    * 
    * @param value
    *           HostEventArgument
    */
   @Override
   public void setSourceHost(HostEventArgument value)
   {
      // Stores the given reference as is, with no copy; null is accepted and clears the value.
      this.sourceHost = value;
   }

   @Override
   public String toString()
   {
      // Forty is only a starting capacity; the builder grows as output is appended.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRestartedOnAlternateHostEventImpl");
      builder.append(":\n");

      builder.append("sourceHost = ");
      // The host is printed as its class name and hex hash code, never through its own toString,
      // so nested arguments are not expanded here.
      if (sourceHost == null)
         builder.append("null");
      else
      {
         builder.append(sourceHost.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(sourceHost.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
