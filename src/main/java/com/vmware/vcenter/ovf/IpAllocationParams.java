package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * How the deployed entity gets its IP addresses.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.ip_allocation_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class IpAllocationParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.ip_allocation_params", IpAllocationParams.class,
            "ip_protocol", new OptionalType(new EnumType("com.vmware.vcenter.ovf.ip_allocation_params.ip_protocol", IpAllocationParams.IpProtocol.class)),
            "ip_allocation_policy", new OptionalType(new EnumType("com.vmware.vcenter.ovf.ip_allocation_params.ip_allocation_policy", IpAllocationParams.IpAllocationPolicy.class)),
            "type", new OptionalType(new StringType()));

    private IpProtocol ipProtocol;
    private IpAllocationPolicy ipAllocationPolicy;
    private String type;

    public IpAllocationParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected IpAllocationParams(StructValue dataValue) {
        super(dataValue);
    }

    public IpProtocol getIpProtocol() {
        return ipProtocol;
    }

    public void setIpProtocol(IpProtocol ipProtocol) {
        this.ipProtocol = ipProtocol;
    }

    public IpAllocationPolicy getIpAllocationPolicy() {
        return ipAllocationPolicy;
    }

    public void setIpAllocationPolicy(IpAllocationPolicy ipAllocationPolicy) {
        this.ipAllocationPolicy = ipAllocationPolicy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static String _getCanonicalTypeName() {
        return TYPE.getName();
    }

    public static IpAllocationParams _newInstance(StructValue structValue) {
        return new IpAllocationParams(structValue);
    }

    public static final class IpProtocol extends ApiEnumeration<IpProtocol> {
        private static final long serialVersionUID = 1L;
        public static final IpProtocol IPV4 = new IpProtocol("IPV4");
        public static final IpProtocol IPV6 = new IpProtocol("IPV6");

        public enum Values { IPV4, IPV6, _UNKNOWN }

        private static final IpProtocol[] $VALUES = { IPV4, IPV6 };
        private static final Map<String, IpProtocol> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private IpProtocol(String name) {
            super(name);
        }

        public static IpProtocol[] values() {
            return $VALUES.clone();
        }

        public static IpProtocol valueOf(String name) {
            IpProtocol value = $NAME_TO_VALUE_MAP.get(name);
            return value != null ? value : new IpProtocol(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }

    public static final class IpAllocationPolicy extends ApiEnumeration<IpAllocationPolicy> {
        private static final long serialVersionUID = 1L;
        public static final IpAllocationPolicy DHCP = new IpAllocationPolicy("DHCP");
        public static final IpAllocationPolicy TRANSIENT_IPPOOL = new IpAllocationPolicy("TRANSIENT_IPPOOL");
        public static final IpAllocationPolicy STATIC_MANUAL = new IpAllocationPolicy("STATIC_MANUAL");
        public static final IpAllocationPolicy STATIC_IPPOOL = new IpAllocationPolicy("STATIC_IPPOOL");

        public enum Values { DHCP, TRANSIENT_IPPOOL, STATIC_MANUAL, STATIC_IPPOOL, _UNKNOWN }

        private static final IpAllocationPolicy[] $VALUES = { DHCP, TRANSIENT_IPPOOL, STATIC_MANUAL, STATIC_IPPOOL };
        private static final Map<String, IpAllocationPolicy> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private IpAllocationPolicy(String name) {
            super(name);
        }

        public static IpAllocationPolicy[] values() {
            return $VALUES.clone();
        }

        public static IpAllocationPolicy valueOf(String name) {
            IpAllocationPolicy value = $NAME_TO_VALUE_MAP.get(name);
            return value != null ? value : new IpAllocationPolicy(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }
}
