/*
 * Holds fixed property path strings for the HostPciPassthruSystem managed object as static
 * constants, so no instance is ever created. Each array property appears four ways: its bare name,
 * a "._length" form, a ".length" form, and a helper object built from the same root name for
 * reaching nested members.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * Property path constants for the HostPciPassthruSystem managed object.
*/
public final class PCI_PASSTHRU_SYSTEM {

    /**
     * Type name with the vim25 namespace prefix; TYPE_ below is the same name without it.
     */
    public static final String NS_TYPE_ = "vim25:HostPciPassthruSystem";

    public static final String TYPE_ = "HostPciPassthruSystem";

    /**
    * Information on the SR-IOV device pools.
    */
    public static final String SRIOV_DEVICE_POOL_INFO = "sriovDevicePoolInfo";

    /**
     * This form and the PC form below differ only in the "._length" versus ".length" suffix, so
     * use whichever one the consumer expects.
     */
    public static final String SRIOV_DEVICE_POOL_INFO_LENGTH_ = "sriovDevicePoolInfo._length";

    public static final String SRIOV_DEVICE_POOL_INFO_LENGTH_PC = "sriovDevicePoolInfo.length";

    public static final SRIOV_DEVICE_POOL_INFO SRIOV_DEVICE_POOL_INFO_ = new SRIOV_DEVICE_POOL_INFO("sriovDevicePoolInfo");

    /**
    * List of PCI device capable of passing through to the virtual machine.
    */
    public static final String PCI_PASSTHRU_INFO = "pciPassthruInfo";

    public static final String PCI_PASSTHRU_INFO_LENGTH_ = "pciPassthruInfo._length";

    public static final String PCI_PASSTHRU_INFO_LENGTH_PC = "pciPassthruInfo.length";

    public static final PCI_PASSTHRU_INFO PCI_PASSTHRU_INFO_ = new PCI_PASSTHRU_INFO("pciPassthruInfo");

    /**
    * The values on the managed entity.
    */
    public static final String VALUE = "value";

    public static final String VALUE_LENGTH_ = "value._length";

    public static final String VALUE_LENGTH_PC = "value.length";

    public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");

    /**
    * List of available custom fields.
    */
    public static final String AVAILABLE_FIELD = "availableField";

    public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

    public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

    public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");


}
