/*
 * Base class for the viewdbchk subcommands. It holds the localized option names and their help
 * metadata, parses a command line into option fields, prints usage and help, and runs the
 * subclass. A subclass supplies its command name, description, required and optional option sets,
 * and execute(). The public execute(String[]) parses first, applies the debug and verbose
 * settings, and then calls execute() with the parsed fields in place. Verbose and debug are added
 * to every command's optional options, and printAllCommandHelp needs setViewDbChk to have been
 * called so the command list can be reached.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.config.ConfigAttributes;
import com.vmware.vdi.logger.config.ConfigType;
import com.vmware.vdi.logger.config.ConfigurationException;
import com.vmware.vdi.logger.config.impl.LoggerConfigMgr;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbChk;
import com.vmware.vdi.viewdbchk.ViewDbLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class ViewDbCmd {
   /**
    * Help metadata for one option: text is the placeholder printed after an option that takes a
    * value and is empty for flags, and isHidden keeps the option out of the usage and argument
    * listings.
    */
   private static class CmdOption {
      String text = "";
      public boolean hasParameter;
      public boolean isHidden;
      public String description;
      
      public CmdOption(String description, boolean hasParameter, boolean isHidden) {
         this.description = description;
         this.hasParameter = hasParameter;
         this.isHidden = isHidden;
      }
      
      public CmdOption(String text, String description, boolean hasParameter, boolean isHidden) {
         this.text = text;
         this.description = description;
         this.hasParameter = hasParameter;
         this.isHidden = isHidden;
      }
   }
   
   protected static final ViewDbLog log = ViewDbLog.getInstance();
   
   /**
    * Option names are localized strings from the message bundle, so the exact tokens parse accepts
    * depend on that bundle. Static fields are initialized in textual order, so these are set
    * before the static block below uses them.
    */
   protected static final String OPT_NAME_FORCE = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionForce);
   protected static final String OPT_NAME_VERBOSE = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionVerbose);
   protected static final String OPT_NAME_DEBUG = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDebug);
   protected static final String OPT_NAME_NO_ERROR_CHECK = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionNoErrorCheck);
   protected static final String OPT_NAME_LIMIT = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionLimit);
   protected static final String OPT_NAME_MACHINE = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionMachine);
   protected static final String OPT_NAME_DESKTOP = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDesktop);
   protected static final String OPT_NAME_COMMAND = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionCommand);
   
   protected static final String OPT_TEXT_LIMIT = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionTextLimit);
   protected static final String OPT_TEXT_MACHINE = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionTextMachine);
   protected static final String OPT_TEXT_DESKTOP = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionTextDesktop);
   
   protected static final String OPT_DESCRIPTIION_FORCE = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionForce);
   protected static final String OPT_DESCRIPTION_VERBOSE = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionVerbose);
   protected static final String OPT_DESCRIPTION_DEBUG = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionDebug);
   protected static final String OPT_DESCRIPTION_NO_ERROR_CHECK = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionNoErrorCheck);
   protected static final String OPT_DESCRIPTION_LIMIT = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionLimit);
   protected static final String OPT_DESCRIPTION_MACHINE = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionMachine);
   protected static final String OPT_DESCRIPTION_DESKTOP = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionDesktop);
   protected static final String OPT_DESCRIPTION_COMMAND = I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionCommand);
   
   /**
    * Keyed by localized option name. An option missing from this map can still be parsed but never
    * appears in help, and the debug option is registered as hidden.
    */
   protected static final Map<String, CmdOption> OPT_DESCRIPTION_MAP = new HashMap<>();
   static {
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_FORCE,
            new CmdOption(
                  OPT_DESCRIPTIION_FORCE,
                  false,
                  false));
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_VERBOSE,
            new CmdOption(
                  OPT_DESCRIPTION_VERBOSE,
                  false,
                  false));
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_DEBUG,
            new CmdOption(
                  OPT_DESCRIPTION_DEBUG,
                  false,
                  true));
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_NO_ERROR_CHECK,
            new CmdOption(
                  OPT_DESCRIPTION_NO_ERROR_CHECK,
                  false,
                  false));
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_COMMAND,
            new CmdOption(
                  OPT_DESCRIPTION_COMMAND,
                  false,
                  false));
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_LIMIT,
            new CmdOption(
                  OPT_TEXT_LIMIT,
                  OPT_DESCRIPTION_LIMIT,
                  true,
                  false));
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_MACHINE,
            new CmdOption(
                  OPT_TEXT_MACHINE,
                  OPT_DESCRIPTION_MACHINE,
                  true,
                  false));
      OPT_DESCRIPTION_MAP.put(
            OPT_NAME_DESKTOP,
            new CmdOption(
                  OPT_TEXT_DESKTOP,
                  OPT_DESCRIPTION_DESKTOP,
                  true,
                  false));
   }
   
   protected boolean optValueForce = false;
   protected boolean optValueVerbose = false;
   protected boolean optValueDebug = false;
   protected boolean optValueNoErrorCheck = false;
   /**
    * A limit of 1 applies when the limit option is not given.
    */
   protected int optValueLimit = 1;
   protected String optValueMachine = null;
   protected String optValueDesktop = null;
   
   private ViewDbChk viewDbChk;
   
   public abstract String getCommand();

   public abstract String getDescription();
   
   public abstract LinkedHashSet<String> getRequiredArguments();
   public abstract LinkedHashSet<String> getOptionalArguments();
   
   /**
    * Returns the set of required arguments of the Command + the inherited ones. 
    * @return all required arguments
    */
   public LinkedHashSet<String> getAllRequiredArguments() {
      // Returns the subclass's set itself. parse and printArguments modify the result, so they
      // rely on getRequiredArguments building a new set on each call, as the subclasses here do.
      return getRequiredArguments();
   }
   
   /**
    * Returns the set of optional arguments of the Command + the inherited ones.
    * @return all optional arguments
    */
   public LinkedHashSet<String> getAllOptionalArguments() {
      // Adds to the set the subclass returns; because each call builds a new set, verbose and
      // debug do not pile up across calls.
      LinkedHashSet<String> args = getOptionalArguments();
      args.add(OPT_NAME_VERBOSE);
      args.add(OPT_NAME_DEBUG);
      return args;
   }
   
   /**
    * Builds one line: the class name, the command, the required options bare and the optional ones
    * in brackets, each followed by <text> when it takes a value. For example, a required value
    * option M with text T and an optional flag F give "ViewDbChk cmd M <T> [F]". Hidden options
    * and names absent from the map are left out.
    */
   public void printUsage() {
      StringBuilder sb = new StringBuilder(ViewDbChk.class.getSimpleName());
      sb.append(" ");
      sb.append(getCommand());
      
      LinkedHashSet<String> args = getAllRequiredArguments();
      
      for(String argument : args) {
         CmdOption cmdOption = OPT_DESCRIPTION_MAP.get(argument);
         if (cmdOption != null) {
            if (!cmdOption.isHidden) {
               sb.append(" ");
               sb.append(argument);
               if (cmdOption.hasParameter) {
                  sb.append(" <");
                  sb.append(cmdOption.text);
                  sb.append(">");
               }
            }
         }
      }
      
      args = getAllOptionalArguments();
      for(String argument : args) {
         CmdOption cmdOption = OPT_DESCRIPTION_MAP.get(argument);
         if (cmdOption != null) {
            if (!cmdOption.isHidden) {
               sb.append(" [");
               sb.append(argument);
               if (cmdOption.hasParameter) {
                  sb.append(" <");
                  sb.append(cmdOption.text);
                  sb.append(">");
               }
               sb.append("]");
            }
         }
      }

      log.println(sb.toString());
   }
   
   public void printDescription() {
      log.println(getDescription());
   }
   
   public void printArguments() {
      // Required options are listed first because LinkedHashSet keeps insertion order, and an
      // option in both sets is printed once.
      LinkedHashSet<String> allArgs = getAllRequiredArguments();
      allArgs.addAll(getAllOptionalArguments());
      
      if (allArgs.size() > 0) {
         for(String argument : allArgs) {
            CmdOption cmdOption = OPT_DESCRIPTION_MAP.get(argument);
            if (cmdOption != null) {
               if (!cmdOption.isHidden) {
                  log.println(argument + ": " + cmdOption.description);
               }
            }
         }
      }
   }
   
   public void printCommandHelp() {
      printUsage();
      // The try-with-resources closes the indent under the usage line even if printing throws.
      try(ViewDbLog.Indent i = log.indent()) {
         printDescription();

         log.println("");
         printArguments();
      }
   }
   
   public void printAllCommandHelp() {
      // getViewDbChk returns null unless setViewDbChk was called, so this needs the command to be
      // linked to its ViewDbChk first.
      for(ViewDbCmd command : getViewDbChk().getCommands()) {
         command.printUsage();
         try(ViewDbLog.Indent i = log.indent()) {
            command.printDescription();
            log.println("");
         }
      }
   }
   
   /**
    * Walks the tokens from left to right and sets the matching option field; for limit, machine
    * and desktop it also takes the next token as the value. Returns false on an unknown or
    * repeated token, a missing or non-integer value, or a required option that never appeared.
    */
   public boolean parse(String[] args) {
      HashSet<String> requiredArgs = getAllRequiredArguments();
      HashSet<String> optionalArgs = getAllOptionalArguments();
      HashSet<String> allArgs = new HashSet<>();
      allArgs.addAll(requiredArgs);
      allArgs.addAll(optionalArgs);
      
      for(int i = 0; i < args.length; i++) {
         if (!allArgs.contains(args[i])) {
            log.printMessage(Messages.ErrUnknownOption, args[i]);
            log.println("");
            return false;
         }
         
         // we have the argument
         allArgs.remove(args[i]);
         requiredArgs.remove(args[i]);
         
         if (args[i].equals(OPT_NAME_FORCE)) {
            this.optValueForce = true;
         } else if (args[i].equals(OPT_NAME_VERBOSE)) {
            this.optValueVerbose = true;
         } else if (args[i].equals(OPT_NAME_DEBUG)) {
            this.optValueDebug = true;
         } else if (args[i].equals(OPT_NAME_NO_ERROR_CHECK)) {
            this.optValueNoErrorCheck = true;
         } else if (args[i].equals(OPT_NAME_LIMIT)) {
            // The value token is consumed here and never checked against allArgs, so a value may
            // look like an option name. A missing value returns false without a message, and
            // execute(String[]) then prints the help.
            i++;
            if (i >= args.length) {
               return false; 
            }
            try {
               // parseInt accepts negative numbers, so a limit such as -1 is stored as given.
               this.optValueLimit = Integer.parseInt(args[i]);
            } catch(NumberFormatException e) {
               return false;
            }
         } else if (args[i].equals(OPT_NAME_MACHINE)) {
            i++;
            if (i >= args.length) {
               return false; 
            }
            this.optValueMachine = args[i];
         } else if (args[i].equals(OPT_NAME_DESKTOP)) {
            i++;
            if (i >= args.length) {
               return false; 
            }
            this.optValueDesktop = args[i];
         } else {
            // Reached by an allowed option that has no branch above, such as the command option,
            // which is then reported as unknown.
            log.printMessage(Messages.ErrUnknownOption, args[i]);
            log.println("");
            return false;
         }
      }
      
      if (requiredArgs.size() > 0) {
         // Only the first missing required option, in declaration order, is reported.
         log.printMessage(Messages.ErrMissingOption, requiredArgs.iterator().next());
         log.println("");
         return false;
      }
      
      return true;
   }
   
   public int execute(String[] commandTokens) {
      // Returns -1 after printing this command's help when parsing fails; otherwise it returns the
      // result of execute().
      boolean ok = parse(commandTokens);
      if (!ok) {
         printCommandHelp();
         return -1;
      }
      
      // Debug sets up a basic logger configuration at DEBUG level, then keeps the org.apache.cxf
      // logger at ERROR. A configuration failure only prints its stack trace, and the command
      // still runs.
      if (this.optValueDebug) {
         LoggerConfigMgr.createBasicLoggerConfig(LogLevel.DEBUG);
         
         try {
            Map<ConfigAttributes, String> configProps = new HashMap<>(2);
            configProps.put(ConfigAttributes.LOGGER_LEVEL, LogLevel.ERROR.name());
            configProps.put(ConfigAttributes.LOGGER_NAME, "org.apache.cxf");
            LoggerConfigMgr.configure(ConfigType.LEVEL, configProps);
         } catch (ConfigurationException e) {
            e.printStackTrace();
         }
      }
      
      if (this.optValueVerbose) {
         // log is a static shared instance, so raising its level here affects everything that
         // prints through it afterwards.
         log.setLevel(3);
      }
      
      // Every exception from execute(), checked or unchecked, comes out wrapped in a
      // RuntimeException, so this method declares no checked exceptions.
      try {
         return execute();
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   
   public abstract int execute() throws Exception;

   public void setViewDbChk(ViewDbChk viewDbChk) {
      // Links the command to the ViewDbChk instance whose command list printAllCommandHelp walks.
      this.viewDbChk = viewDbChk;
   }
   
   public ViewDbChk getViewDbChk() {
      return this.viewDbChk;
   }
}
