/*
 * Holds seven runtime properties of a file share as a mutable data object built on
 * DynamicDataImpl: used capacity, host name, address, a list of vSAN object UUID strings, KeyValue
 * access points, a managedBy string and a file server FQDN. Values go in through the all-argument
 * constructor or the setters and come out through the getters. Nothing is checked or defaulted, so
 * any field may be null. toString reads every value back through the getters, after the inherited
 * dynamicType and dynamicProperty, to build an indented, multi-line text dump.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareRuntimeInfo;

public class FileShareRuntimeInfoImpl extends DynamicDataImpl implements FileShareRuntimeInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long rather than long, so an unset capacity stays null and toString prints the word
     * null instead of 0.
     */
    private Long usedCapacity;
    private String hostname;
    private String address;
    /**
     * Both arrays are kept by reference: the constructor and setters store the array passed in,
     * and the getters return that same array, so writing into it later changes what this object
     * reports.
     */
    private String[] vsanObjectUuids;
    private KeyValue[] accessPoints;
    private String managedBy;
    private String fileServerFQDN;



    /**
     * Leaves every field null until the matching setter is called.
     */
    public FileShareRuntimeInfoImpl() {
    }

    /**
     * Assigns each argument unchanged. hostname, address, managedBy and fileServerFQDN are all
     * String, so passing them in the wrong order compiles and stores swapped values.
     */
    public FileShareRuntimeInfoImpl(Long usedCapacity, String hostname, String address, String[] vsanObjectUuids, KeyValue[] accessPoints, String managedBy, String fileServerFQDN) {
        super();
        this.usedCapacity = usedCapacity;
        this.hostname = hostname;
        this.address = address;
        this.vsanObjectUuids = vsanObjectUuids;
        this.accessPoints = accessPoints;
        this.managedBy = managedBy;
        this.fileServerFQDN = fileServerFQDN;
    }


    @Override
    public Long getUsedCapacity() {
        return this.usedCapacity;
    }

    @Override
    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    @Override
    public String getHostname() {
        return this.hostname;
    }

    @Override
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String[] getVsanObjectUuids() {
        return this.vsanObjectUuids;
    }

    @Override
    public void setVsanObjectUuids(String[] vsanObjectUuids) {
        this.vsanObjectUuids = vsanObjectUuids;
    }

    @Override
    public KeyValue[] getAccessPoints() {
        return this.accessPoints;
    }

    @Override
    public void setAccessPoints(KeyValue[] accessPoints) {
        this.accessPoints = accessPoints;
    }

    @Override
    public String getManagedBy() {
        return this.managedBy;
    }

    @Override
    public void setManagedBy(String managedBy) {
        this.managedBy = managedBy;
    }

    @Override
    public String getFileServerFQDN() {
        return this.fileServerFQDN;
    }

    @Override
    public void setFileServerFQDN(String fileServerFQDN) {
        this.fileServerFQDN = fileServerFQDN;
    }

    /**
     * Output format utility
     *
     * @return Returns a string representing this object.
     */
    @Override
    public String toString() {
        // 360 is only the starting capacity; StringBuilder grows on its own when the dump is
        // longer.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.vsan.FileShareRuntimeInfo) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty one prints the opening bracket line followed
        // by "   ]", so the two cases stay distinguishable.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text null instead of
                // throwing, and the element's text goes through StringUtil.indent with true before
                // being appended.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma goes after every element but the last: two elements x and y give "
                // x,\n      y\n" before the closing bracket.
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("usedCapacity = ");
        objString.append(this.getUsedCapacity());
        objString.append(",\n");
        objString.append("   ").append("hostname = ");
        objString.append(this.getHostname());
        objString.append(",\n");
        objString.append("   ").append("address = ");
        objString.append(this.getAddress());
        objString.append(",\n");
        objString.append("   ").append("vsanObjectUuids = ");
        if (this.getVsanObjectUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i=0; i<this.getVsanObjectUuids().length; i++) {
                objString.append("      ");
                // UUID strings are appended directly, without StringUtil.indent, unlike the
                // DynamicProperty and KeyValue entries.
                objString.append(this.getVsanObjectUuids()[i]);
                if (i < this.getVsanObjectUuids().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("accessPoints = ");
        if (this.getAccessPoints() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i=0; i<this.getAccessPoints().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getAccessPoints()[i], true));
                if (i < this.getAccessPoints().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("managedBy = ");
        objString.append(this.getManagedBy());
        objString.append(",\n");
        objString.append("   ").append("fileServerFQDN = ");
        objString.append(this.getFileServerFQDN());
        // The last field ends with "\n}" instead of ",\n", so the dump has no trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
