/*
 * Holds the process-wide input source for prompts and the console output helper. One of the three
 * init methods must run exactly once before getInputWaiter is used. Each chooses a different
 * source: command line arguments, interactive console input, or a properties file. A second init
 * call throws IllegalStateException.
 */
package com.vmware.vr.client.impex.workflow;

import com.vmware.vr.client.impex.tool.io.CmdInputWR;
import com.vmware.vr.client.impex.tool.io.ConsoleIOHelper;
import com.vmware.vr.client.impex.tool.io.ConsoleInputWR;
import com.vmware.vr.client.impex.tool.io.FileInputWR;
import com.vmware.vr.client.impex.tool.io.IOHelper;
import com.vmware.vr.client.impex.tool.io.InputWaiterRequester;
import com.vmware.vr.client.impex.tool.io.StandardIOHelper;
import com.vmware.vr.client.impex.tool.io.args.Arguments;
import com.vmware.vr.client.impex.tool.io.data.UserInputProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang.Validate;

public class UserInteractor {
    /**
     * Set once with compareAndSet from null, so only the first init succeeds even when callers
     * race.
     */
    private static final AtomicReference<InputWaiterRequester> INPUT_WR_INSTANCE =
            new AtomicReference<>();
    /**
     * Chosen at class load: the Console when one is attached, otherwise standard input and output,
     * for example when input is piped.
     */
    private static final IOHelper IO_HELPER = System.console() == null
            ? new StandardIOHelper(System.in, System.out)
            : new ConsoleIOHelper(System.console());

    public static void initFromStdInUsingCmdArgs(Arguments arguments) {
        if (!INPUT_WR_INSTANCE.compareAndSet(null, new CmdInputWR(IO_HELPER, arguments))) {
            throw new IllegalStateException("InputWaiterRequester is already initialized.");
        }
    }

    public static void initFromStdIn() {
        if (!INPUT_WR_INSTANCE.compareAndSet(null, new ConsoleInputWR(IO_HELPER))) {
            throw new IllegalStateException("InputWaiterRequester is already initialized.");
        }
    }

    public static void initFromFile(String propertiesFilePath) throws IOException,
            UserInputProperties.InvalidPropertyException {

        // The file is loaded before the check, so an unreadable or invalid file fails with its own
        // exception even if an input source is already set.
        if (!INPUT_WR_INSTANCE.compareAndSet(null,
                new FileInputWR(IO_HELPER, loadFile(propertiesFilePath)))) {

            throw new IllegalStateException("InputWaiterRequester is already initialized.");
        }
    }

    public static IOHelper getIoHelper() {
        return IO_HELPER;
    }

    public static InputWaiterRequester getInputWaiter() {
        InputWaiterRequester inputRW = INPUT_WR_INSTANCE.get();
        // Throws IllegalArgumentException when no init method has run yet.
        Validate.notNull(inputRW, "InputWaiterRequester");
        return inputRW;
    }

    private static UserInputProperties loadFile(String propertiesFilePath) throws IOException,
            UserInputProperties.InvalidPropertyException {

        // A null or empty path fails here with IllegalArgumentException before any file access.
        Validate.notEmpty(propertiesFilePath);

        Properties properties = new Properties();
        // try-with-resources closes the stream, and the reader decodes the file as UTF-8 instead
        // of the ISO-8859-1 that Properties.load(InputStream) assumes.
        try (InputStream input = new FileInputStream(new File(propertiesFilePath))) {
            properties.load(new InputStreamReader(input, StandardCharsets.UTF_8));
        }

        return new UserInputProperties(properties);
    }
}
