/*
 * Describes how one policy option maps onto data: an option id, a PolicyOptionMappingData, and an
 * optional list of ParameterMapping entries. Unlike the version5 classes beside it, every member
 * here is tagged with dev.class. The nested PolicyOptionMappingData adds no state and forwards its
 * base path, attribute path, condition and lookup to MappingData, so its behaviour comes from that
 * superclass. toString prints id and the array directly but shows data only as class name and
 * hash.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("HostProfilePolicyOptionMapping")
@data
@propertyOrder({"id", "data", "parameterMapping"})
public class PolicyOptionMapping extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String id;
    public PolicyOptionMapping.PolicyOptionMappingData data;
    public ParameterMapping[] parameterMapping;

    public PolicyOptionMapping() {
        super();
    }

    // Any argument may be null; the array is kept by reference, not copied.
    public PolicyOptionMapping(final String id, final PolicyOptionMapping.PolicyOptionMappingData data, final ParameterMapping[] parameterMapping) {
        super();
        this.id = id;
        this.data = data;
        this.parameterMapping = parameterMapping;
    }

    @versionClass(dev.class)
    @wsdlName("HostProfilePolicyOptionMappingPolicyOptionMappingData")
    @data
    public static class PolicyOptionMappingData extends MappingData {
        private static final long serialVersionUID = 1L;

        public PolicyOptionMappingData() {
            super();
        }

        /**
         * Passes all four values straight to the MappingData constructor in the same order.
         */
        public PolicyOptionMappingData(final String basePath, final String attributePath, final AttributeCondition condition, final MappingLookup lookup) {
            super(basePath, attributePath, condition, lookup);
        }

        @Override
        public String toString() {
            // Capacity 0 only sets the starting size; the builder grows as text is appended.
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.profile.PolicyOptionMapping.PolicyOptionMappingData");
            objString.append(":\n");
            // With no own fields to print, the output is the class name, ":\n", a blank line, then
            // "inherited from " and the MappingData text.
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    @versionClass(dev.class)
    public String getId() {
        return this.id;
    }

    @versionClass(dev.class)
    public void setId(final String id) {
        this.id = id;
    }

    @versionClass(dev.class)
    public PolicyOptionMapping.PolicyOptionMappingData getData() {
        return this.data;
    }

    @versionClass(dev.class)
    public void setData(final PolicyOptionMapping.PolicyOptionMappingData data) {
        this.data = data;
    }

    @list
    @optional
    @versionClass(dev.class)
    public ParameterMapping[] getParameterMapping() {
        return this.parameterMapping;
    }

    @list
    @optional
    @versionClass(dev.class)
    public void setParameterMapping(final ParameterMapping[] parameterMapping) {
        this.parameterMapping = parameterMapping;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.profile.PolicyOptionMapping");
        objString.append(":\n");
        objString.append("id = ");
        objString.append(this.id);
        objString.append(",\n");
        objString.append("data = ");
        if (this.data == null) {
            objString.append("null");
        } else {
            // Only the class name and hex hash of data are shown, so its path and condition values
            // stay out of this string.
            objString.append(this.data.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.data.hashCode()));
        }
        objString.append(",\n");
        objString.append("parameterMapping = ");
        // Printed with the array's default type@hash text, not each ParameterMapping.
        objString.append(this.parameterMapping);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
