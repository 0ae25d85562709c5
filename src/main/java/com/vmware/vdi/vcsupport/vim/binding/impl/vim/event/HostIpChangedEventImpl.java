package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIpChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Holds the previous and the new address as plain strings. Neither value is checked for format,
 * and either may be null.
 */
public class HostIpChangedEventImpl extends HostIpChangedEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize after compatible field
    * changes.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private String oldIP;
   private String newIP;

   public HostIpChangedEventImpl()
   {
   }

   /**
    * oldIP comes before newIP and both are Strings. Swapping them at a call site compiles and
    * silently reverses the change.
    */
   public HostIpChangedEventImpl(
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
      String oldIP,
      String newIP
   )
   {
      // Must keep HostEventImpl's parameter order. The int and String parameters can be reordered
      // without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, oldIP, newIP);

      this.oldIP = oldIP;
      this.newIP = newIP;
   } 

   public String getOldIP()
   {
      return this.oldIP;
   }
   public void setOldIP( String val )
   {
      this.oldIP = val;
   }

   public String getNewIP()
   {
      return this.newIP;
   }
   public void setNewIP( String val )
   {
      this.newIP = val;
   }

   public String toString()
   {
      StringBuilder buffer = new StringBuilder(80);
      // Uses the class literal, not getClass(), so each level in the chain prints its own name
      // before "inherited from".
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostIpChangedEventImpl.class.getName());
      buffer.append( ":\n" );
      buffer.append( "oldIP = " );
      // A null address is appended as the text "null".
      buffer.append( this.oldIP );
      buffer.append( ",\n");
      buffer.append( "newIP = " );
      buffer.append( this.newIP );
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
