/*
 * Holds the data that describes a DHCP service on a host and a change request for one, as plain
 * value objects. DhcpService pairs a key string with a Specification. Config adds a
 * changeOperation string to the same key and Specification pair. Specification carries the virtual
 * switch, lease range, lease durations and subnet. All three extend DynamicDataImpl and are
 * annotated with a wire type name and a property list in constructor order, while their
 * constructors and setters store values unchecked and each toString builds multi-line text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The DhcpService data object type describes a Dynamic Host Configuration
 * Protocol (DHCP) service on this host. {@link Specification} is the
 * specification for each DHCP service.
 */
@versionClass(version2.class)
@wsdlName("HostDhcpService")
@data
@propertyOrder({
    "key",
    "spec",
})
public class DhcpService extends DynamicDataImpl {
    // Each of the three classes declares its own serialVersionUID of 1, so changing one affects
    // Java serialization compatibility for that class alone.
    private static final long serialVersionUID = 1L;
    // key and spec are public, so callers can assign them directly as well as through the setters,
    // and neither path checks for null or an empty string.
    public String key;
    public Specification spec;

    // Leaves key and spec null until they are assigned or set through the setters.
    public DhcpService() { }

    // Both arguments are stored as given, and spec is kept by reference, so later changes made
    // through the passed Specification are visible through this object.
    public DhcpService(String key, Specification spec) {
        this.key = key;
        this.spec = spec;
    }

    /**
     * DhcpService key identifies a DHCP service.
     */
    @versionClass(version2.class)
    public String getKey() {
        return this.key;
    }

