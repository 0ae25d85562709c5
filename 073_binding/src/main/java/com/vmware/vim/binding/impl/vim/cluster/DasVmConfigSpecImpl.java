/*
 * Extends the array update spec with one DasVmConfigInfo payload. The operation and remove key go
 * to the ArrayUpdateSpecImpl constructor, while info is kept here, and toString lists info before
 * the parent's rendering of the rest.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

public class DasVmConfigSpecImpl
   extends ArrayUpdateSpecImpl
   implements DasVmConfigSpec
{
   private static final long serialVersionUID = 1L;

   private DasVmConfigInfo info;

   public DasVmConfigSpecImpl() {
   }

   public DasVmConfigSpecImpl(
      ArrayUpdateSpec.Operation operation,
      Object removeKey,
      DasVmConfigInfo info)
   {
      // Java runs the parent constructor before this class stores info, so operation and removeKey
      // are in place first; the no-argument constructor leaves info null.
      super(operation, removeKey);
      this.info = info;
   }

   public DasVmConfigInfo getInfo() {
      return this.info;
   }

   public void setInfo(DasVmConfigInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DasVmConfigSpecImpl.class.getName());
      objString.append(":\n");
      objString.append("info = ");
      if (this.info == null) {
         objString.append("null");
      } else {
         objString.append(this.info.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.info.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
