package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.FibreChannelOverEthernetTargetTransport;

/**
 * FCoE view of a target. The two world wide names live in FibreChannelTargetTransportImpl, and the
 * MAC strings and VLAN live here.
 */
public class FibreChannelOverEthernetTargetTransportImpl extends FibreChannelOverEthernetTargetTransport {
   private static final long serialVersionUID = 1L;

   private String vnportMac;
   private String fcfMac;
   private int vlanId;

    /**
     * Leaves both MACs null, vlanId at 0 and the superclass names at 0.
     */
    public FibreChannelOverEthernetTargetTransportImpl() {
        // Default constructor.
    }

    public FibreChannelOverEthernetTargetTransportImpl(
          long portWorldWideName,
          long nodeWorldWideName,
          String vnportMac,
          String fcfMac,
          int vlanId) {
        // Only the two names go to the superclass. The remaining arguments are stored here
        // unchecked.
        super(portWorldWideName, nodeWorldWideName, vnportMac, fcfMac, vlanId);
        this.vnportMac = vnportMac;
        this.fcfMac = fcfMac;
        this.vlanId = vlanId;
    }

    @Override
    public String getVnportMac() {
        return vnportMac;
    }

    @Override
    public void setVnportMac(String vnportMac) {
        this.vnportMac = vnportMac;
    }

    @Override
    public String getFcfMac() {
        return fcfMac;
    }

    @Override
    public void setFcfMac(String fcfMac) {
        this.fcfMac = fcfMac;
    }

    @Override
    public int getVlanId() {
        return vlanId;
    }

    @Override
    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    @Override
    public String toString() {
        StringBuilder retBuilder = new StringBuilder(120);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FibreChannelOverEthernetTargetTransportImpl");
        retBuilder.append(":\n");
        retBuilder.append("vnportMac = ");
        retBuilder.append(this.vnportMac);
        retBuilder.append(",\n");
        retBuilder.append("fcfMac = ");
        retBuilder.append(this.fcfMac);
        retBuilder.append(",\n");
        retBuilder.append("vlanId = ");
        retBuilder.append(this.vlanId);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        // The FCoE fields are printed first, then the world wide names from the superclass.
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }

    
}
