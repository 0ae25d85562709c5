package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoAvailableNetworksEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * ips is one String, not a list. It is kept and printed exactly as supplied, without parsing.
 */
public class HostNoAvailableNetworksEventImpl extends HostNoAvailableNetworksEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private String ips;

   public HostNoAvailableNetworksEventImpl()
   {
   }

   /**
    * ips comes right after changeTag and both are Strings, so a swapped call compiles and
    * mislabels the values.
    */
   public HostNoAvailableNetworksEventImpl(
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
      // Must keep HostDasEventImpl's parameter order, because several neighbouring parameters
      // share the String or int type.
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
      // 40 is a capacity hint. Output does not depend on it.
      StringBuilder buffer = new StringBuilder(40);
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostNoAvailableNetworksEventImpl.class.getName());
      buffer.append( ":\n" );
      buffer.append( "ips = " );
      // A null ips is written as the text "null".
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
