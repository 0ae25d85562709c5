/*
 * Extends an array-update spec with one DpmHostConfigInfo payload. The operation and remove key go
 * to the superclass constructor, while info is kept here and read or replaced through its getter
 * and setter. toString prints info by identity and then appends the superclass dump.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

@SuppressWarnings("all")
public class DpmHostConfigSpecImpl extends DpmHostConfigSpec {
   private static final long serialVersionUID = 1L;
   private DpmHostConfigInfo info;

   public DpmHostConfigSpecImpl() {
      super();
   }

   public DpmHostConfigSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, DpmHostConfigInfo info) {
      // The parent is built with operation and removeKey before info is stored; this class itself
      // keeps only info and passes nulls through unchanged.
      super(operation, removeKey);
      this.info = info;
   }

   public DpmHostConfigInfo getInfo() {
      return info;
   }

   public void setInfo(DpmHostConfigInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.DpmHostConfigSpecImpl");
      objString.append(":\n");
      objString.append("info = ");
      // Prints "null" or info's class name, "@" and hex hashCode, without calling info's own
      // toString.
      if (this.info == null) {
         objString.append("null");
      } else {
         objString.append(this.info.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.info.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
