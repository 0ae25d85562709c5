/*
 * Turns the tool's command-line words into an Arguments object in two passes. First jopt-simple
 * applies the per-option rules declared by the add* methods: mandatory values, requiredIf and
 * requiredUnless links, and the port converter. Then the check* methods apply cross-option rules
 * the library cannot express. Exactly one of five mode options must be present; it decides whether
 * the run is an import and whether it is interactive, and only the export-command mode reads
 * connection and authentication values. Any RuntimeException along the way is reported together
 * with the help text and replaced by a single "Invalid arguments." exception.
 */
package com.vmware.vr.client.impex.tool.io.args;

import com.vmware.vr.client.impex.tool.io.IOHelper;
import com.vmware.vr.client.impex.tool.io.data.Credentials;
import com.vmware.vr.client.impex.tool.io.data.Lspp;
import com.vmware.vr.client.impex.workflow.UserInteractor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import joptsimple.BuiltinHelpFormatter;
import joptsimple.OptionDescriptor;
import joptsimple.OptionParser;
import joptsimple.OptionSet;
import joptsimple.OptionSpecBuilder;
import joptsimple.ValueConversionException;
import joptsimple.ValueConverter;

public class ArgumentsParser {

    /**
     * Option names used both to register each option and to look it up in the parsed OptionSet, so
     * changing a value here changes what users must type.
     */
    private static final String CMD_PARAM_VR_LOCAL_SERVER_NAME = "localVrName";
    private static final String CMD_PARAM_VR_REMOTE_SERVER_NAME = "remoteVrName";
    private static final String CMD_PARAM_CONN_LSPP = "lspp";
    private static final String CMD_PARAM_CONN_PORT = "port";
    private static final String CMD_PARAM_AUTH_L_USE_SA = "localAuthUseSA";
    private static final String CMD_PARAM_AUTH_L_SA_PATH = "localAuthSAPath";
    private static final String CMD_PARAM_AUTH_L_CREDS_USERNAME = "localAuthCredsUsername";
    private static final String CMD_PARAM_AUTH_L_CREDS_PASS = "localAuthCredsPass";
    private static final String CMD_PARAM_AUTH_R_USE_SA = "remoteAuthUseSA";
    private static final String CMD_PARAM_AUTH_R_SA_PATH = "remoteAuthSAPath";
    private static final String CMD_PARAM_AUTH_R_CREDS_USERNAME = "remoteAuthCredsUsername";
    private static final String CMD_PARAM_AUTH_R_CREDS_PASS = "remoteAuthCredsPass";
    private static final String CMD_PARAM_EXPORT_FORMAT = "format";
    private static final String CMD_PARAM_EXPORT_PATH = "exportPath";
    private static final String CMD_PARAM_CONF_EXPORT_CMD = "export";
    private static final String CMD_PARAM_CONF_EXPORT_INTERACTIVE = "exportInteractive";
    private static final String CMD_PARAM_CONF_EXPORT_PROPERTIES = "exportProperties";
    private static final String CMD_PARAM_IMPORT_PATH = "path";
    private static final String CMD_PARAM_IMPORT_ENHANCED_REPLICATION = "enhancedReplication";
    private static final String CMD_PARAM_CONF_IMPORT_INTERACTIVE = "importInteractive";
    private static final String CMD_PARAM_CONF_IMPORT_PROPERTIES = "importProperties";

    /**
     * Port converter accepting any int from 0 up to Integer.MAX_VALUE; it replaces the plain
     * Integer conversion that ofType sets in addConnectionArgs.
     */
    private static final class RangeValueConverter implements ValueConverter<Integer> {

        @Override
        public Integer convert(String value) {
            int intVal;
            try {
                // Integer.valueOf fails on text such as "abc" or "3000000000" (beyond int range).
                // The failure is rethrown as ValueConversionException so jopt-simple reports it as
                // a bad option value.
                intVal = Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ValueConversionException("An integer value is required.", e.getCause());
            }
            // Zero passes this check; "-5" parses to -5 and is rejected here.
            if (intVal < 0) {
                throw new ValueConversionException("A non-negative integer value is required.");
            }
            return intVal;
        }

        public Class<Integer> valueType() {
            return Integer.class;
        }

