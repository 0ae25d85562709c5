/*
 * Holds one profile policy's metadata: a described identifier and the array of
 * PolicyOptionMetadata the policy may offer. Getters and setters read and write the public fields
 * directly, and toString prints both fields and then the superclass text.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ProfilePolicyMetadata")
@data
@propertyOrder({"id", "possibleOption"})
public class PolicyMetadata extends DynamicDataImpl {
    // Java serialization checks this value when reading, so changing it rejects instances written
    // with 1L.
    private static final long serialVersionUID = 1L;

    public ExtendedElementDescription id;
    public PolicyOptionMetadata[] possibleOption;

    public PolicyMetadata() {
        super();
    }

    // Stores the given array reference itself, not a copy, so later edits to the caller's array
    // show through possibleOption.
    public PolicyMetadata(final ExtendedElementDescription id, final PolicyOptionMetadata[] possibleOption) {
        super();
        this.id = id;
        this.possibleOption = possibleOption;
    }

    @versionClass(version5.class)
    public ExtendedElementDescription getId() {
        return this.id;
    }

    @versionClass(version5.class)
    public void setId(final ExtendedElementDescription id) {
        this.id = id;
    }

    @list
    @versionClass(version5.class)
    public PolicyOptionMetadata[] getPossibleOption() {
        return this.possibleOption;
    }

    @list
    @versionClass(version5.class)
    public void setPossibleOption(final PolicyOptionMetadata[] possibleOption) {
        this.possibleOption = possibleOption;
    }

    @Override
    public String toString() {
        // With both fields null the result is the class name, then ":\nid = null,\npossibleOption
        // = null\ninherited from " and the superclass text.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.profile.PolicyMetadata");
        objString.append(":\n");
        objString.append("id = ");
        if (this.id == null) {
            objString.append("null");
        } else {
            // Only the class name and hex hash code of id are printed, so the description's own
            // contents never appear here.
            objString.append(this.id.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.id.hashCode()));
        }
        objString.append(",\n");
        objString.append("possibleOption = ");
        // Appending an array gives its default Object text, type and hash, not its elements.
        objString.append(this.possibleOption);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
