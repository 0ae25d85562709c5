/*
 * Describes a fault reporting that the license edition does not permit a named feature, adding
 * that feature's name to the license fault it extends. The one-argument constructor calls the
 * no-argument superclass constructor, so only feature is filled in. toString renders the inherited
 * faultCause and faultMessage and then feature as a brace-delimited block headed by the qualified
 * fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The license edition is not valid for the given feature.
 */
@versionClass(version2.class)
@wsdlName("InvalidEditionLicense")
@propertyOrder("feature")
@fullyQualifiedEvdatixName("vim.fault.InvalidEditionLicense")
public class InvalidEditionLicense extends NotEnoughLicenses {
    /**
     * The serialization version is fixed at 1, so renumbering it breaks deserialization of
     * instances stored under the old value.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version2.class)
    private String feature;

    public InvalidEditionLicense() {
        super();
    }
    
    /**
     * Only feature is set here. Every inherited field keeps whatever the no-argument superclass
     * constructor leaves in it.
     */
    public InvalidEditionLicense(String feature) {
        super();
        this.feature = feature;
    }
    
    /**
     * @return feature invalid edition feature
     * @see #setFeature
     */
    @versionClass(version2.class)
    public String getFeature() { 
        return this.feature; 
    }
    
    /**
     * @param feature invalid edition feature
     * @see #getFeature
     */
    @versionClass(version2.class)
    public void setFeature(String feature) { 
        this.feature = feature; 
    }


    @Override
    public String toString() {
        // The starting capacity of 120 is a sizing hint, not a limit.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidEditionLicense) {\n");
        objString.append("   ").append("faultCause = ");
        if(getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are listed one per line with a comma after each except the last. A
            // one-element array therefore gets no comma at all.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+ getFaultMessage()[i], true));
                if(i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("feature = ");
        // A null feature is appended as the text null.
        objString.append(getFeature());
        objString.append("\n}");
        return objString.toString();
    }
}
