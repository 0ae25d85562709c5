/*
 * Holds the base event value for profile events, adding a single ProfileEventArgument to the
 * common fields that the ProfileEvent superclass constructor takes. The full constructor passes
 * its first thirteen arguments to that superclass and stores the profile here. The no-argument
 * constructor leaves the profile null until setProfile runs. toString prints the profile line and
 * then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base event for all profile events
 * */
public class ProfileEventImpl extends ProfileEvent {
   
   /**
    * Fixed serial version; a changed value makes older serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Set only by the full constructor or setProfile; null after the no-argument constructor.
    */
   private ProfileEventArgument profile;

   public ProfileEventImpl() {
      super();
   }

   public ProfileEventImpl(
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
         changeTag);
      this.profile = profile;
   }

   /**
    * Returns the stored object itself, so edits made to it through this reference affect the
    * event.
    */
   public ProfileEventArgument getProfile() {
      return this.profile;
   }

   public void setProfile(ProfileEventArgument profile) {
      this.profile = profile;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder( 40 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.ProfileEventImpl" );
      objString.append( ":\n" );
      objString.append( "profile = " );
      // The profile is printed as its class name, @ and its hashCode in hex rather than its own
      // toString; the null branch stops getClass from being called on null.
      if ( profile == null ) {
         objString.append( "null" );
      } else {
         objString.append( profile.getClass().getName() );
         objString.append( "@" );
         objString.append( Integer.toHexString( profile.hashCode() ) ); 
      }
      // With only one field there is no comma line, so the inherited text follows directly on the
      // next line.
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
