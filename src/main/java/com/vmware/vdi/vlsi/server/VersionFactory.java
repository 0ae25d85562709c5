package com.vmware.vdi.vlsi.server;

import com.vmware.vdi.vlsi.binding.vdi.version.version11;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

/**
 * The version of the vlsi API that this server speaks: the newest of its version markers. Calls
 * that name no version (the JSON facade's) run in it.
 */
public final class VersionFactory {
   private VersionFactory() {
   }

   public static EvdatixVersion get() {
      return EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version11.class);
   }
}
