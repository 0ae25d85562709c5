package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ReliableMemoryInfo;

/**
 * ReliableMemoryInfo data object.
 * 
 * @see com.vmware.vim.binding.vim.host.ReliableMemoryInfo
 */
@SuppressWarnings("all")
public class ReliableMemoryInfoImpl
   extends ReliableMemoryInfo
{
   /**
    * Fixed serialization version. Changing it breaks deserialization of streams written with the
    * old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Defaults to 0 with the no-argument constructor. Any long is accepted, including negative
    * values, without checking.
    */
   private long memorySize;

   public ReliableMemoryInfoImpl()
   {
   }

   public ReliableMemoryInfoImpl(long memorySize)
   {
      this.memorySize = memorySize;
   }

   public long getMemorySize()
   {
      return this.memorySize;
   }

   public void setMemorySize(long memorySize)
   {
      this.memorySize = memorySize;
   }

   public java.lang.String toString()
   {
      final StringBuilder objNameString = new StringBuilder(40);
      objNameString.append("com.vmware.vim.binding.impl.vim.host.ReliableMemoryInfoImpl");
      objNameString.append(":\n");
      objNameString.append("memorySize").append(" = ").append(this.memorySize);
      objNameString.append("\ninherited from ").append(super.toString());
      return objNameString.toString();
   }
}
