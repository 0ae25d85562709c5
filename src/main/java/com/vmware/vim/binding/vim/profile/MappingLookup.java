/*
 * Groups a base profile path with two arrays of MappingPair, where each pair joins a source path
 * to a target profile path. The arrays are labeled API mappings and profile mappings, and either
 * may be null. Fields are public, and the accessors only read and assign them. toString prints the
 * path and then walks both arrays, printing each pair through MappingPair.toString in the same
 * comma-separated, bracketed list layout.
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
 * Host profile mapping lookup: a base profile path with lists of API and
 * profile mapping pairs.
 *
 */
@versionClass(disabled.class)
@wsdlName("HostProfileMappingLookup")
@data
@propertyOrder( { "baseProfilePath", "apiMapping", "profileMapping" })
public class MappingLookup extends DynamicDataImpl {

    // Java serialization checks this id when a stored instance is read back.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     *
     */
    public MappingLookup() {
    }

    /**
     * Initializing constructor.
     *
     */
    public MappingLookup(String baseProfilePath,
                         MappingPair[] apiMapping,
                         MappingPair[] profileMapping) {
        // Both arrays are stored by reference, so later changes the caller makes to their elements
        // are visible through this object.
        this.baseProfilePath = baseProfilePath;
        this.apiMapping = apiMapping;
        this.profileMapping = profileMapping;
    }

    /**
     * This data object type describes the mapping pair relationship between
     * the source and target properties.
     *
     */
        @versionClass(disabled.class)
        @wsdlName("HostProfileMappingLookupMappingPair")
        @data
        @propertyOrder( { "sourcePath", "targetProfilePath" })
    public static class MappingPair extends DynamicDataImpl {

        // The nested pair class has its own id, because Java serialization checks each class
        // separately.
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor.
         *
         */
        public MappingPair() {
        }

        /**
         * Initializing constructor.
         *
         */
        public MappingPair(String sourcePath, String targetProfilePath) {
            // Stores both paths unchanged; either may be null, since no check is made.
            this.sourcePath = sourcePath;
            this.targetProfilePath = targetProfilePath;
        }

        // Neither pair field has @optional on its accessors, unlike the two arrays in the
        // enclosing class.
        public String sourcePath;
        public String targetProfilePath;

    /**
     * The source path (property) that corresponds to the target profile path.
     *
     */
        @versionClass(disabled.class)
                public String getSourcePath() {return sourcePath;}

        @versionClass(disabled.class)
                public void setSourcePath(String sourcePath) {this.sourcePath = sourcePath;}

    /**
     * The target profile path (property) that corresponds to the source
     * path.
     *
     */
        @versionClass(disabled.class)
                public String getTargetProfilePath() {return targetProfilePath;}

        @versionClass(disabled.class)
                public void setTargetProfilePath(String targetProfilePath) {this.targetProfilePath = targetProfilePath;}

        // Prints the pair as a brace-wrapped block; this block becomes one list element when the
        // enclosing lookup prints its arrays.
        @Override
        public String toString() {
            // 160 is only a starting capacity, sized smaller for this two-field object; the
            // builder grows if the text is longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.profile.MappingPair) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                // Each dynamic property goes on its own line, with a comma after every element
                // except the last; a null array prints null.
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sourcePath = ").append(getSourcePath()).append(",\n");
            // The last field has no trailing comma, so the closing brace follows directly on the
            // next line.
            objString.append("   ").append("targetProfilePath = ").append(getTargetProfilePath());
            objString.append("\n}");
            return objString.toString();
        }
    }

    // baseProfilePath has no @optional on its accessors, while both mapping arrays are marked
    // @list and @optional.
    public String baseProfilePath;
    public MappingPair[] apiMapping;
    public MappingPair[] profileMapping;

    /**
     * The base profile path, a location in the profile namespace.
     *
     */
    @versionClass(disabled.class)
    public String getBaseProfilePath() {return baseProfilePath;}

    // The setter assigns the path with no validation, so a null or empty path is accepted.
    @versionClass(disabled.class)
    public void setBaseProfilePath(String baseProfilePath) {this.baseProfilePath = baseProfilePath;}

    /**
     * List of API mapping pairs.
     *
     */
    @list
    @optional
    @versionClass(disabled.class)
    public MappingPair[] getApiMapping() {return apiMapping;}

    // Replaces the whole array reference; the setter neither merges with nor copies the previous
    // array.
    @list
    @optional
    @versionClass(disabled.class)
    public void setApiMapping(MappingPair[] apiMapping) {this.apiMapping = apiMapping;}

    /**
     * List of profile mapping pairs.
     *
     */
    @list
    @optional
    @versionClass(disabled.class)
    public MappingPair[] getProfileMapping() {return profileMapping;}

    @list
    @optional
    @versionClass(disabled.class)
    public void setProfileMapping(MappingPair[] profileMapping) {this.profileMapping = profileMapping;}

    // Prints the base path, then apiMapping, then profileMapping, matching the propertyOrder
    // annotation.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.profile.MappingLookup) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints null; a non-null one prints one element per line
        // inside brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("baseProfilePath = ").append(getBaseProfilePath()).append(",\n");
        objString.append("   ").append("apiMapping = ");
        // A null array prints null, while a zero-length array prints an opening and a closing
        // bracket with nothing between them, so the two cases stay distinguishable.
        if (getApiMapping() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.profile.MappingPair) [\n");
            // For two pairs, the output is the first pair's block followed by a comma, then the
            // second pair's block, then the closing bracket; a null slot prints null through "" +
            // element.
            for (int i = 0; i < getApiMapping().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +getApiMapping()[i], true));
                if (i < getApiMapping().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("profileMapping = ");
        // The same null, empty and non-empty cases as apiMapping apply to the profile mapping
        // array.
        if (getProfileMapping() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.profile.MappingPair) [\n");
            for (int i = 0; i < getProfileMapping().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +getProfileMapping()[i], true));
                if (i < getProfileMapping().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The closing brace ends the dump; no comma follows profileMapping.
        objString.append("\n}");
        return objString.toString();
    }
}
