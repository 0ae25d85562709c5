/*
 * Groups three settings for a witness host: a sub-cluster identifier, a preferred fault domain
 * name and a metadata mode flag. All three are nullable object types, so each can be left unset
 * and then prints as null. The flag has two getters, isMetadataMode and getMetadataMode, which
 * read the same field and always agree; toString uses the first. Nothing is validated or copied.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig;

public class WitnessHostConfigImpl extends DynamicDataImpl implements WitnessHostConfig {
    private static final long serialVersionUID = 1L;
    /**
     * subClusterUuid specifies the UUID of the sub-cluster
     */
    private String subClusterUuid;
    /**
     * preferredFaultDomainName specifies the preferred fault domain.
     */
    private String preferredFaultDomainName;
    /**
     * metadataMode specifies witness host's operation mode.
     */
    private Boolean metadataMode;

    /**
     * Leaves all three settings null, including the flag, whose null state is distinct from false.
     */
    public WitnessHostConfigImpl() {

    }

    public WitnessHostConfigImpl(final String subClusterUuid, final String preferredFaultDomainName, final Boolean metadataMode) {
        this.subClusterUuid = subClusterUuid;
        this.preferredFaultDomainName = preferredFaultDomainName;
        this.metadataMode = metadataMode;
    }

    @Override
    public String getSubClusterUuid() {
        return subClusterUuid;
    }

    @Override
    public void setSubClusterUuid(final String subClusterUuid) {
        this.subClusterUuid = subClusterUuid;
    }

    @Override
    public String getPreferredFaultDomainName() {
        return preferredFaultDomainName;
    }

    @Override
    public void setPreferredFaultDomainName(final String preferredFaultDomainName) {
        this.preferredFaultDomainName = preferredFaultDomainName;
    }

    /**
     * Returns the wrapper itself, so a caller that unboxes it to boolean gets a
     * NullPointerException when the flag is unset.
     */
    @Override
    public Boolean isMetadataMode() {
        return metadataMode;
    }

    /**
     * Reads the same field as isMetadataMode, so both accessor styles return the same value.
     */
    @Override
    public Boolean getMetadataMode() {
        return metadataMode;
    }

    @Override
    public void setMetadataMode(final Boolean metadataMode) {
        this.metadataMode = metadataMode;
    }

    @Override
    public String toString() {
        // Starts at 200 characters as headroom for three labelled fields; the builder grows past
        // that when needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.WitnessHostConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Dynamic properties print as null or as one indented line per entry, with commas between
        // entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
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
        objString.append("subClusterUuid = ");
        objString.append(getSubClusterUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("preferredFaultDomainName = ");
        objString.append(getPreferredFaultDomainName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("metadataMode = ");
        // Prints true, false or null, the last when the flag was never set.
        objString.append(isMetadataMode());
        objString.append("\n}");
        return objString.toString();
    }
}