    /**
     * DhcpService key identifies a DHCP service.
     */
    @versionClass(version2.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Specifies the DHCP service configuration.
     */
    @versionClass(version2.class)
    public Specification getSpec() {
        return this.spec;
    }

    /**
     * Specifies the DHCP service configuration.
     */
    @versionClass(version2.class)
    public void setSpec(Specification spec) {
        this.spec = spec;
    }

    // Specification is the type of the spec field in both DhcpService and Config, so a single
    // instance can be referenced by both, and its propertyOrder list follows the order of the
    // eight-argument constructor.
    @versionClass(version2.class)
    @wsdlName("HostDhcpServiceSpec")
    @data
    @propertyOrder({
        "virtualSwitch",
        "defaultLeaseDuration",
        "leaseBeginIp",
        "leaseEndIp",
        "maxLeaseDuration",
        "unlimitedLease",
        "ipSubnetAddr",
        "ipSubnetMask",
    })
    public static class Specification extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String virtualSwitch;
        // The two durations are plain ints with no unit or range enforced here, and 0 is also what
        // the no-argument constructor leaves, so a 0 cannot be told apart from an unset value.
        public int defaultLeaseDuration;
        // The four address fields are plain strings, and this class does no parsing, format check
        // or check that the lease range falls inside the subnet.
        public String leaseBeginIp;
        public String leaseEndIp;
        public int maxLeaseDuration;
        // unlimitedLease defaults to false, and nothing in this class reconciles it with
        // maxLeaseDuration, so both may be set at once.
        public boolean unlimitedLease;
        public String ipSubnetAddr;
        public String ipSubnetMask;

        public Specification() { }

        // Arguments are assigned positionally, and the ints and strings are interleaved, so
        // swapping leaseBeginIp with leaseEndIp, or defaultLeaseDuration with maxLeaseDuration,
        // still compiles.
        public Specification(String virtualSwitch, int defaultLeaseDuration, String leaseBeginIp, String leaseEndIp, int maxLeaseDuration, boolean unlimitedLease, String ipSubnetAddr, String ipSubnetMask) {
            this.virtualSwitch = virtualSwitch;
            this.defaultLeaseDuration = defaultLeaseDuration;
            this.leaseBeginIp = leaseBeginIp;
            this.leaseEndIp = leaseEndIp;
            this.maxLeaseDuration = maxLeaseDuration;
            this.unlimitedLease = unlimitedLease;
            this.ipSubnetAddr = ipSubnetAddr;
            this.ipSubnetMask = ipSubnetMask;
        }

        /**
         * Virtual switch associated with a DHCP service.
         */
        @versionClass(version2.class)
        public String getVirtualSwitch() {
            return this.virtualSwitch;
        }

        /**
         * Virtual switch associated with a DHCP service.
         */
        @versionClass(version2.class)
        public void setVirtualSwitch(String virtualSwitch) {
            this.virtualSwitch = virtualSwitch;
        }

        /**
         * The default DHCP lease duration.
         */
        @versionClass(version2.class)
        public int getDefaultLeaseDuration() {
            return this.defaultLeaseDuration;
        }

        /**
         * The default DHCP lease duration.
         */
        @versionClass(version2.class)
        public void setDefaultLeaseDuration(int defaultLeaseDuration) {
            this.defaultLeaseDuration = defaultLeaseDuration;
        }

        /**
         * The beginning-of-the-DHCP IP address range to be assigned to clients.
         */
        @versionClass(version2.class)
        public String getLeaseBeginIp() {
            return this.leaseBeginIp;
        }

        /**
         * The beginning-of-the-DHCP IP address range to be assigned to clients.
         */
        @versionClass(version2.class)
        public void setLeaseBeginIp(String leaseBeginIp) {
            this.leaseBeginIp = leaseBeginIp;
        }

        /**
         * The end-of-DHCP IP address range to be assigned to clients.
         */
        @versionClass(version2.class)
        public String getLeaseEndIp() {
            return this.leaseEndIp;
        }

        /**
         * The end-of-DHCP IP address range to be assigned to clients.
         */
        @versionClass(version2.class)
        public void setLeaseEndIp(String leaseEndIp) {
            this.leaseEndIp = leaseEndIp;
        }

        /**
         * The maximum DHCP lease duration.
         */
        @versionClass(version2.class)
        public int getMaxLeaseDuration() {
            return this.maxLeaseDuration;
        }

        /**
         * The maximum DHCP lease duration.
         */
        @versionClass(version2.class)
        public void setMaxLeaseDuration(int maxLeaseDuration) {
            this.maxLeaseDuration = maxLeaseDuration;
        }

        /**
         * Lease always infinite?
         */
        @versionClass(version2.class)
        public boolean isUnlimitedLease() {
            return this.unlimitedLease;
        }

        /**
         * Lease always infinite?
         */
        @versionClass(version2.class)
        public void setUnlimitedLease(boolean unlimitedLease) {
            this.unlimitedLease = unlimitedLease;
        }

        /**
         * IP subnet address of the DHCP service.
         */
        @versionClass(version2.class)
        public String getIpSubnetAddr() {
            return this.ipSubnetAddr;
        }

        /**
         * IP subnet address of the DHCP service.
         */
        @versionClass(version2.class)
        public void setIpSubnetAddr(String ipSubnetAddr) {
            this.ipSubnetAddr = ipSubnetAddr;
        }

        /**
         * IP subnet mask of the DHCP service.
         */
        @versionClass(version2.class)
        public String getIpSubnetMask() {
            return this.ipSubnetMask;
        }

        /**
         * IP subnet mask of the DHCP service.
         */
        @versionClass(version2.class)
        public void setIpSubnetMask(String ipSubnetMask) {
            this.ipSubnetMask = ipSubnetMask;
        }

        // Prints every field on its own line in propertyOrder order, with a comma after all but
        // the last. StringBuilder.append prints a null string as null, an int in decimal and the
        // boolean as true or false, so defaultLeaseDuration 3600 gives the line
        // defaultLeaseDuration = 3600. The capacity of 320 is only a starting size, and the
        // builder grows if the text runs longer.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("com.vmware.vim.binding.vim.host.DhcpService.Specification");
            objString.append(":\n");
            objString.append("virtualSwitch = ");
            objString.append(this.virtualSwitch);
            objString.append(",\n");
            objString.append("defaultLeaseDuration = ");
            objString.append(this.defaultLeaseDuration);
            objString.append(",\n");
            objString.append("leaseBeginIp = ");
            objString.append(this.leaseBeginIp);
            objString.append(",\n");
            objString.append("leaseEndIp = ");
            objString.append(this.leaseEndIp);
            objString.append(",\n");
            objString.append("maxLeaseDuration = ");
            objString.append(this.maxLeaseDuration);
            objString.append(",\n");
            objString.append("unlimitedLease = ");
            objString.append(this.unlimitedLease);
            objString.append(",\n");
            objString.append("ipSubnetAddr = ");
            objString.append(this.ipSubnetAddr);
            objString.append(",\n");
            objString.append("ipSubnetMask = ");
            objString.append(this.ipSubnetMask);
            objString.append("\n");
            // Whatever the superclass toString returns is appended last, after the label, so it
            // always follows this class's own fields.
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // changeOperation is a free string with no allowed values defined in this class. Only its
    // accessors carry the optional annotation, so key and spec are left without it.
    @versionClass(version2.class)
    @wsdlName("HostDhcpServiceConfig")
    @data
    @propertyOrder({
        "changeOperation",
        "key",
        "spec",
    })
    public static class Config extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String changeOperation;
        public String key;
        public Specification spec;

        public Config() { }

        // Stores the three arguments as given, and a null changeOperation, key or spec is not
        // rejected.
        public Config(String changeOperation, String key, Specification spec) {
            this.changeOperation = changeOperation;
            this.key = key;
            this.spec = spec;
        }

        /**
         * Type of operation to perform the configuration change.
         */
        @optional
        @versionClass(version2.class)
        public String getChangeOperation() {
            return this.changeOperation;
        }

        /**
         * Type of operation to perform the configuration change.
         */
        @optional
        @versionClass(version2.class)
        public void setChangeOperation(String changeOperation) {
            this.changeOperation = changeOperation;
        }

        /**
         * Identifier of an existing or a new DHCP service, depending on the value
         * of <code>changeOperation</code>.
         */
        @versionClass(version2.class)
        public String getKey() {
            return this.key;
        }

        /**
         * Identifier of an existing or a new DHCP service, depending on the value
         * of <code>changeOperation</code>.
         */
        @versionClass(version2.class)
        public void setKey(String key) {
            this.key = key;
        }

        /**
         * DHCP service parameters.
         */
        @versionClass(version2.class)
        public Specification getSpec() {
            return this.spec;
        }

        /**
         * DHCP service parameters.
         */
        @versionClass(version2.class)
        public void setSpec(Specification spec) {
            this.spec = spec;
        }

        // Unlike Specification.toString, the nested spec is not expanded and prints either as null
        // or as its class name, an at sign and spec.hashCode() in hex. For example, a hash of
        // 305419896 prints as Specification@12345678 after the full class name. Call spec.toString
        // separately to see the lease settings.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.host.DhcpService.Config");
            objString.append(":\n");
            objString.append("changeOperation = ");
            objString.append(this.changeOperation);
            objString.append(",\n");
            objString.append("key = ");
            objString.append(this.key);
            objString.append(",\n");
            objString.append("spec = ");
            // The null check is needed because calling getClass() on a null spec would throw
            // NullPointerException, while changeOperation and key need none since append prints a
            // null string as null.
            if (this.spec == null) {
                objString.append("null");
            } else {
                objString.append(this.spec.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.spec.hashCode()));
            }
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // Follows the same pattern as Config.toString, printing key directly and spec only as its
    // class name and hex hash, then the superclass text.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.host.DhcpService");
        objString.append(":\n");
        objString.append("key = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("spec = ");
        if (this.spec == null) {
            objString.append("null");
        } else {
            objString.append(this.spec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.spec.hashCode()));
        }
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
