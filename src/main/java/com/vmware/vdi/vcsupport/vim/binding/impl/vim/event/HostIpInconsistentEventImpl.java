package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIpInconsistentEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Both addresses are stored exactly as given. Nothing here checks that they differ or that they
 * are well formed.
 */
public class HostIpInconsistentEventImpl extends HostIpInconsistentEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private String ipAddress;
   private String ipAddress2;

   public HostIpInconsistentEventImpl()
   {
   }

   /**
    * ipAddress and ipAddress2 are both Strings placed after changeTag. Passing them in the wrong
    * order compiles without error and mislabels them in toString.
    */
   public HostIpInconsistentEventImpl(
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
      String ipAddress,
      String ipAddress2
   )
   {
      // Argument order must match HostEventImpl's constructor, because several adjacent parameters
      // share a type.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, ipAddress, ipAddress2);

      this.ipAddress = ipAddress;
      this.ipAddress2 = ipAddress2;
   } 

   public String getIpAddress()
   {
      return this.ipAddress;
   }
   public void setIpAddress( String val )
   {
      this.ipAddress = val;
   }

   public String getIpAddress2()
   {
      return this.ipAddress2;
   }
   public void setIpAddress2( String val )
   {
      this.ipAddress2 = val;
   }

   public String toString()
   {
      // 80 is a capacity hint sized for the two labelled fields. Longer values only cause the
      // buffer to grow.
      StringBuilder buffer = new StringBuilder(80);
      // The class literal names this level even when a subclass calls super.toString().
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostIpInconsistentEventImpl.class.getName());
      buffer.append( ":\n" );
      buffer.append( "ipAddress = " );
      buffer.append( this.ipAddress );
      buffer.append( ",\n");
      buffer.append( "ipAddress2 = " );
      buffer.append( this.ipAddress2 );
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
