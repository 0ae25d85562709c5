package com.vmware.vim.binding.impl.vim.cluster;

/**
 * Has no fields of its own; the subclasses add them.
 */
public
class DasDataImpl
   extends com.vmware.vim.binding.vim.cluster.DasData
{
   private static final long serialVersionUID = 1L;

   /**Instantiates a new object of type DasDataImpl.*/
   public DasDataImpl() {

   }

   public String toString() {
      // A capacity of 0 only makes the builder grow on the first append. Because no fields sit
      // between ":" and "inherited from", the output has an empty line there.
      StringBuilder result = new StringBuilder(0)
      .append("com.vmware.vim.binding.impl.vim.cluster.DasDataImpl")
      .append(":\n")
      .append("\ninherited from ")
      .append(super.toString());
      return result.toString();
   }

}
