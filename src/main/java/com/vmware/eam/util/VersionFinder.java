package com.vmware.eam.util;

import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

/**
 * Simple wrapper class to EvdatixVersionMap.
 */
public class VersionFinder {
   /**
    * Looks up the class's version in the process-wide EVDATIX version map.
    */
   public EvdatixVersion findVersion(Class<?> clazz) {
      return EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(clazz);
   }
}
