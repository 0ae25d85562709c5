package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostMissingNetworksEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * ips is a single String, not a collection. It is stored and printed as given, never split or
 * parsed here.
 */
public class HostMissingNetworksEventImpl extends HostMissingNetworksEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private String ips;

   public HostMissingNetworksEventImpl()
   {
   }

   /**
    * ips follows changeTag and both are Strings, so passing them in the wrong order compiles
    * without error.
    */
   public HostMissingNetworksEventImpl(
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
      String ips
   )
   {
      // Must keep HostDasEventImpl's parameter order, because adjacent parameters share types.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, ips);

      this.ips = ips;
   } 

   public String getIps()
   {
      return this.ips;
   }
   public void setIps( String val )
   {
      this.ips = val;
   }

   public String toString()
   {
      // 40 is a capacity hint. A longer ips value only makes the builder grow.
      StringBuilder buffer = new StringBuilder(40);
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostMissingNetworksEventImpl.class.getName());
      buffer.append( ":\n" );
      buffer.append( "ips = " );
      // A null ips is appended as the text "null".
      buffer.append( this.ips );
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
