package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanVsanPcapResult;

/**
 * Represents the result of a packet capture that was done for a set
 * of cluster hosts.
 */
@versionClass(version9.class)
@wsdlName("VsanVsanClusterPcapResult")
@data
@propertyOrder({ "pkts", "groups", "issues", "hostResults" })
public class VsanVsanClusterPcapResult extends DynamicDataImpl {

    // Fixed so instances serialized earlier still deserialize. Changing it makes reading those
    // streams fail.
    private static final long serialVersionUID = 1L;
    /** The paths to the pkt files.
     */
    public String[] pkts;
    /** A list of {@link VsanVsanClusterPcapGroup} objects showing the representative traces and
     *  members for each trace.
     */
    public VsanVsanClusterPcapGroup[] groups;
    /** List of issues that were detected in the trace files.
     */
    public String[] issues;
    /** List of the trace result for each host.
     */
    public VsanVsanPcapResult[] hostResults;

    // All four arrays start null. Each is @optional, and toString prints null for any of them.
    public VsanVsanClusterPcapResult() {
    }

    public VsanVsanClusterPcapResult(String[] pkts,
            VsanVsanClusterPcapGroup[] groups, String[] issues,
            VsanVsanPcapResult[] hostResults) {
        // The arrays are kept by reference, not copied. Edits the caller makes to them later are
        // visible through this object.
        this.pkts = pkts;
        this.groups = groups;
        this.issues = issues;
        this.hostResults = hostResults;
    }

    /**
     * Get the 'pkts' property.
     * For more details, see the description for attribute pkts
     *
     * @return values of pkts
     */
    @map
    @optional
    @versionClass(version9.class)
    public String[] getPkts() {
        // pkts and issues are @map string arrays, while groups and hostResults are @list object
        // arrays. toString prints the former raw and passes the latter through StringUtil.indent.
        return this.pkts;
    }

    /**
     * Set method for 'pkts'.
     *
     * <p>
     * For more details, see the description for getter method
     * </p>
     *
     * @param pkts The pkts to set.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setPkts(String[] pkts) {
        // The annotations mirror getPkts. Keep the pair matching so both accessors describe the
        // same property.
        this.pkts = pkts;
    }

    /**
     * Get the 'groups' property.
     * For more details, see the description for attribute groups
     *
     * @return values of groups
     */
    @list
    @optional
    @versionClass(version9.class)
    public VsanVsanClusterPcapGroup[] getGroups() {
        return this.groups;
    }

    /**
     * Set method for 'groups'.
     *
     * <p>
     * For more details, see the description for getter method
     * </p>
     *
     * @param groups The groups to set.
     */
    @list
    @optional
    @versionClass(version9.class)
    public void setGroups(VsanVsanClusterPcapGroup[] groups) {
        this.groups = groups;
    }

    /**
     * Get the 'issues' property.
     * For more details, see the description for attribute issues
     *
     * @return values of issues
     */
    @map
    @optional
    @versionClass(version9.class)
    public String[] getIssues() {
        return this.issues;
    }

    /**
     * Set method for 'issues'.
     *
     * <p>
     * For more details, see the description for getter method
     * </p>
     *
     * @param issues The issues to set.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setIssues(String[] issues) {
        this.issues = issues;
    }

    /**
     * Get the 'hostResults' property.
     * For more details, see the description for attribute hostResults
     *
     * @return values of hostResults
     */
    @list
    @optional
    @versionClass(version9.class)
    public VsanVsanPcapResult[] getHostResults() {
        return this.hostResults;
    }

    /**
     * Set method for 'hostResults'.
     *
     * <p>
     * For more details, see the description for getter method
     * </p>
     *
     * @param hostResults The hostResults to set.
     */
    @list
    @optional
    @versionClass(version9.class)
    public void setHostResults(VsanVsanPcapResult[] hostResults) {
        this.hostResults = hostResults;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity for four array properties. Long traces or many hosts
        // simply grow the builder.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanVsanClusterPcapResult) {\n");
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
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
        objString.append("pkts = ");
        // Null and empty differ in the output. Null prints the word null, while an empty array
        // prints the (STRING) header and an empty bracket pair.
        if (this.getPkts() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getPkts().length; i++) {
                objString.append("      ");
                // StringBuilder.append(String) writes null for a null path, so a missing entry
                // still shows its position in the list.
                objString.append(this.getPkts()[i]);
                if (i < this.getPkts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); 
        objString.append("groups = ");
        if (this.getGroups() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanVsanClusterPcapGroup) [\n");
            for (int i = 0; i < this.getGroups().length; i++) {
                objString.append("      ");
                // The "" + element concatenation turns a null group into the text null before
                // StringUtil.indent sees it, so a null slot does not throw.
                objString.append(StringUtil.indent("" + this.getGroups()[i], true));
                // A comma goes after every element but the last. Three groups give commas after
                // indices 0 and 1 only.
                if (i < this.getGroups().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); 
        objString.append("issues = ");
        if (this.getIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getIssues().length; i++) {
                objString.append("      ");
                objString.append(this.getIssues()[i]);
                if (i < this.getIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); 
        objString.append("hostResults = ");
        if (this.getHostResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanVsanPcapResult) [\n");
            // The same comma rule applies here. Host results are printed under the vim.host type
            // label, since VsanVsanPcapResult lives in that package.
            for (int i = 0; i < this.getHostResults().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getHostResults()[i], true));
                if (i < this.getHostResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
        }
        // hostResults is the last property, so it ends with a bare newline before the closing
        // brace. A property added after it needs ",\n" here instead.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
