package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * The types of the Ipv6 service.
 */
public interface Ipv6Types {

    /**
     * Where an IPv6 address came from.
     */
    public static final class IPv6AddressOrigin extends ApiEnumeration<IPv6AddressOrigin> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            dhcp, random, manual, linklayer, other,
            _UNKNOWN;
        }

        public static final IPv6AddressOrigin dhcp = new IPv6AddressOrigin("dhcp");
        public static final IPv6AddressOrigin random = new IPv6AddressOrigin("random");
        public static final IPv6AddressOrigin manual = new IPv6AddressOrigin("manual");
        public static final IPv6AddressOrigin linklayer = new IPv6AddressOrigin("linklayer");
        public static final IPv6AddressOrigin other = new IPv6AddressOrigin("other");

        private static final long serialVersionUID = 1L;
        private static final Map<String, IPv6AddressOrigin> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(new IPv6AddressOrigin[] { dhcp, random, manual, linklayer, other });

        private IPv6AddressOrigin(String name) {
            super(name);
        }

        public static IPv6AddressOrigin valueOf(String name) {
            if (name == null) { throw new NullPointerException(); }
            IPv6AddressOrigin result = $NAME_TO_VALUE_MAP.get(name);
            return result != null ? result : new IPv6AddressOrigin(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * The state of an IPv6 address.
     */
    public static final class IPv6AddressStatus extends ApiEnumeration<IPv6AddressStatus> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            tentative, unknown, inaccessible, invalid, duplicate, preferred, deprecated, optimistic,
            _UNKNOWN;
        }

        public static final IPv6AddressStatus tentative = new IPv6AddressStatus("tentative");
        public static final IPv6AddressStatus unknown = new IPv6AddressStatus("unknown");
        public static final IPv6AddressStatus inaccessible = new IPv6AddressStatus("inaccessible");
        public static final IPv6AddressStatus invalid = new IPv6AddressStatus("invalid");
        public static final IPv6AddressStatus duplicate = new IPv6AddressStatus("duplicate");
        public static final IPv6AddressStatus preferred = new IPv6AddressStatus("preferred");
        public static final IPv6AddressStatus deprecated = new IPv6AddressStatus("deprecated");
        public static final IPv6AddressStatus optimistic = new IPv6AddressStatus("optimistic");

        private static final long serialVersionUID = 1L;
        private static final Map<String, IPv6AddressStatus> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(new IPv6AddressStatus[] { tentative, unknown, inaccessible, invalid, duplicate, preferred, deprecated, optimistic });

        private IPv6AddressStatus(String name) {
            super(name);
        }

        public static IPv6AddressStatus valueOf(String name) {
            if (name == null) { throw new NullPointerException(); }
            IPv6AddressStatus result = $NAME_TO_VALUE_MAP.get(name);
            return result != null ? result : new IPv6AddressStatus(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * An IPv6 address to set, with its prefix length.
     */
    public static final class IPv6Address extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String address;
        private long prefix;

        public IPv6Address() {
            this(new StructValue(Ipv6Definitions.ipv6Address.getName()));
        }

        protected IPv6Address(StructValue structValue) {
            super(structValue);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getPrefix() {
            return prefix;
        }

        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        public StructType _getType() {
            return Ipv6Definitions.ipv6Address;
        }

        public static StructType _getClassType() {
            return Ipv6Definitions.ipv6Address;
        }
    }

    /**
     * An IPv6 address of an interface, with where it came from and its state.
     */
    public static final class IPv6AddressReadOnly extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String address;
        private long prefix;
        private IPv6AddressOrigin origin;
        private IPv6AddressStatus status;

        public IPv6AddressReadOnly() {
            this(new StructValue(Ipv6Definitions.ipv6AddressReadOnly.getName()));
        }

        protected IPv6AddressReadOnly(StructValue structValue) {
            super(structValue);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getPrefix() {
            return prefix;
        }

        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        public IPv6AddressOrigin getOrigin() {
            return origin;
        }

        public void setOrigin(IPv6AddressOrigin origin) {
            this.origin = origin;
        }

        public IPv6AddressStatus getStatus() {
            return status;
        }

        public void setStatus(IPv6AddressStatus status) {
            this.status = status;
        }

        public StructType _getType() {
            return Ipv6Definitions.ipv6AddressReadOnly;
        }

        public static StructType _getClassType() {
            return Ipv6Definitions.ipv6AddressReadOnly;
        }
    }

    /**
     * The IPv6 settings to give an interface.
     */
    public static final class IPv6Config extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String interfaceName;
        private boolean dhcp;
        private boolean autoconf;
        private java.util.List<IPv6Address> addresses;
        private String defaultGateway;

        public IPv6Config() {
            this(new StructValue(Ipv6Definitions.ipv6Config.getName()));
        }

        protected IPv6Config(StructValue structValue) {
            super(structValue);
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public boolean getDhcp() {
            return dhcp;
        }

        public void setDhcp(boolean dhcp) {
            this.dhcp = dhcp;
        }

        public boolean getAutoconf() {
            return autoconf;
        }

        public void setAutoconf(boolean autoconf) {
            this.autoconf = autoconf;
        }

        public java.util.List<IPv6Address> getAddresses() {
            return addresses;
        }

        public void setAddresses(java.util.List<IPv6Address> addresses) {
            this.addresses = addresses;
        }

        public String getDefaultGateway() {
            return defaultGateway;
        }

        public void setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
        }

        public StructType _getType() {
            return Ipv6Definitions.ipv6Config;
        }

        public static StructType _getClassType() {
            return Ipv6Definitions.ipv6Config;
        }
    }

    /**
     * The IPv6 settings of an interface, and whether they may be changed.
     */
    public static final class IPv6ConfigReadOnly extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String interfaceName;
        private boolean dhcp;
        private boolean autoconf;
        private java.util.List<IPv6AddressReadOnly> addresses;
        private String defaultGateway;
        private boolean updateable;

        public IPv6ConfigReadOnly() {
            this(new StructValue(Ipv6Definitions.ipv6ConfigReadOnly.getName()));
        }

        protected IPv6ConfigReadOnly(StructValue structValue) {
            super(structValue);
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public boolean getDhcp() {
            return dhcp;
        }

        public void setDhcp(boolean dhcp) {
            this.dhcp = dhcp;
        }

        public boolean getAutoconf() {
            return autoconf;
        }

        public void setAutoconf(boolean autoconf) {
            this.autoconf = autoconf;
        }

        public java.util.List<IPv6AddressReadOnly> getAddresses() {
            return addresses;
        }

        public void setAddresses(java.util.List<IPv6AddressReadOnly> addresses) {
            this.addresses = addresses;
        }

        public String getDefaultGateway() {
            return defaultGateway;
        }

        public void setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
        }

        public boolean getUpdateable() {
            return updateable;
        }

        public void setUpdateable(boolean updateable) {
            this.updateable = updateable;
        }

        public StructType _getType() {
            return Ipv6Definitions.ipv6ConfigReadOnly;
        }

        public static StructType _getClassType() {
            return Ipv6Definitions.ipv6ConfigReadOnly;
        }
    }
}
