package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileCreatedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Issued when a profile is created
 * */
public class ProfileCreatedEventImpl extends ProfileCreatedEvent {
   
   /**
    * Changing this value breaks deserialization of instances serialized under the current value.
    */
   private static final long serialVersionUID = 1L;

   public ProfileCreatedEventImpl() {
      super();
   }

   public ProfileCreatedEventImpl(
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
      // All fourteen arguments, profile included, are forwarded unchanged. This class stores
      // nothing itself.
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
      // A capacity of 0 is only the starting size, and the builder grows while appending.
      final StringBuilder objString = new StringBuilder( 0 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.ProfileCreatedEventImpl" );
      objString.append( ":\n" );
      // Having no fields, the output shows an empty line between the header and the parent's text.
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
