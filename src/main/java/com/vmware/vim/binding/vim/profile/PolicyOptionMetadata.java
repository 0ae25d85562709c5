/*
 * Carries metadata for one policy option: a described identifier and an optional array of
 * ParameterMetadata for the option's parameters. It is the element type of PolicyMetadata's
 * possibleOption array and, like it, exposes public fields, direct getters and setters, and a
 * toString that summarizes them.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ProfilePolicyOptionMetadata")
@data
@propertyOrder({"id", "parameter"})
public class PolicyOptionMetadata extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public ExtendedElementDescription id;
    public ParameterMetadata[] parameter;

    public PolicyOptionMetadata() {
        super();
    }

    // Stores both references as given; a null parameter array stays null.
    public PolicyOptionMetadata(final ExtendedElementDescription id, final ParameterMetadata[] parameter) {
        super();
        this.id = id;
        this.parameter = parameter;
    }

    @versionClass(version5.class)
    public ExtendedElementDescription getId() {
        return this.id;
    }

    @versionClass(version5.class)
    public void setId(final ExtendedElementDescription id) {
        this.id = id;
    }

    // Marked @optional here while the id accessors are not, so parameter is the field flagged as
    // possibly absent.
    @list
    @optional
    @versionClass(version5.class)
    public ParameterMetadata[] getParameter() {
        return this.parameter;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setParameter(final ParameterMetadata[] parameter) {
        this.parameter = parameter;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.profile.PolicyOptionMetadata");
        objString.append(":\n");
        objString.append("id = ");
        // For a non-null id only its class name, "@" and hex hash code are printed, never its
        // fields.
        if (this.id == null) {
            objString.append("null");
        } else {
            objString.append(this.id.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.id.hashCode()));
        }
        objString.append(",\n");
        objString.append("parameter = ");
        // Arrays append as type and hash, so the ParameterMetadata entries are not listed.
        objString.append(this.parameter);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
