/*
 * Describes a Fibre Channel over Ethernet adapter by extending the Fibre Channel adapter with the
 * underlying NIC name, link details and two flags. The eleven inherited values pass straight to
 * the parent constructor. The nested LinkInfoImpl carries the link's vnport MAC, fcf MAC and VLAN
 * id. toString lists the four new fields and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba;

public class FibreChannelOverEthernetHbaImpl extends FibreChannelOverEthernetHba {

   private static final long serialVersionUID = 1L;

   /**
    * A plain holder for link addressing whose constructor runs only the parent's no-argument
    * constructor, so the values set here live in this subclass's own fields.
    */
   public static class LinkInfoImpl extends LinkInfo {

      private static final long serialVersionUID = 1L;

      public LinkInfoImpl() {
      }

      public LinkInfoImpl(
         String vnportMac,
         String fcfMac,
         int vlanId
      ) {
         super();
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

      /**
       * The VLAN id is a plain int with no range check, and the default constructor leaves it at
       * 0.
       */
      private int vlanId;
      public int getVlanId() { return vlanId; }
      public void setVlanId(int vlanId) { this.vlanId = vlanId; }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.FibreChannelOverEthernetHbaImpl.LinkInfoImpl")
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

   public FibreChannelOverEthernetHbaImpl() {
   }

   public FibreChannelOverEthernetHbaImpl(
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
      long speed,
      String underlyingNic,
      LinkInfo linkInfo,
      boolean isSoftwareFcoe,
      boolean markedForRemoval
   ) {
      // All eleven Fibre Channel values go to the parent in its declared order, and only the last
      // four arguments are stored in this class.
      super(
         key,
         device,
         bus,
         status,
         model,
         driver,
         pci,
         portWorldWideName,
         nodeWorldWideName,
         portType,
         speed
      );
      this.underlyingNic = underlyingNic;
      this.linkInfo = linkInfo;
      this.isSoftwareFcoe = isSoftwareFcoe;
      this.markedForRemoval = markedForRemoval;
   }
   private String underlyingNic;
   public String getUnderlyingNic() { return underlyingNic; }
   public void setUnderlyingNic(String underlyingNic) { this.underlyingNic = underlyingNic; }

   /**
    * The reference is stored as given, so a caller that later changes the same LinkInfo object
    * also changes what this adapter reports.
    */
   private LinkInfo linkInfo;
   public LinkInfo getLinkInfo() { return linkInfo; }
   public void setLinkInfo(LinkInfo linkInfo) { this.linkInfo = linkInfo; }

   private boolean isSoftwareFcoe;
   public boolean isIsSoftwareFcoe() { return isSoftwareFcoe; }
   public void setIsSoftwareFcoe(boolean isSoftwareFcoe) { this.isSoftwareFcoe = isSoftwareFcoe; }

   private boolean markedForRemoval;
   /**
    * The primitive field is boxed on return, so the result is never null even though the return
    * type would allow it.
    */
   public Boolean isMarkedForRemoval() { return markedForRemoval; }
   public void setMarkedForRemoval(boolean markedForRemoval) { this.markedForRemoval = markedForRemoval; }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.host.FibreChannelOverEthernetHbaImpl")
         .append(":\n")
         .append("underlyingNic")
         .append(" = ")
         .append(underlyingNic)
         .append(",\n")
         .append("linkInfo")
         .append(" = ");
         // Null link info prints as null. Otherwise only its class name and hexadecimal hashCode
         // are written, so link fields such as the VLAN id never appear here; a LinkInfoImpl whose
         // hashCode is 255 shows as its class name followed by @ff.
         if (linkInfo == null) {
             objString.append("null");
         } else {
             objString.append(linkInfo.getClass().getName())
                 .append("@")
                 .append(Integer.toHexString(linkInfo.hashCode()));
         }
         objString.append(",\n")
         .append("isSoftwareFcoe")
         .append(" = ")
         .append(isSoftwareFcoe)
         .append(",\n")
         .append("markedForRemoval")
         .append(" = ")
         .append(markedForRemoval)
      .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
