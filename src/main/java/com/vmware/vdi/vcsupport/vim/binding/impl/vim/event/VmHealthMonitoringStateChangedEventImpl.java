package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmHealthMonitoringStateChangedEvent;

import java.util.Calendar;

/**
 * The VmHealthMonitoringStateChangedEventImpl data object implementation
 */
public class VmHealthMonitoringStateChangedEventImpl extends VmHealthMonitoringStateChangedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * New value
    */
   private String state;

   /**
    * Default constructor
    */
   public VmHealthMonitoringStateChangedEventImpl() {
      // Leaves state null until setState is called, so toString prints "null" for it.
      super();
   }

   /**
    * Constructor with all arguments
    * 
    * @param key Event key
    * @param chainId Event chainId
    * @param createdTime Event createdTime
    * @param userName Event userName
    * @param datacenter Event datacenter
    * @param computeResource Event computeResource
    * @param host Event host
    * @param vm Event vm
    * @param ds Event ds
    * @param net Event net
    * @param dvs Event dvs
    * @param fullFormattedMessage Event fullFormattedMessage
    * @param changeTag Event changeTag
    * @param state New value
    */
   public VmHealthMonitoringStateChangedEventImpl(final int key,
         final int chainId, final Calendar createdTime,
         final String userName, final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource, final HostEventArgument host,
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
         final DvsEventArgument dvs, final String fullFormattedMessage,
         final String changeTag, final String state) {
      // Java requires this call first. Arguments must follow the superclass constructor's order
      // exactly; key and chainId are both int, and fullFormattedMessage and changeTag are both
      // String, so a swap would still compile. Unlike the VM event classes, this constructor takes
      // no template flag.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, state, null);
      // Stored as given, with no check; null is accepted.
      this.state = state;
   }

   /**
    * @see VmHealthMonitoringStateChangedEvent#getState()
    */
   @Override
   public String getState() {
      return state;
   }

   /**
    * @see VmHealthMonitoringStateChangedEvent#setState(String)
    */
   @Override
   public void setState(final String state) {
      this.state = state;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // 40 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder builder = new StringBuilder(40);
      // The class name is a fixed literal, so a subclass that calls this method still prints this
      // name.
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmHealthMonitoringStateChangedEventImpl");
      builder.append(":\n");
      builder.append("state = ");
      // A null state is appended as the text "null".
      builder.append(this.state);
      builder.append("\ninherited from ");
      // Each superclass appends its own section, so the output lists fields one hierarchy level at
      // a time.
      builder.append(super.toString());
      return builder.toString();
   }
}
