/*
 * Extends the Fibre Channel target transport with Fibre Channel over Ethernet addressing: two
 * address strings, vnportMac and fcfMac, and an int vlanId. The port and node world wide names are
 * passed up to FibreChannelTargetTransport, while the three new fields are kept here. Neither the
 * constructors nor the setters check address format or VLAN range. toString lists the three own
 * fields and then appends the superclass string.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("HostFibreChannelOverEthernetTargetTransport")
@data @propertyOrder({"vnportMac", "fcfMac", "vlanId"})
public class FibreChannelOverEthernetTargetTransport extends FibreChannelTargetTransport {
   private static final long serialVersionUID = 1L;
   // Required parameters
   /**
    * The logical port address
    */
   public String vnportMac;

   /**
    * The switch address
    */
   public String fcfMac;

   /**
    * The vlan identifier
    */
   public int vlanId;

   // vnportMac and fcfMac start as null, and vlanId starts at 0.
   public FibreChannelOverEthernetTargetTransport() {
   }

   // Takes only the fields that FibreChannelTargetTransport holds: the form the Impl subclasses pass on.
   public FibreChannelOverEthernetTargetTransport(
         long portWorldWideName,
         long nodeWorldWideName) {
      // Only the two world wide names are set. vlanId stays 0, which cannot be told apart from a
      // VLAN id explicitly set to 0.
      super(portWorldWideName, nodeWorldWideName);
   }

   public FibreChannelOverEthernetTargetTransport(
           long portWorldWideName,
           long nodeWorldWideName,
           String vnportMac,
           String fcfMac,
           int vlanId) {
      // The world wide names go to the superclass constructor first. The two address strings and
      // vlanId are then stored unchanged.
      super(portWorldWideName, nodeWorldWideName);
      this.vnportMac = vnportMac;
      this.fcfMac = fcfMac;
      this.vlanId = vlanId;
   }

   @versionClass(version7.class)
   public String getVnportMac() {
      return this.vnportMac;
   }

   @versionClass(version7.class)
   public void setVnportMac(String vnportMac) {
      this.vnportMac=vnportMac;
   }

   @versionClass(version7.class)
   public String getFcfMac() {
      return this.fcfMac;
   }

   @versionClass(version7.class)
   public void setFcfMac(String fcfMac) {
      this.fcfMac=fcfMac;
   }

   @versionClass(version7.class)
   public int getVlanId() {
      return this.vlanId;
   }

   @versionClass(version7.class)
   public void setVlanId(int vlanId) {
      this.vlanId=vlanId;
   }

   @Override
   public String toString() {
       // vlanId is appended as a decimal int, and a null address prints as "null". For example,
       // vnportMac null, fcfMac "f" and vlanId 0 give "vnportMac = null,\nfcfMac = f,\nvlanId =
       // 0\n" before the "inherited from " part.
       StringBuilder objString = new StringBuilder(120);
       objString.append("com.vmware.vim.binding.vim.host.FibreChannelOverEthernetTargetTransport");
       objString.append(":\n");
       objString.append("vnportMac = ");
       objString.append(this.vnportMac);
       objString.append(",\n");
       objString.append("fcfMac = ");
       objString.append(this.fcfMac);
       objString.append(",\n");
       objString.append("vlanId = ");
       objString.append(this.vlanId);
       objString.append("\n");
       objString.append("inherited from ");
       objString.append(super.toString());
       return objString.toString();
   }
}
