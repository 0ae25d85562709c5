/*
 * Reads, writes and deletes Windows registry values by running the reg command-line tool as a
 * child process. Each method builds a command string with the key path in quotes, starts the
 * process, drains its standard output on a StreamReader thread, waits for exit and then joins the
 * reader. Failures come back as a null value or a -1 return rather than as exceptions.
 */
package com.vmware.vim.installer.core.windows;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

public class Registry {
    private static final String REGQUERY_UTIL  = "reg query "; //$NON-NLS-1$
    private static final String REGWRITE_UTIL  = "reg add ";   //$NON-NLS-1$
    private static final String REGDEL_UTIL  = "reg delete ";   //$NON-NLS-1$
    private static final String REGSTR_TOKEN   = "REG_SZ";     //$NON-NLS-1$

    public final static String readRegistry(String location, String key) {
        String value = null;
        try {
            // Run reg query, then read output with StreamReader (internal class)
            Process process = Runtime.getRuntime().exec(
                REGQUERY_UTIL + "\"" + location + "\"" + " /v " + key); //$NON-NLS-1$
            StreamReader reader = new StreamReader(process.getInputStream());
            // The reader starts before waitFor so output is consumed while reg runs; a child that
            // fills the pipe buffer would otherwise stall and waitFor would never return.
            reader.start();
            process.waitFor();
            // Joining after exit makes sure every byte has been copied before getResult is read.
            reader.join();
 
            // Parse out the value
            String result = reader.getResult();
            // Only the first REG_SZ match counts, and everything after it is trimmed and returned;
            // for example, "    Path    REG_SZ    C:\Tools" yields "C:\Tools", while values of
            // other types give null.
            int index = result.indexOf(REGSTR_TOKEN);
            if (index == -1) {
                return null;
            }
            value = result.substring(index + REGSTR_TOKEN.length()).trim();
        } catch (final Exception e) {
            return null;
        }
        return value;
    }
    public final static int writeRegistry(String location, String key,
        String value) {

        int rc;
        try {
            // Run reg add, then read output with StreamReader (internal class)
            String cmdline = REGWRITE_UTIL + "\"" + location + "\""    //$NON-NLS-1$
                + " /v " + key + " /d " + "\"" + value + "\""          //$NON-NLS-1$
                + " /f";                                               //$NON-NLS-1$
            // /f makes reg overwrite an existing value without prompting; rc is reg's exit status,
            // and -1 means launching or waiting threw.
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
    public final static int deleteRegistry(String location, String key) {
        
        int rc;
        try {
            // Run reg delete, then read output with StreamReader (internal class)
            String cmdline = REGDEL_UTIL + "\"" + location + "\""    //$NON-NLS-1$
                + " /v " + key                                       //$NON-NLS-1$
                + " /f";                                             //$NON-NLS-1$
            // Same pattern as writeRegistry but without a data argument, and reg's exit code is
            // returned unchanged.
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
     * Copies a stream into an in-memory string one byte at a time, and each byte becomes one char,
     * so multi-byte output is not decoded. An IOException ends the copy silently and keeps what
     * was read so far.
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
