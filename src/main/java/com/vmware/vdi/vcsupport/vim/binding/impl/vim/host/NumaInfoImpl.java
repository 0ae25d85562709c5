/*
 * Holds a host's NUMA summary: a type string, a node count and an array of per-node records, set
 * through the constructor or the setters and printed field by field by toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NumaInfo;
import com.vmware.vim.binding.vim.host.NumaNode;

public class NumaInfoImpl extends NumaInfo {

   public NumaInfoImpl() {
   }

   public NumaInfoImpl(
    	String type,
    	int numNodes,
    	NumaNode[] numaNode
    ) {
      this.type = type;
      // numNodes is stored apart from numaNode, so nothing here keeps it equal to the array's
      // length.
      this.numNodes = numNodes;
      this.numaNode = numaNode;
   }

   private static final long serialVersionUID = 1L;

   private String type;
   public String getType() { return this.type; }
   public void setType(String type) { this.type = type; }

   private int numNodes;
   public int getNumNodes() { return this.numNodes; }
   public void setNumNodes(int numNodes) { this.numNodes = numNodes; }

   private NumaNode[] numaNode;
   public NumaNode[] getNumaNode() { return this.numaNode; }
   public void setNumaNode(NumaNode[] numaNode) { this.numaNode = numaNode; }

   public String toString() {
      final StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NumaInfoImpl").append(":\n");
      sb.append("type = ");
      sb.append(this.type);
      sb.append(",\n");
      sb.append("numNodes = ");
      sb.append(this.numNodes);
      sb.append(",\n");
      sb.append("numaNode = ");
      // The array is appended as a plain object, so the text shows its type and hash code rather
      // than each node's fields.
      sb.append(this.numaNode);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
