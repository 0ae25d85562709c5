/*
 * Holds one mapping record: an apiId string, a profile type name, optional ProfileMappingData and
 * an optional array of PolicyMapping entries. The nested ProfileMappingData declares no fields of
 * its own; it hands its four values to the MappingData superclass and supplies only its own
 * toString. Constructors, setters and the public fields all write the same fields without checks
 * or copies. Each toString reads values back through getters to build an indented multi-line text,
 * printing null for any absent value.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object maps properties and policies from host profile to host
 * configuration.
 */
@versionClass(disabled.class)
@wsdlName("HostProfileMapping")
@data
@propertyOrder({"apiId", "profileTypeName", "data", "policyMapping"})
public class ProfileMapping extends DynamicDataImpl {
    
    /**
     * This data object contains complex schema information to help map between 
     * profiles and host configuration.
     */
    @versionClass(disabled.class)
    @wsdlName("HostProfileMappingProfileMappingData")
    @data
    public static class ProfileMappingData extends MappingData {
        
        private static final long serialVersionUID = 1L;
        
        
        /**
         * Default constructor.
         */
        public ProfileMappingData() {
        }
        
        /**
         * Adds nothing beyond the superclass: all four arguments go straight to the MappingData
         * constructor in the same order.
         */
        public ProfileMappingData(
                String basePath, 
                String attributePath, 
                AttributeCondition condition, 
                MappingLookup lookup) {
            super(basePath, attributePath, condition, lookup);
        }
        
        
        @Override
        public String toString() {
            // getBasePath, getAttributePath, getCondition and getLookup are inherited from
            // MappingData; the two paths are appended directly and show null when absent, while
            // condition and lookup are nested objects guarded by null checks and passed through
            // StringUtil.indent with false.
            StringBuilder objString = new StringBuilder(240);
            // The label follows the Java class name, not the HostProfileMappingProfileMappingData
            // wsdlName given on the nested class.
            objString.append("(vim.profile.ProfileMappingData) {\n");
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
            objString.append("basePath = ");
            objString.append(getBasePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("attributePath = ");
            objString.append(getAttributePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("condition = ");
            if (getCondition() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getCondition(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("lookup = ");
            if (getLookup() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getLookup(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    private static final long serialVersionUID = 1L;

    public String apiId;
    
    public String profileTypeName;
    
    // Optional according to its getter and setter annotations; toString prints null when it is
    // absent.
    public ProfileMappingData data;
    
    // Optional array kept by reference like the other arrays; toString prints each entry on its
    // own line.
    public PolicyMapping[] policyMapping;
    
    
    /**
     * Default constructor.
     */
    public ProfileMapping() {
    }
    
    // Assigns all four arguments as given; the policyMapping array is shared with the caller, not
    // copied.
    public ProfileMapping(
            String apiId, 
            String profileTypeName, 
            ProfileMappingData data, 
            PolicyMapping[] policyMapping) {
        this.apiId = apiId;
        this.profileTypeName = profileTypeName;
        this.data = data;
        this.policyMapping = policyMapping;
    }
    
    @versionClass(disabled.class)
    public String getApiId() {
        return this.apiId;
    }
    
    @versionClass(disabled.class)
    public void setApiId(String apiId) {
        this.apiId = apiId;
    }
    
    @versionClass(disabled.class)
    public String getProfileTypeName() {
        return this.profileTypeName;
    }
    
    @versionClass(disabled.class)
    public void setProfileTypeName(String profileTypeName) {
        this.profileTypeName = profileTypeName;
    }
    
    @optional
    @versionClass(disabled.class)
    public com.vmware.vim.binding.vim.profile.ProfileMapping.ProfileMappingData getData() {
        return this.data;
    }
    
    @optional
    @versionClass(disabled.class)
    public void setData(com.vmware.vim.binding.vim.profile.ProfileMapping.ProfileMappingData data) {
        this.data = data;
    }
    
    @list
    @optional
    @versionClass(disabled.class)
    public PolicyMapping[] getPolicyMapping() {
        // Returns the stored array itself, so changes to its elements affect this object.
        return this.policyMapping;
    }
    
    @list
    @optional
    @versionClass(disabled.class)
    public void setPolicyMapping(PolicyMapping[] policyMapping) {
        this.policyMapping = policyMapping;
    }
    
    
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        // The label uses vim.profile.ProfileMapping even though the wsdlName annotation on the
        // class says HostProfileMapping.
        objString.append("(vim.profile.ProfileMapping) {\n");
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
        objString.append("apiId = ");
        // apiId and profileTypeName are appended without a null branch, since StringBuilder writes
        // a null String as the text null.
        objString.append(getApiId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("profileTypeName = ");
        objString.append(getProfileTypeName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            // data is printed as one nested block through StringUtil.indent with false, while each
            // policyMapping entry below uses true.
            objString.append(StringUtil.indent("" + getData(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("policyMapping = ");
        if (getPolicyMapping() == null) {
            objString.append("null");
        } else {
            // With two entries the block reads (vim.profile.PolicyMapping) [, then each entry's
            // indented text after six spaces, with a comma after the first only, then '   ]'; an
            // empty array prints the opening and closing lines with nothing between.
            objString.append("(vim.profile.PolicyMapping) [\n");
            for (int i = 0;i < getPolicyMapping().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getPolicyMapping()[i], true));
                if (i < getPolicyMapping().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma follows the last field; the text ends with a newline and the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
