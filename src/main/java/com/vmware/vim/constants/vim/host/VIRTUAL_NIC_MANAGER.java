package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * Unlike the nested path classes, this one has only static paths with no constructor. "info",
 * "value" and "availableField" carry no base prefix.
 */
public final class VIRTUAL_NIC_MANAGER
{ 
    /**
     * TYPE_ and NS_TYPE_ differ only by the "vim25:" namespace prefix, which NS_TYPE_ adds.
     */
    public static final String TYPE_ = "HostVirtualNicManager";
    public static final String NS_TYPE_ = "vim25:HostVirtualNicManager";
    /**
     *  * Configured CustomFieldValues
     **/
    public static final String VALUE = "value";
    /**
     *  * Configured CustomFieldValues
     **/
    public static final String VALUE_LENGTH_ = "value._length";
    /**
     *  * Configured CustomFieldValues
     **/
    public static final String VALUE_LENGTH_PC = "value.length";
    /**
     *  * Configured CustomFieldValues
     **/
    public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
    /**
     *  * Configuration info.
     **/
    public static final String INFO = "info";
    /**
     *  * Configuration info.
     **/
    public static final VIRTUAL_NIC_MANAGER_INFO INFO_ = new VIRTUAL_NIC_MANAGER_INFO(INFO);
    /**
     *  * List of custom field definition.
     **/
    public static final String AVAILABLE_FIELD = "availableField";
    /**
     *  * List of custom field definition.
     **/
    public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
    /**
     *  * List of custom field definition.
     **/
    public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
    /**
     *  * List of custom field definition.
     **/
    public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
}
