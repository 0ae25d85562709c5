package com.vmware.vdi.ceip.spool;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;

/**
 * Interface for the Spool.
 */
public interface ISpool {

    /**
     * Enqueues a given Record.
     *
     * @return True, if the given Record was successfully enqueued. False,
     * otherwise.
     */
    public boolean enqueue(IRecord record);

    /**
     * Enqueues the Records from the given RecordList.
     *
     * @return True, if the Records from the given RecordList were successfully
     * enqueued. False, otherwise.
     */
    public boolean enqueueAll(IRecordList list);

    /**
     * Starts a batch and returns the Records in it.
     *
     * @param timeout - pass 0 to make spool only reflect pending spool contents.
     * @return The Records of the batch.
     */
    public IRecordList startBatch(long timeout);

    /**
     * Makes changes, made during this batch, final.
     */
    public void commitBatch();

    /**
     * Rolls changes, made during this batch, back.
     */
    public void abortBatch();

    /**
     * Makes this Spool - ready.
     */
    public void makeReady();

    /**
     * Makes this Spool - done.
     */
    public void makeDone();

    /**
     * Empties this Spool.
     */
    public void emptySpool();
}
