/*
 * Runtime fault recording that no array matched a given array id on a given site. It keeps the id,
 * the site uuid and the site name as plain strings. The three-argument constructor takes them in
 * the same order as @propertyOrder and toString, and setters change any one of them on its own.
 * toString prints the inherited fault cause and message list, then the three strings, each on its
 * own indented line.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>ArrayNotFound</code> indicates that the requested operation could not
 * find an array with a specific array id and site uuid
 *
 */
@versionClass(version11.class)
@wsdlName("SrmFaultArrayNotFound")
@propertyOrder({"id", "siteUuid", "siteName"})
@fullyQualifiedEvdatixName("drextapi.fault.ArrayNotFound")
public class ArrayNotFound extends RuntimeFault {
    // Fixed serialization version; changing it breaks deserializing instances written under the
    // old value.
    private static final long serialVersionUID = 1L;

    public ArrayNotFound() {
    }

    public ArrayNotFound(
            String id,
            String siteUuid,
            String siteName) {
        // No value is validated; any of the three may be null or empty and is kept as given.
        this.id = id;
        this.siteUuid = siteUuid;
        this.siteName = siteName;
    }

    @versionClass(version11.class)
    private String id;
    /**
     * Array id
     */
    @versionClass(version11.class)
    public String getId() {
        return id;
    }
    @versionClass(version11.class)
    public void setId(String id) {
        this.id = id;
    }

    // siteUuid identifies the site, while siteName below gives its name; both are kept separately
    // and printed separately.
    @versionClass(version11.class)
    private String siteUuid;
    /**
     * Site uuid.
     */

    @versionClass(version11.class)
    public String getSiteUuid() {
        return siteUuid;
    }
    @versionClass(version11.class)
    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    @versionClass(version11.class)
    private String siteName;
    /**
     * Name of the site on which Array was not found
     */
    @versionClass(version11.class)
    public String getSiteName() {
        return siteName;
    }
    @versionClass(version11.class)
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * String representation of this instance
     */
    @Override
    public String toString() {
        // 200 is a starting capacity only; the builder grows when the cause or messages render
        // longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drextapi.fault.ArrayNotFound) {\n");

        //
        // Append the content of Inherited members
        //
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array prints as null, while an empty one prints an opening line and a
        // closing bracket with nothing between them.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For three messages, indexes 0 and 1 are followed by a comma and index 2 is not, so
            // the list never ends with a trailing comma.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "",
                        true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        //
        // Append the content of this class members
        //
        objString.append("   ");
        objString.append("id = ");
        // Strings go in directly; a null id, uuid or name shows up as the text null.
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("siteUuid = ");
        objString.append(getSiteUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("siteName = ");
        objString.append(getSiteName());
        // siteName is the last field, so it ends with the closing brace instead of the comma
        // separator.
        objString.append("\n}");
        return objString.toString();
    }

}
