package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileAssociatedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Profile has been associated with entities configured through this profile
 * */
public class ProfileAssociatedEventImpl extends ProfileAssociatedEvent {
   
   /**
    * Changing this value breaks deserialization of instances serialized under the current value.
    */
   private static final long serialVersionUID = 1L;

   public ProfileAssociatedEventImpl() {
      super();
   }

   public ProfileAssociatedEventImpl(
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
      ProfileEventArgument profile) {
      // All fourteen arguments, including profile, are forwarded unchanged. This class adds no
      // state.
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
         profile);
   }

   public String toString() {
      // A capacity of 0 is only a starting size, and the builder grows as needed.
      final StringBuilder objString = new StringBuilder( 0 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.ProfileAssociatedEventImpl" );
      objString.append( ":\n" );
      // With no fields of its own, an empty line follows the header before the parent's text.
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
