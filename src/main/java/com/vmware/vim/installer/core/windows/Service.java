/*
 * Starts and stops Windows services by running the sc tool with the quoted service name. Each
 * method returns the process exit code, or -1 if launching or waiting throws. Both drain standard
 * output on a StreamReader thread while waiting, then join it before returning.
 */
package com.vmware.vim.installer.core.windows;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

public class Service {
    private static final String SVCSTART_UTIL = "sc start "; //$NON-NLS-1$
    private static final String SVCSTOP_UTIL = "sc stop "; //$NON-NLS-1$

    public final static int startService(String name) {
        int rc;
        try {
            // Run sc start, then read output with StreamReader (internal
            // class)
            Process process = Runtime.getRuntime().exec(
                SVCSTART_UTIL + "\"" + name + "\""); //$NON-NLS-1$
            StreamReader reader = new StreamReader(process.getInputStream());
            // Draining stdout at the same time keeps sc from blocking on a full pipe before
            // waitFor can return.
            reader.start();
            rc = process.waitFor();
            reader.join();
        } catch (final Exception e) {
            return -1;
        }
        return rc;
    }

    public final static int stopService(String name) {
        int rc;
        try {
            // Run sc stop, then read output with StreamReader (internal class)
            String cmdline = SVCSTOP_UTIL + "\"" + name + "\""; //$NON-NLS-1$
            Process proc = Runtime.getRuntime().exec(cmdline);
            StreamReader reader = new StreamReader(proc.getInputStream());
            reader.start();
            rc = proc.waitFor();
            reader.join();
        } catch (final Exception e) {
            return -1;
        }
        return rc;
    }

    /**
     * The same byte-per-char copier as in Registry: it copies until end of stream or an
     * IOException.
     */
    static class StreamReader extends Thread {
        private InputStream input;
        private StringWriter writer = new StringWriter();

        public StreamReader(InputStream is) {
            this.input = is;
        }

        public void run() {
            try {
                int c;
                while ((c = input.read()) != -1)
                    writer.write(c);
            } catch (IOException e) {
            }
        }

        public String getResult() {
            return writer.toString();
        }
    }
}
