/*
 * Pairs a share UUID with a snapshot name in a mutable DynamicDataImpl subclass. Values are stored
 * as given by the constructor or setters and returned by the getters, and toString prints the
 * inherited dynamic fields followed by both strings.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotConfig;

public class FileShareSnapshotConfigImpl extends DynamicDataImpl implements FileShareSnapshotConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Neither string is checked, so a null or empty UUID or name is stored unchanged.
     */
    private String shareUuid;
    private String name;



    public FileShareSnapshotConfigImpl() {
    }

    /**
     * Takes shareUuid first and name second; both are String, so swapping them compiles and stores
     * the values in the wrong fields.
     */
    public FileShareSnapshotConfigImpl(String shareUuid, String name) {
        super();
        this.shareUuid = shareUuid;
        this.name = name;
    }


    @Override
    public String getShareUuid() {
        return this.shareUuid;
    }

    @Override
    public void setShareUuid(String shareUuid) {
        this.shareUuid = shareUuid;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Output format utility
     *
     * @return Returns a string representing this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.FileShareSnapshotConfig) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each dynamic property is turned into text with "" + element, so a null entry
                // prints as null, and the text is passed through StringUtil.indent before being
                // appended.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("shareUuid = ");
        objString.append(this.getShareUuid());
        objString.append(",\n");
        objString.append("   ").append("name = ");
        objString.append(this.getName());
        // name is the last field, so it closes with "\n}" and no comma.
        objString.append("\n}");

        return objString.toString();
    }
}
