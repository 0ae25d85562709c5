package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileDissociatedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Profile has been dissociated from entities that were configured through this profile
 * */
public class ProfileDissociatedEventImpl extends ProfileDissociatedEvent {
   
   /**
    * Changing this value breaks deserialization of instances serialized under the current value.
    */
   private static final long serialVersionUID = 1L;

   public ProfileDissociatedEventImpl() {
      super();
   }

   public ProfileDissociatedEventImpl(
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
      // All fourteen arguments, profile included, go unchanged to the parent. This class has no
      // state of its own.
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
      // A capacity of 0 is only the starting size. The builder grows as text is appended.
      final StringBuilder objString = new StringBuilder( 0 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.ProfileDissociatedEventImpl" );
      objString.append( ":\n" );
      // With no fields of its own, an empty line sits between the header and the parent's section.
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
