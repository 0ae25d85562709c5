package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Health summary of the file server AD service
*/
@versionClass(version12.class)
@wsdlName("VsanFileServiceAdServiceHealthSummary")
@data
@propertyOrder({
    "domainName",
    "fileServerIp",
    "health",
    "description"
})
public class VsanFileServiceAdServiceHealthSummary extends DynamicDataImpl {

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;    // For serializable


    /**
     * Active Directory domain name (E.g. xyz.local).
     */
    public String domainName;

    /**
     * The IP address of the file server.
     */
    public String fileServerIp;

    /**
     * The health of the AD service of the file server.
     */
    public String health;

    /**
     * The health description of the AD server.
     */
    public String description;

    // All four fields start null; every getter here is marked @optional, so partly filled
    // summaries are expected.
    public VsanFileServiceAdServiceHealthSummary() {
    }

    /**
     * @param domainName Active Directory domain name (E.g. xyz.local).
     * @param fileServerIp The IP address of the file server.
     * @param health The health of the AD service of the file server.
     * @param description The health description of the AD server.
     */
    public VsanFileServiceAdServiceHealthSummary(
            String domainName,
            String fileServerIp,
            String health,
            String description) {
        // Values are stored as given with no checks; health and description are plain strings
        // here, not an enumerated type.
        this.domainName = domainName;
        this.fileServerIp = fileServerIp;
        this.health = health;
        this.description = description;
    }

    /**
     * @return Active Directory domain name (E.g. xyz.local).
     */
    @optional
    @versionClass(version12.class)
    public String getDomainName() {
        return this.domainName;
    }

    /**
     * @param domainName Active Directory domain name (E.g. xyz.local).
     */
    @optional
    @versionClass(version12.class)
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * @return The IP address of the file server.
     */
    @optional
    @versionClass(version12.class)
    public String getFileServerIp() {
        return this.fileServerIp;
    }

    /**
     * @param fileServerIp The IP address of the file server.
     */
    @optional
    @versionClass(version12.class)
    public void setFileServerIp(String fileServerIp) {
        this.fileServerIp = fileServerIp;
    }

    /**
     * @return The health of the AD service of the file server.
     */
    @optional
    @versionClass(version12.class)
    public String getHealth() {
        return this.health;
    }

    /**
     * @param health The health of the AD service of the file server.
     */
    @optional
    @versionClass(version12.class)
    public void setHealth(String health) {
        this.health = health;
    }

    /**
     * @return The health description of the AD server.
     */
    @optional
    @versionClass(version12.class)
    public String getDescription() {
        return this.description;
    }

    /**
     * @param description The health description of the AD server.
     */
    @optional
    @versionClass(version12.class)
    public void setDescription(String description) {
        this.description = description;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.host.VsanFileServiceAdServiceHealthSummary) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Example: two dynamic properties a and b print as the header line, then a line with a
            // and a trailing comma, then b, then the closing bracket; only the last entry has no
            // comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string makes a null element print as null instead of
                // throwing when it would be converted.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        // Fields print in @propertyOrder sequence: domainName, fileServerIp, health, description.
        objString.append("domainName = ");
        objString.append(getDomainName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("fileServerIp = ");
        objString.append(getFileServerIp());
        objString.append(",\n");
        objString.append("   ");
        objString.append("health = ");
        objString.append(getHealth());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        objString.append(getDescription());
        objString.append("\n}");
        return objString.toString();
    }

} //VsanFileServiceAdServiceHealthSummary
