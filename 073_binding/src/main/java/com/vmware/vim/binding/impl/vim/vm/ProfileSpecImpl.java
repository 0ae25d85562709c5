/*
 * Has no fields of its own: this DynamicDataImpl subtype implements ProfileSpec, and its toString
 * only puts the class name in front of the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

   public class ProfileSpecImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements
   com.vmware.vim.binding.vim.vm.ProfileSpec {

      private static final long serialVersionUID = 1L;

      public ProfileSpecImpl () {
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.ProfileSpecImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }
