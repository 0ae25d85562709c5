package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PhysicalNicProfile;

/**
 * Defines the class that provides access to the properties of the PhysicalNicProfile.
 *
 */
@SuppressWarnings("unused")
public class PhysicalNicProfileImpl extends PhysicalNicProfile {

    /**
     * Must stay 1 for serialized instances to remain readable. Another value causes an
     * InvalidClassException on earlier streams.
     */
    private static final long serialVersionUID =
        1L;


    /**
     * Class Constructor. 
     */
    public PhysicalNicProfileImpl() {
    }


    /**
     * Java requires the superclass values to be set first, and key follows. Null is accepted for
     * every argument.
     */
    public PhysicalNicProfileImpl(
            final  boolean required, 
            final  Policy [] policy, 
            final  String id, 
            final  String description, 
            final  ApplyProfileProperty [] property, 
            final  String key) {

        super(required, policy, id, description, property, null, null, null, null, null, null, key);
        this.key = key;
    }


    /**
     * Fully qualified physical Nic configuration device key.
     */
    public  String getKey() {
        return key;
    }

    /**
     * Fully qualified physical Nic configuration device key.
     * 
     * @param key Fully qualified physical Nic configuration device key.
     */
    public  void setKey(final String key) {
        this.key = key;
    }

    private String key;


    /**
     * Return nicely formatted text describing this object and its values.
     */
    public String toString() {

        // The capacity of 40 is a hint only. The class name is longer, so the buffer expands on
        // the first append.
        final StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.PhysicalNicProfileImpl"); //$NON-NLS-1$
        builder.append(':').append('\n');
        builder.append("key = ");//$NON-NLS-1$
        // When key is null, the text "null" is printed.
        builder.append(this.key);

        // Append superclass's properties.
        builder.append("\ninherited from ");
        builder.append(super.toString());

        return builder.toString();

    }

}
