package com.vmware.vim.constants.vim.vm.guest;

/**
 * The WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY class provides constants for all
 * fields of the WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY type of the VMware
 * vSphere API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 * <complexType name="GuestRegKeySpec">
 *  <complexContent>
 *    <extension base="{urn:vim25}DynamicData">
 *      <sequence>
 *        <element name="keyName" type="{urn:vim25}GuestRegKeyNameSpec"/>
 *        <element name="classType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *        <element name="lastWritten" type="{urn:vim25}DateTime" minOccurs="0"/>
 *      </sequence>
 *    </extension>
 *  </complexContent>
 *</complexType>
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestWindowsRegistryManager.GuestRegKeySpec"
 * target_ns_prefix: "vim25" managedobject: "false" data_object: "true"
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY {

    /**
     * The namespace type constant for the GuestRegKeySpec evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestRegKeySpec";

    /**
     * The namespace-free type constant for the GuestRegKeySpec evdatix type.
     */
    public static final String TYPE_ = "GuestRegKeySpec";

    /**
     * The dynamic type field descriptor for GuestRegKeySpec.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The keyName field descriptor for GuestRegKeySpec.KeyName
     */
    public final String KEY_NAME;

    /**
     * The keyName field's nested GuestRegKeyNameSpec descriptors.
     */
    public final WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME KEY_NAME_;

    /**
     * The classType field descriptor for GuestRegKeySpec.ClassType
     */
    public final String CLASS_TYPE;

    /**
     * The lastWritten field descriptor for GuestRegKeySpec.LastWritten
     */
    public final String LAST_WRITTEN;

    /**
     * Every path is PARENT, a dot and the schema name. PARENT "k" gives CLASS_TYPE "k.classType"
     * and LAST_WRITTEN "k.lastWritten", both optional in the schema.
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.KEY_NAME = PARENT + ".keyName";
        // KEY_NAME_ is built on the same "k.keyName" prefix as KEY_NAME, so
        // KEY_NAME_.REGISTRY_PATH is "k.keyName.registryPath". The nesting stops there, because
        // the key name descriptor creates no further descriptors.
        this.KEY_NAME_ = new WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME(
                PARENT + ".keyName");
        this.CLASS_TYPE = PARENT + ".classType";
        this.LAST_WRITTEN = PARENT + ".lastWritten";
    }
}
