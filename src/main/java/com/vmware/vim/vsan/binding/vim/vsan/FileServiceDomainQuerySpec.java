/*
 * Carries the optional uuid and name lists for a file service domain query as a serializable data
 * object, with annotations giving its wire name and writing uuids before names. Values come in
 * through either constructor, the setters or the public fields, and go out through the getters.
 * The accessors and the public fields read and write the same two array references. toString lays
 * the inherited dynamic data and both lists out as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * 'VsanFileServiceDomainQuerySpec' include list of
 * 'VsanFileServiceDomainConfig' uuids and names to be queried.
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomainQuerySpec")
@data
@propertyOrder({
    "uuids",
    "names"
})
public class FileServiceDomainQuerySpec extends DynamicDataImpl
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * List of 'VsanFileServiceDomainConfig' uuids.
     */
    public String[] uuids; // optional

    /**
     * List of 'VsanFileServiceDomainConfig' names.
     */
    public String[] names; // optional

    // Leaves both lists null, and toString prints a null list as null; callers fill the lists
    // afterwards through the setters or the public fields.
    public FileServiceDomainQuerySpec() {
    }

    // Stores the given arrays by reference with no copy or null check, so later changes the caller
    // makes to an array show through getUuids and getNames.
    public FileServiceDomainQuerySpec(
        String[] uuids,
        String[] names)
    {
        this.uuids = uuids;
        this.names = names;
    }

    // Returns the stored array itself, the same one held in the public uuids field, or null when
    // none was set.
    @map @optional @versionClass(version12.class)
    public String[] getUuids()
    {
        return this.uuids;
    }

    @map @optional @versionClass(version12.class)
    public void setUuids(String[] uuids)
    {
        this.uuids = uuids;
    }

    @map @optional @versionClass(version12.class)
    public String[] getNames()
    {
        return this.names;
    }

    @map @optional @versionClass(version12.class)
    public void setNames(String[] names)
    {
        this.names = names;
    }

    @Override
    public String toString()
    {
        // 160 is only the starting capacity; the builder grows as long lists are appended.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.FileServiceDomainQuerySpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null property array prints as null, while an empty one prints the opening bracket line
        // followed directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma goes after every element but the last; with two elements i takes 0 and
                // 1, and only 0 < 1 holds.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuids = ");
        // Each uuid is appended unindented on its own line, and a null element prints as null. For
        // {"a","b"} the block reads "(STRING) [", "a,", "b" and "]" on separate lines.
        if (getUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getUuids().length; i++) {
                objString.append("      ");
                objString.append(getUuids()[i]);
                if (i < getUuids().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("names = ");
        // Uses the same layout as uuids; because names is written last, its block is followed by a
        // newline and the closing brace rather than a comma.
        if (getNames() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getNames().length; i++) {
                objString.append("      ");
                objString.append(getNames()[i]);
                if (i < getNames().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
