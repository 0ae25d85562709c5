package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * This data object type describes an argument of events that involve profiles.
 * */
public class ProfileEventArgumentImpl extends ProfileEventArgument {
   
   /**
    * Changing this value breaks deserialization of instances serialized under the current value.
    */
   private static final long serialVersionUID = 1L;
   
   private ManagedObjectReference profile;
   private String name;

   public ProfileEventArgumentImpl() {
      super();
   }

   /**
    * Both values are stored as given, with no null check.
    */
   public ProfileEventArgumentImpl(ManagedObjectReference profile,
         String name) {
      super();
      this.profile = profile;
      this.name = name;
   }

   public ManagedObjectReference getProfile() {
      return this.profile;
   }

   public void setProfile(ManagedObjectReference profile) {
      this.profile = profile;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder( 80 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.ProfileEventArgumentImpl" );
      objString.append( ":\n" );
      objString.append( "profile = " );
      // The reference is printed as its class name and hex hash code, not by its own toString.
      // Null prints "null".
      if ( profile == null ) {
         objString.append( "null" );
      } else {
         objString.append( profile.getClass().getName() );
         objString.append( "@" );
         objString.append( Integer.toHexString( profile.hashCode() ) ); 
      }
      objString.append( ",\n" );
      objString.append( "name = " );
      // A null name is appended as the text "null".
      objString.append( this.name );
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
