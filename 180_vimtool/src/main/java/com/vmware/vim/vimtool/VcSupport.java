package com.vmware.vim.vimtool;

import com.vmware.vim.common.Platform;
import com.vmware.vim.vimtool.vcsupport.VpxDbSupport;

/**
 * Wrapper class for vcsupport Tool. This tool collects VC support data
 *
 */
public class VcSupport extends Tool
{
   @Override
   public void invoke(String[] command) throws Exception {
      String dumpdir;
      if (_cmd.hasOption('d')) {
         dumpdir = _cmd.getOptionValue('d');
      } else {
         dumpdir = Platform.platform.getCommonLogFile("dbdump") + "/";
      }
      VpxDbSupport dbSupport = new VpxDbSupport(dumpdir);
      dbSupport.run();
   }

   /**
    * Constrcutor to setup tool options.
    */
   public VcSupport() {
      _name = "vcsupport";
      _usage = "vcsupport [-d <dumpdir>]";
      _opts.addOption("d", "dumpdir", true, "dump directory path");
   }

}
