/*
 * Implements an FCoE host bus adapter data object: the inherited adapter fields plus four of its
 * own, exposed through getter and setter overrides, with a nested LinkInfoImpl holding the link
 * details. The full constructor hands the first eleven arguments to the superclass and stores the
 * rest. Each toString lists its own fields first and then appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba;

public class FibreChannelOverEthernetHbaImpl extends FibreChannelOverEthernetHba {
   private static final long serialVersionUID = 1L;

   private String underlyingNic;
   /**
    * May be null; toString checks for that before reading it.
    */
   private LinkInfo linkInfo;
   private boolean isSoftwareFcoe;
   private boolean markedForRemoval;

    public FibreChannelOverEthernetHbaImpl() {
        // Default constructor.
    }

    /**
     * No argument is checked, so null strings and any numeric values are stored as given.
     */
    public FibreChannelOverEthernetHbaImpl(
          String key,
          String device,
          int bus,
          String pci,
          String driver,
          String model,
          String status,
          long portWorldWideName,
          long nodeWorldWideName,
          PortType portType,
          long speed,
          String underlyingNic,
          LinkInfo linkInfo,
          boolean isSoftwareFcoe,
          boolean markedForRemoval) {
        // Many of these parameters share a type, such as the String ones or the two long world
        // wide names, so passing them in another order would still compile but would fill the
        // wrong fields.
        super(key, device, bus, pci, driver, model, status, portWorldWideName, nodeWorldWideName, portType, speed);
        this.underlyingNic = underlyingNic;
        // Only the reference is kept, so later changes to the passed LinkInfo object show through
        // getLinkInfo.
        this.linkInfo = linkInfo;
        this.isSoftwareFcoe = isSoftwareFcoe;
        this.markedForRemoval = markedForRemoval;
    }

    @Override
    public String getUnderlyingNic() {
        return underlyingNic;
    }

    @Override
    public void setUnderlyingNic(String underlyingNic) {
        this.underlyingNic = underlyingNic;
    }

    @Override
    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    @Override
    public void setLinkInfo(LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    @Override
    public boolean isIsSoftwareFcoe() {
        return isSoftwareFcoe;
    }

    @Override
    public void setIsSoftwareFcoe(boolean isSoftwareFcoe) {
        this.isSoftwareFcoe = isSoftwareFcoe;
    }

    @Override
    public boolean isMarkedForRemoval() {
        return markedForRemoval;
    }

    @Override
    public void setMarkedForRemoval(boolean markedForRemoval) {
        this.markedForRemoval = markedForRemoval;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; the builder grows when the text is longer.
        StringBuilder retBuilder = new StringBuilder(160);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FibreChannelOverEthernetHbaImpl");
        retBuilder.append(":\n");
        retBuilder.append("underlyingNic = ");
        retBuilder.append(this.underlyingNic);
        retBuilder.append(",\n");
        retBuilder.append("linkInfo = ");
        // A null linkInfo prints as "null" instead of throwing.
        if (this.linkInfo == null) {
            retBuilder.append("null");
        } else {
            // Prints the class name and hex hash code rather than the nested object's own
            // toString, so its fields do not appear here; for example, hash code 255 prints as
            // "@ff".
            retBuilder.append(this.linkInfo.getClass().getName());
            retBuilder.append('@');
            retBuilder.append(Integer.toHexString(this.linkInfo.hashCode()));
        }
        retBuilder.append(",\n");
        retBuilder.append("isSoftwareFcoe = ");
        retBuilder.append(this.isSoftwareFcoe);
        retBuilder.append(",\n");
        retBuilder.append("markedForRemoval = ");
        retBuilder.append(this.markedForRemoval);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        // The superclass text comes last, after the line "inherited from ".
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }

    /**
     * Static, so a LinkInfoImpl can be created without an enclosing adapter instance.
     */
    public static class LinkInfoImpl extends LinkInfo {
    private static final long serialVersionUID = 1L;

    private String vnportMac;
    private String fcfMac;
    private int vlanId;

    public LinkInfoImpl() {
    // Default constructor.
    }

    /**
     * No checks: vlanId takes any int, and both MAC strings may be null.
     */
    public LinkInfoImpl(
          String vnportMac,
          String fcfMac,
          int vlanId) {
    this.vnportMac = vnportMac;
    this.fcfMac = fcfMac;
    this.vlanId = vlanId;
    }

    @Override
    public String getVnportMac() {
        return this.vnportMac;
    }

    @Override
    public void setVnportMac(String vnportMac) {
        this.vnportMac = vnportMac;
    }

    @Override
    public String getFcfMac() {
        return this.fcfMac;
    }

    @Override
    public void setFcfMac(String fcfMac) {
        this.fcfMac = fcfMac;
    }

    @Override
    public int getVlanId() {
        return this.vlanId;
    }

    @Override
    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    @Override
    public String toString() {
        // 120 is only an initial capacity hint for the builder.
        StringBuilder retBuilder = new StringBuilder(120);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FibreChannelOverEthernetHbaImpl.LinkInfoImpl");
        retBuilder.append(":\n");
        retBuilder.append("vnportMac = ");
        retBuilder.append(this.vnportMac);
        retBuilder.append(",\n");
        retBuilder.append("fcfMac = ");
        retBuilder.append(this.fcfMac);
        retBuilder.append(",\n");
        retBuilder.append("vlanId = ");
        // Appended as a decimal number.
        retBuilder.append(this.vlanId);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        // As in the outer class, the superclass text is placed after this object's own fields.
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }
    }

    
}
