package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.FibreChannelTargetTransport;

/**
 * Holds a target's port and node world wide names as signed longs, stored as given.
 */
public class FibreChannelTargetTransportImpl extends FibreChannelTargetTransport {
   private static final long serialVersionUID = 1L;

   private long portWorldWideName;
   private long nodeWorldWideName;

    public FibreChannelTargetTransportImpl() {
        // Default constructor.
    }

    /**
     * TargetTransportImpl's no-argument constructor runs implicitly before these assignments.
     */
    public FibreChannelTargetTransportImpl(
          long portWorldWideName,
          long nodeWorldWideName) {
        this.portWorldWideName = portWorldWideName;
        this.nodeWorldWideName = nodeWorldWideName;
    }

    @Override
    public long getPortWorldWideName() {
        return portWorldWideName;
    }

    @Override
    public void setPortWorldWideName(long portWorldWideName) {
        this.portWorldWideName = portWorldWideName;
    }

    @Override
    public long getNodeWorldWideName() {
        return nodeWorldWideName;
    }

    @Override
    public void setNodeWorldWideName(long nodeWorldWideName) {
        this.nodeWorldWideName = nodeWorldWideName;
    }

    @Override
    public String toString() {
        StringBuilder retBuilder = new StringBuilder(80);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FibreChannelTargetTransportImpl");
        retBuilder.append(":\n");
        retBuilder.append("portWorldWideName = ");
        // Printed as signed decimal, so a name with the top bit set shows a leading minus sign.
        retBuilder.append(this.portWorldWideName);
        retBuilder.append(",\n");
        retBuilder.append("nodeWorldWideName = ");
        retBuilder.append(this.nodeWorldWideName);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }

    
}
