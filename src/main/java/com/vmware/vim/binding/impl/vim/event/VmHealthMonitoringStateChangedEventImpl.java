/*
 * Records a VM health-monitoring state change, adding one state string to the fields of its parent
 * event type. Unlike the other event records here, the full constructor passes thirteen values to
 * the parent with no template flag, then stores state; the no-argument constructor leaves state
 * null until setState is called. toString prints state and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmHealthMonitoringStateChangedEvent;

import java.util.Calendar;

public class VmHealthMonitoringStateChangedEventImpl extends VmHealthMonitoringStateChangedEvent  {
   private static final long serialVersionUID = 1L;

   /**
    * Plain text with no fixed set of values enforced here; setState accepts any string, null
    * included.
    */
   private String state;

   public VmHealthMonitoringStateChangedEventImpl() {
      super();
   }

   public VmHealthMonitoringStateChangedEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                                  DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                                  HostEventArgument host, VmEventArgument vm, 
                                                  DatastoreEventArgument ds, NetworkEventArgument net, 
                                                  DvsEventArgument dvs, String fullFormattedMessage,
                                                  String changeTag, String state) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag);
      this.state = state;
   }
   public String getState() {
      return this.state;
   }
   public void setState(String state) {
      this.state = state;
   }

   public String toString() {
      // Forty is only the initial capacity; the builder grows as the class name and parent text
      // are appended.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmHealthMonitoringStateChangedEventImpl");
      builder.append(":\n");
      builder.append("state").append(" = ").append(this.state);
      // For state "s" the output is the class name, then ":\nstate = s\ninherited from ", then the
      // parent's text.
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
