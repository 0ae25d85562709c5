/*
 * Describes the Fibre Channel over Ethernet target transport. The two world wide names go to the
 * parent constructor, while the vnport MAC, fcf MAC and VLAN id are kept here. toString lists
 * these three and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.FibreChannelOverEthernetTargetTransport;

public class FibreChannelOverEthernetTargetTransportImpl extends FibreChannelOverEthernetTargetTransport {

   private static final long serialVersionUID = 1L;

   public FibreChannelOverEthernetTargetTransportImpl() {
   }

   public FibreChannelOverEthernetTargetTransportImpl(
      long portWorldWideName,
      long nodeWorldWideName,
      String vnportMac,
      String fcfMac,
      int vlanId
   ) {
      super(
         portWorldWideName,
         nodeWorldWideName
      );
      // Only the world wide names are passed up. The MAC strings are stored with no format check,
      // so any text, including null, is accepted.
      this.vnportMac = vnportMac;
      this.fcfMac = fcfMac;
      this.vlanId = vlanId;
   }
   private String vnportMac;
   public String getVnportMac() { return vnportMac; }
   public void setVnportMac(String vnportMac) { this.vnportMac = vnportMac; }

   private String fcfMac;
   public String getFcfMac() { return fcfMac; }
   public void setFcfMac(String fcfMac) { this.fcfMac = fcfMac; }

   private int vlanId;
   public int getVlanId() { return vlanId; }
   public void setVlanId(int vlanId) { this.vlanId = vlanId; }

   public String toString() {
      // A transport built by the no-argument constructor prints vnportMac = null, fcfMac = null
      // and vlanId = 0 before the parent's text.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.FibreChannelOverEthernetTargetTransportImpl")
         .append(":\n")
         .append("vnportMac")
         .append(" = ")
         .append(vnportMac)
         .append(",\n")
         .append("fcfMac")
         .append(" = ")
         .append(fcfMac)
         .append(",\n")
         .append("vlanId")
         .append(" = ")
         .append(vlanId)
      .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
