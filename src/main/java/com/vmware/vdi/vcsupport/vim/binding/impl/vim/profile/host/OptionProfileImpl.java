package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.OptionProfile;

/**
 * Defines the class that provides access to the properties of the OptionProfile. <p>
 * OptionProfile is the base class for profiles used to set values of
 *     configuration options.
 *
 */
@SuppressWarnings("unused")
public class OptionProfileImpl extends OptionProfile {

    /**
     * Kept at 1 so that serialized forms stay compatible. A different value makes earlier streams
     * fail to deserialize.
     */
    private static final long serialVersionUID =
        1L;


    /**
     * Class Constructor. 
     */
    public OptionProfileImpl() {
    }


    /**
     * The superclass values are set first, as Java requires, and then key, which may be null.
     */
    public OptionProfileImpl(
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
     * Fully qualified option key.
     */
    public  String getKey() {
        return key;
    }

    /**
     * Fully qualified option key.
     * 
     * @param key Fully qualified option key.
     */
    public  void setKey(final String key) {
        this.key = key;
    }

    private String key;


    /**
     * Return nicely formatted text describing this object and its values.
     */
    public String toString() {

        // 40 is a starting capacity only. The class name alone is longer, so the buffer grows on
        // the first append.
        final StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.OptionProfileImpl"); //$NON-NLS-1$
        builder.append(':').append('\n');
        builder.append("key = ");//$NON-NLS-1$
        // A null key prints as the text "null".
        builder.append(this.key);

        // Append superclass's properties.
        builder.append("\ninherited from ");
        builder.append(super.toString());

        return builder.toString();

    }

}
