/*
 * Holds only the namespace-qualified and bare type names for vim25 LegacyTemplateManager.
 */
package com.vmware.vim.constants.vim;

public final class LEGACY_TEMPLATE_MANAGER {
    public static final String NS_TYPE_ = "vim25:LegacyTemplateManager";
    public static final String TYPE_ = "LegacyTemplateManager";

}
