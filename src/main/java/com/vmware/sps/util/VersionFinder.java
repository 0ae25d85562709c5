package com.vmware.sps.util;

import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

public class VersionFinder {

   /**
    * Looks up the EVDATIX version registered for the given class.
    */
   public EvdatixVersion findVersion(Class clazz){
      return EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(clazz);
   }
}
