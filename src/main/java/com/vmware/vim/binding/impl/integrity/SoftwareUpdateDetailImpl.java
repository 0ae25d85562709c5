/*
 * Holds the descriptive data of one software update as a serializable data object on a
 * DynamicDataImpl base: its status, vendor IDs, details URL, description, vendor, install flags,
 * binary path, size, affected components, and bugtraq and CVE IDs. Values pass in through the
 * twelve-argument constructor or the setters and come back unchanged through the getters. Nothing
 * is validated or copied. ServicePackDetailImpl extends this class and forwards the same twelve
 * values.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.SoftwareUpdateDetail;

/**
 * Detailed information about a software update.
 */
public class SoftwareUpdateDetailImpl extends DynamicDataImpl
    implements SoftwareUpdateDetail {

    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so it reads 0 when never set; no range of codes is checked here.
     */
    private int status;
    private String[] idByVendor;
    private String detailsUrl;
    private String description;
    private String vendor;
    /**
     * Defaults to false after the no-argument constructor, and its getter uses the boolean
     * is-prefix form.
     */
    private boolean installSeparately;
    private String[] affectedComponent;
    private String binaryPath;
    private String installFlags;
    /**
     * Boxed, unlike status, so an unknown size can stay null; unboxing it into an int throws
     * NullPointerException when it is null.
     */
    private Integer patchSize;
    private String[] bugtraqId;
    private String[] cveId;

    public SoftwareUpdateDetailImpl() {
    }

    /**
     * Several neighbouring parameters share a type, such as detailsUrl, description and vendor, or
     * bugtraqId and cveId, so a swapped argument still compiles; ServicePackDetailImpl relies on
     * this exact order when it calls super.
     */
    public SoftwareUpdateDetailImpl(int status, String[] idByVendor,
        String detailsUrl, String description, String vendor,
        boolean installSeparately, String[] affectedComponent,
        String binaryPath, String installFlags, Integer patchSize,
        String[] bugtraqId, String[] cveId) {
        this.status = status;
        this.idByVendor = idByVendor;
        this.detailsUrl = detailsUrl;
        this.description = description;
        this.vendor = vendor;
        this.installSeparately = installSeparately;
        this.affectedComponent = affectedComponent;
        this.binaryPath = binaryPath;
        this.installFlags = installFlags;
        this.patchSize = patchSize;
        this.bugtraqId = bugtraqId;
        this.cveId = cveId;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String[] getIdByVendor() {
        return this.idByVendor;
    }

    @Override
    public void setIdByVendor(String[] idByVendor) {
        this.idByVendor = idByVendor;
    }

    @Override
    public String getDetailsUrl() {
        return this.detailsUrl;
    }

    @Override
    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getVendor() {
        return this.vendor;
    }

    @Override
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public boolean isInstallSeparately() {
        return this.installSeparately;
    }

    @Override
    public void setInstallSeparately(boolean installSeparately) {
        this.installSeparately = installSeparately;
    }

    @Override
    public String[] getAffectedComponent() {
        return this.affectedComponent;
    }

    @Override
    public void setAffectedComponent(String[] affectedComponent) {
        this.affectedComponent = affectedComponent;
    }

    @Override
    public String getBinaryPath() {
        return this.binaryPath;
    }

    @Override
    public void setBinaryPath(String binaryPath) {
        this.binaryPath = binaryPath;
    }

    @Override
    public String getInstallFlags() {
        return this.installFlags;
    }

    @Override
    public void setInstallFlags(String installFlags) {
        this.installFlags = installFlags;
    }

    @Override
    public Integer getPatchSize() {
        return this.patchSize;
    }

    @Override
    public void setPatchSize(Integer patchSize) {
        this.patchSize = patchSize;
    }

    @Override
    public String[] getBugtraqId() {
        return this.bugtraqId;
    }

    @Override
    public void setBugtraqId(String[] bugtraqId) {
        this.bugtraqId = bugtraqId;
    }

    @Override
    public String[] getCveId() {
        return this.cveId;
    }

    @Override
    public void setCveId(String[] cveId) {
        this.cveId = cveId;
    }

    @Override
    public String toString() {
        // 480 is only the starting capacity; the builder grows when the text is longer.
        final StringBuilder objString = new StringBuilder(480);
        objString.append("com.vmware.vim.binding.impl.integrity.SoftwareUpdateDetailImpl:").append('\n');
        objString.append("status = ").append(this.status).append(",").append('\n');
        // The String arrays here and below print as their default type-and-hash text, not their
        // elements.
        objString.append("idByVendor = ").append(this.idByVendor).append(",").append('\n');
        objString.append("detailsUrl = ").append(this.detailsUrl).append(",").append('\n');
        objString.append("description = ").append(this.description).append(",").append('\n');
        objString.append("vendor = ").append(this.vendor).append(",").append('\n');
        objString.append("installSeparately = ").append(this.installSeparately).append(",").append('\n');
        objString.append("affectedComponent = ").append(this.affectedComponent).append(",").append('\n');
        objString.append("binaryPath = ").append(this.binaryPath).append(",").append('\n');
        objString.append("installFlags = ").append(this.installFlags).append(",").append('\n');
        // A null patchSize prints as null; a set one prints as its number.
        objString.append("patchSize = ").append(this.patchSize).append(",").append('\n');
        objString.append("bugtraqId = ").append(this.bugtraqId).append(",").append('\n');
        objString.append("cveId = ").append(this.cveId).append('\n');
        // The DynamicDataImpl text closes the output after all twelve fields.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
