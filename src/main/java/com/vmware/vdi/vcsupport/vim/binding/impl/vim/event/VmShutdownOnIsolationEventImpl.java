package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmShutdownOnIsolationEvent;

import java.util.Calendar;

public class VmShutdownOnIsolationEventImpl extends VmShutdownOnIsolationEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Both fields stay null until they are supplied by the constructor or their setters.
    */
   private HostEventArgument isolatedHost;
   private String shutdownResult;

   public VmShutdownOnIsolationEventImpl()
   {
      super();
   }

   public VmShutdownOnIsolationEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, HostEventArgument isolatedHost, String shutdownResult)
   {
      // The common arguments go on to VmPoweredOffEventImpl in the same order; the two extra
      // values are stored only in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, isolatedHost, shutdownResult);
      this.isolatedHost = isolatedHost;
      this.shutdownResult = shutdownResult;
   }

   @Override
   public HostEventArgument getIsolatedHost()
   {
      return isolatedHost;
   }

   @Override
   public void setIsolatedHost(HostEventArgument value)
   {
      this.isolatedHost = value;
   }

   @Override
   public String getShutdownResult()
   {
      return shutdownResult;
   }

   @Override
   public void setShutdownResult(String value)
   {
      this.shutdownResult = value;
   }

   @Override
   public String toString()
   {
      // Eighty is a starting capacity for the two fields; the builder grows past it when needed.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmShutdownOnIsolationEventImpl");
      builder.append(":\n");

      builder.append("isolatedHost = ");
      // The host is shown by class name and hex hash code rather than by its own toString; null
      // prints "null".
      if (isolatedHost == null)
         builder.append("null");
      else
      {
         builder.append(isolatedHost.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(isolatedHost.hashCode()));
      }
      // A comma and a newline separate the two fields; the last field is followed by the
      // "inherited from" line instead.
      builder.append(",\n");
      builder.append("shutdownResult = ");
      // A null shutdownResult appends the text "null", as StringBuilder does for null strings.
      builder.append(shutdownResult);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
