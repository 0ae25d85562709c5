/*
 * Describes one depot as a data object: its index URL, name, read-only flag, connection status,
 * kind, vendor index URLs, nested VendorIndexSpec entries and a last-connected time. Status and
 * kind take values from the two nested enums, State and Type. Fields are set through the
 * eight-argument constructor or through setters, and read through getters. toString renders each
 * field in the same order as propertyOrder and the constructor parameters.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("DepotManagerDepotSpec")
@data
@propertyOrder({
    "depotIndexUrl",
    "name",
    "readOnly",
    "status",
    "type",
    "vendorIndexUrl",
    "vendorIndex",
    "lastConnected",
})
public class DepotSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String depotIndexUrl;

    public String name;

    // This is a primitive boolean, so a default-constructed spec reads as false and has no unset
    // state. The enum and array fields, by contrast, start null.
    public boolean readOnly;

    // Holds one of Ready, Connecting or Error, or null. It is the only one of the two enum fields
    // whose accessors are marked optional.
    public DepotSpec.State status;

    // Not marked optional like status, yet as an object reference it is still null until set.
    public DepotSpec.Type type;

    public String[] vendorIndexUrl;

    public VendorIndexSpec[] vendorIndex;

    public Calendar lastConnected;

    public DepotSpec() {
    }

    // Assigns every argument as given. The two arrays and the Calendar are kept by reference, so
    // changing them afterwards also changes this spec.
    public DepotSpec(
        final String depotIndexUrl,
        final String name,
        final boolean readOnly,
        final DepotSpec.State status,
        final DepotSpec.Type type,
        final String[] vendorIndexUrl,
        final VendorIndexSpec[] vendorIndex,
        final Calendar lastConnected) {
        this.depotIndexUrl = depotIndexUrl;
        this.name = name;
        this.readOnly = readOnly;
        this.status = status;
        this.type = type;
        this.vendorIndexUrl = vendorIndexUrl;
        this.vendorIndex = vendorIndex;
        this.lastConnected = lastConnected;
    }

    @versionClass(version1.class)
    public String getDepotIndexUrl() {
        return this.depotIndexUrl;
    }

    @versionClass(version1.class)
    public void setDepotIndexUrl(final String depotIndexUrl) {
        this.depotIndexUrl = depotIndexUrl;
    }

    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version1.class)
    public void setName(final String name) {
        this.name = name;
    }

    @versionClass(version1.class)
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @versionClass(version1.class)
    public void setReadOnly(final boolean readOnly) {
        this.readOnly = readOnly;
    }

    @optional
    @versionClass(version1.class)
    public DepotSpec.State getStatus() {
        return this.status;
    }

    @optional
    @versionClass(version1.class)
    public void setStatus(final DepotSpec.State status) {
        this.status = status;
    }

    @versionClass(version1.class)
    public DepotSpec.Type getType() {
        return this.type;
    }

    @versionClass(version1.class)
    public void setType(final DepotSpec.Type type) {
        this.type = type;
    }

    @map
    @optional
    @versionClass(version1.class)
    public String[] getVendorIndexUrl() {
        return this.vendorIndexUrl;
    }

    @map
    @optional
    @versionClass(version1.class)
    public void setVendorIndexUrl(final String[] vendorIndexUrl) {
        this.vendorIndexUrl = vendorIndexUrl;
    }

    @list
    @optional
    @versionClass(version1.class)
    public VendorIndexSpec[] getVendorIndex() {
        return this.vendorIndex;
    }

    @list
    @optional
    @versionClass(version1.class)
    public void setVendorIndex(final VendorIndexSpec[] vendorIndex) {
        this.vendorIndex = vendorIndex;
    }

    // Returns the stored Calendar itself, so a caller that changes it changes this spec's
    // last-connected time.
    @optional
    @versionClass(version1.class)
    public Calendar getLastConnected() {
        return this.lastConnected;
    }

    @optional
    @versionClass(version1.class)
    public void setLastConnected(final Calendar lastConnected) {
        this.lastConnected = lastConnected;
    }

    @Override
    public String toString() {
        // 400 is an initial capacity only, and the builder grows for long URL lists or many vendor
        // entries.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(imagebuilder.DepotSpec) {\n");
        objString.append("   "); objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0;i < this.getDynamicProperty().length;i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if(i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); objString.append("depotIndexUrl = ");
        objString.append(this.getDepotIndexUrl());
        objString.append(",\n");
        objString.append("   "); objString.append("name = ");
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   "); objString.append("readOnly = ");
        // readOnly prints as true or false and is never null. status and type print their constant
        // names, or null when unset.
        objString.append(this.isReadOnly());
        objString.append(",\n");
        objString.append("   "); objString.append("status = ");
        objString.append(this.getStatus());
        objString.append(",\n");
        objString.append("   "); objString.append("type = ");
        objString.append(this.getType());
        objString.append(",\n");
        objString.append("   "); objString.append("vendorIndexUrl = ");
        // Vendor URLs are appended as raw strings, one per line, with a comma after all but the
        // last. Two URLs print as the first with a comma, then the second without.
        if (this.getVendorIndexUrl() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i=0;i < this.getVendorIndexUrl().length;i++) {
                objString.append("      ");
                objString.append(this.getVendorIndexUrl()[i]);
                if(i < this.getVendorIndexUrl().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); objString.append("vendorIndex = ");
        if (this.getVendorIndex() == null) {
            objString.append("null");
        } else {
            objString.append("(imagebuilder.VendorIndexSpec) [\n");
            for (int i=0;i < this.getVendorIndex().length;i++) {
                objString.append("      ");
                // Each VendorIndexSpec is turned into a string by concatenation, so a null entry
                // prints as null, and the result is then passed through StringUtil.indent with
                // true.
                objString.append(StringUtil.indent("" + this.getVendorIndex()[i], true));
                if(i < this.getVendorIndex().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); objString.append("lastConnected = ");
        // Appends the Calendar through StringBuilder.append(Object), which uses Calendar.toString,
        // a long field dump rather than a formatted date. A null Calendar prints as null.
        objString.append(this.getLastConnected());
        objString.append("\n}");
        return objString.toString();
    }

    // These are the three connection states stored in status. Enum.toString gives the constant
    // name, which is what the depot's toString prints.
    @versionClass(version1.class)
    @wsdlName("DepotManagerDepotSpecState")
    public enum State {
        Ready,
        Connecting,
        Error,
    }

    // These are the kinds of depot stored in type. The order of declaration fixes each constant's
    // ordinal: Online is 0, Offline is 1 and User is 2.
    @versionClass(version1.class)
    @wsdlName("DepotManagerDepotSpecType")
    public enum Type {
        Online,
        Offline,
        User,
    }

}
