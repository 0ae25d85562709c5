/*
 * Describes one NUMA node: a byte type id, the CPU ids it holds as a short array, and a memory
 * range given as a start and a length, with toString listing each value before the parent class's
 * text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NumaNode;

public class NumaNodeImpl extends NumaNode {

   public NumaNodeImpl() {
   }

   public NumaNodeImpl(
    	byte typeId,
    	short[] cpuID,
    	long memoryRangeBegin,
    	long memoryRangeLength
    ) {
      this.typeId = typeId;
      this.cpuID = cpuID;
      // Begin and length are kept as two separate longs and the end is never computed or checked
      // here, so a begin of 4096 with a length of 8192 is stored as just those two numbers and the
      // sum 12288 is left to callers.
      this.memoryRangeBegin = memoryRangeBegin;
      this.memoryRangeLength = memoryRangeLength;
   }

   private static final long serialVersionUID = 1L;

   private byte typeId;
   public byte getTypeId() { return this.typeId; }
   public void setTypeId(byte typeId) { this.typeId = typeId; }

   private short[] cpuID;
   public short[] getCpuID() { return this.cpuID; }
   public void setCpuID(short[] cpuID) { this.cpuID = cpuID; }

   private long memoryRangeBegin;
   public long getMemoryRangeBegin() { return this.memoryRangeBegin; }
   public void setMemoryRangeBegin(long memoryRangeBegin) { this.memoryRangeBegin = memoryRangeBegin; }

   private long memoryRangeLength;
   public long getMemoryRangeLength() { return this.memoryRangeLength; }
   public void setMemoryRangeLength(long memoryRangeLength) { this.memoryRangeLength = memoryRangeLength; }

   public String toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NumaNodeImpl").append(":\n");
      sb.append("typeId = ");
      sb.append(this.typeId);
      sb.append(",\n");
      sb.append("cpuID = ");
      // As with any Java array passed to append, this writes the type and hash code of cpuID, not
      // the ids themselves.
      sb.append(this.cpuID);
      sb.append(",\n");
      sb.append("memoryRangeBegin = ");
      sb.append(this.memoryRangeBegin);
      sb.append(",\n");
      sb.append("memoryRangeLength = ");
      sb.append(this.memoryRangeLength);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
