package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;

/**
 * Read-side DHCP settings with one options object per address family. Either family may be null,
 * and toString then prints "null" for it.
 */
public class DhcpConfigInfoImpl extends DhcpConfigInfo {
    /**
     * Fixed id, so Java serialization checks this value rather than one computed from the class
     * shape. Adding or removing fields does not by itself reject older streams.
     */
    private static final long serialVersionUID = 1L;
    private DhcpOptions ipv6;
    private DhcpOptions ipv4;

    public DhcpConfigInfoImpl() {
    }

    public DhcpConfigInfoImpl(final DhcpOptions ipv6,
                              final DhcpOptions ipv4) {
        // Both options objects are kept by reference, not copied.
        this.ipv6 = ipv6;
        this.ipv4 = ipv4;
    }

    public DhcpOptions getIpv6() {
        return this.ipv6;
    }

    public void setIpv6(final DhcpOptions ipv6) {
        this.ipv6 = ipv6;
    }

    public DhcpOptions getIpv4() {
        return this.ipv4;
    }

    public void setIpv4(final DhcpOptions ipv4) {
        this.ipv4 = ipv4;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.DhcpConfigInfoImpl");
        sb.append(":\n");
        sb.append("ipv6");
        sb.append(" = ");
        if (this.ipv6 == null) {
            sb.append("null");
        }
        else {
            // Only the class name and hex hash of the nested options are printed, in the same
            // shape as the default Object.toString. Their enable flag and config never appear in
            // this output.
            sb.append(this.ipv6.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.ipv6.hashCode()));
        }
        sb.append(",\n");
        sb.append("ipv4");
        sb.append(" = ");
        if (this.ipv4 == null) {
            sb.append("null");
        }
        else {
            sb.append(this.ipv4.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.ipv4.hashCode()));
        }
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * enable is a primitive, so a default-constructed instance reports false, never unset.
     */
    public static class DhcpOptionsImpl extends DhcpOptions {
        private static final long serialVersionUID = 1L;
        private boolean enable;
        private KeyValue[] config;

        public DhcpOptionsImpl() {
        }

        public DhcpOptionsImpl(final boolean enable,
                               final KeyValue[] config) {
            this.enable = enable;
            this.config = config;
        }

        public boolean isEnable() {
            return this.enable;
        }

        public void setEnable(final boolean enable) {
            this.enable = enable;
        }

        /**
         * Returns the stored array itself, so writes through it change this object.
         */
        public KeyValue[] getConfig() {
            return this.config;
        }

        public void setConfig(final KeyValue[] config) {
            this.config = config;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder(80);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.DhcpConfigInfoImpl.DhcpOptionsImpl");
            sb.append(":\n");
            sb.append("enable");
            sb.append(" = ");
            sb.append(this.enable);
            sb.append(",\n");
            sb.append("config");
            sb.append(" = ");
            // Appending an array prints its type and identity hash, not the key-value pairs.
            sb.append(this.config);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