        /**
         * Text describing the value in the help output.
         */
        public String valuePattern() {

            return "[1, " + Integer.MAX_VALUE + "]";
        }
    }

    /**
     * Help formatter that lists options in the order its input map yields them rather than sorted,
     * with lines up to 180 characters and two spaces between columns.
     */
    private static final class NonAlphabeticalHelpFormatter extends BuiltinHelpFormatter {
        private final static int DESIRED_OVERALL_WIDTH = 180;
        private final static int DESIRED_COLUMN_SEPARATOR_WIDTH = 2;

        NonAlphabeticalHelpFormatter() {
            super(DESIRED_OVERALL_WIDTH, DESIRED_COLUMN_SEPARATOR_WIDTH);
        }

        @Override
        public String format(Map<String, ? extends OptionDescriptor> options) {
            // The inherited format sorts the descriptors before adding rows; passing
            // options.values() straight to addRows skips that step.
            addRows(options.values());

            return formattedHelpOutput();
        }
    }

    /**
     * Builds a fresh parser, parses, then runs the cross-option checks. checkConfigArgs runs first
     * because the later checks call isImport and test single mode flags, which assumes exactly one
     * mode option is present. On failure the messages and the full help text are written through
     * UserInteractor's IOHelper, and a new exception carrying only "Invalid arguments." is thrown,
     * so callers never see the original one.
     */
    public static Arguments parse(String[] args) {
        OptionParser parser = createParser();

        try {
            // parser.parse enforces the declared rules (unknown options, missing values,
            // requiredIf and requiredUnless). It throws OptionException, a RuntimeException, so
            // these failures land in the catch below together with those from the checks and
            // getArguments.
            OptionSet options = parser.parse(args);
            checkConfigArgs(options);
            checkExportArgs(options);
            checkImportArgs(options);
            checkHmsConnectionArgs(options);
            checkLocalAuthArgs(options);
            checkRemoteAuthArgs(options);

            return getArguments(options);
        } catch (RuntimeException e) {
            IOHelper ioHelper = UserInteractor.getIoHelper();
            ioHelper.writeln(e.getMessage());
            // jopt-simple wraps a converter failure, so a message such as "A non-negative integer
            // value is required." arrives as the cause and is printed on its own line.
            Throwable cause = e.getCause();
            if (cause != null) {
                ioHelper.writeln(cause.getMessage());
            }

            // Help is rendered into a memory buffer so it can be written through IOHelper like the
            // other messages. An IOException here is ignored so the final exception is still
            // thrown.
            try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
                parser.printHelpOn(os);
                ioHelper.writeln(os.toString(StandardCharsets.UTF_8.toString()));
            } catch (IOException exc) {
                // We've tried, nothing we can do at this point.
            }

            throw new RuntimeException("Invalid arguments.");
        }
    }

    /**
     * Copies the validated OptionSet into an Arguments. Connection, server-name and authentication
     * values are read only for the export command. In the other four modes they stay null and both
     * SA flags are false, since the auth checks reject those options outside the export command.
     * Example: --export --lspp psc --localVrName a --remoteVrName b --localAuthUseSA
     * --localAuthSAPath sa.json --remoteAuthCredsUsername u --remoteAuthCredsPass p gives
     * Lspp("psc", 443), lSAPath "sa.json", lCreds null, rCreds from u and p, and rSAPath null.
     */
    private static Arguments getArguments(OptionSet options) {
        Lspp lspp = null;
        boolean lUseSA = options.has(CMD_PARAM_AUTH_L_USE_SA);
        Credentials lCreds = null;
        String lSAPath = null;
        boolean rUseSA = options.has(CMD_PARAM_AUTH_R_USE_SA);
        Credentials rCreds = null;
        String rSAPath = null;
        String localHmsName = null;
        String remoteHmsName = null;

        if (options.has(CMD_PARAM_CONF_EXPORT_CMD)) {
            // lspp is declared requiredIf export, so its value is present here; port falls back to
            // its default 443 when not given.
            lspp = new Lspp(
                    (String)options.valueOf(CMD_PARAM_CONN_LSPP),
                    (Integer)(options.valueOf(CMD_PARAM_CONN_PORT)));

            if (options.has(CMD_PARAM_VR_LOCAL_SERVER_NAME)) {
                localHmsName = (String)options.valueOf(CMD_PARAM_VR_LOCAL_SERVER_NAME);
            }

            if (options.has(CMD_PARAM_VR_REMOTE_SERVER_NAME)) {
                remoteHmsName = (String)options.valueOf(CMD_PARAM_VR_REMOTE_SERVER_NAME);
            }

            // checkLocalAuthArgs allowed exactly one of the SA flag and the username. The parser
            // requires the SA path with the flag and the password with the username, so the values
            // read below are present.
            if (lUseSA) {
                lSAPath = (String)options.valueOf(CMD_PARAM_AUTH_L_SA_PATH);
            } else {
                lCreds = new Credentials(
                        (String)options.valueOf(CMD_PARAM_AUTH_L_CREDS_USERNAME),
                        (String)options.valueOf(CMD_PARAM_AUTH_L_CREDS_PASS));
            }

            // Same rule for the remote site, enforced by checkRemoteAuthArgs.
            if (rUseSA) {
                rSAPath = (String)options.valueOf(CMD_PARAM_AUTH_R_SA_PATH);
            } else {
                rCreds = new Credentials(
                        (String)options.valueOf(CMD_PARAM_AUTH_R_CREDS_USERNAME),
                        (String)options.valueOf(CMD_PARAM_AUTH_R_CREDS_PASS));
            }
        }

        boolean isImport = isImport(options);
        // At most one properties option can be present; in the interactive and export-command
        // modes neither is, and valueOf yields null.
        String properties = (String) (isImport ? options.valueOf(CMD_PARAM_CONF_IMPORT_PROPERTIES)
                                               : options.valueOf(CMD_PARAM_CONF_EXPORT_PROPERTIES));

        // exportPath is refused in import modes and path outside them, so at most one of the two
        // is non-null; path is always set for an import because the parser requires it there.
        return new Arguments(
                isImport,
                isInteractive(options),
                properties,
                options.has(CMD_PARAM_EXPORT_FORMAT),
                (String)options.valueOf(CMD_PARAM_EXPORT_PATH),
                (String)options.valueOf(CMD_PARAM_IMPORT_PATH),
                lspp,
                localHmsName,
                remoteHmsName,
                lUseSA,
                lSAPath,
                lCreds,
                rUseSA,
                rSAPath,
                rCreds,
                options.has(CMD_PARAM_IMPORT_ENHANCED_REPLICATION));
    }

    /**
     * Registration order matters: addConfigArgs runs first because later groups name the mode
     * options in requiredIf, and jopt-simple rejects a name not yet registered with
     * UnconfiguredOptionException. The custom formatter is attached so the help printed by parse
     * uses its width and unsorted rows.
     */
    private static OptionParser createParser() {
        OptionParser parser = new OptionParser();

        parser.formatHelpWith(new NonAlphabeticalHelpFormatter());

        addConfigArgs(parser);
        addConnectionArgs(parser);
        addLocalAuthArgs(parser);
        addRemoteAuthArgs(parser);
        addImportArgs(parser);
        addExportArgs(parser);

        return parser;
    }

    /**
     * Each of the five mode options is required unless one of the other four is given, so the
     * parser fails when none is present; "at most one" is left to checkConfigArgs. All five are
     * accepted before any requiredUnless call because those calls name options that must already
     * exist.
     */
    private static void addConfigArgs(OptionParser parser) {
        OptionSpecBuilder exportCmd =
                parser.accepts(
                        CMD_PARAM_CONF_EXPORT_CMD,
                        "Use to start an export passing the needed information on the command line.");
        OptionSpecBuilder exportProperties =
                parser.accepts(
                        CMD_PARAM_CONF_EXPORT_PROPERTIES,
                        "Use to start an export using properties file to pass the needed information.");
        OptionSpecBuilder exportInteractive =
                parser.accepts(
                        CMD_PARAM_CONF_EXPORT_INTERACTIVE,
                        "Use to start an export interactively, being prompted for needed information.");
        OptionSpecBuilder importProperties =
                parser.accepts(
                        CMD_PARAM_CONF_IMPORT_PROPERTIES,
                        "Use to start an import using properties file to pass the needed information.");
        OptionSpecBuilder importInteractive =
                parser.accepts(
                        CMD_PARAM_CONF_IMPORT_INTERACTIVE,
                        "Use to start an import interactively, being prompted for needed information.");

        // The two properties options take a mandatory path value; the other three are plain flags.
        exportProperties.withRequiredArg().ofType(String.class);
        importProperties.withRequiredArg().ofType(String.class);

        exportCmd.requiredUnless(
                CMD_PARAM_CONF_EXPORT_PROPERTIES,
                CMD_PARAM_CONF_EXPORT_INTERACTIVE,
                CMD_PARAM_CONF_IMPORT_PROPERTIES,
                CMD_PARAM_CONF_IMPORT_INTERACTIVE);
        exportProperties.requiredUnless(
                CMD_PARAM_CONF_EXPORT_CMD,
                CMD_PARAM_CONF_EXPORT_INTERACTIVE,
                CMD_PARAM_CONF_IMPORT_PROPERTIES,
                CMD_PARAM_CONF_IMPORT_INTERACTIVE);
        exportInteractive.requiredUnless(
                CMD_PARAM_CONF_EXPORT_CMD,
                CMD_PARAM_CONF_EXPORT_PROPERTIES,
                CMD_PARAM_CONF_IMPORT_PROPERTIES,
                CMD_PARAM_CONF_IMPORT_INTERACTIVE);
        importProperties.requiredUnless(
                CMD_PARAM_CONF_EXPORT_CMD,
                CMD_PARAM_CONF_EXPORT_PROPERTIES,
                CMD_PARAM_CONF_EXPORT_INTERACTIVE,
                CMD_PARAM_CONF_IMPORT_INTERACTIVE);
        importInteractive.requiredUnless(
                CMD_PARAM_CONF_EXPORT_CMD,
                CMD_PARAM_CONF_EXPORT_PROPERTIES,
                CMD_PARAM_CONF_EXPORT_INTERACTIVE,
                CMD_PARAM_CONF_IMPORT_PROPERTIES);
    }

    /**
     * Counts the mode options present and demands exactly one. Zero is already caught by
     * requiredUnless during parsing, so in practice this rejects combinations: --export
     * --importInteractive gives sum 2 and fails.
     */
    private static void checkConfigArgs(OptionSet optionSet) {
        boolean hasExportCmd = optionSet.has(CMD_PARAM_CONF_EXPORT_CMD);
        boolean hasExportProperties = optionSet.has(CMD_PARAM_CONF_EXPORT_PROPERTIES);
        boolean hasExportInteractive = optionSet.has(CMD_PARAM_CONF_EXPORT_INTERACTIVE);
        boolean hasImportProperties = optionSet.has(CMD_PARAM_CONF_IMPORT_PROPERTIES);
        boolean hasImportInteractive = optionSet.has(CMD_PARAM_CONF_IMPORT_INTERACTIVE);
        int sum = 0;
        sum += hasExportCmd ? 1 : 0;
        sum += hasExportProperties ? 1 : 0;
        sum += hasExportInteractive ? 1 : 0;
        sum += hasImportProperties ? 1 : 0;
        sum += hasImportInteractive ? 1 : 0;
        if (sum != 1) {
            throw new RuntimeException("Options '" + CMD_PARAM_CONF_EXPORT_CMD + "', '" + CMD_PARAM_CONF_EXPORT_PROPERTIES + "', '" + CMD_PARAM_CONF_EXPORT_INTERACTIVE + "', '" + CMD_PARAM_CONF_IMPORT_PROPERTIES + "' and '" + CMD_PARAM_CONF_IMPORT_INTERACTIVE + "' cannot be used together.");
        }
    }

    private static void addExportArgs(OptionParser parser) {
        parser.accepts(CMD_PARAM_EXPORT_FORMAT, "[export] Use to make the exported XML file formatted and human-readable. *This will significantly increase the file size!");
        parser.accepts(CMD_PARAM_EXPORT_PATH, "[export] Pass a directory in which the exported file to be created.").withRequiredArg().ofType(String.class);
    }

    /**
     * Rejects format and exportPath with either import mode; they pass with any of the three
     * export modes, not only the export command.
     */
    private static void checkExportArgs(OptionSet optionSet) {
        if (isImport(optionSet)) {
            if (optionSet.has(CMD_PARAM_EXPORT_FORMAT) ||
                    optionSet.has(CMD_PARAM_EXPORT_PATH)) {
                throw new RuntimeException(
                        "Options '" + CMD_PARAM_EXPORT_FORMAT +
                        "' and '" +
                        CMD_PARAM_EXPORT_PATH +
                        "' are relevant when doing an export only.");
            }
        }
    }

    /**
     * path is required if either import mode option is present, because requiredIf with several
     * names triggers on any one of them.
     */
    private static void addImportArgs(OptionParser parser) {
        parser.accepts(CMD_PARAM_IMPORT_PATH, "[import] Path of the file to load - the previously exported file.")
                .requiredIf(
                        CMD_PARAM_CONF_IMPORT_INTERACTIVE,
                        CMD_PARAM_CONF_IMPORT_PROPERTIES)
                .withRequiredArg().ofType(String.class);
        // Plain flag; getArguments reads only its presence.
        parser.accepts(CMD_PARAM_IMPORT_ENHANCED_REPLICATION, "[import] Import replications with enhanced mode.");
    }

    /**
     * Refuses path and enhancedReplication when neither import mode is active.
     */
    private static void checkImportArgs(OptionSet optionSet) {
        if (optionSet.has(CMD_PARAM_IMPORT_PATH) ||
                optionSet.has(CMD_PARAM_IMPORT_ENHANCED_REPLICATION)) {
            if (!isImport(optionSet)) {
                throw new RuntimeException(
                        "Options '" +
                        CMD_PARAM_IMPORT_PATH +
                        "' and '" +
                        CMD_PARAM_IMPORT_ENHANCED_REPLICATION +
                        "' are relevant when doing an import only.");
            }
        }
    }

    /**
     * lspp is required only with the export command. The server names are optional for the parser
     * and enforced by checkHmsConnectionArgs instead.
     */
    private static void addConnectionArgs(OptionParser parser) {
        parser.accepts(
                CMD_PARAM_CONN_LSPP,
                "The Platform Services Controller address. Can be an IP address or FQDN.")
                .requiredIf(
                        CMD_PARAM_CONF_EXPORT_CMD)
                .withRequiredArg()
                .ofType(String.class);
        // valueOf returns the default 443 when the option is absent; a given value goes through
        // RangeValueConverter.
        parser.accepts(
                CMD_PARAM_CONN_PORT,
                "The port number for the Lookup Service. The default value is 443.")
                .withRequiredArg()
                .ofType(Integer.class)
                .defaultsTo(443)
                .withValuesConvertedBy(new RangeValueConverter());
        parser.accepts(
                CMD_PARAM_VR_LOCAL_SERVER_NAME,
                "The name of the local vSphere Replication Server.")
                .withRequiredArg()
                .ofType(String.class);
        parser.accepts(
                CMD_PARAM_VR_REMOTE_SERVER_NAME,
                "The name of the remote vSphere Replication Server.")
                .withRequiredArg()
                .ofType(String.class);
    }

    /**
     * Requires both server names with the export command. Since checkConfigArgs already allowed
     * only one mode, the two import tests never change the outcome once isExportCmd is true.
     * Example: --export --localVrName a without remoteVrName fails. Names given in other modes
     * pass here and are ignored by getArguments.
     */
    private static void checkHmsConnectionArgs(OptionSet optionSet) {
        boolean isExportCmd = optionSet.has(CMD_PARAM_CONF_EXPORT_CMD);
        boolean isImportProperties = optionSet.has(CMD_PARAM_CONF_IMPORT_PROPERTIES);
        boolean isImportInteractive = optionSet.has(CMD_PARAM_CONF_IMPORT_INTERACTIVE);

        boolean hasLocalHms = optionSet.has(CMD_PARAM_VR_LOCAL_SERVER_NAME);
        boolean hasRemoteHms = optionSet.has(CMD_PARAM_VR_REMOTE_SERVER_NAME);

        if (!isImportProperties &&
                !isImportInteractive &&
                isExportCmd &&
                !(hasLocalHms && hasRemoteHms)) {
            throw new RuntimeException(
                    "Options '" +
                    CMD_PARAM_VR_LOCAL_SERVER_NAME +
                    "' and '" +
                    CMD_PARAM_VR_REMOTE_SERVER_NAME +
                    "' are required when NOT using '" +
                    CMD_PARAM_CONF_IMPORT_PROPERTIES +
                    "' or '" +
                    CMD_PARAM_CONF_IMPORT_INTERACTIVE +
                    "' or USING '" +
                    CMD_PARAM_CONF_EXPORT_CMD +
                    "' .");
        }
    }

    /**
     * The password is required whenever the username is given, and the SA path whenever the SA
     * flag is given; checkLocalAuthArgs decides which method applies. Username precedes password
     * and flag precedes path because each requiredIf names an option that must already be
     * registered.
     */
    private static void addLocalAuthArgs(OptionParser parser) {
        parser.accepts(
                CMD_PARAM_AUTH_L_USE_SA,
                "Use to specify whether to use a Service Account file to log in on the local site.");

        parser.accepts(
                CMD_PARAM_AUTH_L_CREDS_USERNAME,
                "[User name and password local authentication] Required when not using SA. The user name for the local vCenter Server.")
                .withRequiredArg()
                .ofType(String.class);
        parser.accepts(
                CMD_PARAM_AUTH_L_CREDS_PASS,
                "[User name and password remote authentication] The password for the vCenter Server.")
                .requiredIf(
                        CMD_PARAM_AUTH_L_CREDS_USERNAME)
                .withRequiredArg()
                .ofType(String.class);

        parser.accepts(
                CMD_PARAM_AUTH_L_SA_PATH,
                "[Service account local authentication] Path to the Service Account file.")
                .requiredIf(
                        CMD_PARAM_AUTH_L_USE_SA)
                .withRequiredArg()
                .ofType(String.class);
    }

    /**
     * Runs after parsing, so the password is present whenever the username is, and the SA path
     * whenever the flag is.
     */
    private static void checkLocalAuthArgs(OptionSet optionSet) {
        boolean isExportCmd = optionSet.has(CMD_PARAM_CONF_EXPORT_CMD);
        boolean useSA = optionSet.has(CMD_PARAM_AUTH_L_USE_SA);
        boolean credsUsername = optionSet.has(CMD_PARAM_AUTH_L_CREDS_USERNAME);
        boolean credsPass = optionSet.has(CMD_PARAM_AUTH_L_CREDS_PASS);
        boolean saPath = optionSet.has(CMD_PARAM_AUTH_L_SA_PATH);

        if (isExportCmd) {
            // XOR demands exactly one method: giving neither the flag nor the username, or both,
            // fails. A password alone beside the SA flag passes here and is caught by the useSA
            // check below.
            if (!(useSA ^ credsUsername)) {
                throw new RuntimeException(
                        "Only one of options '" +
                        CMD_PARAM_AUTH_L_USE_SA +
                        "' and '" +
                        CMD_PARAM_AUTH_L_CREDS_USERNAME +
                        "' are needed when using '" +
                        CMD_PARAM_CONF_EXPORT_CMD +
                        "'");
            }
        } else {
            // Outside the export command the flag, username and password are refused. An SA path
            // alone is refused by the last check, since the flag is then absent.
            if (useSA || credsUsername || credsPass) {
                throw new RuntimeException(
                        "Options '" +
                        CMD_PARAM_AUTH_L_USE_SA +
                        "', '" +
                        CMD_PARAM_AUTH_L_CREDS_USERNAME +
                        "', '" +
                        CMD_PARAM_AUTH_L_CREDS_PASS +
                        "' are relevant when using '" +
                        CMD_PARAM_CONF_EXPORT_CMD +
                        "' only.");
            }
        }

        if (useSA && (credsUsername || credsPass)) {
            throw new RuntimeException(
                    "Options '" +
                    CMD_PARAM_AUTH_L_CREDS_USERNAME +
                    "' and '" +
                    CMD_PARAM_AUTH_L_CREDS_PASS +
                    "' cannot be used along with'" +
                    CMD_PARAM_AUTH_L_USE_SA +
                    "'.");
        }
        // Catches an SA path given without the flag; the parser only ties the path to the flag in
        // the other direction.
        if (!useSA && saPath) {
            throw new RuntimeException(
                    "Option '" +
                    CMD_PARAM_AUTH_L_SA_PATH +
                    "' can only be used along with'" +
                    CMD_PARAM_AUTH_L_USE_SA +
                    "'.");
        }
    }

    /**
     * Same layout and declaration order as addLocalAuthArgs, for the remote site.
     */
    private static void addRemoteAuthArgs(OptionParser parser) {
        parser.accepts(
                CMD_PARAM_AUTH_R_USE_SA,
                "Use to specify whether to use a Service Account file to log in on the remote site.");

        parser.accepts(
                CMD_PARAM_AUTH_R_CREDS_USERNAME,
                "[User name and password remote authentication] Required when not using SA. The user name for the remote vCenter Server.")
                .withRequiredArg()
                .ofType(String.class);
        parser.accepts(
                CMD_PARAM_AUTH_R_CREDS_PASS,
                "[User name and password remote authentication] The password for the vCenter Server.")
                .requiredIf(CMD_PARAM_AUTH_R_CREDS_USERNAME)
                .withRequiredArg()
                .ofType(String.class);

        parser.accepts(
                CMD_PARAM_AUTH_R_SA_PATH,
                "[Service account remote authentication] Path to the Service Account file.")
                .requiredIf(
                        CMD_PARAM_AUTH_R_USE_SA)
                .withRequiredArg()
                .ofType(String.class);
    }

    /**
     * Applies the same rules as checkLocalAuthArgs to the remote options. The two run
     * independently, so the sites may use different methods, for example SA locally and username
     * with password remotely.
     */
    private static void checkRemoteAuthArgs(OptionSet optionSet) {
        boolean isExportCmd = optionSet.has(CMD_PARAM_CONF_EXPORT_CMD);
        boolean useSA = optionSet.has(CMD_PARAM_AUTH_R_USE_SA);
        boolean saPath = optionSet.has(CMD_PARAM_AUTH_R_SA_PATH);
        boolean credsUsername = optionSet.has(CMD_PARAM_AUTH_R_CREDS_USERNAME);
        boolean credsPass = optionSet.has(CMD_PARAM_AUTH_R_CREDS_PASS);

        if (isExportCmd) {
            if (!(useSA ^ credsUsername)) {
                throw new RuntimeException(
                        "Only one of options '" +
                        CMD_PARAM_AUTH_R_USE_SA +
                        "' and '" +
                        CMD_PARAM_AUTH_R_CREDS_USERNAME +
                        "' are needed when using '" +
                        CMD_PARAM_CONF_EXPORT_CMD +
                        "'");
            }
        } else {
            if (useSA || credsUsername || credsPass) {
                throw new RuntimeException(
                        "Options '" +
                        CMD_PARAM_AUTH_R_USE_SA +
                        "', '" +
                        CMD_PARAM_AUTH_R_CREDS_USERNAME +
                        "', '" +
                        CMD_PARAM_AUTH_R_CREDS_PASS +
                        "' are relevant when using '" +
                        CMD_PARAM_CONF_EXPORT_CMD +
                        "' only.");
            }
        }

        if (useSA && (credsUsername || credsPass)) {
            throw new RuntimeException(
                    "Options '" +
                    CMD_PARAM_AUTH_R_CREDS_USERNAME +
                    "' and '" +
                    CMD_PARAM_AUTH_R_CREDS_PASS +
                    "' cannot be used along with'" +
                    CMD_PARAM_AUTH_R_USE_SA);
        }
        if (!useSA && saPath) {
            throw new RuntimeException(
                    "Option '" +
                    CMD_PARAM_AUTH_R_SA_PATH +
                    "' can only be used along with'" +
                    CMD_PARAM_AUTH_R_USE_SA +
                    "'.");
        }
    }

    /**
     * Derived from the mode options. It is meaningful only once checkConfigArgs has ensured a
     * single mode, and it is false for all three export modes.
     */
    private static boolean isImport(OptionSet optionSet) {

        return
                optionSet.has(CMD_PARAM_CONF_IMPORT_PROPERTIES) ||
                        optionSet.has(CMD_PARAM_CONF_IMPORT_INTERACTIVE);
    }

    /**
     * True for either interactive mode; the import or export choice is read separately through
     * isImport.
     */
    private static boolean isInteractive(OptionSet optionSet) {
        return
                optionSet.has(CMD_PARAM_CONF_EXPORT_INTERACTIVE) ||
                        optionSet.has(CMD_PARAM_CONF_IMPORT_INTERACTIVE);
    }
}
