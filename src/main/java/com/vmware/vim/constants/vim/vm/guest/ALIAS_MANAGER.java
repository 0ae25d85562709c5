package com.vmware.vim.constants.vim.vm.guest;

/**
 * The ALIAS_MANAGER class provides constants for all fields of the
 * ALIAS_MANAGER type of the VMware vSphere API as well as methods for
 * navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAliasManager"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}ManagedObject"&gt;
 *      &lt;all/&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestAliasManager" target_ns_prefix: "vim25"
 * managedobject: "true" data_object: "false"
 */
public final class ALIAS_MANAGER {

    /**
     * The namespace type constant for the GuestAliasManager evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAliasManager";

    /**
     * The namespace-free type constant for the GuestAliasManager evdatix type.
     */
    public static final String TYPE_ = "GuestAliasManager";

}
