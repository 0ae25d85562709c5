/*
 * Gives static root property paths for the HostFirewallSystem type, with no parent prefix. Every
 * nested path object is built once, at class initialization, from its bare root name. Each deeper
 * path is reached by chaining fields, with no instance needed.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FIREWALL_SYSTEM {

   public static final String NS_TYPE_ = "vim25:HostFirewallSystem";

   public static final String TYPE_ = "HostFirewallSystem";

   /**
    * Root names carry no leading dot, so nested objects built from them yield paths such as
    * "value.dynamicType" rather than ".value...".
    */
   public static final String VALUE = "value";

   public static final String VALUE_LENGTH_ = "value._length";

   public static final String VALUE_LENGTH_PC = "value.length";

   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ =
            new CUSTOM_FIELDS_MANAGER_VALUE("value");

   public static final String FIREWALL_INFO = "firewallInfo";

   /**
    * Chaining gives full paths, e.g. FIREWALL_INFO_.RULESET_LENGTH_PC is
    * "firewallInfo.ruleset.length".
    */
   public static final FIREWALL_INFO FIREWALL_INFO_ =
            new FIREWALL_INFO("firewallInfo");

   public static final String AVAILABLE_FIELD = "availableField";

   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

   /**
    * The same list as AVAILABLE_FIELD_LENGTH_, with the ".length" suffix instead of "._length".
    */
   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ =
            new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");

}
