/*
 * Wraps a managed object reference together with a name that the superclass constructor receives.
 * The reference can be set through the constructor or the setter. toString shows it as class name
 * and hex hash before the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class ManagedEntityEventArgumentImpl extends ManagedEntityEventArgument
{
   private static final long serialVersionUID = 1L;
    private ManagedObjectReference entity;

   public ManagedEntityEventArgumentImpl() {
   }

   public ManagedEntityEventArgumentImpl(String name,
                                         ManagedObjectReference entity) {
      // Only the name goes up to the superclass; the entity reference is held solely by this
      // class.
      super(name);
      this.entity = entity;
   }

   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ManagedEntityEventArgumentImpl:\n");
      objString.append("entity = ");
      // A null entity prints as null. Otherwise the reference's own contents are not printed, only
      // its class name and hash.
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
