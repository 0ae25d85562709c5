package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * How the disks of a deployed entity are provisioned on their datastore.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.disk_provisioning_type}.
 */
public final class DiskProvisioningType extends ApiEnumeration<DiskProvisioningType> {
    private static final long serialVersionUID = 1L;
    public static final DiskProvisioningType THIN = new DiskProvisioningType("THIN");
    public static final DiskProvisioningType THICK = new DiskProvisioningType("THICK");
    public static final DiskProvisioningType EAGER_ZEROED_THICK = new DiskProvisioningType("EAGER_ZEROED_THICK");

    public enum Values { THIN, THICK, EAGER_ZEROED_THICK, _UNKNOWN }

    private static final DiskProvisioningType[] $VALUES = { THIN, THICK, EAGER_ZEROED_THICK };
    private static final Map<String, DiskProvisioningType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

    private DiskProvisioningType(String name) {
        super(name);
    }

    public static DiskProvisioningType[] values() {
        return $VALUES.clone();
    }

    public static DiskProvisioningType valueOf(String name) {
        DiskProvisioningType value = $NAME_TO_VALUE_MAP.get(name);
        return value != null ? value : new DiskProvisioningType(name);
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
