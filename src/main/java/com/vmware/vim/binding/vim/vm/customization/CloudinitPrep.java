/*
 * Carries two text blocks, metadata and userdata, as a kind of IdentitySettings, kept in public
 * fields that the getters and setters read and write directly. The annotations tie the class and
 * its accessors to a version class and a WSDL name, list metadata before userdata, and mark only
 * the userdata accessors optional. toString builds a multi-line dump that starts with the
 * inherited dynamic type and properties and ends with the two text fields.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * It is used to pass metadata and userdata content when booting VM using cloud-init.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("CustomizationCloudinitPrep")
@data
@propertyOrder({ "metadata", "userdata" })
public class CloudinitPrep extends IdentitySettings {
    // Fixed serialization version, so serialized forms stay compatible while this value is
    // unchanged.
    private static final long serialVersionUID = 1L;

    public String metadata;

    public String userdata;

    public CloudinitPrep(){}

    // Stores both strings as given, with no check; either may be null.
    public CloudinitPrep(String metadata, String userdata){
        this.metadata = metadata;
        this.userdata = userdata;
    }

    /**
     * Text for cloud-init metadata.
     */
    @versionClass(v7_0_3_0.class)
    public String getMetadata() {
        return metadata;
    }

    /**
     * Text for cloud-init metadata.
     */
    @versionClass(v7_0_3_0.class)
    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    /**
     * Text for cloud-init userdata.
     */
    @optional
    @versionClass(v7_0_3_0.class)
    public String getUserdata() {
        return userdata;
    }

    /**
     * Text for cloud-init userdata.
     */
    @optional
    @versionClass(v7_0_3_0.class)
    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // 160 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vm.customization.CloudinitPrep) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every entry but the last: with three entries, entries 0 and 1 get
            // one and entry 2 does not.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Concatenating with "" turns a null entry into the text null instead of failing.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("metadata = ").append(getMetadata()).append(",\n");
        // The final field ends with a bare newline, not a comma, so no trailing comma comes before
        // the closing brace.
        objString.append("   ").append("userdata = ").append(getUserdata()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
