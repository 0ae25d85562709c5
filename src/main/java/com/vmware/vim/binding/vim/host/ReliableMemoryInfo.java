/*
 * Holds a single reliable-memory size for a host as a serializable data object, with a getter and
 * setter over the public field and a toString that prints it ahead of the inherited state.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>ReliableMemoryInfo</code> data object describes reliable memory
 * on a host.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("HostReliableMemoryInfo")
@data
@propertyOrder("memorySize")
public class ReliableMemoryInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public long memorySize;

   /**
    * Leaves memorySize at the long default of 0 until setMemorySize or direct field assignment
    * sets it.
    */
   public ReliableMemoryInfo() {}

   public ReliableMemoryInfo(
         long memorySize) {
      this.memorySize = memorySize;
   }

   /**
    * Size of reliable memory on host.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public long getMemorySize() {
      return this.memorySize;
   }

   /**
    * Size of reliable memory on host.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setMemorySize(long memorySize) {
      this.memorySize = memorySize;
   }

   public String toString() {
      // The capacity of 40 is only a sizing hint, and the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.ReliableMemoryInfo").append(":\n");
      // The long prints in decimal, so a size of 1024 gives "memorySize = 1024".
      objString.append("memorySize = ").append(this.memorySize);
      // The superclass text follows on its own line, so the inherited fields appear after this
      // class's field.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
