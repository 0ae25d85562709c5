package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a group of packet capture results in a cluster.
 */
@versionClass(version9.class)
@wsdlName("VsanVsanClusterPcapGroup")
@data
@propertyOrder({ "master", "members" })
public class VsanVsanClusterPcapGroup extends DynamicDataImpl {

    // Fixed so instances serialized earlier still deserialize. Changing it breaks reading those
    // streams.
    private static final long serialVersionUID = 1L;
    /** Path to the master pkt file.
     */
    public String master;
    /** Map-encoded member entries of this group.
     */
    public String[] members;

    // Leaves master and members null. toString prints null for both.
    public VsanVsanClusterPcapGroup() {
    }

    // members is stored by reference, so the caller's array is shared with this object.
    public VsanVsanClusterPcapGroup(String master, String[] members) {
        this.master = master;
        this.members = members;
    }

    /**
     * Get the 'master' property.
     * For more details, see the description for attribute master
     *
     * @return values of master
     */
    @versionClass(version9.class)
    public String getMaster() {
        return this.master;
    }

    /**
     * Set method for 'master'.
     *
     * <p>
     * For more details, see the description for getter method
     * </p>
     *
     * @param master The master to set.
     */
    @versionClass(version9.class)
    public void setMaster(String master) {
        // master carries no @optional, unlike members, yet the setter accepts null and toString
        // prints it as null.
        this.master = master;
    }

    /**
     * Get the 'members' property.
     * For more details, see the description for attribute members
     *
     * @return values of members
     */
    @map
    @optional
    @versionClass(version9.class)
    public String[] getMembers() {
        return this.members;
    }

    /**
     * Set method for 'members'.
     *
     * <p>
     * For more details, see the description for getter method
     * </p>
     *
     * @param members The members to set.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setMembers(String[] members) {
        // The @map and @optional annotations here mirror getMembers. Keep the pair matching when
        // changing either.
        this.members = members;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanVsanClusterPcapGroup) {\n");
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
        objString.append("master = ");
        objString.append(this.getMaster());
        objString.append(",\n");
        objString.append("   "); 
        objString.append("members = ");
        if (this.getMembers() == null) {
            objString.append("null");
        } else {
            // Members are plain strings appended as-is, with no StringUtil.indent call. A null
            // entry appends the text null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getMembers().length; i++) {
                objString.append("      ");
                objString.append(this.getMembers()[i]);
                // Only entries before the last get a comma. Two members give one comma, after
                // index 0.
                if (i < this.getMembers().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
