package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIsolationIpPingFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Records the single address whose check failed, as an unvalidated string that may be null.
 */
public class HostIsolationIpPingFailedEventImpl extends HostIsolationIpPingFailedEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize after compatible changes.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private String isolationIp;

   public HostIsolationIpPingFailedEventImpl()
   {
   }

   /**
    * isolationIp is the last parameter, after changeTag. Both are Strings, so a misplaced argument
    * still compiles.
    */
   public HostIsolationIpPingFailedEventImpl(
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
      String isolationIp
   )
   {
      // Must match HostDasEventImpl's parameter order, because several neighbouring parameters
      // share the String or int type.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, isolationIp);

      this.isolationIp = isolationIp;
   } 

   public String getIsolationIp()
   {
      return this.isolationIp;
   }
   public void setIsolationIp( String val )
   {
      this.isolationIp = val;
   }

   public String toString()
   {
      // 40 is a capacity hint for the one labelled field. The output does not depend on it.
      StringBuilder buffer = new StringBuilder(40);
      // The literal class name keeps this label fixed, so the chained output shows each level
      // once.
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostIsolationIpPingFailedEventImpl.class.getName());
      buffer.append( ":\n" );
      buffer.append( "isolationIp = " );
      buffer.append( this.isolationIp );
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
