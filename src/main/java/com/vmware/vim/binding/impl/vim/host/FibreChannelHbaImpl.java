/*
 * Describes a Fibre Channel host bus adapter. The seven general adapter values go to the parent
 * constructor, while this class keeps the port and node world wide names, the port type and the
 * speed. toString prints only these four and then appends the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.FibreChannelHba;

public class FibreChannelHbaImpl extends FibreChannelHba {

   private static final long serialVersionUID = 1L;

   public FibreChannelHbaImpl() {
   }

   public FibreChannelHbaImpl(
      String key,
      String device,
      int bus,
      String status,
      String model,
      String driver,
      String pci,
      long portWorldWideName,
      long nodeWorldWideName,
      PortType portType,
      long speed
   ) {
      // The shared adapter values are handed to the parent in its declared order; swapping two of
      // the String arguments would still compile but store the wrong values.
      super(
         key,
         device,
         bus,
         status,
         model,
         driver,
         pci
      );
      this.portWorldWideName = portWorldWideName;
      this.nodeWorldWideName = nodeWorldWideName;
      this.portType = portType;
      this.speed = speed;
   }
   /**
    * World wide names are kept as raw 64-bit longs, and toString appends them in decimal, so a
    * name of 0x20 shows as 32, not in hex.
    */
   private long portWorldWideName;
   public long getPortWorldWideName() { return portWorldWideName; }
   public void setPortWorldWideName(long portWorldWideName) { this.portWorldWideName = portWorldWideName; }

   private long nodeWorldWideName;
   public long getNodeWorldWideName() { return nodeWorldWideName; }
   public void setNodeWorldWideName(long nodeWorldWideName) { this.nodeWorldWideName = nodeWorldWideName; }

   private PortType portType;
   public PortType getPortType() { return portType; }
   public void setPortType(PortType portType) { this.portType = portType; }

   /**
    * Speed is a plain long with no range or unit check, and the default constructor leaves it at
    * 0.
    */
   private long speed;
   public long getSpeed() { return speed; }
   public void setSpeed(long speed) { this.speed = speed; }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.host.FibreChannelHbaImpl")
         .append(":\n")
         .append("portWorldWideName")
         .append(" = ")
         .append(portWorldWideName)
         .append(",\n")
         .append("nodeWorldWideName")
         .append(" = ")
         .append(nodeWorldWideName)
         .append(",\n")
         .append("portType")
         .append(" = ")
         .append(portType)
         .append(",\n")
         .append("speed")
         .append(" = ")
         .append(speed)
      .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
