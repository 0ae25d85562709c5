package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile;

/**
 * Defines the class that provides access to the properties of the PnicUplinkProfile. <p>
 * Controls whether a physical NIC is used as an uplink in a distributed
 *     virtual switch
 *
 */
@SuppressWarnings("unused")
public class PnicUplinkProfileImpl extends PnicUplinkProfile {

    /**
     * Held at 1 so that serialized instances stay readable. Changing it makes earlier streams fail
     * to deserialize.
     */
    private static final long serialVersionUID =
        1L;


    /**
     * Class Constructor. 
     */
    public PnicUplinkProfileImpl() {
    }


    /**
     * The superclass part is set first, as Java requires, then key. Nothing is validated, so null
     * is kept.
     */
    public PnicUplinkProfileImpl(
            final  boolean required, 
            final  Policy [] policy, 
            final  String id, 
            final  String description, 
            final  ApplyProfileProperty [] property, 
            final  String key) {

        super(required, policy, id, description, property, key);
        this.key = key;
    }


    /**
     * Physical NIC key.
     */
    public  String getKey() {
        return key;
    }

    /**
     * Physical NIC key.
     * 
     * @param key Physical NIC key.
     */
    public  void setKey(final String key) {
        this.key = key;
    }

    private String key;


    /**
     * Return nicely formatted text describing this object and its values.
     */
    public String toString() {

        // 40 is only where the buffer starts. The class name alone is longer, so it grows on the
        // first append.
        final StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.PnicUplinkProfileImpl"); //$NON-NLS-1$
        builder.append(':').append('\n');
        builder.append("key = ");//$NON-NLS-1$
        // An unset key appears as "null".
        builder.append(this.key);

        // Append superclass's properties.
        builder.append("\ninherited from ");
        builder.append(super.toString());

        return builder.toString();

    }

}
