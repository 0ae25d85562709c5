package com.vmware.vim.constants.vim.vm.guest;

/**
 * The WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME class provides constants for
 * all fields of the WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME type of the
 * VMware vSphere API as well as methods for navigating the VMware vSphere type
 * system.
 *
 *<pre>
 * <complexType name="GuestRegKeyNameSpec">
 *  <complexContent>
 *    <extension base="{urn:vim25}DynamicData">
 *      <sequence>
 *        <element name="registryPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *        <element name="wowBitness" type="{urn:vim25}WinRegistryKeyWowSpec"/>
 *      </sequence>
 *    </extension>
 *  </complexContent>
 *</complexType>
 *</pre>
 *
 * target_class:
 * "vim.vm.guest.GuestWindowsRegistryManager.GuestRegKeyNameSpec"
 * target_ns_prefix: "vim25" managedobject: "false" data_object: "true"
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME {

    /**
     * The namespace type constant for the GuestRegKeyNameSpec evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestRegKeyNameSpec";

    /**
     * The namespace-free type constant for the GuestRegKeyNameSpec evdatix type.
     */
    public static final String TYPE_ = "GuestRegKeyNameSpec";

    /**
     * The dynamic type field descriptor for GuestRegKeyNameSpec.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The registryPath field descriptor for GuestRegKeyNameSpec.RegistryPath
     */
    public final String REGISTRY_PATH;

    /**
     * The wowBitness field descriptor for GuestRegKeyNameSpec.WowBitness
     */
    public final String WOW_BITNESS;

    /**
     * Paths are PARENT, a dot and the schema name; with PARENT "k.keyName", WOW_BITNESS is
     * "k.keyName.wowBitness". Both elements are required in the schema.
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.REGISTRY_PATH = PARENT + ".registryPath";
        // wowBitness gets a plain path only; no nested descriptor is built for its type.
        this.WOW_BITNESS = PARENT + ".wowBitness";
    }
}
