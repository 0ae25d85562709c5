/*
 * Holds one profile component record: an ExtendedElementDescription id, a category string, an
 * array of profile type names and an array of profile paths. Values come in through the
 * four-argument constructor, the setters or the public fields, all of which write the same four
 * fields without checks or copies. toString reads them back through the getters, after the
 * inherited dynamic type and dynamic properties, and lays them out in the same order as the
 * propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This metadata class provides information about various types of profile
 * subprofiles.
 */
@internal
@versionClass(version8.class)
@wsdlName("ProfileComponentMetadata")
@data
@propertyOrder({"id", "profileCategory", "profileTypeNames", "profilePaths"})
public class ProfileComponentMetadata extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public ExtendedElementDescription id;
    
    // Held as a plain string, not as a reference to a ProfileCategoryMetadata object, and nothing
    // in this class checks its value.
    public String profileCategory;
    
    public String[] profileTypeNames;
    
    public String[] profilePaths;
    
    
    /**
     * Default constructor.
     */
    public ProfileComponentMetadata() {
    }
    
    // Assigns the four arguments in order; the two arrays are kept by reference, so the caller and
    // this object share them.
    public ProfileComponentMetadata(
            ExtendedElementDescription id, 
            String profileCategory, 
            String[] profileTypeNames, 
            String[] profilePaths) {
        this.id = id;
        this.profileCategory = profileCategory;
        this.profileTypeNames = profileTypeNames;
        this.profilePaths = profilePaths;
    }
    
    @versionClass(version8.class)
    public com.vmware.vim.binding.vim.ExtendedElementDescription getId() {
        return this.id;
    }
    
    @versionClass(version8.class)
    public void setId(com.vmware.vim.binding.vim.ExtendedElementDescription id) {
        this.id = id;
    }
    
    @versionClass(version8.class)
    public String getProfileCategory() {
        return this.profileCategory;
    }
    
    @versionClass(version8.class)
    public void setProfileCategory(String profileCategory) {
        this.profileCategory = profileCategory;
    }
    
    @map
    @versionClass(version8.class)
    public String[] getProfileTypeNames() {
        // Returns the stored array itself, not a copy, so edits to the result change this object.
        return this.profileTypeNames;
    }
    
    @map
    @versionClass(version8.class)
    public void setProfileTypeNames(String[] profileTypeNames) {
        this.profileTypeNames = profileTypeNames;
    }
    
    @list
    @versionClass(version8.class)
    public String[] getProfilePaths() {
        return this.profilePaths;
    }
    
    @list
    @versionClass(version8.class)
    public void setProfilePaths(String[] profilePaths) {
        this.profilePaths = profilePaths;
    }
    
    
    @Override
    public String toString() {
        // 240 is just the starting capacity; the text lists dynamicType, dynamicProperty, id,
        // profileCategory, profileTypeNames and profilePaths, each indented three spaces and
        // followed by a comma except the last.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.profile.ProfileComponentMetadata) {\n");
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
            for (int i = 0;i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("id = ");
        if (getId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getId(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("profileCategory = ");
        // No null branch is needed here, because StringBuilder writes a null String as the text
        // null, unlike the arrays and id, which get explicit null checks.
        objString.append(getProfileCategory());
        objString.append(",\n");
        objString.append("   ");
        objString.append("profileTypeNames = ");
        if (getProfileTypeNames() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0;i < getProfileTypeNames().length; i++) {
                objString.append("      ");
                objString.append(getProfileTypeNames()[i]);
                if (i < getProfileTypeNames().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("profilePaths = ");
        if (getProfilePaths() == null) {
            objString.append("null");
        } else {
            // Paths get the PROPPATH label instead of STRING but otherwise print the same way: one
            // unindented element per line after six spaces, commas only between elements, and an
            // empty array printing just the opening and closing lines.
            objString.append("(PROPPATH) [\n");
            for (int i = 0;i < getProfilePaths().length; i++) {
                objString.append("      ");
                objString.append(getProfilePaths()[i]);
                if (i < getProfilePaths().length - 1 ) {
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
