package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.*;

/**
 * The structures of the Ipv6 service.
 */
public class Ipv6Definitions {

    public static final StructType ipv6Address = StaticStructureBase.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address", Ipv6Types.IPv6Address.class,
            "address", new StringType(),
            "prefix", new IntegerType());

    public static final StructType ipv6AddressReadOnly = StaticStructureBase.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address_read_only", Ipv6Types.IPv6AddressReadOnly.class,
            "address", new StringType(),
            "prefix", new IntegerType(),
            "origin", new EnumType("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address_origin", Ipv6Types.IPv6AddressOrigin.class),
            "status", new EnumType("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address_status", Ipv6Types.IPv6AddressStatus.class));

    public static final StructType ipv6Config = StaticStructureBase.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_config", Ipv6Types.IPv6Config.class,
            "interface_name", new StringType(),
            "dhcp", new BooleanType(),
            "autoconf", new BooleanType(),
            "addresses", new ListType(ipv6Address),
            "default_gateway", new StringType());

    public static final StructType ipv6ConfigReadOnly = StaticStructureBase.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_config_read_only", Ipv6Types.IPv6ConfigReadOnly.class,
            "interface_name", new StringType(),
            "dhcp", new BooleanType(),
            "autoconf", new BooleanType(),
            "addresses", new ListType(ipv6AddressReadOnly),
            "default_gateway", new StringType(),
            "updateable", new BooleanType());
}
