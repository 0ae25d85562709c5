package com.vmware.vim.binding.dr.impex;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Exported file information.
 */
@versionClass(version19.class)
@wsdlName("DrImpexExportFileInfo")
@data
@propertyOrder({
    "key",
    "timeCreated",
    "size",
    "md5",
})
public class ExportFileInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // The fields are public as well as exposed through accessors, so both routes share one state.
    // Keep the field order, the constructor parameters and the @propertyOrder list (key,
    // timeCreated, size, md5) in step when adding a property.
    public String key;
    // The Calendar is stored and returned by reference and never copied, so a caller that mutates
    // it changes this object too.
    public Calendar timeCreated;
    // A primitive long, so the no-argument constructor leaves it at 0, which cannot be told apart
    // from an empty file.
    public long size;
    public String md5;

    /**
    * Creates a new instance with default values.
    */
    public ExportFileInfo() {
    }

    /**
    * Creates a new instance with the specified values.
    */
    public ExportFileInfo(
            final String key,
            final Calendar timeCreated,
            final long size,
            final String md5) {
        // Values are stored as given, with no null or range checks.
        this.key = key;
        this.timeCreated = timeCreated;
        this.size = size;
        this.md5 = md5;
    }

    /**
    * Export identifier to be used for retrieving this file.
    */
    @versionClass(version19.class)
    public String getKey() {
        return this.key;
    }

    /**
    * Export identifier to be used for retrieving this file.
    */
    @versionClass(version19.class)
    public void setKey(final String key) {
        this.key = key;
    }

    /**
    * The time the file was created.
    */
    @versionClass(version19.class)
    public Calendar getTimeCreated() {
        return this.timeCreated;
    }

    /**
    * The time the file was created.
    */
    @versionClass(version19.class)
    public void setTimeCreated(final Calendar timeCreated) {
        this.timeCreated = timeCreated;
    }

    /**
    * The file size.
    */
    @versionClass(version19.class)
    public long getSize() {
        return this.size;
    }

    /**
    * The file size.
    */
    @versionClass(version19.class)
    public void setSize(final long size) {
        this.size = size;
    }

    /**
    * The MD5 checksum of the file.
    */
    @versionClass(version19.class)
    public String getMd5() {
        return this.md5;
    }

    /**
    * The MD5 checksum of the file.
    */
    @versionClass(version19.class)
    public void setMd5(final String md5) {
        this.md5 = md5;
    }

    /**
    * Returns a debug-friendly string representation of this instance.
    */
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        
        objString.append("(dr.impex.ExportFileInfo) {" + "\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [" + "\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // A comma goes only between elements. For example, two dynamic properties print as
                // "a," then "b", with nothing after the last one.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("key = ").append(getKey()).append(",").append("\n");
        // StringBuilder.append(Object) prints a null time as "null". Otherwise it prints the
        // Calendar's own toString, not a formatted date.
        objString.append("   ").append("timeCreated = ").append(getTimeCreated()).append(",").append("\n");
        objString.append("   ").append("size = ").append(getSize()).append(",").append("\n");
        // The last property has no trailing comma, unlike the lines before it.
        objString.append("   ").append("md5 = ").append(getMd5()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
