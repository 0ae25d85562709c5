package com.vmware.vdi.ceip.spool;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.VectorRecordList;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Spool that only appends each record's text to the dump file. It never hands records back, so its
 * batches are always empty and commit and abort have nothing to undo.
 */
public class DumpSpool implements ISpool {

    private static final Logger logger = Logger.getLogger(DumpSpool.class);

    private boolean done = false;

    /**
     * The dump file is chosen once per instance, when the spool is constructed.
     */
    private File spoolFile = DiskSpoolUtil.getSpoolDumpFile();

    /**
     * Opens the file in append mode on every call, so earlier dumps are kept and each write lands
     * at the end. Text is encoded with the platform default charset. Returns false when writing
     * throws an IOException.
     */
    private boolean appendToFile(String content) {
        if (DiskSpoolUtil.createFile(spoolFile)) {
            try (FileOutputStream spoolStream = new FileOutputStream(this.spoolFile, true)) {
                byte[] bytes = content.getBytes();
                spoolStream.write(bytes, 0, bytes.length);
            } catch (IOException exc) {
                logger.error("IO error writing to file '" + spoolFile.getAbsolutePath() + "'.");
                if (logger.isDebugEnabled()) {
                    logger.debug("IO error writing to file '" + spoolFile.getAbsolutePath() + "':", exc);
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Enqueues a given Record.
     *
     * @return True, if the given Record was successfully enqueued. False, otherwise.
     */
    @Override
    public synchronized boolean enqueue(IRecord record) {
        // After makeDone, nothing is written until makeReady is called.
        if (this.done) {
            return false;
        }

        // Check the input.
        if (record == null) {
            return false;
        }

        // add the string representation of the record
        return this.appendToFile("[" + record.toString() + "]\n");
    }

    /**
     * Enqueues the Records from the given RecordList.
     *
     * @return True, if the Records from the given RecordList were successfully
     * enqueued. False, otherwise.
     */
    @Override
    public synchronized boolean enqueueAll(IRecordList list) {
        if (this.done) {
            return false;
        }

        if (list == null) {
            return false;
        }

        // The whole list is written as one line from its toString. This differs from enqueue,
        // which writes one bracketed line per record.
        return this.appendToFile(list.toString() + "\n");
    }

    /**
     * Creates and returns an empty RecordList.
     *
     * @param timeout milliseconds to wait first; 0 to not wait, -1 to wait until notified
     * @return An empty RecordList.
     */
    @Override
    public synchronized IRecordList startBatch(long timeout) {
        // Nothing in this class calls notify. So -1 waits until another thread notifies this
        // monitor or interrupts it, and an interrupt ends the wait with the thread's interrupt
        // status restored. The result is empty either way.
        // A negative timeout other than -1 makes wait throw IllegalArgumentException.
        if (timeout != 0) {
            try {
                if (timeout == -1) {
                    wait();
                } else {
                    wait(timeout);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return new VectorRecordList();
    }

    /**
     * Doesn't do anything.
     */
    @Override
    public synchronized void commitBatch() {
        // This method should do nothing.
    }

    /**
     * Don't do anything.
     */
    @Override
    public synchronized void abortBatch() {
        // This method should do nothing
    }

    /**
     * Makes this DumpSpool - done.
     */
    @Override
    public synchronized void makeDone() {
        this.done = true;
    }

    /**
     * Makes this DumpSpool - ready.
     */
    @Override
    public synchronized void makeReady() {
        this.done = false;
    }

    /**
     * Empties this DumpSpool by deleting its dump file.
     */
    @Override
    public synchronized void emptySpool() {
        try {
            spoolFile.delete();
        } catch (SecurityException e) {
            logger.error("I/O exception '" + spoolFile.getAbsolutePath() + "'.");
        }
    }
}
