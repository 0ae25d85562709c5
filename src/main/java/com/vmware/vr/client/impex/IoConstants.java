/*
 * Constants shared by the import/export client: a default port, process exit codes, a default
 * keystore type, and the prompts and progress messages shown to the user. Strings containing %s
 * are format templates whose arguments are filled in order; the others are used as they stand.
 */
package com.vmware.vr.client.impex;

public class IoConstants {
    /**
     * 443 is the well-known HTTPS port.
     */
    public static final int DEFAULT_PORT = 443;

    public static final String DIAGNOSTIC_CONTEXT_OPERATION_ID = "operationID";

    public static final String ERROR_LOG_PREFIX = "ERROR_LOG_PREFIX_";

    /**
     * The exit codes run from 0 to 10 with no gaps or repeats, and only 0 means success, so a
     * received code maps back to exactly one constant.
     */
    public static final int EXIT_CODE_SUCCESS = 0;

    public static final int EXIT_CODE_ARGS = 1;

    public static final int EXIT_CODE_PROPERTIES = 2;

    public static final int EXIT_CODE_CREATE_TOPOLOGY = 3;

    public static final int EXIT_CODE_SELECT_PAIR_HMS  = 4;

    public static final int EXIT_CODE_COLLECT_DATA = 5;

    public static final int EXIT_CODE_TASK_FAILED  = 6;

    public static final int EXIT_CODE_INTERRUPTED = 7;

    public static final int EXIT_CODE_EXPORT = 8;

    public static final int EXIT_CODE_IMPORT = 9;

    public static final int EXIT_CODE_RUN_TASK = 10;

    /**
     * JCEKS is a standard Java keystore type name accepted by KeyStore.getInstance.
     */
    public static final String DEFAULT_KEYSTORE_TYPE = "JCEKS";

    public static final String COPYRIGHT =
            "Copyright (c) 2020-2024 Acme Systems. All Rights Reserved.\n" +
            "Acme Systems Confidential. The term \"Acme Systems\" refers to Acme Systems Corp. " +
            "and/or its subsidiaries.\n";

    /**
     * The keystore and service-account prompts each take a single argument, the target of the
     * login.
     */
    public static final String USE_KEYSTORE_TO_AUTH_QUESTION =
            "Use Java keystore to log in on %s?";

    public static final String USE_SA_TO_AUTH_QUESTION =
            "Use Service Account to log in on %s?";

    public static final String CONNECTING = "Establishing connection...";

    /**
     * Takes two arguments in order, the host and then the thumbprint text; the newline puts the
     * question on its own line.
     */
    public static final String ACCEPT_THUMBPRINT_QUESTION = "Host %s has untrusted certificate " +
            "with SHA-1 Thumbprint: %s .\nAccept thumbprint?";

    public static final String EXPORT_STARTING = "Starting export...";

    public static final String EXPORT_ENDED = "Export ended.";

    /**
     * The WITH_ERROR variants end in "Error: " so error text can be appended directly; the
     * EMPTY_ERROR variants are the same sentence without that tail.
     */
    public static final String EXPORT_ENDED_WITH_ERROR =
            "Export ended with errors, check log for more information. Error: ";

    public static final String EXPORT_ENDED_WITH_EMPTY_ERROR =
            "Export ended with errors, check log for more information.";

    public static final String IMPORT_ENDED = "Import ended.";

    public static final String IMPORT_ENDED_WITH_ERROR =
            "Import ended with errors, check log for more information. Error: ";

    public static final String IMPORT_ENDED_WITH_EMPTY_ERROR =
            "Import ended with errors, check log for more information.";

    public static final String IMPORT_VR_ENDED = "Import VR configurables ended. Imported: %s.";

    /**
     * Takes the imported value first, then the un-imported one.
     */
    public static final String IMPORT_VR_ENDED_WITH_UNIMPORTED = "Import VR configurables ended. " +
            "Imported: %s, Un-imported: %s.";

    public static final String IMPORTED_REPLICATIONS = "Imported replications: %s.";

    public static final String COLLECTING_DATA = "Collecting data...";

    public static final String INVALID_CREDENTIALS = "Invalid credentials.";

    public static final String INVALID_KEYSTORE = "Invalid certificate or key.";

    public static final String NO_VR_FOUND = "No VR servers available.";

    public static final String FILE_WRITE_STARTED = "Writing to file started.";

    /**
     * Takes the file name first, then the error text.
     */
    public static final String FILE_WRITE_ERROR = "Error writing to the file %s, error: %s.";

    public static final String FILE_WRITE_ENDED = "Writing to file finished.";

    public static final String FILE_READ_STARTED = "Reading file...";

    public static final String FILE_READ_ENDED = "Reading file done.";

    public static final String AM_IMPORT_QUESTION = "Do you want to import array manager '%s' ?";
}
