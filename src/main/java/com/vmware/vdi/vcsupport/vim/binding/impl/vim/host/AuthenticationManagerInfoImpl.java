package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AuthenticationManagerInfo;
import com.vmware.vim.binding.vim.host.AuthenticationStoreInfo;

/**
 * <p>Class AuthenticationManagerInfoImpl.
 * Configuration information for authentication.
 * <p>Implementation object implementing the interface 
 * {@link AuthenticationManagerInfo}.
 *
 * @see AuthenticationManagerInfo
 */
public class AuthenticationManagerInfoImpl extends AuthenticationManagerInfo {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * May be null, or an empty array, and both are kept exactly as given.
     */
    private AuthenticationStoreInfo[] authConfig;

    /**
     * Constructs a AuthenticationManagerInfoImpl object.
     * Initializes fields to default values.
     */
    public AuthenticationManagerInfoImpl() {
        this.authConfig = null;
    }

    /**
     * Constructs a AuthenticationManagerInfoImpl object.
     * Initializes fields to specific values.
     */
    public AuthenticationManagerInfoImpl(AuthenticationStoreInfo[] authConfig) {
        // The array is stored by reference, so the caller and this object share it.
        this.authConfig = authConfig;
    }

    /**
     * Getter method for authConfig property.
     * 
     * @return the AuthenticationStoreInfo[] AuthConfig property.
     */
    public AuthenticationStoreInfo[] getAuthConfig() {
        // Hands back the stored array itself, not a copy.
        return authConfig;
    }

    /**
     * Setter method for authConfig property.
     * 
     * @param authConfig the AuthenticationStoreInfo[] AuthConfig property.
     */
    public void setAuthConfig(AuthenticationStoreInfo[] authConfig) {
        this.authConfig = authConfig;
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(40);

        sb.append(AuthenticationManagerInfoImpl.class.getName());
        sb.append(":\n");
        sb.append("authConfig = ");
        // Prints the array's identity string, type and hash code, rather than its elements. A null
        // array prints "null".
        sb.append(this.authConfig);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }
}
