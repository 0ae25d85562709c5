/*
 * Holds one string identifying a profile type as a data object built on DynamicDataImpl, read and
 * written through a plain getter and setter. toString renders the class name, the field and then
 * the inherited text, one item per line.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileType;

/**
 * This class represents basic information about a {@code Profile} type.
 */
@SuppressWarnings("all")
public class ProfileTypeImpl extends DynamicDataImpl implements ProfileType {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null after the no-argument constructor until setUniqueId is called.
     */
    private String uniqueId;

    public ProfileTypeImpl() {

    }

    public ProfileTypeImpl(String uniqueId) {

        this.uniqueId = uniqueId;
    }

    /**
     * @return String
     */
    @Override
    public String getUniqueId() {

        return this.uniqueId;
    }

    /**
     * @param uniqueId
     */
    @Override
    public void setUniqueId(String uniqueId) {

        this.uniqueId = uniqueId;
    }

    /**
     * @see Object#toString()
     *
     * @return String
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder(10 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding."
                + "impl.pbm.profile.ProfileTypeImpl:").append('\n');

        sb.append("uniqueId = ");
        // A null value is appended as the text "null", so toString never fails on an unset field.
        sb.append(this.uniqueId).append('\n');

        // The superclass text comes last, after this class's own field.
        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
