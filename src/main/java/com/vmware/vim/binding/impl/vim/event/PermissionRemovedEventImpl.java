package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionRemovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * An <code>Authorization.Permission</code> was removed.
 * */
public class PermissionRemovedEventImpl extends PermissionRemovedEvent {
   
   /**
    * Changing this value breaks deserialization of instances serialized under the current value.
    */
   private static final long serialVersionUID = 1L;
   

   /**
    * Adds no fields, so every value comes from the parent's defaults until its setters run.
    */
   public PermissionRemovedEventImpl() {
      super();
   }

   public PermissionRemovedEventImpl(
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
      ManagedEntityEventArgument entity,
      String principal,
      boolean group) {
      // All sixteen arguments are forwarded unchanged. This class keeps no state of its own.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         entity,
         principal,
         group);
   }

   public String toString() {
      // A capacity of 0 is only the starting size. The builder grows as text is appended.
      final StringBuilder objString = new StringBuilder( 0 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.PermissionRemovedEventImpl" );
      objString.append( ":\n" );
      // With no fields of its own, the header is followed by an empty line and then the parent's
      // text.
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
