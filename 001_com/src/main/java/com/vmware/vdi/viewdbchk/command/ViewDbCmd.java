/*
 * Serves as the base for every command-line command: a subclass supplies its name, description and
 * its sets of required and optional option names, and the shared code here turns those sets into
 * usage and help text, parses tokens into the optValue fields, and then runs the subclass's own
 * execute(). The expected order is execute(String[]), then parse, then logging setup, then
 * execute(); a failed parse prints the command's help and returns -1 instead. Option names are
 * read from the message bundle when the class loads, so command-line tokens are matched against
 * those localized strings. printAllCommandHelp relies on the ViewDbChk given to setViewDbChk to
 * list every command.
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

/**
 * Provides the description and the execute method for a command, along with
 * the option parsing and help output common to all commands.
 */
public abstract class ViewDbCmd {

    /**
     * One help-table entry: text is the placeholder printed in angle brackets after the option
     * when hasParameter is true, and isHidden keeps the option out of the usage line and the
     * argument list while parse still accepts it.
     */
    private static class CmdOption {
        String text = "";
        public String description;
        public boolean hasParameter;
        public boolean isHidden;

        /**
         * Used for options without a parameter, so text keeps its empty default and is never
         * printed for them.
         */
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
     * Resolved once at class load; parse compares each raw token to these with equals, so a user
     * must type exactly the bundle's localized spelling.
     */
    protected static final String OPT_NAME_FORCE = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionForce);
    protected static final String OPT_NAME_VERBOSE = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionVerbose);
    protected static final String OPT_NAME_DEBUG = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDebug);
    protected static final String OPT_NAME_NO_ERROR_CHECK = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionNoErrorCheck);
    protected static final String OPT_NAME_LIMIT = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionLimit);
    protected static final String OPT_NAME_MACHINE = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionMachine);
    protected static final String OPT_NAME_DESKTOP = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDesktop);
    protected static final String OPT_NAME_COMMAND = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionCommand);

    /**
     * Placeholder texts, shown as "<text>" after the options that take a value.
     */
    protected static final String OPT_TEXT_LIMIT =  I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionTextLimit);
    protected static final String OPT_TEXT_MACHINE =  I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionTextMachine);
    protected static final String OPT_TEXT_DESKTOP =  I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionTextDesktop);

    protected static final String OPT_DESCRIPTIION_FORCE = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionForce);
    protected static final String OPT_DESCRIPTION_VERBOSE = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionVerbose);
    protected static final String OPT_DESCRIPTION_DEBUG = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionDebug);
    protected static final String OPT_DESCRIPTION_NO_ERROR_CHECK = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionNoErrorCheck);
    protected static final String OPT_DESCRIPTION_LIMIT = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionLimit);
    protected static final String OPT_DESCRIPTION_MACHINE = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionMachine);
    protected static final String OPT_DESCRIPTION_DESKTOP = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionDesktop);
    protected static final String OPT_DESCRIPTION_COMMAND = I18NUtils.getString(
            "com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionDescriptionCommand);

    /**
     * Keyed by localized option name and filled only by the static block below; an argument name
     * with no entry here is still part of parse's allowed set but is left out of every help
     * listing.
     */
    protected static final Map<String, CmdOption> OPT_DESCRIPTION_MAP =
            new HashMap<>();

    /**
     * Defaults that hold until parse sees the matching option; parse only ever sets these, never
     * resets them, and optValueLimit stays 1 unless a limit is given.
     */
    protected boolean optValueForce = false;
    protected boolean optValueVerbose = false;
    protected boolean optValueDebug = false;
    protected boolean optValueNoErrorCheck = false;
    protected int optValueLimit = 1;
    protected String optValueMachine = null;
    protected String optValueDesktop = null;

    private ViewDbChk viewDbChk;

    static {
        OPT_DESCRIPTION_MAP.put(OPT_NAME_FORCE,
                new CmdOption(OPT_DESCRIPTIION_FORCE, false, false));
        OPT_DESCRIPTION_MAP.put(OPT_NAME_VERBOSE,
                new CmdOption(OPT_DESCRIPTION_VERBOSE, false, false));
        // Debug is the only option marked hidden, so it is accepted on the command line but never
        // shown in help.
        OPT_DESCRIPTION_MAP.put(OPT_NAME_DEBUG,
                new CmdOption(OPT_DESCRIPTION_DEBUG, false, true));
        OPT_DESCRIPTION_MAP.put(OPT_NAME_NO_ERROR_CHECK,
                new CmdOption(OPT_DESCRIPTION_NO_ERROR_CHECK, false, false));
        OPT_DESCRIPTION_MAP.put(OPT_NAME_COMMAND,
                new CmdOption(OPT_DESCRIPTION_COMMAND, false, false));
        // Limit, machine and desktop are the only entries built with hasParameter true, so parse
        // reads the next token as their value.
        OPT_DESCRIPTION_MAP.put(OPT_NAME_LIMIT,
                new CmdOption(OPT_TEXT_LIMIT, OPT_DESCRIPTION_LIMIT, true, false));
        OPT_DESCRIPTION_MAP.put(OPT_NAME_MACHINE,
                new CmdOption(OPT_TEXT_MACHINE, OPT_DESCRIPTION_MACHINE, true, false));
        OPT_DESCRIPTION_MAP.put(OPT_NAME_DESKTOP,
                new CmdOption(OPT_TEXT_DESKTOP, OPT_DESCRIPTION_DESKTOP, true, false));
    }

    public abstract String getCommand();

    public abstract String getDescription();

    public abstract LinkedHashSet<String> getRequiredArguments();

    public abstract LinkedHashSet<String> getOptionalArguments();

    public LinkedHashSet<String> getAllRequiredArguments() {
        return getRequiredArguments();
    }

    /**
     * Every command gets verbose and debug on top of its own optional options; the set's
     * uniqueness means adding them again leaves no duplicates.
     */
    public LinkedHashSet<String> getAllOptionalArguments() {
        LinkedHashSet<String> args = getOptionalArguments();

        args.add(OPT_NAME_VERBOSE);
        args.add(OPT_NAME_DEBUG);

        return args;
    }

    /**
     * Builds one line with required options bare and optional ones bracketed, each followed by its
     * placeholder when it takes a value; for a command with required desktop and optional force
     * this gives "ViewDbChk <cmd> <desktop> <<desktopText>> [<force>] [<verbose>]", with debug
     * omitted as hidden.
     */
    public void printUsage() {
        StringBuilder sb = new StringBuilder(ViewDbChk.class.getSimpleName());
        sb.append(" ");
        sb.append(getCommand());

        LinkedHashSet<String> args = getAllRequiredArguments();
        for (String argument : args) {
            CmdOption cmdOption = OPT_DESCRIPTION_MAP.get(argument);
            if (cmdOption != null && !cmdOption.isHidden) {
                sb.append(" ");
                sb.append(argument);
                if (cmdOption.hasParameter) {
                    sb.append(" <");
                    sb.append(cmdOption.text);
                    sb.append(">");
                }
            }
        }

        args = getAllOptionalArguments();
        for (String argument : args) {
            CmdOption cmdOption = OPT_DESCRIPTION_MAP.get(argument);
            if (cmdOption != null && !cmdOption.isHidden) {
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
        log.println(sb.toString());
    }

    public void printDescription() {
        log.println(getDescription());
    }

    public void printArguments() {
        LinkedHashSet<String> allArgs = getAllRequiredArguments();
        // Required names come first and optional ones after because the LinkedHashSet keeps
        // insertion order; a name in both sets is listed once.
        allArgs.addAll(getAllOptionalArguments());
        if (allArgs.size() > 0) {
            for (String argument: allArgs) {
                CmdOption cmdOption =
                        OPT_DESCRIPTION_MAP.get(argument);
                if (cmdOption != null && !cmdOption.isHidden) {
                    log.println(argument + ": " + cmdOption.description);
                }
            }
        }
    }

    public void printCommandHelp() {
        printUsage();

        // The try-with-resources indents the description and argument lines under the usage line
        // and undoes the indent when it closes, even on an exception.
        try (ViewDbLog.Indent indent = log.indent()) {
            printDescription();
            log.println("");
            printArguments();
        }
    }

    public void printAllCommandHelp() {
        // getViewDbChk returns null until setViewDbChk has been called, so this loop needs that
        // setter to have run first.
        for (ViewDbCmd command : getViewDbChk().getCommands()) {
            command.printUsage();

            try (ViewDbLog.Indent indent = log.indent()) {
                command.printDescription();
                log.println("");
            }
        }
    }

    /**
     * Returns false on the first bad token; otherwise each token must be in the union of required
     * and optional names, and the value tokens of limit, machine and desktop are consumed by
     * advancing i, so they are never checked against that union.
     */
    public boolean parse(String[] args) {
        HashSet<String> requiredArgs = getAllRequiredArguments();
        HashSet<String> optionalArgs = getAllOptionalArguments();
        HashSet<String> allArgs = new HashSet<>();

        allArgs.addAll(requiredArgs);
        allArgs.addAll(optionalArgs);

        for (int i = 0; i < args.length; i++) {
            if (!allArgs.contains(args[i])) {
                log.printMessage(Messages.ErrUnknownOption, args[i]);
                log.println("");
                return false;
            }
            else {
                // Removing a matched name means a repeated option is later reported as unknown;
                // removing it from requiredArgs leaves only the still-missing required names.
                // Example: required {desktop}, optional {force}, tokens [desktop, pool1, force]
                // gives optValueDesktop = pool1 and optValueForce = true, with requiredArgs empty,
                // so the result is true.
                allArgs.remove(args[i]);
                requiredArgs.remove(args[i]);

                if (args[i].equals(OPT_NAME_FORCE)) {
                    optValueForce = true;
                }
                else if (args[i].equals(OPT_NAME_VERBOSE)) {
                    optValueVerbose = true;
                }
                else if (args[i].equals(OPT_NAME_DEBUG)) {
                    optValueDebug = true;
                }
                else if (args[i].equals(OPT_NAME_NO_ERROR_CHECK)) {
                    optValueNoErrorCheck = true;
                }
                else if (args[i].equals(OPT_NAME_LIMIT)) {
                    // A missing value, or a limit that Integer.parseInt rejects such as "ten",
                    // returns false with no message of its own; execute then prints the command
                    // help.
                    if (++i >= args.length) {
                        return false;
                    }
                    try {
                        optValueLimit = Integer.parseInt(args[i]);
                    }
                    catch(NumberFormatException e){
                        return false;
                    }
                }
                else if (args[i].equals(OPT_NAME_MACHINE)) {
                    if (++i >= args.length) {
                        return false;
                    }
                    optValueMachine = args[i];
                }
                else if (args[i].equals(OPT_NAME_DESKTOP)) {
                    if (++i >= args.length) {
                        return false;
                    }
                    optValueDesktop = args[i];
                }
                else {
                    log.printMessage(Messages.ErrUnknownOption, args[i]);
                    log.println("");
                    return false;
                }
            }
        }

        // Only the first missing required name in the set's iteration order is reported, even when
        // several are missing.
        if (requiredArgs.size() > 0) {
            log.printMessage(Messages.ErrMissingOption, requiredArgs.iterator().next());
            log.println("");
            return false;
        }

        return true;
    }

    public int execute(String[] commandTokens) {

        boolean ok = parse(commandTokens);

        if (!ok) {
            printCommandHelp();
            return -1;
        }

        // Debug turns on a basic DEBUG logger setup, then lowers the org.apache.cxf logger to
        // ERROR so its output does not flood the debug log; a ConfigurationException is only
        // printed and the command still runs.
        if (optValueDebug) {
            LoggerConfigMgr.createBasicLoggerConfig(LogLevel.DEBUG);
            // quiet the org.apache.cxf logger by setting its level to ERROR
            try {
                Map<ConfigAttributes, String> configProps = new HashMap<>(2);
                configProps.put(ConfigAttributes.LOGGER_LEVEL, LogLevel.ERROR.name());
                configProps.put(ConfigAttributes.LOGGER_NAME, "org.apache.cxf");
                LoggerConfigMgr.configure(ConfigType.LEVEL, configProps);
            }
            catch (ConfigurationException e) {
                e.printStackTrace();
            }
        }

        if (optValueVerbose) {
            log.setLevel(3);
        }

        // Checked exceptions from the subclass are wrapped in RuntimeException, so callers of this
        // overload see only unchecked exceptions, while the -1 parse failure comes back as a
        // normal return.
        try {
            return execute();
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Execute the command specified by this object using the
     * parameters that were provided
     */
    public abstract int execute() throws Exception;

    /**
     * @param viewDbChk - the ViewDbChk object
     */
    public void setViewDbChk(ViewDbChk viewDbChk) {
        this.viewDbChk = viewDbChk;

    }

    public ViewDbChk getViewDbChk() {
        return this.viewDbChk;
    }
}
