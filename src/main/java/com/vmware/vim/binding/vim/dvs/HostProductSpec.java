package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * <p>ESX Host product service info.</p>
 *
 *
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchHostProductSpec")
@data
@propertyOrder({"productLineId","version",})
public class HostProductSpec
 extends DynamicDataImpl
{
    // Fixed serialization id; changing it makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * <p> Default constructor for HostProductSpec.</p>
     */
    public HostProductSpec() {
    }

    /**
     * <p> Main constructor for HostProductSpec.</p>
     *
     * @param productLineId 
     * @param version  
     */
    public HostProductSpec(
        final String productLineId,
        final String version)
    {
        // Both strings are stored as given with no check. Either may be null, which matches the
        // optional marking on their accessors.
        this.productLineId = productLineId;
        this.version = version;
    }

    /**
     * <p>Specifies which product service this VirtualSwitch is based on.</p>
     *
     * @return String
     */
    @optional()
    @versionClass(version5.class)
    public String getProductLineId() {
        return this.productLineId;
    }

    /**
     * <p>Specifies which product service this VirtualSwitch is based on.</p>
     *
     * @param productLineId 
     */
    @optional()
    @versionClass(version5.class)
    public void setProductLineId(final String productLineId) {
        this.productLineId = productLineId;
    }

    /**
     * <p>Version of this VirtualSwitch.</p>
     *
     * @return String
     */
    @optional()
    @versionClass(version5.class)
    public String getVersion() {
        return this.version;
    }

    /**
     * <p>Version of this VirtualSwitch.</p>
     *
     * @param version 
     */
    @optional()
    @versionClass(version5.class)
    public void setVersion(final String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The header and labels alone come to 92 characters, so this capacity of 80 is only a
        // starting size and the builder always grows.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.dvs.HostProductSpec:\n");
        objString.append("productLineId = "); //$NON-NLS-1$
        // A null value is appended as the text "null", not skipped.
        objString.append(this.productLineId);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("version = "); //$NON-NLS-1$
        objString.append(this.version);
        // The superclass text comes last, after this class's own fields.
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }

    /**
     * <p>Specifies which product service this VirtualSwitch is based on.</p>
     */
    public String productLineId;

    /**
     * <p>Version of this VirtualSwitch.</p>
     */
    public String version;
}
