package com.vmware.vr.client.impex;

import static com.vmware.vr.client.impex.IoConstants.COPYRIGHT;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_ARGS;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_COLLECT_DATA;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_CREATE_TOPOLOGY;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_EXPORT;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_IMPORT;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_INTERRUPTED;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_PROPERTIES;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_RUN_TASK;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_SELECT_PAIR_HMS;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_SUCCESS;
import static com.vmware.vr.client.impex.IoConstants.EXIT_CODE_TASK_FAILED;
import static com.vmware.vr.client.impex.IoConstants.EXPORT_ENDED;
import static com.vmware.vr.client.impex.IoConstants.EXPORT_ENDED_WITH_EMPTY_ERROR;
import static com.vmware.vr.client.impex.IoConstants.EXPORT_ENDED_WITH_ERROR;
import static com.vmware.vr.client.impex.IoConstants.EXPORT_STARTING;
import static com.vmware.vr.client.impex.IoConstants.IMPORT_ENDED;
import static com.vmware.vr.client.impex.IoConstants.IMPORT_ENDED_WITH_EMPTY_ERROR;
import static com.vmware.vr.client.impex.IoConstants.IMPORT_ENDED_WITH_ERROR;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.dr.ui.tools.utilities.ThreadContext;
import com.vmware.dr.ui.tools.utilities.threadcontexthelpers.LogContextSetter;
import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;
import com.vmware.vr.client.impex.tool.XmlExporter;
import com.vmware.vr.client.impex.tool.XmlImporter;
import com.vmware.vr.client.impex.tool.io.IOHelper;
import com.vmware.vr.client.impex.tool.io.InputWaiterRequester;
import com.vmware.vr.client.impex.tool.io.args.Arguments;
import com.vmware.vr.client.impex.tool.io.args.ArgumentsParser;
import com.vmware.vr.client.impex.tool.io.data.UserInputProperties;
import com.vmware.vr.client.impex.workflow.HmsTopologyCreator;
import com.vmware.vr.client.impex.workflow.TopologyCreator;
import com.vmware.vr.client.impex.workflow.UserInteractor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Command-line entry point. It parses the arguments and sets up user interaction from stdin or a
 * properties file. It then starts the import or export pipeline and blocks until the pipeline
 * reports an exit status through the waiter.
 */
