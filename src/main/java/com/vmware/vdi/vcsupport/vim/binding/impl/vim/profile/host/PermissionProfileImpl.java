package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PermissionProfile;

/**
 * Defines the class that provides access to the properties of the PermissionProfile.
 *
 */
@SuppressWarnings("unused")
public class PermissionProfileImpl extends PermissionProfile {

    /**
     * Fixed at 1 so that serialized instances stay compatible. Changing it breaks reading streams
     * written before.
     */
    private static final long serialVersionUID =
        1L;


    /**
     * Class Constructor. 
     */
    public PermissionProfileImpl() {
    }


    /**
     * The inherited values are set first, then key. No argument is checked, so null is stored as
     * given.
     */
    public PermissionProfileImpl(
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
     * Get permissions based on key.
     */
    public  String getKey() {
        return key;
    }

    /**
     * Set permissions based on key.
     * 
     * @param key permissions based on key.
     */
    public  void setKey(final String key) {
        this.key = key;
    }

    private String key;


    /**
     * Return nicely formatted text describing this object and its values.
     */
    public String toString() {

        // 40 is just an initial capacity. The literal class name exceeds it, so the buffer grows
        // right away.
        final StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.PermissionProfileImpl"); //$NON-NLS-1$
        builder.append(':').append('\n');
        builder.append("key = ");//$NON-NLS-1$
        // A key that was never set appears as "null".
        builder.append(this.key);

        // Append superclass's properties.
        builder.append("\ninherited from ");
        builder.append(super.toString());

        return builder.toString();

    }

}
