package com.vmware.vim.vimtool;

import java.util.HashSet;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;

/**
 * Abstract class for a tool in vimtool (encrypt, getdbprops, vcsupport).
 */
public abstract class Tool
{
   /**
    * Arg parser.
    */
   protected Options       _opts = new Options();

   /**
    * Name of the tool (command).
    */
   protected String        _name = "not set";

   /**
    * Usage string for the tool.
    */
   protected String        _usage = "?";

   protected CommandLine   _cmd; // command line parser

   /**
    * Arguments to the specific tool.
    */
   protected String[]      _toolArgs;

   protected int           _argIndex; // index of the first tool argument

   /**
    * Index of arguments we don't print
    */
   protected HashSet<Integer> _suppressPrintArg = new HashSet<Integer>();

   /**
    * Tool entry method
    *
    * @param command arguments for the tool, without the tool name
    */
   abstract public void invoke(String[] command) throws Exception;

   /**
    * Parse args using tool options. Called before invoke.
    *
    * @param args
    *            arguments passed to the tool
    * @throws Exception
    *             on error
    */
   protected void parseArgs(String[] args) throws Exception {
      _cmd = (new PosixParser()).parse(_opts, args, true);
      _toolArgs = _cmd.getArgs();
      _argIndex = args.length - _toolArgs.length;
   }

   /**
    * Tool name.
    *
    * @return tool name
    */
   public String getName() {
      return _name;
   }

   /**
    * Tool options
    *
    * @return options obj
    */
   public Options getOptions() {
      return _opts;
   }

   /**
    * Get usage string
    *
    * @return a one line usage string
    */
   public String getUsage() {
      return _usage;
   }

}
