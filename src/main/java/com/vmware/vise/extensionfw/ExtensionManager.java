package com.vmware.vise.extensionfw;

/**
 * The host's registry of installed plug-in packages. This host loads plug-in sets (Spring XML
 * files), not packages with manifests, so it knows none.
 */
public final class ExtensionManager {
   private static final ExtensionManager INSTANCE = new ExtensionManager();

   private ExtensionManager() {
   }

   public static ExtensionManager getInstance() {
      return INSTANCE;
   }

   public PluginPackageInfo[] getAllPluginPackageInfos() {
      return new PluginPackageInfo[0];
   }
}
