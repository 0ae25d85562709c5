/*
 * Carries only the type name and its vim25-qualified form, with no instance paths.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CATALOG_SYNC_MANAGER_BASE
{
   public static final String TYPE_ = "CatlogSyncManagerBase";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

}
