/*
 * Pairs a name, passed up to the parent argument class, with a reference to a virtual machine
 * object, forming one argument of an event. The reference is set by the two-argument constructor
 * or the setter and returned as is. toString shows it only as a class-name-and-hash tag and then
 * appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public
class VmEventArgumentImpl
  extends
    EntityEventArgumentImpl
  implements
    VmEventArgument
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;

   public
   VmEventArgumentImpl()
   {
   }

   public
   VmEventArgumentImpl(
      final String name,
      final ManagedObjectReference vm )
   {
      super(
         name );
      this.vm = vm;
   }

   public ManagedObjectReference
   getVm()
   {
      return vm;
   }

   public void
   setVm( final ManagedObjectReference vm )
   {
      this.vm = vm;
   }

   public String
   toString()
   {
      final String NEW_LINE = "\n";
      StringBuilder objString = new StringBuilder( 40 );
      objString.append( "com.vmware.vim.binding.impl.vim.event.VmEventArgumentImpl" );
      objString.append( ':' );
      objString.append( NEW_LINE );
      objString.append( "vm = " );
      // Null prints as the word null; otherwise a hash code of 255 gives a tag ending in @ff, and
      // the referenced object's own toString is not called.
      if( vm == null )
      {
         objString.append( "null" );
      }
      else
      {
         objString.append( vm.getClass().getName() );
         objString.append( '@' );
         objString.append( Integer.toHexString( vm.hashCode() ) );
      }
      objString.append( NEW_LINE );
      objString.append( "inherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }

}
