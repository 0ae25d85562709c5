package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.ParallelInfo;

public class ParallelInfoImpl extends ParallelInfo {

   private static final long serialVersionUID = 1L;


   public ParallelInfoImpl() {
   }

   public ParallelInfoImpl(String description, String[] summary) {
      super(description, summary);
   }


   // class com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ParallelInfoImpl out of 0 properties
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(ParallelInfoImpl.class.getName()).append(":").append('\n');
      // The leading newline follows the one already appended after the class name, so an empty
      // line comes before the inherited text.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }


}
