package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BootDeviceInfo;
import com.vmware.vim.binding.vim.host.BootDeviceSystem;

/**
 * <p>Class BootDeviceInfoImpl.
 * This type lists possible boot devices and identifies the active boot
 * device.
 * <p>Implementation object implementing the interface 
 * {@link BootDeviceInfo}.
 *
 * @see BootDeviceInfo
 */
public class BootDeviceInfoImpl extends BootDeviceInfo {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;
    private BootDeviceSystem.BootDevice[] bootDevices;
    /**
     * Kept separately from bootDevices. Nothing here checks that it matches the key of any listed
     * device.
     */
    private String currentBootDeviceKey;

    /**
     * Constructs a BootDeviceInfoImpl object.
     * Initializes fields to default values.
     */
    public BootDeviceInfoImpl() {
        this.bootDevices = null;
        this.currentBootDeviceKey = null;
    }

    /**
     * Constructs a BootDeviceInfoImpl object.
     * Initializes fields to specific values.
     */
    public BootDeviceInfoImpl(
            BootDeviceSystem.BootDevice[] bootDevices,
            String currentBootDeviceKey) {
        // Both are stored as given. The array is shared with the caller, and null or empty arrays
        // are accepted.
        this.bootDevices = bootDevices;
        this.currentBootDeviceKey = currentBootDeviceKey;
    }

    /**
     * Getter method for bootDevices property.
     * 
     * @return the BootDeviceSystem.BootDevice[] BootDevices property.
     */
    public BootDeviceSystem.BootDevice[] getBootDevices() {
        // Returns the stored array itself, so a caller's writes change this object.
        return bootDevices;
    }

    /**
     * Setter method for bootDevices property.
     * 
     * @param bootDevices the BootDeviceSystem.BootDevice[] BootDevices property.
     */
    public void setBootDevices(BootDeviceSystem.BootDevice[] bootDevices) {
        this.bootDevices = bootDevices;
    }

    /**
     * Getter method for currentBootDeviceKey property.
     * 
     * @return the String CurrentBootDeviceKey property.
     */
    public String getCurrentBootDeviceKey() {
        return currentBootDeviceKey;
    }

    /**
     * Setter method for currentBootDeviceKey property.
     * 
     * @param currentBootDeviceKey the String CurrentBootDeviceKey property.
     */
    public void setCurrentBootDeviceKey(String currentBootDeviceKey) {
        this.currentBootDeviceKey = currentBootDeviceKey;
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(80);

        sb.append(BootDeviceInfoImpl.class.getName());
        sb.append(":\n");
        sb.append("bootDevices = ");
        // Prints the array's identity string, type and hash code, not the devices. A null array
        // prints "null".
        sb.append(this.bootDevices);
        sb.append(",\n");
        sb.append("currentBootDeviceKey = ");
        sb.append(this.currentBootDeviceKey);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }
}