public class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger(Main.class);

    /**
     * Both fields are assigned in main before the pipeline starts, because every callback and
     * completeWithError reads them.
     */
    private static IOHelper ioHelper;

    private static InputWaiterRequester waiter;

    public static void main(String[] args) throws IOException {
        // The version resource must be on the classpath. Without it, load receives a null stream
        // and main fails before any output.
        logVersionAndBuildNumber();

        ioHelper = UserInteractor.getIoHelper();
        ioHelper.writeln(COPYRIGHT);

        Arguments arguments;

        try {
            // A parse failure exits with EXIT_CODE_ARGS before any interaction. The return after
            // System.exit is needed only so the compiler sees arguments as definitely assigned.
            arguments = ArgumentsParser.parse(args);
        } catch (Exception e) {
            LOGGER.error(IoConstants.ERROR_LOG_PREFIX + e.getMessage());
            System.exit(EXIT_CODE_ARGS);
            return;
        }

        final String propertiesFilePath = arguments.getPropertiesFilePath();

        // With no properties file, the interactive flag chooses between prompting on stdin and
        // taking values from the command-line arguments.
        if (Objects.isNull(propertiesFilePath)) {
            ioHelper.writeln("Initiating CMD interaction.");
            if (arguments.isInteractive()) {
                UserInteractor.initFromStdIn();
            } else {
                UserInteractor.initFromStdInUsingCmdArgs(arguments);
            }
        } else {
            ioHelper.writeln("Initiating using properties file.");

            // An unreadable file or an invalid property exits with EXIT_CODE_PROPERTIES.
            try {
                UserInteractor.initFromFile(propertiesFilePath);
            } catch (IOException | UserInputProperties.InvalidPropertyException e) {
                LOGGER.error(IoConstants.ERROR_LOG_PREFIX + e.getMessage());
                ioHelper.writeln("Unable to initiate using properties file: " + e.getMessage());
                System.exit(EXIT_CODE_PROPERTIES);
                return;
            }
        }

        // This is fetched after UserInteractor has been initialised. The same waiter receives
        // every completion and is used for the final wait.
        waiter = UserInteractor.getInputWaiter();

        // The pipeline runs topology, then server pair, then data wrapper, then import or export.
        // Each onError stage records its own exit code, so a failure's code shows which stage it
        // came from.
        final Callable<Promise<Void>> impexTask = () ->
            TopologyCreator.create()
                    .onError(e -> completeWithError(EXIT_CODE_CREATE_TOPOLOGY, e.getMessage()))
                    .thenCompose(topology ->
                            HmsTopologyCreator.getInstance().selectServerPair(topology)
                                    .onError(e -> completeWithError(EXIT_CODE_SELECT_PAIR_HMS,
                                            e.getMessage()))
                                    .thenCompose(pairSetup -> HmsTopologyCreator.createWrapper(topology,
                                            pairSetup))
                                    .onError(e -> completeWithError(EXIT_CODE_COLLECT_DATA, e.getMessage()))
                                    .thenCompose(serversData -> {
                                        // The data from createWrapper is cast to
                                        // HmsServersDataWrapper; any other type fails the chain
                                        // with ClassCastException. Import reads from getPath,
                                        // while export writes to getExportPath using the
                                        // formatting flag.
                                        if (arguments.doImport()) {
                                            return doImportHms((HmsServersDataWrapper) serversData, arguments
                                                            .getPath(),
                                                    arguments.isEnhancedReplication());
                                        } else {
                                            return doExportHms((HmsServersDataWrapper) serversData,
                                                    arguments.formatted(), arguments.getExportPath());
                                        }
                                    })
                    )
            .onError(e -> completeWithError(EXIT_CODE_TASK_FAILED, e.getMessage()));

        try {
            // The task runs with a fixed operation ID in the logging diagnostic context, so its
            // log lines are tagged. If setup throws, the failure goes through the waiter instead
            // of exiting, so the wait below still returns.
            ThreadContext.setupContext(impexTask,
                    LogContextSetter.createApplier(IoConstants.DIAGNOSTIC_CONTEXT_OPERATION_ID,
                            "impex-fixed-op-id"));
        } catch (Exception e) {
            completeWithError(EXIT_CODE_RUN_TASK, "Unable to configure logging.");
        }

        InputWaiterRequester.ExitStatus exitStatus;

        try {
            // This blocks the main thread until some callback calls waiter.complete. An interrupt
            // is turned into EXIT_CODE_INTERRUPTED.
            exitStatus = waiter.waitForInput();
        } catch (InterruptedException e) {
            e.printStackTrace();
            exitStatus = new InputWaiterRequester.ExitStatus(EXIT_CODE_INTERRUPTED,
                    "Unable to complete task.");
        }

        LOGGER.error(IoConstants.ERROR_LOG_PREFIX + exitStatus.getMessage());
        ioHelper.writeln(exitStatus.getMessage());
        // The process exit status is the code passed to waiter.complete.
        System.exit(exitStatus.getCode());
    }

    private static void logVersionAndBuildNumber() throws IOException {
        Properties buildProperties = new Properties();
        try (InputStream in = Main.class.getResourceAsStream("/plugin-version.properties")) {
            buildProperties.load(in);
        }

        LOGGER.info(String.format("Version %s. Build %s.",
                buildProperties.getProperty("version", "unknown"),
                buildProperties.getProperty("buildNumber", "unknown")));
    }

    /**
     * On success this completes with EXIT_CODE_SUCCESS. On error it uses the localized message, or
     * the generic text when that message is null or empty. The returned value is discarded, so the
     * outcome reaches main only through the waiter.
     */
    private static Promise<Void> doExportHms(final HmsServersDataWrapper hmsServersData,
                                             final Boolean formatted, final String path) {
        ioHelper.writeln(EXPORT_STARTING);

        return new XmlExporter()
                .exportConfigurables(hmsServersData, formatted, path)
                .onSuccess(done -> waiter.complete(EXIT_CODE_SUCCESS, EXPORT_ENDED))
                .onSuccess(done -> LOGGER.info("Export VR configuration ended."))
                .onError(error -> {
                    final String errorMsg = error.getLocalizedMessage();
                    completeWithError(EXIT_CODE_EXPORT, StringUtils.isEmpty(errorMsg)
                            ? EXPORT_ENDED_WITH_EMPTY_ERROR
                            : EXPORT_ENDED_WITH_ERROR + errorMsg);
                })
                .onError(error -> LOGGER.error("Export VR configuration ended.", error))
                .materialize()
                .thenApply(result -> null);
    }

    /**
     * Same pattern as doExportHms. A null path makes Paths.get throw inside this stage rather than
     * in the importer.
     */
    private static Promise<Void> doImportHms(final HmsServersDataWrapper hmsServersData,
                                             final String path,
                                             final boolean isEnhancedReplication) {
        return new XmlImporter()
                .importHmsConfigurables(hmsServersData, Paths.get(path).toFile(), isEnhancedReplication)
                .onSuccess(done -> waiter.complete(EXIT_CODE_SUCCESS, IMPORT_ENDED))
                .onSuccess(done -> LOGGER.info("Import VR configuration ended."))
                .onError(error -> {
                    final String errorMsg = error.getLocalizedMessage();
                    completeWithError(EXIT_CODE_IMPORT, StringUtils.isEmpty(errorMsg)
                            ? IMPORT_ENDED_WITH_EMPTY_ERROR
                            : IMPORT_ENDED_WITH_ERROR + errorMsg);
                })
                .onError(error -> LOGGER.error("Import VR configuration ended.", error))
                .materialize()
                .thenApply(result -> null);
    }

    /**
     * This only records the status; the process exits later in main, once waitForInput returns.
     */
    private static void completeWithError(final int exitCode, final String errorMessage) {
        waiter.complete(exitCode, errorMessage);
    }
}
