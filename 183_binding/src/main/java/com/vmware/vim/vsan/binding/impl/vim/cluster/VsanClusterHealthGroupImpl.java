/*
 * Holds one named group of cluster health data: an id, a display name, a health string, an array
 * of tests and an array of result details. The fields are filled either by the five-argument
 * constructor or by the individual setters, and read back unchanged through the matching getters.
 * No field is checked or given a default, so anything never set stays null. toString prints the
 * inherited dynamic data first and then each own field in declaration order, with each array
 * element rendered by its own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;

@SuppressWarnings("deprecation")
public class VsanClusterHealthGroupImpl extends
        DynamicDataImpl implements
        VsanClusterHealthGroup {

    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor leaves every field null, and toString prints such a field as the
     * text null.
     */
    private String                          groupId;
    private String                          groupName;
    private String                          groupHealth;
    /**
     * Arrays are kept by reference: the constructor and setter store the caller's array itself, so
     * later edits to it show through the getter and in toString.
     */
    private VsanClusterHealthTest[]        groupTests;
    private VsanClusterHealthResultBase[] groupDetails;

    /**
    * <p>VsanClusterHealthGroupImpl</p>
    */
    public VsanClusterHealthGroupImpl() { }

    /**
    * <p>VsanClusterHealthGroupImpl</p>
    *
    * @param groupId {@link String }
    * @param groupName {@link String }
    * @param groupHealth {@link String }
    * @param groupTests {@link VsanClusterHealthTest }[]
    * @param groupDetails {@link VsanClusterHealthResultBase }[]
    */
    public VsanClusterHealthGroupImpl(
        String groupId,
        String groupName,
        String groupHealth,
        VsanClusterHealthTest[] groupTests,
        VsanClusterHealthResultBase[] groupDetails) {
        // Arguments are stored as given in parameter order, and null is accepted for any of them.
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupHealth = groupHealth;
        this.groupTests = groupTests;
        this.groupDetails = groupDetails;
    }

    /**
    * @return {@link String }
    */
    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
    * @return {@link String }
    */
    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
    * @return {@link String }
    */
    public String getGroupHealth() {
        return this.groupHealth;
    }

    public void setGroupHealth(String groupHealth) {
        this.groupHealth = groupHealth;
    }

    /**
    * @return {@link VsanClusterHealthTest }[]
    */
    public VsanClusterHealthTest[] getGroupTests() {

        return this.groupTests;

    }

    public void setGroupTests(VsanClusterHealthTest[] groupTests) {
        this.groupTests = groupTests;
    }

    /**
    * @return {@link VsanClusterHealthResultBase }[]
    */
    public VsanClusterHealthResultBase[] getGroupDetails() {

        return this.groupDetails;

    }

    public void setGroupDetails(VsanClusterHealthResultBase[] groupDetails) {
        this.groupDetails = groupDetails;
    }

    @Override
    public String toString() {
        // 280 is only a starting capacity; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanClusterHealthGroup) {\n");
        // Each field line starts with three spaces and ends with a comma and newline, except the
        // last field, which ends with a bare newline.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints only its header and the closing
        // bracket, for example "(evdatix.DynamicProperty) [" followed on the next line by "   ]".
        if(getDynamicProperty() == null){
            objString.append("null");
        }else{
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after every element but the last: with three elements, indices 0
                // and 1 get one and index 2 does not.
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("groupId = ").append(getGroupId()).append(",\n");
        objString.append("   ").append("groupName = ").append(getGroupName()).append(",\n");
        objString.append("   ").append("groupHealth = ").append(getGroupHealth()).append(",\n");
        objString.append("   ").append("groupTests = ");
        if(getGroupTests() == null){
            objString.append("null");
        }else{
            objString.append("(vim.cluster.VsanClusterHealthTest) [\n");
            // Concatenating with "" turns a null test into the text null instead of throwing; the
            // result is passed to StringUtil.indent with true and prefixed by six spaces.
            for (int i=0; i<getGroupTests().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getGroupTests()[i], true));
                if (i < getGroupTests().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("groupDetails = ");
        if(getGroupDetails() == null){
            objString.append("null");
        }else{
            objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
            for (int i=0; i<getGroupDetails().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getGroupDetails()[i], true));
                if (i < getGroupDetails().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // groupDetails is the last field, so it closes with a plain newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
