/*
 * Describes one NUMA node of a host as a plain data object: a byte id, the CPU ids in the node, an
 * optional memory size, a deprecated start address and length, and PCI id strings. Every property
 * is a public field with a getter and setter that read and write it directly, with no validation
 * and no copying of arrays. The class annotations give the wire name and the property order.
 * toString walks the properties in that order after the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host NUMA node.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("HostNumaNode")
@data
@propertyOrder({
   "typeId",
   "cpuID",
   "memorySize",
   "memoryRangeBegin",
   "memoryRangeLength",
   "pciId"})
public class NumaNode extends DynamicDataImpl {
   // Java serialization compares this value when reading a stream, so changing it makes instances
   // written with the old value fail to load.
   private static final long serialVersionUID = 1L;
   /**
    * Host NUMA node ID.
    */
   public byte typeId;
   /**
    * CPU IDs that belong to this node.
    */
   public short[] cpuID;
   /**
    * Memory size on the NUMA node.
    */
   public Long memorySize;
   /**
    * First available physical memory address on this node.
    *
    * @deprecated
    */
   public long memoryRangeBegin;
   /**
    * Length of available physical memory on this node.
    *
    * @deprecated
    */
   public long memoryRangeLength;
   /**
    * PCI id mappings.
    */
   public String[] pciId;

   // Leaves cpuID, pciId and memorySize null and the primitive fields zero.
   public NumaNode() {
   }

   // Stores every argument as given. cpuID and pciId keep the caller's array references, so
   // changing those arrays afterwards changes this node. memorySize may be null, while
   // memoryRangeBegin and memoryRangeLength are primitives and always hold a number.
   public NumaNode(byte typeId,
                   short[] cpuID,
                   Long memorySize,
                   long memoryRangeBegin,
                   long memoryRangeLength,
                   String[] pciId) {
      this.typeId = typeId;
      this.cpuID = cpuID;
      this.memorySize = memorySize;
      this.memoryRangeBegin = memoryRangeBegin;
      this.memoryRangeLength = memoryRangeLength;
      this.pciId = pciId;
   }

   /**
    * Host NUMA node ID.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public byte getTypeId() {
      return this.typeId;
   }

   /**
    * Host NUMA node ID.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setTypeId(byte typeId) {
      this.typeId = typeId;
   }

   /**
    * CPU IDs that belong to this node.
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public short[] getCpuID() {
      return this.cpuID;
   }

   /**
    * CPU IDs that belong to this node.
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setCpuID(short[] cpuID) {
      this.cpuID = cpuID;
   }

   /**
    * Memory size on the NUMA node.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_0.class)
   public Long getMemorySize() {
      // Returns the boxed value, which is null when unset; unboxing that null into a long throws
      // NullPointerException.
      return this.memorySize;
   }

   /**
    * Memory size on the NUMA node.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_0.class)
   public void setMemorySize(Long memorySize) {
      this.memorySize = memorySize;
   }

   /**
    * First available physical memory address on this node.
    *
    * @deprecated
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public long getMemoryRangeBegin() {
      return this.memoryRangeBegin;
   }

   /**
    * First available physical memory address on this node.
    *
    * @deprecated
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public void setMemoryRangeBegin(long memoryRangeBegin) {
      this.memoryRangeBegin = memoryRangeBegin;
   }

   /**
    * Length of available physical memory on this node.
    *
    * @deprecated
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public long getMemoryRangeLength() {
      return this.memoryRangeLength;
   }

   /**
    * Length of available physical memory on this node.
    *
    * @deprecated
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public void setMemoryRangeLength(long memoryRangeLength) {
      this.memoryRangeLength = memoryRangeLength;
   }

   /**
    * PCI id mappings.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public String[] getPciId() {
      // This class stores and prints the array as a flat list of strings and does not group or
      // pair its entries.
      return this.pciId;
   }

   /**
    * PCI id mappings.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPciId(String[] pciId) {
      this.pciId = pciId;
   }

   /**
    * @return string representation of this object.
    */
   @Override
   public String toString() {
      // The capacity of 320 is only a starting size, and the builder grows as needed. Each
      // property gets its own line indented three spaces and ends with a comma, except pciId,
      // which comes last.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.NumaNode) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each inherited dynamic property is turned into text with "" +, so a null entry prints
         // null instead of throwing. That text is then passed through StringUtil.indent.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("typeId = ");
      // typeId is widened to int before appending, so it prints as a signed decimal: a stored
      // (byte) 200 appears as -56.
      objString.append(getTypeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuID = ");
      // CPU ids are appended as plain numbers without the indent call used for nested objects,
      // each on its own line indented six spaces. For {0, 1}, the output lists 0 with a trailing
      // comma and 1 without.
      if (getCpuID() == null) {
         objString.append("null");
      } else {
         objString.append("(SHORT) [\n");
         for (int i = 0; i < getCpuID().length; i++) {
            objString.append("      ");
            objString.append(getCpuID()[i]);
            if (i < getCpuID().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("memorySize = ");
      // A null memorySize prints as the text null, because appending a null object writes that
      // word.
      objString.append(getMemorySize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memoryRangeBegin = ");
      // The deprecated range fields are still printed, so their zero defaults show even when
      // nothing was set.
      objString.append(getMemoryRangeBegin());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memoryRangeLength = ");
      objString.append(getMemoryRangeLength());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pciId = ");
      if (getPciId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPciId().length; i++) {
            objString.append("      ");
            // Each string is appended directly, so a null entry prints as null. A null array
            // prints null instead of brackets.
            objString.append(getPciId()[i]);
            if (i < getPciId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
