/*
 * Carries the outcome of one disk-mapping request as a plain data holder: the mapping it concerns,
 * one DiskResult per disk, and an Exception for a failed request. The public fields and the
 * getter/setter pairs read and write the same storage, and no method checks or copies what it is
 * given. toString shows nested objects only by class name and hash, so its text stays one level
 * deep.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes the DiskMapping result.
 */
@versionClass(version9.class)
@wsdlName("VsanHostDiskMapResult")
@data
@propertyOrder({"mapping","diskResult","error"})
public class DiskMapResult extends DynamicDataImpl {
    // Public, so callers may skip the setters; getMapping returns whatever was last written here
    // by either route.
    public DiskMapping mapping;
    public DiskResult[] diskResult;
    public Exception error;
    public DiskMapResult() {
    }
    // Stores each argument as given, including null; the diskResult array is kept by reference, so
    // later edits to the caller's array show through getDiskResult.
    public DiskMapResult(
            DiskMapping mapping,
            DiskResult[] diskResult,
            Exception error) {
        this.mapping = mapping;
        this.diskResult = diskResult;
        this.error = error;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public DiskMapping getMapping() {
        return this.mapping;
    }

    @versionClass(version9.class)
    public void setMapping(DiskMapping mapping) {
        this.mapping = mapping;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @list
    @optional
    public DiskResult[] getDiskResult() {
        return this.diskResult;
    }

    @versionClass(version9.class)
    @list
    @optional
    public void setDiskResult(DiskResult[] diskResult) {
        this.diskResult = diskResult;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @optional
    public Exception getError() {
        return this.error;
    }

    @versionClass(version9.class)
    @optional
    public void setError(Exception error) {
        this.error = error;
    }
    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows if the text runs longer.
        final StringBuilder buf = new StringBuilder(120);
        buf.append("com.vmware.vim.binding.vim.vsan.host.DiskMapResult");
        buf.append(":\n");
        buf.append("mapping = ");
        if (this.mapping == null) {
            buf.append("null");
        } else {
            // The mapping appears as class name, '@' and hex hash, for example
            // "…DiskMapping@1b6d3586", and not through its own toString.
            buf.append(this.mapping.getClass().getName())
                .append('@')
                .append(Integer.toHexString(this.mapping.hashCode()));
        }
        buf.append(",\n");
        // Appending an array goes through String.valueOf, so this prints a type tag and hash such
        // as "[L…DiskResult;@4554617c", or "null", and never the elements.
        buf.append("diskResult = ").append(this.diskResult).append(",\n");
        buf.append("error = ");
        if (this.error == null) {
            buf.append("null");
        } else {
            // Only the exception's class and hash are printed, so its message does not appear in
            // this text.
            buf.append(this.error.getClass().getName())
                .append('@')
                .append(Integer.toHexString(this.error.hashCode()));
        }
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
    private static final long serialVersionUID = 1L;
}
