package com.vmware.vim.storage.common.util;

import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

public class VersionFinder {

   /**
    * Returns whatever version the global EVDATIX version map records for the class.
    */
   public EvdatixVersion findVersion(Class clazz) {
      EvdatixVersion version;
      version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(clazz);
      return version;
   }
}
