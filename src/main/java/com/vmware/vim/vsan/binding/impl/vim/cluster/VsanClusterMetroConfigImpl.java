/*
 * Holds a metro configuration as a mutable data object: an enabled flag, a managed object
 * reference for the witness node, witness and preferredFd strings, a nullable metadataMode flag
 * and an array of witness host configurations. Values arrive either through the all-field
 * constructor or through setters after the no-argument constructor, and getters return the stored
 * values unchanged. toString reads every field back through its getter, plus the inherited
 * dynamicType and dynamicProperty, and renders one indented line per field inside braces. Nothing
 * is validated or copied, so callers share the reference and array instances with the object.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterMetroConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWitnessConfig;

public class VsanClusterMetroConfigImpl extends DynamicDataImpl implements VsanClusterMetroConfig {
    private static final long serialVersionUID = 1L;

    public VsanClusterMetroConfigImpl() {
    }

    /**
     * Stores each argument as given with no checks; metadataMode may be null and witnessHosts is
     * kept by reference rather than copied.
     */
    public VsanClusterMetroConfigImpl(boolean enabled, ManagedObjectReference witnessNode, String witnessNodeUuid, String witnessNodeIPAddresses, String preferredFdName, String preferredFdUuid, Boolean metadataMode, VsanWitnessConfig[] witnessHosts) {
        this.enabled = enabled;
        this.witnessNode = witnessNode;
        this.witnessNodeUuid = witnessNodeUuid;
        this.witnessNodeIPAddresses = witnessNodeIPAddresses;
        this.preferredFdName = preferredFdName;
        this.preferredFdUuid = preferredFdUuid;
        this.metadataMode = metadataMode;
        this.witnessHosts = witnessHosts;
    }

    /**
     * Primitive, so it is false after the no-argument constructor rather than absent.
     */
    private boolean enabled;

    private ManagedObjectReference witnessNode;

    private String witnessNodeUuid;

    private String witnessNodeIPAddresses;

    private String preferredFdName;

    private String preferredFdUuid;

    /**
     * A Boolean wrapper, so it has three states: true, false and null.
     */
    private Boolean metadataMode;

    private VsanWitnessConfig[] witnessHosts;

    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ManagedObjectReference getWitnessNode() {
        return witnessNode;
    }
    public void setWitnessNode(ManagedObjectReference witnessNode) {
        this.witnessNode = witnessNode;
    }

    public String getWitnessNodeUuid() {
        return witnessNodeUuid;
    }
    public void setWitnessNodeUuid(String witnessNodeUuid) {
        this.witnessNodeUuid = witnessNodeUuid;
    }

    public String getWitnessNodeIPAddresses() {
        return witnessNodeIPAddresses;
    }
    public void setWitnessNodeIPAddresses(String witnessNodeIPAddresses) {
        this.witnessNodeIPAddresses = witnessNodeIPAddresses;
    }

    public String getPreferredFdName() {
        return preferredFdName;
    }
    public void setPreferredFdName(String preferredFdName) {
        this.preferredFdName = preferredFdName;
    }

    public String getPreferredFdUuid() {
        return preferredFdUuid;
    }
    public void setPreferredFdUuid(String preferredFdUuid) {
        this.preferredFdUuid = preferredFdUuid;
    }

    /**
     * Both isMetadataMode and getMetadataMode read the same field; a caller that unboxes the
     * result into a boolean gets a NullPointerException when the field is null.
     */
    public Boolean isMetadataMode() {
        return metadataMode;
    }
    public Boolean getMetadataMode() {
        return metadataMode;
    }
    public void setMetadataMode(Boolean metadataMode) {
        this.metadataMode = metadataMode;
    }

    /**
     * Returns the stored array itself, so edits to its elements change this object.
     */
    public VsanWitnessConfig[] getWitnessHosts() {
        return witnessHosts;
    }
    public void setWitnessHosts(VsanWitnessConfig[] witnessHosts) {
        this.witnessHosts = witnessHosts;
    }

    @Override
    public String toString() {
        // 400 is only the starting capacity; the builder grows past it if needed.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.cluster.VsanClusterMetroConfig) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ").append("witnessNode = ");
        // A single reference prints inline with no type header or brackets, and StringUtil.indent
        // is called with false here, unlike the true passed for array entries.
        if (getWitnessNode() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getWitnessNode(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("witnessNodeUuid = ").append(getWitnessNodeUuid()).append(",\n");
        objString.append("   ").append("witnessNodeIPAddresses = ").append(getWitnessNodeIPAddresses()).append(",\n");
        objString.append("   ").append("preferredFdName = ").append(getPreferredFdName()).append(",\n");
        objString.append("   ").append("preferredFdUuid = ").append(getPreferredFdUuid()).append(",\n");
        // Appending a null Boolean yields the text null, so an unset flag is visible in the
        // output.
        objString.append("   ").append("metadataMode = ").append(isMetadataMode()).append(",\n");
        objString.append("   ").append("witnessHosts = ");
        if (getWitnessHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanWitnessConfig) [\n");
            // Puts a comma after every entry but the last, e.g. with two witness hosts, only after
            // index 0.
            for (int i = 0; i < getWitnessHosts().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getWitnessHosts()[i], true));
                if (i < getWitnessHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The final field ends with a newline and the closing brace, not a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
