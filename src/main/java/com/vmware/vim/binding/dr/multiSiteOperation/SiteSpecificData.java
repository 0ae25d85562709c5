/*
 * Holds one site's operation data as a site key plus an optional array of key/value pairs, and
 * serves as the element type of the Coordinator's prepare and commit data. It is a plain mutable
 * bean. Its fields are public and can also be reached through the getters and setters, and the
 * declared property order lists key before data. toString writes the inherited dynamic type and
 * dynamic properties, then the key and the data, as an indented multi-line block.
 */
package com.vmware.vim.binding.dr.multiSiteOperation;

import com.vmware.vim.binding.dr.KeyValuePair;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
*  Operation specific data for a single site, held as key/value pairs.
*/
@internal
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationSiteSpecificData")
@data
@propertyOrder({"key", "data"})
public class SiteSpecificData extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Public and writable, so the key can change without going through setKey.
    public String key;

    // The array is stored exactly as passed, with no copy, so the caller and this object share it;
    // null means there is no data.
    public KeyValuePair[] data;

    // Leaves both fields null, and toString prints each of them as null.
    public SiteSpecificData() {}

    // Stores both arguments as given, with no checks, so either one may be null.
    public SiteSpecificData(String key, KeyValuePair[] data) {
        super();
        this.key = key;
        this.data = data;
    }

    /** 
    * Site specific data key/id.
    */
    @versionClass(version0.class)
    public String getKey() {
        return key;
    }

    @versionClass(version0.class)
    public void setKey(String key) {
        this.key = key;
    }

    /** 
    * Key/Value pairs containing the data for this site.
    */
    @map
    @optional
    @versionClass(version0.class)
    public KeyValuePair[] getData() {
        return data;
    }

    @map
    @optional
    @versionClass(version0.class)
    public void setData(KeyValuePair[] data) {
        this.data = data;
    }

    public String toString() {
        // 160 is only the starting capacity; the builder grows as needed when the arrays are long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.multiSiteOperation.SiteSpecificData) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic-property array prints as null. An empty one prints an empty bracketed
        // list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is indented by StringUtil.indent, and a comma follows every element
            // except the last. With three elements, commas follow indexes 0 and 1 only.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("data = ");
        // As with the dynamic properties, a null data array prints as null, while an empty array
        // prints as "(dr.KeyValuePair) [" followed by a closing bracket.
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.KeyValuePair) [\n");
            for (int i = 0; i < getData().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""+getData()[i], true));
                if (i < getData().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // data is the last property, so it ends without a trailing comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
