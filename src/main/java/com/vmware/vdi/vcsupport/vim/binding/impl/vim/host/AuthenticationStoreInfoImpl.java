package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AuthenticationStoreInfo;

/**
 * <p>Class AuthenticationStoreInfoImpl.
 * Configuration information for an authentication store.
 * <p>Implementation object implementing the interface 
 * {@link AuthenticationStoreInfo}.
 *
 * @see AuthenticationStoreInfo
 */
public class AuthenticationStoreInfoImpl extends AuthenticationStoreInfo {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A primitive, so it can never be null. An unset value reads as false.
     */
    private boolean enabled;

    /**
     * Constructs a AuthenticationStoreInfoImpl object.
     * Initializes fields to default values.
     */
    public AuthenticationStoreInfoImpl() {
        // Same as the Java default for boolean, so the explicit assignment does not change
        // behaviour.
        this.enabled = false;
    }

    /**
     * Constructs a AuthenticationStoreInfoImpl object.
     * Initializes fields to specific values.
     */
    public AuthenticationStoreInfoImpl(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Getter method for enabled property.
     * 
     * @return the boolean Enabled property.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Setter method for enabled property.
     * 
     * @param enabled the boolean Enabled property.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(40);

        sb.append(AuthenticationStoreInfoImpl.class.getName());
        sb.append(":\n");
        sb.append("enabled = ");
        // Prints "true" or "false". The parent's output follows after "inherited from".
        sb.append(this.enabled);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }
}
