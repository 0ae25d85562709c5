/*
 * A target with no data beyond the name and configuration tags held by TargetInfoImpl. toString
 * prints only its class name, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.ParallelInfo;

@SuppressWarnings("all")
public class ParallelInfoImpl
      extends  TargetInfoImpl
      implements ParallelInfo
{
   private static final long  serialVersionUID = 1L;

   public ParallelInfoImpl() {
      super();
   }

   public ParallelInfoImpl(
      String         name,
      String[]       configurationTag
   )
   {
      super(
         name,
         configurationTag
      );
   }

   public String toString() {
      // A starting capacity of 0 is allowed, and the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.vm.ParallelInfoImpl");
      objString.append(":\n");
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
