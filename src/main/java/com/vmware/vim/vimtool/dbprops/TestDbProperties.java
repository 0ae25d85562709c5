/*
 * Checks whether a properties file can open a database connection. invoke loads properties from
 * the file named by the first positional argument, or from standard input when there is none. It
 * then builds a VdbConfig and a VdbDataSource from them. It prints OK, or prints the error message
 * and rethrows so that VimTool reports the failure and exits.
 */
package com.vmware.vim.vimtool.dbprops;

import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbDataSource;
import com.vmware.vim.vimtool.Tool;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.util.Properties;

public class TestDbProperties extends Tool
{

   public TestDbProperties() {
      _name = "testdbprops";
      _usage = "testdbprops [dbpropsfile] (or stdin)";
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.vimtool.Tool#invoke(java.lang.String[])
    */
   @Override
   public void invoke(String[] command) throws Exception {
      String inputName;
      InputStream is;
      // _toolArgs comes from the base parseArgs, which runs first, and any extra arguments are
      // ignored.
      if (_toolArgs.length >= 1) {
         // read from file
         inputName = _toolArgs[0];
         is = new BufferedInputStream(new FileInputStream(inputName));
      } else {
         // no file
         inputName = "stdin";
         is = new BufferedInputStream(System.in);
      }
      Properties p = new Properties();
      try {
         p.load(is);
      } finally {
         // Standard input is left open; only a file stream opened here is closed.
         if (_toolArgs.length >= 1) {
            is.close();
         }
      }
      testConnection(inputName, p);
   }

   private void testConnection(String inputName, Properties props) throws Exception {
      System.out.print("Testing DB connection from " + inputName + ": ");
      VdbConfig cfg = new VdbConfig("dummy", props);
      VdbDataSource ds = new VdbDataSource(cfg);
      Connection c = null;
      try {
         c = ds.getConnection();
         System.out.println("OK");
      } catch (Exception e) {
         System.out.println("Error: " + e.getMessage());
         throw e;
      } finally {
         if (c != null) {
            c.close();
         }
      }
   }

}
