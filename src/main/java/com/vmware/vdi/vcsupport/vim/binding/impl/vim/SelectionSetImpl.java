/*
 * Adds no fields to SelectionSet; its toString prints the canonical class name, a blank line, then
 * "inherited from" and the superclass text, growing from an empty buffer.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SelectionSet;

public class SelectionSetImpl extends SelectionSet {

   private static final long serialVersionUID = 1L;

   public SelectionSetImpl() {
   } // end of ctor

   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append(SelectionSetImpl.class.getCanonicalName()).append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   } 

} // end of SelectionSetImpl
