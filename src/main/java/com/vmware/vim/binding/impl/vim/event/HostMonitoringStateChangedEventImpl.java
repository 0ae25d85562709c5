package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostMonitoringStateChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The <code>HostMonitoringStateChangedEvent</code> event records a change
 * of the host monitoring state of a cluster.
 */
public class HostMonitoringStateChangedEventImpl extends HostMonitoringStateChangedEvent {

   /**
    * Fixed at 1 so that adding or removing a field does not by itself make earlier serialized
    * instances unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Plain String. No value set is enforced, and it stays null until the constructor or setState
    * supplies one.
    */
   private String state;

   public HostMonitoringStateChangedEventImpl() {}

   /**
    * The <code>HostMonitoringStateChangedEvent</code> event records a change
    * of the host monitoring state of a cluster.
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    * @param state
    */
   public HostMonitoringStateChangedEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String state) {
      // Although the class is named for hosts, it extends ClusterEventImpl, so instanceof checks
      // against that class match it. The common arguments are handed up unchanged.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.state = state;
   }


   /**
    * @see com.vmware.vim.binding.vim.event.HostMonitoringStateChangedEvent
    * #getState()
    */
   public String getState() {
      return state;
   }

   /**
    * @see com.vmware.vim.binding.vim.event.HostMonitoringStateChangedEvent
    * #setState(String)
    */
   public void setState(String val) {
      // Any string, including null, replaces the previous state without validation.
      state = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      // The two literals join into one constant class name that is not derived from getClass(), so
      // a rename needs this text changed as well.
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostMonitoringStateChangedEventImpl");
      objString.append(":\n");
      objString.append("state = ");
      objString.append(this.state);
      objString.append("\ninherited from ");
      // The parent's text follows the state line, giving "...Impl:\nstate = <value>\ninherited
      // from <parent text>".
      objString.append(super.toString());
      return objString.toString();
   }

}
