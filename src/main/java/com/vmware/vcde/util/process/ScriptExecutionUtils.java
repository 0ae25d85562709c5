package com.vmware.vcde.util.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility function for script execution
 */
public class ScriptExecutionUtils {

    private static final Logger logger = LoggerFactory.getLogger(ScriptExecutionUtils.class);

    /**
     * 15 000 ms.
     */
    public static final int DEFAULT_PROCESS_WAIT_TIMEOUT_MS = 1000 * 15;

    private ScriptExecutionUtils() {
    }

    private static FutureTask<String> startReader(final InputStream stream) {
        FutureTask<String> reader = new FutureTask<String>(new Callable<String>() {
            @Override
            public String call() throws IOException {
                BufferedReader bufferReader = new BufferedReader(new InputStreamReader(stream,
                        StandardCharsets.UTF_8));

                StringBuilder stringBuilder = new StringBuilder();
                String returnVal = bufferReader.readLine();
                // Lines are joined with "; ". Output "a\nb\nc" becomes "a; b; c" with no trailing
                // separator, and no output gives "".
                while (returnVal != null) {
                    stringBuilder.append(returnVal);
                    returnVal = bufferReader.readLine();
                    if (returnVal != null) {
                        stringBuilder.append("; ");
                    }
                }
                return stringBuilder.toString();
            }
        });
        Thread thread = new Thread(reader);
        thread.setDaemon(true);
        thread.start();
        return reader;
    }

    /**
     * Executes the script as a process.
     *
     * Process has a timeout of timeout(MILLIS). If the time out is less or equals to 0. <br>
     * <code>DEFAULT_PROCESS_WAIT_TIMEOUT_MS</code> will be used. Exceptions thrown from this method are not wrapped into
     * <code>ExecutionException</code> before being propagated.
     *
     * @param logPrefix
     * @param processBuilder
     *            builder of the process to run.
     * @param processTimeout
     *            : process timeout, a ScriptException is thrown when it is exceeded
     * @return
     */
    public static ScriptExecutionResult runScriptProcess(String logPrefix, ProcessBuilder processBuilder, int processTimeout)
            {
        Process process = null;
        try {
            // A zero or negative timeout falls back to the 15 s default.
            if (processTimeout <= 0) {
                processTimeout = DEFAULT_PROCESS_WAIT_TIMEOUT_MS;
            }
            int exitCode = -1;

            process = processBuilder.start();

            // Both output streams are drained while the script runs, so a full pipe cannot stall it.
            FutureTask<String> outputReader = startReader(process.getInputStream());
            startReader(process.getErrorStream());
            String output;

            // The wait runs on a separate thread, so the join below can bound it with the timeout.
            ProcessWorker worker = new ProcessWorker(process);
            worker.start();

            try {
                worker.join(processTimeout);
                // process the result
                Integer exit = worker.getExitCode();
                // A null exit code means the worker had not finished within the timeout.
                if (exit != null) {
                    exitCode = worker.getExitCode();
                    try {
                        output = outputReader.get();
                    } catch (ExecutionException ee) {
                        Throwable cause = ee.getCause();
                        throw cause instanceof IOException ? (IOException) cause : new IOException(cause);
                    }
                } else {
                    worker.interrupt();
                    logger.error("{} : Timed out while running script {}.", logPrefix, processBuilder.command());
                    throw new ScriptException("Operation timed out.");
                }
            } catch (InterruptedException ex) {
                worker.interrupt();
                // Restores the interrupt flag so callers can still see the interruption.
                Thread.currentThread().interrupt();
                logger.error("{}: interrupted while running script {}.", logPrefix, processBuilder, ex);
                throw new ScriptException("Operation interrupted.");
            }

            // Only standard output is returned, decoded as UTF-8; standard error is drained and
            // discarded.
            logger.debug("{}: script return code={}, return message={}", logPrefix, exitCode, output);
            return new ScriptExecutionResult(exitCode, output);
        } catch (IOException ioe) {
            logger.error("{}: error executing script {}.", logPrefix, processBuilder, ioe);
            // ScriptException is unchecked here, since the method declares no throws. An
            // IOException such as a failed start() is wrapped and rethrown.
            throw new ScriptException(ioe);
        } finally {
            if (process != null) {
                // Runs on every path, including timeout and interruption, so the child process is
                // destroyed.
                process.destroy();
            }
        }
    }

    /**
     * Execute the script synchronously. The process has a time out of
     * <code>DEFAULT_PROCESS_WAIT_TIMEOUT_MS</code>. </br>
     * For a different timeout, see {@link #runScriptProcess(String,
     * ProcessBuilder, int)}
     *
     * @param logPrefix
     * @param processBuilder
     * @return
     */
    public static ScriptExecutionResult runScriptProcess(String logPrefix, ProcessBuilder processBuilder) {
        return runScriptProcess(logPrefix, processBuilder, DEFAULT_PROCESS_WAIT_TIMEOUT_MS);
    }

    /**
     * Create a callable for the script execution
     *
     * @param logPrefix
     * @param processBuilder
     * @return
     */
    public static Callable<ScriptExecutionResult> createCallableForScript(final String logPrefix, final ProcessBuilder processBuilder) {
        Callable<ScriptExecutionResult> callable = new Callable<ScriptExecutionResult>() {
            @Override
            public ScriptExecutionResult call() throws Exception {
                // Uses the default timeout. Nothing is started until call() runs.
                return runScriptProcess(logPrefix, processBuilder);
            }

        };
        return callable;
    }

}
