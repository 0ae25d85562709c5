package com.vmware.vim.constants.vim.host;

/**
* Describes the possible capabilities of a software package.
*/
public final
class SOFTWARE_PACKAGE_CAPABILITY
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:SoftwarePackageCapability";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "SoftwarePackageCapability";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String LIVE_INSTALL_ALLOWED;

   /**
   * Fully qualified property name
   */
   public final String LIVE_REMOVE_ALLOWED;

   /**
   * Fully qualified property name
   */
   public final String STATELESS_READY;

   /**
   * Fully qualified property name
   */
   public final String OVERLAY;


   /**
   * Constructor
   */
   public
   SOFTWARE_PACKAGE_CAPABILITY(String parent_)
   {
      // Used as SOFTWARE_PACKAGE.CAPABILITY_ under "<package>.capability". A package parent of
      // "pkg" gives "pkg.capability.liveInstallAllowed" and "pkg.capability.statelessReady". There
      // are no vector fields, so there are no length paths.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      LIVE_INSTALL_ALLOWED = parent_ + ".liveInstallAllowed";
      LIVE_REMOVE_ALLOWED = parent_ + ".liveRemoveAllowed";
      STATELESS_READY = parent_ + ".statelessReady";
      OVERLAY = parent_ + ".overlay";
   }
}
