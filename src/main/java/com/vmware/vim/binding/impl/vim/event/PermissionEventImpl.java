/*
 * Holds the values shared by permission events: a ManagedEntityEventArgument, a principal string
 * and a group flag, on top of the common event fields that the PermissionEvent superclass
 * constructor takes. The full constructor sends its first thirteen arguments to that superclass
 * and keeps the last three here. The no-argument constructor leaves entity and principal null and
 * group false until the setters run. toString prints these three fields, separated by a comma and
 * a newline, and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base event representing permissions on inventory objects.
 * */
public class PermissionEventImpl extends PermissionEvent {
   
   /**
    * Fixed serial version; a different value makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;
   
   private ManagedEntityEventArgument entity;
   private String principal;
   private boolean group;

   public PermissionEventImpl() {
      super();
   }

   public PermissionEventImpl(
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
      // The references are kept exactly as passed, with no null or empty checks on entity or
      // principal.
      this.entity = entity;
      this.principal = principal;
      this.group = group;
   }

   /**
    * Returns the same entity object that was stored, so changes made to it through this reference
    * show in the event.
    */
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public String getPrincipal() {
      return this.principal;
   }

   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   public boolean isGroup() {
      return this.group;
   }

   public void setGroup(boolean group) {
      this.group = group;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder( 120 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.PermissionEventImpl" );
      objString.append( ":\n" );
      objString.append( "entity = " );
      // entity is printed as its class name, @ and its hex hashCode instead of its own toString;
      // the null branch avoids calling getClass on null.
      if ( entity == null ) {
         objString.append( "null" );
      } else {
         objString.append( entity.getClass().getName() );
         objString.append( "@" );
         objString.append( Integer.toHexString( entity.hashCode() ) ); 
      }
      objString.append( ",\n" );
      objString.append( "principal = " );
      // No guard is needed here: StringBuilder appends the text null for a null String, so an
      // unset principal prints principal = null.
      objString.append( this.principal );
      objString.append( ",\n" );
      objString.append( "group = " );
      objString.append( this.group );
      // The superclass text comes last, so the output runs from this class's fields to the
      // inherited ones.
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
