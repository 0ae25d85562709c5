/*
 * Holds an event value for a changed permission. It adds a RoleEventArgument and a propagate flag
 * to the entity, principal and group values that the PermissionUpdatedEvent superclass constructor
 * accepts. The full constructor forwards its first sixteen arguments to that superclass and keeps
 * the final two here. The no-argument constructor leaves role null and propagate false until
 * setRole and setPropagate are called. toString lists role and propagate and then the superclass
 * text after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionUpdatedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * An <code>Authorization.Permission</code> was updated.
 * */
public class PermissionUpdatedEventImpl extends PermissionUpdatedEvent {
   
   /**
    * Fixed serial version; changing it stops previously serialized instances from being read back.
    */
   private static final long serialVersionUID = 1L;
   
   private RoleEventArgument role;
   private boolean propagate;

   public PermissionUpdatedEventImpl() {
      super();
   }

   public PermissionUpdatedEventImpl(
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
      // Stored as given without validation, so role can be null after this constructor.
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
      // 80 is just an initial capacity; the builder expands once the inherited text is appended.
      final StringBuilder objString = new StringBuilder( 80 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.PermissionUpdatedEventImpl" );
      objString.append( ":\n" );
      objString.append( "role = " );
      // role is shown as class name, @ and hashCode in hex, so its own toString is never called; a
      // role whose hashCode is 4096 prints ending in @1000. The null check avoids a
      // NullPointerException from getClass.
      if ( role == null ) {
         objString.append( "null" );
      } else {
         objString.append( role.getClass().getName() );
         objString.append( "@" );
         objString.append( Integer.toHexString( role.hashCode() ) ); 
      }
      objString.append( ",\n" );
      objString.append( "propagate = " );
      // Prints propagate = true or propagate = false; the boolean field never holds null.
      objString.append( this.propagate );
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
