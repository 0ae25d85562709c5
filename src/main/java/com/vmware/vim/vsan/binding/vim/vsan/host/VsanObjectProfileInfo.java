/*
 * Holds three values for one vSAN object as a data object extending DynamicDataImpl: a UUID
 * string, a profile ID string and an int generation number. The two constructors and the setters
 * fill the public fields, and the getters read them back. toString builds a bracketed multi-line
 * text from the dynamic type, the dynamic properties and the three fields, reading each value
 * through its getter.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * VsanObjectProfileInfo
 *
 * <pre>
 * The VsanObjectProfileInfo data object stores the SPBM profile ID
 * and generation number of a vSAN object
 * </pre>
 *
 */
@versionClass(version9.class)
@wsdlName("VsanObjectProfileInfo")
@data
@propertyOrder({"vsanObjectUuid", "spbmProfileId", "spbmProfileGenerationNum"})
public class VsanObjectProfileInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String vsanObjectUuid;

    public String spbmProfileId;

    // Stays 0 after the no-arg constructor unless set, so toString prints 0 here, while the unset
    // string fields print as null.
    public int spbmProfileGenerationNum;

    // Leaves both strings null and the generation number 0; callers fill them later through the
    // setters or the public fields.
    public VsanObjectProfileInfo() {
    }

    public VsanObjectProfileInfo(
        String vsanObjectUuid,
        String spbmProfileId,
        int spbmProfileGenerationNum) {
        this.vsanObjectUuid = vsanObjectUuid;
        this.spbmProfileId = spbmProfileId;
        this.spbmProfileGenerationNum = spbmProfileGenerationNum;
    }

    @versionClass(version9.class)
    public String getVsanObjectUuid() {
        return this.vsanObjectUuid;
    }

    @versionClass(version9.class)
    public void setVsanObjectUuid(String vsanObjectUuid) {
        this.vsanObjectUuid = vsanObjectUuid;
    }

    @versionClass(version9.class)
    public String getSpbmProfileId() {
        return this.spbmProfileId;
    }

    @versionClass(version9.class)
    public void setSpbmProfileId(String spbmProfileId) {
        this.spbmProfileId = spbmProfileId;
    }

    @versionClass(version9.class)
    public int getSpbmProfileGenerationNum() {
        return this.spbmProfileGenerationNum;
    }

    @versionClass(version9.class)
    public void setSpbmProfileGenerationNum(int spbmProfileGenerationNum) {
        this.spbmProfileGenerationNum = spbmProfileGenerationNum;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows past it when long strings or many
        // dynamic properties need more room.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.host.VsanObjectProfileInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic-property array prints the word null, while an empty array prints an
        // opening bracket followed directly by the closing one, so the two cases stay
        // distinguishable.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // StringUtil.indent is applied to each property's text so that multi-line nested
                // values stay indented under this entry.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Comma only between elements: with three properties, i = 0 and i = 1 get a comma
                // and i = 2 does not.
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vsanObjectUuid = ").append(this.getVsanObjectUuid()).append(",\n");
        objString.append("   ").append("spbmProfileId = ").append(this.getSpbmProfileId()).append(",\n");
        // The last field ends with a bare newline instead of a comma, so the closing brace follows
        // directly.
        objString.append("   ").append("spbmProfileGenerationNum = ").append(this.getSpbmProfileGenerationNum()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
