/*
 * Records the crypto key identifiers an invalid-state fault lists, in the requiredKey array, and
 * renders them after the inherited faultCause and faultMessage in toString. The array is set by
 * the one-argument constructor or by setRequiredKey, and callers share it by reference both ways.
 * Null, empty and populated arrays each print differently.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Additional encryption keys must be specified. */
@versionClass(version12.class)
@wsdlName("EncryptionKeyRequired")
@propertyOrder("requiredKey")
@fullyQualifiedEvdatixName("vim.fault.EncryptionKeyRequired")
public class EncryptionKeyRequired extends InvalidState {
    private static final long serialVersionUID = 1L;
    /** List of keys required by the instance. */
    @list
    @optional
    @versionClass(version12.class)
    private CryptoKeyId[] requiredKey;

    /**
     * requiredKey starts null and prints as requiredKey = null.
     */
    public EncryptionKeyRequired() {
    }

    /**
     * The parent's no-argument constructor runs implicitly, so no fault list is passed up here.
     */
    public EncryptionKeyRequired(
        CryptoKeyId[] requiredKey) {
        // Keeps the caller's array without copying; later edits to its elements show through.
        this.requiredKey = requiredKey;
    }

    /** List of keys required by the instance. */
    @list
    @optional
    @versionClass(version12.class)
    public CryptoKeyId[] getRequiredKey() {
        // Returns the live array, or null if none was set; an empty array lists zero keys.
        return this.requiredKey;
    }

    /** List of keys required by the instance. */
    @list
    @optional
    @versionClass(version12.class)
    public void setRequiredKey(CryptoKeyId[] requiredKey) {
        // Null is accepted and clears the list.
        this.requiredKey = requiredKey;
    }

    /** Returns a string containing a formatted list of the field names and values of this object. */
    public String toString() {
        // 120 is an initial capacity only; long key lists make the builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.EncryptionKeyRequired) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("requiredKey = ");
        // Null prints null, while an empty array prints the type label with an empty bracket pair.
        if (this.getRequiredKey() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.encryption.CryptoKeyId) [\n");
            for (int i = 0; i < getRequiredKey().length; i++) {
                objString.append("      ");
                // Each key is turned into text by concatenation, so a null entry becomes null, and
                // then indented with true.
                objString.append(
                    StringUtil.indent("" + getRequiredKey()[i], true));
                // No comma after the last key; a single key gets none at all.
                if (i < getRequiredKey().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // requiredKey is the last property, so the block closes without a trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
