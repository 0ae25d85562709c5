package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.FibreChannelTargetTransport;

/**
 * A target transport identified by port and node world wide names. Both are 0 after the
 * no-argument constructor.
 */
public class FibreChannelTargetTransportImpl extends FibreChannelTargetTransport {

   private static final long serialVersionUID = 1L;

   public FibreChannelTargetTransportImpl() {
   }

   public FibreChannelTargetTransportImpl(
      long portWorldWideName,
      long nodeWorldWideName
   ) {
      // The TargetTransportImpl no-argument constructor runs before the names are assigned.
      super();
      this.portWorldWideName = portWorldWideName;
      this.nodeWorldWideName = nodeWorldWideName;
   }
   private long portWorldWideName;
   public long getPortWorldWideName() { return portWorldWideName; }
   public void setPortWorldWideName(long portWorldWideName) { this.portWorldWideName = portWorldWideName; }

   private long nodeWorldWideName;
   public long getNodeWorldWideName() { return nodeWorldWideName; }
   public void setNodeWorldWideName(long nodeWorldWideName) { this.nodeWorldWideName = nodeWorldWideName; }

   /**
    * Both names print as signed decimal longs, so large values can appear negative.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.FibreChannelTargetTransportImpl")
         .append(":\n")
         .append("portWorldWideName")
         .append(" = ")
         .append(portWorldWideName)
         .append(",\n")
         .append("nodeWorldWideName")
         .append(" = ")
         .append(nodeWorldWideName)
      .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
