/*
 * Holds a DrsVmConfigInfo next to the operation and remove key kept by the superclass; info is
 * stored as given, with no copying or checking, and toString shows it only by identity.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

public class DrsVmConfigSpecImpl extends DrsVmConfigSpec {
   private static final long serialVersionUID = 1L;

   private DrsVmConfigInfo info;

   public DrsVmConfigSpecImpl() {
   }

   /**
    * Operation and removeKey go straight to the superclass constructor; info may be null.
    */
   public DrsVmConfigSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, DrsVmConfigInfo info) {
      super(operation, removeKey);
      this.info = info;
   }

   @Override public DrsVmConfigInfo getInfo() {
      return this.info;
   }

   @Override public void setInfo(DrsVmConfigInfo info) {
      this.info = info;
   }

   @Override public String toString() {
      StringBuilder buffer;
      buffer = new StringBuilder(40);
      buffer.append("com.vmware.vim.binding.impl.vim.cluster.DrsVmConfigSpecImpl").append(":\n");
      // Info is printed as class name plus hex hash, so its own toString is never called; null
      // prints "null".
      buffer.append("info = ").append((info == null ? "null" : (info.getClass().getName() + "@" + Integer.toHexString(info.hashCode()))));
      // The superclass text comes last, after an "inherited from" label.
      buffer.append("\n").append("inherited from ").append(super.toString());
      return buffer.toString();
   }
}
