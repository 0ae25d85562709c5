/*
 * Builds the three property paths of a HostPatchManagerLocator (dynamicType, url and proxy) by
 * appending each name to the given prefix; for example, base "loc" gives "loc.url".
 */
package com.vmware.vim.constants.vim.host;

/**
 *  ESX Patch Manager locator data object.
 */
public final class PATCH_MANAGER_LOCATOR
{
   public final String DYNAMIC_TYPE;
   public final String URL;
   public final String PROXY;
   public static final String TYPE_ = "HostPatchManagerLocator";
   public static final String NS_TYPE_ = "vim25:HostPatchManagerLocator";

   public PATCH_MANAGER_LOCATOR(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      URL = base + ".url";
      PROXY = base + ".proxy";
   }
}
