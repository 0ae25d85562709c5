/*
 * Holds a host system version string together with a data hash and its hash method, which are kept
 * by the parent type. Callers fill it through the three-argument constructor or the setter, and
 * toString renders every field as an indented text block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v9_1_0_0.class)
@wsdlName("HostTpmSystemVersionEventDetails")
@data
@propertyOrder({ "systemVersion", })
public class TpmSystemVersionEventDetails extends TpmEventDetails {
    private static final long serialVersionUID = 1L;
    public String systemVersion;

    // Leaves every field unset, so systemVersion stays null until setSystemVersion is called.
    public TpmSystemVersionEventDetails() {

    }

    public TpmSystemVersionEventDetails(byte[] dataHash, String dataHashMethod, String systemVersion) {
        // The hash and its method go to the parent constructor, and only then is this class's own
        // field stored.
        super(dataHash, dataHashMethod);
        this.systemVersion = systemVersion;
    }

    /**
     * Current version of the host system.
     * 
     */
    @versionClass(v9_1_0_0.class)
    public String getSystemVersion() {
        return this.systemVersion;
    }

    /**
     * @param systemVersion
     *            Current version of the host system.
     * 
     */
    @versionClass(v9_1_0_0.class)
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows for longer text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.TpmSystemVersionEventDetails) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints just the opening header and
        // closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // String.valueOf turns a null entry into "null" rather than failing before
                // StringUtil.indent sees it.
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                // The comma is skipped after the last entry; with three entries, only the first
                // two get one.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dataHash = ");
        if (this.getDataHash() == null) {
            objString.append("null");
        } else {
            objString.append("(BYTE) [\n");
            for (int i = 0; i < this.getDataHash().length; i++) {
                // Bytes print as signed decimals, so 0xFF appears as -1.
                objString.append("      ").append(this.getDataHash()[i]);
                if (i < this.getDataHash().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append(",\n");
        // The last field ends with a newline instead of a comma, ahead of the closing brace.
        objString.append("   ").append("systemVersion = ").append(this.getSystemVersion()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
