package com.vmware.vdi.ceip.spool;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.VectorRecordList;

/**
 * This Spool implementation holds Records in the memory.
 * <br />
 * NOTE: MemorySpool can have 2 batches pending in it at the most. If spool.startBatch(); called a 2nd time before commitBatch()
 * is called, then this data gets overwritten and damn all client can do about it.
 */
public class MemorySpool implements ISpool {

    /**
     * The list of pending Records.
     */
    IRecordList pending = new VectorRecordList();

    /**
     * The active batch.
     */
    IRecordList batch = null;

    /**
     * Indicates whether the spool is accessible.
     */
    boolean done = false;

    /**
     * Enqueues a given Record.
     *
     * @return True, if the given Record was successfully enqueued. False, otherwise.
     */
    @Override
    public synchronized boolean enqueue(IRecord r) {

        // After makeDone, new records are refused until makeReady, but records already pending are
        // kept.
        if (done) {
            return false;
        }

        // Add the single record to the pending list.
        pending.add(r);

        // Notify any potentially waiting threads.
        notify();

        // Successfully added the Record.
        return true;
    }

    /**
     * Enqueues the Records from the given RecordList.
     *
     * @return True, if the Records from the given RecordList were successfully enqueued. False, otherwise.
     */
    @Override
    public synchronized boolean enqueueAll(IRecordList list) {

        if (done) {
            return false;
        }

        // Add all of the Records from the given Vector.
        pending.addAll(list);

        // Notify any potentially waiting threads.
        notify();

        // Successfully added all Records from the given Vector.
        return true;
    }

    /**
     * Moves the pending Records into the active batch and returns it.
     *
     * @param timeout milliseconds to wait for Records; 0 to not wait, -1 to wait until notified
     * @return The active batch, or an empty RecordList if no Records arrived.
     */
    @Override
    public synchronized IRecordList startBatch(long timeout) {

        // While pending list is empty - wait.
        while (pending.size() == 0) {
            // If done is set and nothing is pending, the loop ends here. The empty pending list
            // then becomes the batch, so a later abortBatch has nothing to restore.
            if (done) {
                break;
            }

            // If we are not waiting for any data to appear in the spool - just return an empty list
            if (timeout == 0) {
                return new VectorRecordList();
            }

            try {
                // -1 waits without limit. Each enqueue or makeDone wakes only one waiting thread,
                // because it uses notify and not notifyAll.
                if (timeout == -1) {
                    wait();
                } else {
                    wait(timeout);
                    // A positive timeout is waited out only once. Setting it to 0 makes the next
                    // pass return an empty list if nothing has arrived. For example,
                    // startBatch(500) with nothing enqueued returns an empty list after about 500
                    // ms.
                    timeout = 0;
                }
            } catch (InterruptedException e) {
                // An interrupt ends the wait with an empty list and leaves pending and batch
                // untouched. The interrupt status is set again so the caller can see it.
                Thread.currentThread().interrupt();
                return new VectorRecordList();
            }
        }

        // Retrieve the currently pending Records..
        batch = pending;

        // and create a new, empty, pending list.
        pending = new VectorRecordList();

        // Return the obtained Records.
        return batch;
    }

    /**
     * Drops the active batch.
     */
    @Override
    public synchronized void commitBatch() {
        // Dropping the reference makes the taken records final, so a later abortBatch does
        // nothing.
        batch = null;
    }

    /**
     * Redeclares the active batch - pending again.
     */
    @Override
    public synchronized void abortBatch() {
        if (batch == null) {
            return;
        } else {
            // Batch records go before the ones enqueued in the meantime, which keeps arrival
            // order. For example, batch [a, b] and pending [c] become pending [a, b, c].
            batch.addAll(pending);
            pending = batch;
            batch = null;
        }
    }

    /**
     * Makes this MemorySpool - done.
     */
    @Override
    public synchronized void makeDone() {
        done = true;

        // Notify any potentially waiting threads.
        notify();
    }

    /**
     * Makes this MemorySpool - ready.
     */
    @Override
    public synchronized void makeReady() {
        done = false;
    }

    /**
     * Empties this Spool.
     */
    @Override
    public synchronized void emptySpool() {
        // Clears the pending list in place and drops the batch, so neither abortBatch nor
        // startBatch can bring those records back.
        pending.clear();
        batch = null;
    }
}
