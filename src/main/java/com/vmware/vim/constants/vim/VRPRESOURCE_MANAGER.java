/*
 * Holds only the qualified and bare type names for VRPResourceManager; it defines no property
 * paths.
 */
package com.vmware.vim.constants.vim;

public final class VRPRESOURCE_MANAGER {

   public static final String NS_TYPE_ = "vim25:VRPResourceManager";

   public static final String TYPE_ = "VRPResourceManager";

}
