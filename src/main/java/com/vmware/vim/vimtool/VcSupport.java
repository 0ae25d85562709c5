package com.vmware.vim.vimtool;

import com.vmware.vim.common.Platform;
import com.vmware.vim.vimtool.vcsupport.VpxDbSupport;

import java.io.File;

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
         // the dumper appends the file names to this path
         dumpdir = new File(_cmd.getOptionValue('d')).getPath() + File.separator;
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
