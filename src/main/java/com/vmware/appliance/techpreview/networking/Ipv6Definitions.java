package com.vmware.appliance.techpreview.networking;

import com.vmware.appliance.ApplianceStructure;
import com.vmware.vapi.bindings.type.*;

/**
 * The structures of the Ipv6 service.
 */
public class Ipv6Definitions {

    public static final StructType ipv6Address = ApplianceStructure.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address", Ipv6Types.IPv6Address.class,
            "address", new StringType(),
            "prefix", new IntegerType());

    public static final StructType ipv6AddressReadOnly = ApplianceStructure.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address_read_only", Ipv6Types.IPv6AddressReadOnly.class,
            "address", new StringType(),
            "prefix", new IntegerType(),
            "origin", new EnumType("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address_origin", Ipv6Types.IPv6AddressOrigin.class),
            "status", new EnumType("com.vmware.appliance.techpreview.networking.ipv6.ipv6_address_status", Ipv6Types.IPv6AddressStatus.class));

    public static final StructType ipv6Config = ApplianceStructure.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_config", Ipv6Types.IPv6Config.class,
            "interface_name", new StringType(),
            "dhcp", new BooleanType(),
            "autoconf", new BooleanType(),
            "addresses", new ListType(ipv6Address),
            "default_gateway", new StringType());

    public static final StructType ipv6ConfigReadOnly = ApplianceStructure.struct("com.vmware.appliance.techpreview.networking.ipv6.ipv6_config_read_only", Ipv6Types.IPv6ConfigReadOnly.class,
            "interface_name", new StringType(),
            "dhcp", new BooleanType(),
            "autoconf", new BooleanType(),
            "addresses", new ListType(ipv6AddressReadOnly),
            "default_gateway", new StringType(),
            "updateable", new BooleanType());
}
