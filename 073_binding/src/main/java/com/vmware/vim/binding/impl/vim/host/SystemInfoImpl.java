/*
 * Carries the basic identity of a host system: vendor, model, a uuid string and an array of
 * further SystemIdentificationInfo entries. Each field is a plain reference written by the full
 * constructor or a setter and read back by the matching getter, with no validation or copying in
 * between. toString lists the four fields in declaration order, one per line, and finishes with
 * the DynamicDataImpl parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;
import com.vmware.vim.binding.vim.host.SystemInfo;

/**
 * The basic system information - identifying information.
 */
public class SystemInfoImpl extends DynamicDataImpl implements SystemInfo {
    private static final long serialVersionUID = 1L;

    /**
     * Vendor name of the system.
     */
    private String vendor;

    /**
     * Model name of the system.
     */
    private String model;

    /**
     * Unique identifier for the system.
     */
    private String uuid;

    /**
     * Redundant identifying information.
     */
    private SystemIdentificationInfo[] otherIdentifyingInfo;

    /**
     * Leaves all four fields null, the array included, so code iterating getOtherIdentifyingInfo
     * after this constructor meets null rather than an empty array.
     */
    public SystemInfoImpl() {}

    public SystemInfoImpl(
            final String vendor,
            final String model,
            final String uuid,
            final SystemIdentificationInfo[] otherIdentifyingInfo) {
        this.vendor = vendor;
        this.model = model;
        this.uuid = uuid;
        this.otherIdentifyingInfo = otherIdentifyingInfo;
    }

    @Override
    public String getVendor() {
        return vendor;
    }

    @Override
    public void setVendor(final String vendor) {
        this.vendor = vendor;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public void setModel(final String model) {
        this.model = model;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    @Override
    public SystemIdentificationInfo[] getOtherIdentifyingInfo() {
        return otherIdentifyingInfo;
    }

    @Override
    public void setOtherIdentifyingInfo(final SystemIdentificationInfo[] otherIdentifyingInfo) {
        this.otherIdentifyingInfo = otherIdentifyingInfo;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(160);
        builder.append("com.vmware.vim.binding.impl.vim.host.SystemInfoImpl");
        builder.append(":\n");
        builder.append("vendor");
        builder.append(" = ");
        builder.append(this.vendor);
        builder.append(",\n");
        builder.append("model");
        builder.append(" = ");
        builder.append(this.model);
        builder.append(",\n");
        builder.append("uuid");
        builder.append(" = ");
        builder.append(this.uuid);
        builder.append(",\n");
        builder.append("otherIdentifyingInfo");
        builder.append(" = ");
        // Appending an array goes through String.valueOf, which yields the array's type and
        // identity hash rather than its elements, or "null" when unset.
        builder.append(this.otherIdentifyingInfo);
        builder.append("\n");
        builder.append("inherited from ");
        builder.append(super.toString());
        return builder.toString();
    }
}
