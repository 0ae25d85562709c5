/*
 * Reads keystrokes from an input stream on its own thread, gathers bytes into a command string and
 * hands each completed line to the command factory. It polls instead of blocking so that it
 * notices the shared stop flag. End of input or any exception stops the shared context.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.cli.cmd.CommandFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class CommandThread extends Thread {
    private InputStream _in = null;
    private StringBuffer _cmd = new StringBuffer();

    public CommandThread(InputStream in) {
        _in = in;
    }

    /**
     * close the input stream and stop the current control thread.
     */
    public void close() {
        // Closing the stream can make a pending read fail, and the interrupt wakes the polling
        // sleep, so run leaves through its exception handler.
        try {
            _in.close();
        } catch (IOException ioe) {
            // ignore
        }
        this.interrupt();
    }

    private void execute() {
        CommandFactory.executeCommand(_cmd.toString());
        // A fresh buffer after each dispatch makes the next command start empty.
        _cmd = new StringBuffer();
    }

    public void run() {
        try {
            while (!ExecutionContext.isStopped()) {
                // Waiting 100 ms when nothing is buffered keeps the loop out of a blocking read,
                // so a stop from another thread is seen within one poll.
                if (_in.available() <= 0) {
                    this.sleep(100);
                    continue;
                }

                int c;
                c = _in.read();
                if (c == -1) {
                    // eof of input, quit
                    ExecutionContext.stop();
                    return;
                }
                switch (c) {
                case 13:  // CR
                    c = _in.read();
                    // A CR not followed by LF is dropped and the peeked byte is pushed back. The
                    // stream is wrapped on first need, so the next pass reads that byte as part of
                    // the same command.
                    if (c != 10 && c != -1) {
                        if (!(_in instanceof PushbackInputStream)) {
                            _in = new PushbackInputStream(_in);
                        }
                        ((PushbackInputStream) _in).unread(c);
                        break;
                    }
                    // fall through: CR LF or CR at end of input ends the command
                case 10: // LF
                    execute();
                    break;
                default:
                    // Each byte becomes one char, so input is taken as single-byte text.
                    _cmd.append((char) c);
                }
            }
        } catch (Exception e) {
            ExecutionContext.stop();
        }
    }
}
