package com.vmware.vim.constants.vim.vm.guest;

/**
 * The GUEST_OPERATIONS_MANAGER class provides constants for all fields of the
 * GUEST_OPERATIONS_MANAGER type of the VMware vSphere API as well as methods
 * for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestOperationsManager"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}ManagedObject"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="authManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/&gt;
 *        &lt;element name="fileManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/&gt;
 *        &lt;element name="processManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/&gt;
 *        &lt;element name="aliasManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/&gt;
 *        &lt;element name="guestWindowsRegistryManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestOperationsManager" target_ns_prefix:
 * "vim25" managedobject: "true" data_object: "false"
 */
public final class GUEST_OPERATIONS_MANAGER {

    /**
     * The namespace type constant for the GuestOperationsManager evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestOperationsManager";

    /**
     * The namespace-free type constant for the GuestOperationsManager evdatix
     * type.
     */
    public static final String TYPE_ = "GuestOperationsManager";

    /**
     * The authManager field name.
     */
    public static final String AUTH_MANAGER = "authManager";

    /**
     * The fileManager field name.
     */
    public static final String FILE_MANAGER = "fileManager";

    /**
     * The processManager field name.
     */
    public static final String PROCESS_MANAGER = "processManager";

    /**
     * The aliasManager field name.
     */
    public static final String ALIAS_MANAGER = "aliasManager";

    /**
     * The guestWindowsRegistryManager field name.
     */
    public static final String GUEST_WINDOWS_REGISTRY_MANAGER = "guestWindowsRegistryManager";
}
