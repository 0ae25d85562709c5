/*
 * Wraps a single resource type string as a data object built on DynamicDataImpl, with no checks on
 * what is stored. toString lists the class name, the field and then whatever the superclass
 * renders, each on its own line.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ResourceType;

/**
 * This VMOMI class represents the resource type of a profile.
 */
@SuppressWarnings("all")
public class ResourceTypeImpl extends DynamicDataImpl implements ResourceType {

    private static final long serialVersionUID = 1L;

    /**
     * Remains null when the no-argument constructor is used and no setter call follows.
     */
    private String resourceType;

    public ResourceTypeImpl() {

    }

    public ResourceTypeImpl(String resourceType) {

        this.resourceType = resourceType;
    }

    /**
     * @return String
     */
    @Override
    public String getResourceType() {

        return this.resourceType;
    }

    /**
     * @param resourceType
     */
    @Override
    public void setResourceType(String resourceType) {

        this.resourceType = resourceType;
    }

    /**
     * @see Object#toString()
     *
     * @return String
     */
    @Override
    public String toString() {

        // The capacity of forty is only a starting size; the builder grows for longer values.
        StringBuilder sb = new StringBuilder(10 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding."
                + "impl.pbm.profile.ResourceTypeImpl:").append('\n');

        sb.append("resourceType = ");
        // A null resourceType prints as "null" instead of throwing.
        sb.append(this.resourceType).append('\n');

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
