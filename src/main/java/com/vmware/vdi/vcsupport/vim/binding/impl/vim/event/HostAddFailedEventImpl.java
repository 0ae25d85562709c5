package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAddFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event that also records a hostname string, kept apart from the host argument passed to the
 * superclass.
 */
public class HostAddFailedEventImpl extends HostAddFailedEvent {

   /**
    * Fixed stream version. Changing it breaks deserialization of instances serialized before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   public HostAddFailedEventImpl() {
   }

   /**
    * All-args constructor
    */
   public HostAddFailedEventImpl(int key, int chainId,
                                 Calendar createdTime, String userName,
                                 DatacenterEventArgument datacenter,
                                 ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm,
                                 DatastoreEventArgument ds,
                                 NetworkEventArgument net,
                                 DvsEventArgument dvs, String fullFormattedMessage,
                                 String changeTag, String hostname) {
      // host and hostname are stored independently; nothing here checks that they refer to the
      // same machine.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, hostname);
      this.hostname = hostname;
   }

   /**
    * Null after the no-arg constructor until setHostname is called.
    */
   private String hostname;

   @Override
   public String getHostname() {
      return this.hostname;
   }

   @Override
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostAddFailedEventImpl");
      buf.append(":\n");
      buf.append("hostname = ");
      // A null hostname prints as "null".
      buf.append(this.hostname);
      buf.append("\ninherited from ");
      // Inherited fields follow the hostname in the output.
      buf.append(super.toString());
      return buf.toString();
   }

}
