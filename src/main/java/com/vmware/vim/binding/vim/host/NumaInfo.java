/*
 * Holds a host's NUMA summary as a plain data object: a type string, a node count and an array of
 * NumaNode entries. Each property can be read or written through its public field or through the
 * matching getter and setter, and both reach the same field with no checks or copying. The class
 * annotations give the wire name and the property order. toString prints the inherited dynamicType
 * and dynamicProperty first, then the three properties in that same order. No call order is
 * required.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Summary of the NUMA configuration of the host.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("HostNumaInfo")
@data
@propertyOrder({
   "type",
   "numNodes",
   "numaNode"})
public class NumaInfo extends DynamicDataImpl {
   // Java serialization compares this value when reading a stream, so changing it makes instances
   // written with the old value fail to load.
   private static final long serialVersionUID = 1L;
   /**
    * NUMA type.
    *
    * @deprecated
    */
   public String type;
   /**
    * Number of NUMA nodes.
    */
   public int numNodes;
   /**
    * Nodes on the host.
    */
   public NumaNode[] numaNode;

   // Leaves type and numaNode null and numNodes zero until a setter or a direct field write fills
   // them.
   public NumaInfo() {
   }

   // Stores each argument as given, null included. The array is kept by reference, so later edits
   // to it by the caller show through numaNode. Nothing here checks that numNodes equals
   // numaNode.length.
   public NumaInfo(String type,
                   int numNodes,
                   NumaNode[] numaNode) {
      this.type = type;
      this.numNodes = numNodes;
      this.numaNode = numaNode;
   }

   /**
    * NUMA type.
    *
    * @deprecated
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public String getType() {
      return this.type;
   }

   /**
    * NUMA type.
    *
    * @deprecated
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Number of NUMA nodes.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getNumNodes() {
      return this.numNodes;
   }

   /**
    * Number of NUMA nodes.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setNumNodes(int numNodes) {
      this.numNodes = numNodes;
   }

   /**
    * Nodes on the host.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public NumaNode[] getNumaNode() {
      return this.numaNode;
   }

   /**
    * Nodes on the host.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setNumaNode(NumaNode[] numaNode) {
      this.numaNode = numaNode;
   }

   /**
    * @return string representation of this object.
    */
   @Override
   public String toString() {
      // Builds one line per property, each indented three spaces, with array elements on their own
      // lines indented six spaces. The capacity of 200 is only a starting size, and the builder
      // grows past it.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NumaInfo) {\n");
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
         // Every element except the last gets a trailing comma. For three entries, i = 0 and i = 1
         // satisfy i < 2 and get one, while i = 2 does not.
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
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numNodes = ");
      objString.append(getNumNodes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaNode = ");
      // A null array prints the word null, while an empty array prints an opening bracket line
      // followed directly by the closing bracket.
      if (getNumaNode() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.NumaNode) [\n");
         for (int i = 0; i < getNumaNode().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null rather than throwing.
            objString.append(StringUtil.indent("" + getNumaNode()[i], true));
            if (i < getNumaNode().length - 1) {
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
