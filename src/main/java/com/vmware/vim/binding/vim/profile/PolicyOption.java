/*
 * Represents one chosen policy option: a string id naming the option and an optional array of
 * key/value parameters. Getters and setters read and write the public fields directly, and
 * toString prints both before the inherited text.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("PolicyOption")
@data
@propertyOrder({"id", "parameter"})
public class PolicyOption extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String id;
    public KeyAnyValue[] parameter;

    public PolicyOption() {
        super();
    }

    // Keeps the caller's parameter array by reference; null is accepted and left as is.
    public PolicyOption(final String id, final KeyAnyValue[] parameter) {
        super();
        this.id = id;
        this.parameter = parameter;
    }

    @versionClass(version5.class)
    public String getId() {
        return this.id;
    }

    @versionClass(version5.class)
    public void setId(final String id) {
        this.id = id;
    }

    // Unlike the id accessors, this pair is marked @optional and @map, so parameter is the field
    // flagged as possibly absent.
    @map
    @optional
    @versionClass(version5.class)
    public KeyAnyValue[] getParameter() {
        return this.parameter;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setParameter(final KeyAnyValue[] parameter) {
        this.parameter = parameter;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.profile.PolicyOption");
        objString.append(":\n");
        objString.append("id = ");
        // id is a String, so it is appended as its text, or "null" when unset.
        objString.append(this.id);
        objString.append(",\n");
        objString.append("parameter = ");
        // An array is printed as its type and hash code, not its KeyAnyValue entries.
        objString.append(this.parameter);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
