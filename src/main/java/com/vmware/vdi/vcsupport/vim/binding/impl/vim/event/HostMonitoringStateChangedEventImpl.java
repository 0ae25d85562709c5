package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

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
 * state is free text. No check restricts it to a fixed set of values, and it may be null.
 */
public class HostMonitoringStateChangedEventImpl extends HostMonitoringStateChangedEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize after compatible changes.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private String state;

   public HostMonitoringStateChangedEventImpl()
   {
   }

   /**
    * state is the last parameter, after changeTag. Both are Strings, so swapped arguments still
    * compile.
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
      String state
   )
   {
      // Must follow ClusterEventImpl's parameter order, because several adjacent parameters have
      // the same type.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, state, null);

      this.state = state;
   } 

   public String getState()
   {
      return this.state;
   }
   public void setState( String val )
   {
      this.state = val;
   }

   public String toString()
   {
      // 40 is a capacity hint for the one labelled field. It has no effect on the text.
      StringBuilder buffer = new StringBuilder(40);
      // The class literal, not getClass(), keeps this label correct when a subclass chains into
      // this method.
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostMonitoringStateChangedEventImpl.class.getName());
      buffer.append( ":\n" );
      buffer.append( "state = " );
      buffer.append( this.state );
      buffer.append( "\ninherited from ");
      buffer.append( super.toString());

      return buffer.toString();

   }

}

/**
* Local Variables:
* mode: java
* c-basic-offset: 3
* indent-tabs-mode: nil
* End:
*/
