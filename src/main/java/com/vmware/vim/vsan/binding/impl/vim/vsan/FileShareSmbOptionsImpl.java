/*
 * Carries two SMB share options, an encryption string and a three-state accessBasedEnumeration
 * flag, in a mutable DynamicDataImpl subclass. The constructor and setters store values unchecked,
 * and the getters return them. toString prints the inherited dynamic fields followed by both
 * options.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSmbOptions;

public class FileShareSmbOptionsImpl extends DynamicDataImpl implements FileShareSmbOptions {

    private static final long serialVersionUID = 1L;

    private String encryption;
    /**
     * Boxed Boolean, so besides true and false the flag can be null; unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean accessBasedEnumeration;



    public FileShareSmbOptionsImpl() {
    }

    public FileShareSmbOptionsImpl(String encryption, Boolean accessBasedEnumeration) {
        super();
        this.encryption = encryption;
        this.accessBasedEnumeration = accessBasedEnumeration;
    }


    @Override
    public String getEncryption() {
        return this.encryption;
    }

    @Override
    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    /**
     * isAccessBasedEnumeration and getAccessBasedEnumeration both read this one field, so a value
     * set through the setter is seen under either name.
     */
    @Override
    public Boolean isAccessBasedEnumeration() {
        return this.accessBasedEnumeration;
    }

    @Override
    public Boolean getAccessBasedEnumeration() {
        return this.accessBasedEnumeration;
    }

    @Override
    public void setAccessBasedEnumeration(Boolean accessBasedEnumeration) {
        this.accessBasedEnumeration = accessBasedEnumeration;
    }

    /**
     * Output format utility
     *
     * @return Returns a string representing this object.
     */
    @Override
    public String toString() {
        // Starting capacity only; the builder grows when the text runs longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.FileShareSmbOptions) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null dynamic properties print as null. Otherwise each entry gets its own indented line,
        // with a comma after every entry except the last.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("encryption = ");
        objString.append(this.getEncryption());
        objString.append(",\n");
        objString.append("   ").append("accessBasedEnumeration = ");
        // Uses the is-form getter; a null flag prints as null.
        objString.append(this.isAccessBasedEnumeration());
        objString.append("\n}");

        return objString.toString();
    }
}
