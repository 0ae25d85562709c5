package com.vmware.vise.extensionfw;

import java.util.Map;

/**
 * A plug-in package installed in the host, with the metadata of its manifest.
 */
public class PluginPackageInfo {
   private Map<String, Object> _metadata;

   public Map<String, Object> getMetadata() {
      return _metadata;
   }
}
