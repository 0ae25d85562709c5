/*
 * Command-line tool that encrypts its one string argument, or decrypts it when -d is given, and
 * prints the result to standard output. parseArgs must run before invoke: it records the mode and
 * the string, and it marks the string's position so the invocation log shows *** in its place.
 */
package com.vmware.vim.vimtool;

import com.vmware.vim.common.Decrypter;
import com.vmware.vim.common.InstanceSingleton;

public class EncryptTool extends Tool
{
   boolean  _doDecrypt;
   String   _arg;

   public EncryptTool() {
      _name = "encrypt";
      _usage = "encrypt [options] string";
      _opts.addOption("d", "decrypt", false, "decrypt the argument instead");
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.vimtool.Tool#parseArgs(java.lang.String[])
    */
   @Override
   public void parseArgs(String[] args) throws Exception {
      super.parseArgs(args);
      _doDecrypt = _cmd.hasOption('d');

      // An empty first argument is rejected in the same way as a missing one, and any arguments
      // after the first are ignored.
      if (_toolArgs.length >= 1 && _toolArgs[0].length() > 0) {
         // Keep the string out of the log
         _suppressPrintArg.add(_argIndex);
         _arg = _toolArgs[0];
      } else {
         throw new Exception("must pass in a string to encrypt or decrypt");
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.vimtool.Tool#invoke(java.lang.String[])
    */
   @Override
   public void invoke(String[] command) throws Exception {
      Decrypter d = InstanceSingleton.createDecrypter();
      String outstr;
      if (_doDecrypt) {
         outstr = new String(d.decrypt(_arg));
      } else {
         outstr = new String(d.encrypt(_arg));
      }
      System.out.println(outstr);
   }

}
