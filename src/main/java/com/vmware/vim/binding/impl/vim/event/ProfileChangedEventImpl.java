package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileChangedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Profile configuration has been changed
 * */
public class ProfileChangedEventImpl extends ProfileChangedEvent {
   
   /**
    * Changing this value breaks deserialization of instances serialized under the current value.
    */
   private static final long serialVersionUID = 1L;

   public ProfileChangedEventImpl() {
      super();
   }

   public ProfileChangedEventImpl(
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
      // All fourteen arguments, profile included, are forwarded unchanged. No state is kept in
      // this class.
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
      // A capacity of 0 is only the starting size. Appending grows the builder.
      final StringBuilder objString = new StringBuilder( 0 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.ProfileChangedEventImpl" );
      objString.append( ":\n" );
      // With no fields here, an empty line separates the header from the parent's text.
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
