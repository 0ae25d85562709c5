/*
 * Holds one profile category as a data object built on DynamicDataImpl: an
 * ExtendedElementDescription in id and an array of component name strings in profileComponents.
 * Both fields can be written through the two-argument constructor, through the setters, or
 * directly because they are public, and none of these paths checks or copies the value. toString
 * reads the fields back through the getters, after the inherited dynamic type and dynamic
 * properties, to build an indented multi-line text.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This metadata class provides information about various categories of
 * profiles.
 */
@internal
@versionClass(version8.class)
@wsdlName("ProfileCategoryMetadata")
@data
@propertyOrder({"id", "profileComponents"})
public class ProfileCategoryMetadata extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public ExtendedElementDescription id;
    
    public String[] profileComponents;
    
    
    /**
     * Default constructor.
     */
    public ProfileCategoryMetadata() {
    }
    
    // Stores both arguments as given; the array is kept by reference, so later changes the caller
    // makes to it show up in this object and in toString.
    public ProfileCategoryMetadata(
            ExtendedElementDescription id, 
            String[] profileComponents) {
        this.id = id;
        this.profileComponents = profileComponents;
    }
    
    @versionClass(version8.class)
    public ExtendedElementDescription getId() {
        return this.id;
    }
    
    @versionClass(version8.class)
    public void setId(ExtendedElementDescription id) {
        this.id = id;
    }
    
    @map
    @versionClass(version8.class)
    public String[] getProfileComponents() {
        // Returns the stored array itself rather than a copy, so writing into the result changes
        // this object.
        return this.profileComponents;
    }
    
    @map
    @versionClass(version8.class)
    public void setProfileComponents(String[] profileComponents) {
        this.profileComponents = profileComponents;
    }
    
    
    @Override
    public String toString() {
        // Fields print in the order dynamicType, dynamicProperty, id, profileComponents, each on a
        // line indented three spaces with a trailing comma except the last; 160 is only the
        // builder's starting capacity, which grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.profile.ProfileCategoryMetadata) {\n");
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
                // Each dynamic property's string form is passed to StringUtil.indent with true,
                // whereas the single id value below uses false.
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
        objString.append("profileComponents = ");
        if (getProfileComponents() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0;i < getProfileComponents().length; i++) {
                objString.append("      ");
                // Elements are appended unindented and unchecked, so a null element prints as
                // null; for {"a", "b"} the block reads (STRING) [, then '      a,' and '      b'
                // on their own lines, then '   ]', and an empty array gives just the opening and
                // closing lines.
                objString.append(getProfileComponents()[i]);
                if (i < getProfileComponents().length - 1 ) {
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
