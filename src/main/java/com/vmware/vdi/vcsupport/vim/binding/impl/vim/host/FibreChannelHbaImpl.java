package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.FibreChannelHba;

/**
 * Adds Fibre Channel port details to the fields kept by HostBusAdapterImpl. All values are stored
 * without checks.
 */
public class FibreChannelHbaImpl extends FibreChannelHba {
   private static final long serialVersionUID = 1L;

   /**
    * World wide names are held in a signed long, so a name with the top bit set reads as a
    * negative number.
    */
   private long portWorldWideName;
   private long nodeWorldWideName;
   private PortType portType;
   private long speed;

    public FibreChannelHbaImpl() {
        // Default constructor.
    }

    public FibreChannelHbaImpl(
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
          long speed) {
        // The first seven arguments go to HostBusAdapterImpl in its own constructor order.
        // Reordering them here would shift values into the wrong fields.
        super(key, device, bus, pci, driver, model, status, portWorldWideName, nodeWorldWideName, portType, speed);
        this.portWorldWideName = portWorldWideName;
        this.nodeWorldWideName = nodeWorldWideName;
        this.portType = portType;
        this.speed = speed;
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
    public PortType getPortType() {
        return portType;
    }

    @Override
    public void setPortType(PortType portType) {
        this.portType = portType;
    }

    @Override
    public long getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(long speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        StringBuilder retBuilder = new StringBuilder(160);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FibreChannelHbaImpl");
        retBuilder.append(":\n");
        retBuilder.append("portWorldWideName = ");
        // Both names are appended as signed decimal, not hex. For example, 0x8000000000000001L
        // prints as -9223372036854775807.
        retBuilder.append(this.portWorldWideName);
        retBuilder.append(",\n");
        retBuilder.append("nodeWorldWideName = ");
        retBuilder.append(this.nodeWorldWideName);
        retBuilder.append(",\n");
        retBuilder.append("portType = ");
        // A null portType prints as "null".
        retBuilder.append(this.portType);
        retBuilder.append(",\n");
        retBuilder.append("speed = ");
        retBuilder.append(this.speed);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }

    
}
