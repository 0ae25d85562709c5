/*
 * Marks a datastore description as VMFS by subclassing DatastoreInfo without adding any field, so
 * the datastore reference, URL, name, extents and host infos all live in the parent. The
 * five-argument constructor only forwards its arguments to the parent constructor, and toString
 * reads every value back through the inherited getters. The dump labels itself
 * dr.storage.VmfsDatastoreInfo, then prints the dynamic data entries and each inherited field in
 * turn, expanding arrays one element per line.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VMFS datastore
 */
@data
@versionClass(version0.class)
@wsdlName("DrStorageVmfsDatastoreInfo")
public class VmfsDatastoreInfo extends DatastoreInfo {
    private static final long serialVersionUID = 1L;

    public VmfsDatastoreInfo() {
    }

    public VmfsDatastoreInfo(
        ManagedObjectReference datastore,
        String url,
        String name,
        DatastoreInfoExtent[] extents,
        HostInfo[] hostInfos
    ) {
        // The argument order must match the parent constructor: swapping url and name would still
        // compile, since both are strings, and would pass each value to the wrong parameter.
        super(datastore, url, name, extents, hostInfos);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.storage.VmfsDatastoreInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        // The datastore reference is printed through StringUtil.indent with false, unlike the
        // array elements below, which pass true.
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("url = ");
        objString.append(this.getUrl());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("extents = ");
        // A null extents array prints null, while an empty one prints the bracketed header with no
        // entries.
        if (this.getExtents() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.storage.DatastoreInfoExtent) [\n");
            for (int i = 0; i < this.getExtents().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getExtents()[i], true));
                if (i < this.getExtents().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostInfos = ");
        if (this.getHostInfos() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.storage.HostInfo) [\n");
            // Each host info is rendered with its own toString; with two entries, only the first
            // is followed by a comma.
            for (int i = 0; i < this.getHostInfos().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getHostInfos()[i], true));
                if (i < this.getHostInfos().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes the block after hostInfos with no trailing comma, matching the last-element rule
        // used inside the arrays.
        objString.append("\n}");
        return objString.toString();
    }
}
