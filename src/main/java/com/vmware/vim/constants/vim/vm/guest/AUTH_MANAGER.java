package com.vmware.vim.constants.vim.vm.guest;

/**
 * The AUTH_MANAGER class provides constants for all fields of the AUTH_MANAGER
 * type of the VMware vSphere API as well as methods for navigating the VMware
 * vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAuthManager"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}ManagedObject"&gt;
 *      &lt;all/&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestAuthManager" target_ns_prefix: "vim25"
 * managedobject: "true" data_object: "false"
 */
public final class AUTH_MANAGER {

    /**
     * The namespace type constant for the GuestAuthManager evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAuthManager";

    /**
     * The namespace-free type constant for the GuestAuthManager evdatix type.
     */
    public static final String TYPE_ = "GuestAuthManager";

}
