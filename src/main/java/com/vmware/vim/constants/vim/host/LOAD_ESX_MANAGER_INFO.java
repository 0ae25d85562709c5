/*
 * Forms the paths of the loadEsxEnabled and loadEsxBoot properties and dynamicType under the given
 * parent, fixed at construction.
 */
package com.vmware.vim.constants.vim.host;

public final class LOAD_ESX_MANAGER_INFO {
    public static final String TYPE_ = "HostLoadEsxManagerInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String LOAD_ESX_ENABLED;
    public final String LOAD_ESX_BOOT;
    public final String DYNAMIC_TYPE;

    public LOAD_ESX_MANAGER_INFO(String parentPath){
        LOAD_ESX_ENABLED = parentPath + ".loadEsxEnabled";
        LOAD_ESX_BOOT = parentPath + ".loadEsxBoot";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
