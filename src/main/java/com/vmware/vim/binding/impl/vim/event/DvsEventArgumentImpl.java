/*
 * Pairs a name, handed to the DvsEventArgument parent, with a ManagedObjectReference stored here.
 * toString prints that reference by class name and hash code, followed by the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class DvsEventArgumentImpl extends DvsEventArgument {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference dvs;

   public DvsEventArgumentImpl() { }

   public DvsEventArgumentImpl(
      String name,
      ManagedObjectReference dvs)
   {
      // Only the name goes to the parent; the reference is kept in this class alone.
      super(
         name);

      this.dvs = dvs;
   }

   public ManagedObjectReference getDvs() {
      return dvs;
   }

   public void setDvs(ManagedObjectReference dvs) {
      this.dvs = dvs;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder( 40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsEventArgumentImpl");
      objString.append(":\n");
      objString.append("dvs = ");
      // A null reference prints as the word null instead of throwing on getClass.
      if (dvs == null) {
         objString.append("null");
      } else {
         objString.append(dvs.getClass().getName());
         objString.append("@");
         // Integer.toHexString treats a negative hash code as unsigned, so a hash code of -1
         // prints as ffffffff.
         objString.append(Integer.toHexString(dvs.hashCode()));
      }
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
