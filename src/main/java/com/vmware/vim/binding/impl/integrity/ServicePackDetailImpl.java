/*
 * Adds a service pack number to the software update detail fields of SoftwareUpdateDetailImpl;
 * toString prints spId before the inherited detail text.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.ServicePackDetail;

/**
 * Detailed information about a service pack.
 */
public class ServicePackDetailImpl extends SoftwareUpdateDetailImpl
    implements ServicePackDetail {

    private static final long serialVersionUID = 1L;
    /**
     * Primitive int, so it is 0 after the no-argument constructor.
     */
    private int spId;

    public ServicePackDetailImpl() {
    }

    public ServicePackDetailImpl(int status, String[] idByVendor,
        String detailsUrl, String description, String vendor,
        boolean installSeparately, String[] affectedComponent,
        String binaryPath, String installFlags, Integer patchSize,
        String[] bugtraqId, String[] cveId, int spId) {
        // The twelve detail values are forwarded by position in SoftwareUpdateDetailImpl's order,
        // so spId, taken last, is the only value kept in this class.
        super(status, idByVendor, detailsUrl, description, vendor, installSeparately, affectedComponent, binaryPath, installFlags, patchSize, bugtraqId, cveId);
        this.spId = spId;
    }

    @Override
    public int getSpId() {
        return this.spId;
    }

    @Override
    public void setSpId(int spId) {
        this.spId = spId;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.integrity.ServicePackDetailImpl:").append('\n');
        objString.append("spId = ").append(this.spId).append('\n');
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
