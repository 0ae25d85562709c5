package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * VMotion of a non-home RDM disk is not supported.
 */
@versionClass(version2.class)
@wsdlName("NonHomeRDMVMotionNotSupported")
@propertyOrder("device")
public class NonHomeRDMVMotionNotSupported extends MigrationFeatureNotSupported {
    private static final long serialVersionUID = 1L;

    /**
     * Not marked optional, unlike the optional properties elsewhere in this package.
     */
    @versionClass(version2.class)
    private String device;

    /**
     * Leaves device null until setDevice is called.
     */
    public NonHomeRDMVMotionNotSupported() {
    }

    /** 
     * Construct an instance of {@code NonHomeRDMVMotionNotSupported}.
     * 
     * @param useLimitedFault Flag passed to the parent fault.
     * @param featureName Name of migration feature that is not supported.
     * @param reference Managed object reference passed to the parent fault.
     * @param device id of the disk.
     */
    public NonHomeRDMVMotionNotSupported(final boolean useLimitedFault, 
        final String featureName, final ManagedObjectReference reference, 
        final String device) {
        // The parent keeps the flag, feature name and reference; only device is held here, and it
        // is set after the parent call.
        super(useLimitedFault, featureName, reference);
        this.device = device;
    }

    /** 
     * Get the id of the disk.
     * 
     * @return The property value.
     */
    @versionClass(version2.class)
    public String getDevice() {
        return this.device;
    }

    /** 
     * Set the id of the disk.
     * 
     * @param device The device.
     */
    @versionClass(version2.class)
    public void setDevice(final String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity; the builder grows for longer text.
        final StringBuilder buf = new StringBuilder(40);
        buf.append(NonHomeRDMVMotionNotSupported.class.getCanonicalName()).append(":\n");
        buf.append("device").append(" = ");
        // A null device appears as the text "null".
        buf.append(this.device);
        buf.append('\n');
        // The parent fault's lines, including the feature name, come after the device line.
        buf.append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
