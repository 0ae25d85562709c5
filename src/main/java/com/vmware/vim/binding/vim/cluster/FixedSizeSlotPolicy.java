/*
 * Holds a fixed per-slot CPU and memory size as a serializable SlotPolicy data object. Two public
 * int fields are read and written directly or through the accessors, and toString lists both
 * values before the inherited text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specifies a slot policy that uses a slot size of statically-configured size.
 */
@versionClass(version8.class)
@wsdlName("ClusterFixedSizeSlotPolicy")
@data
@propertyOrder({
   "cpu",
   "memory"
})
public class FixedSizeSlotPolicy extends SlotPolicy {
   // Fixed at 1; Java serialization compares this number, so changing it makes previously
   // serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   /**
    * The size of a single slot's CPU requirement.
    */
   public int cpu;

   /**
    * The size of a single slot's memory requirement.
    */
   public int memory;

   // Leaves cpu and memory at 0 until the setters or direct field writes fill them; nothing here
   // rejects zero or negative sizes.
   public FixedSizeSlotPolicy() {
   }

   public FixedSizeSlotPolicy(
      int cpu,
      int memory) {
      this.cpu = cpu;
      this.memory = memory;
   }

   @versionClass(version8.class)
   public int getCpu() {
      return this.cpu;
   }

   @versionClass(version8.class)
   public void setCpu(int cpu) {
      this.cpu = cpu;
   }

   @versionClass(version8.class)
   public int getMemory() {
      return this.memory;
   }

   @versionClass(version8.class)
   public void setMemory(int memory) {
      this.memory = memory;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows as needed, and the output ends with the
      // superclass's own toString text.
      StringBuilder objStrBuf = new StringBuilder(80);
      objStrBuf.append( "com.vmware.vim.binding.vim.cluster.FixedSizeSlotPolicy");
      objStrBuf.append(":\n");
      objStrBuf.append( "cpu = ");
      objStrBuf.append(cpu);
      objStrBuf.append(",\n");
      objStrBuf.append( "memory = ");
      objStrBuf.append(memory);
      objStrBuf.append("\ninherited from ");
      objStrBuf.append(super.toString());
      return objStrBuf.toString();
   }
}
