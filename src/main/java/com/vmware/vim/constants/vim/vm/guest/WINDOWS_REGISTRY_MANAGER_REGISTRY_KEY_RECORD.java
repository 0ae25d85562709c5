package com.vmware.vim.constants.vim.vm.guest;

/**
 * The WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_RECORD class provides constants for
 * all fields of the WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_RECORD type of the
 * VMware vSphere API as well as methods for navigating the VMware vSphere type
 * system.
 *
 *<pre>
 * <complexType name="GuestRegKeyRecordSpec">
 *  <complexContent>
 *    <extension base="{urn:vim25}DynamicData">
 *      <sequence>
 *        <element name="key" type="{urn:vim25}GuestRegKeySpec" minOccurs="0"/>
 *        <element name="fault" type="{urn:vim25}LocalizedMethodFault" minOccurs="0"/>
 *      </sequence>
 *    </extension>
 *  </complexContent>
 *</complexType>
 *</pre>
 *
 * target_class:
 * "vim.vm.guest.GuestWindowsRegistryManager.GuestRegKeyRecordSpec"
 * target_ns_prefix: "vim25" managedobject: "false" data_object: "true"
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_RECORD {

    /**
     * The namespace type constant for the GuestRegKeyRecordSpec evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestRegKeyRecordSpec";

    /**
     * The namespace-free type constant for the GuestRegKeyRecordSpec evdatix type.
     */
    public static final String TYPE_ = "GuestRegKeyRecordSpec";

    /**
     * The dynamic type field descriptor for GuestRegKeyRecordSpec.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The key field descriptor for GuestRegKeyRecordSpec.Key
     */
    public final String KEY;

    /**
     * The key field's nested GuestRegKeySpec descriptors.
     */
    public final WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY KEY_;

    /**
     * The fault field descriptor for GuestRegKeyRecordSpec.Fault
     */
    public final String FAULT;

    /**
     * Each path is PARENT, a dot and the schema name; PARENT "r" gives FAULT "r.fault". key and
     * fault are both optional in the schema.
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_RECORD(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.KEY = PARENT + ".key";
        // KEY_ shares the "r.key" prefix, and building it also builds the key name descriptor. So
        // KEY_.KEY_NAME_.WOW_BITNESS is "r.key.keyName.wowBitness", and the chain ends there,
        // three constructors deep.
        this.KEY_ = new WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY(PARENT
                + ".key");
        // fault gets only a plain path; no descriptor is built for its type.
        this.FAULT = PARENT + ".fault";
    }
}
