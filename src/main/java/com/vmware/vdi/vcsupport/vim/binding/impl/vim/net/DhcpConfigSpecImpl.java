package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigSpec;

/**
 * Change-side counterpart of DhcpConfigInfoImpl. Either family may be null, and toString prints
 * "null" for it.
 */
public class DhcpConfigSpecImpl extends DhcpConfigSpec {
    private static final long serialVersionUID = 1L;
    private DhcpOptionsSpec ipv6;
    private DhcpOptionsSpec ipv4;

    public DhcpConfigSpecImpl() {
    }

    public DhcpConfigSpecImpl(final DhcpOptionsSpec ipv6,
                              final DhcpOptionsSpec ipv4) {
        // Stored by reference; later changes made by the caller show through.
        this.ipv6 = ipv6;
        this.ipv4 = ipv4;
    }

    public DhcpOptionsSpec getIpv6() {
        return this.ipv6;
    }

    public void setIpv6(final DhcpOptionsSpec ipv6) {
        this.ipv6 = ipv6;
    }

    public DhcpOptionsSpec getIpv4() {
        return this.ipv4;
    }

    public void setIpv4(final DhcpOptionsSpec ipv4) {
        this.ipv4 = ipv4;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.DhcpConfigSpecImpl");
        sb.append(":\n");
        sb.append("ipv6");
        sb.append(" = ");
        if (this.ipv6 == null) {
            sb.append("null");
        }
        else {
            // Nested specs print only as class name and hex hash. Their enable, config and
            // operation are left out.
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
     * Unlike DhcpOptionsImpl, enable here is a Boolean, so null is a third state distinct from
     * false. Unboxing a null into a boolean throws NullPointerException.
     */
    public static class DhcpOptionsSpecImpl extends DhcpOptionsSpec {
        private static final long serialVersionUID = 1L;
        private Boolean enable;
        private KeyValue[] config;
        private String operation;

        public DhcpOptionsSpecImpl() {
        }

        public DhcpOptionsSpecImpl(final Boolean enable,
                                   final KeyValue[] config,
                                   final String operation) {
            this.enable = enable;
            this.config = config;
            this.operation = operation;
        }

        /**
         * isEnable and getEnable read the same field, and either can return null.
         */
        public Boolean isEnable() {
            return this.enable;
        }

        public Boolean getEnable() {
            return this.enable;
        }

        public void setEnable(final Boolean enable) {
            this.enable = enable;
        }

        public KeyValue[] getConfig() {
            return this.config;
        }

        /**
         * The array is kept as given, with no copy, and null or empty is accepted.
         */
        public void setConfig(final KeyValue[] config) {
            this.config = config;
        }

        public String getOperation() {
            return this.operation;
        }

        /**
         * operation is stored as given, with no check against any fixed set of values.
         */
        public void setOperation(final String operation) {
            this.operation = operation;
        }

        public String toString() {
            // 120 is only the starting capacity; the builder grows past it as needed.
            final StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.DhcpConfigSpecImpl.DhcpOptionsSpecImpl");
            sb.append(":\n");
            sb.append("enable");
            sb.append(" = ");
            sb.append(this.enable);
            sb.append(",\n");
            sb.append("config");
            sb.append(" = ");
            // Prints the array's type and identity hash, not its entries.
            sb.append(this.config);
            sb.append(",\n");
            sb.append("operation");
            sb.append(" = ");
            sb.append(this.operation);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
