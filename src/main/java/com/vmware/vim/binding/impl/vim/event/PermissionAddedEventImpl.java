/*
 * Holds an event value for a role assignment. It adds a RoleEventArgument and a propagate flag to
 * the entity, principal and group values that the PermissionAddedEvent superclass constructor
 * accepts. The full constructor passes its first sixteen arguments straight to that superclass and
 * stores the last two here. The no-argument constructor leaves role null and propagate false until
 * the setters run. toString lists this class's two fields and then appends the superclass text
 * after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionAddedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A user is assigned a role on an inventory object.
 * */
public class PermissionAddedEventImpl extends PermissionAddedEvent {
   
   /**
    * Fixed serial version; altering it breaks reading back instances serialized with the old
    * value.
    */
   private static final long serialVersionUID = 1L;
   
   private RoleEventArgument role;
   private boolean propagate;

   public PermissionAddedEventImpl() {
      super();
   }

   public PermissionAddedEventImpl(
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
      boolean group,
      RoleEventArgument role,
      boolean propagate) {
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
      // Both values are stored as passed with no check, so role may be null here.
      this.role = role;
      this.propagate = propagate;
   }

   public RoleEventArgument getRole() {
      return this.role;
   }

   public void setRole(RoleEventArgument role) {
      this.role = role;
   }

   public boolean isPropagate() {
      return this.propagate;
   }

   public void setPropagate(boolean propagate) {
      this.propagate = propagate;
   }

   public String toString() {
      // 80 is only the starting capacity; the builder grows as the longer inherited text is
      // appended.
      final StringBuilder objString = new StringBuilder( 80 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.PermissionAddedEventImpl" );
      objString.append( ":\n" );
      objString.append( "role = " );
      // role is shown as its class name, @ and its hashCode in hex, not through its own toString;
      // the null check keeps getClass from throwing on an unset role. For example, a hash of 255
      // ends the line with @ff.
      if ( role == null ) {
         objString.append( "null" );
      } else {
         objString.append( role.getClass().getName() );
         objString.append( "@" );
         objString.append( Integer.toHexString( role.hashCode() ) ); 
      }
      objString.append( ",\n" );
      objString.append( "propagate = " );
      // A boolean appends as true or false, giving a line such as propagate = true.
      objString.append( this.propagate );
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
