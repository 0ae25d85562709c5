package com.vmware.rpc.dcom;

import com.jaldetro.directory.util.AdRedactUtils;
import com.vmware.rpc.ndr.HyperPrimitive;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The referenced set represents OIDs of the COM objects that reference an OXID.
 * This in the DCOM Remote Protocol is represented as ping set, where the ObjRef array is a list of the referenced OIDs.
 * A ping set which has not been populated by ObjRef instances is not valid.
 *
 * OIDs from added ObjRefs are 'marked' but not immediately added into the ping set.
 * Similarly, OIDs from released ObjRefs are 'marked' but not immediately removed from the ping set.
 * Marked OIDs are added into and removed from the ping set via the commit() method.
 */
public class ChangeTrackingPingSet {

    private static final Logger log = LogManager.getLogger();

    private long setId;
    private short sequenceNum;
    private Set<Long> oids;
    private Set<Long> oidsToAdd;
    private Set<Long> oidsToDelete;

    public ChangeTrackingPingSet() {
        this.init();
    }

    private void init() {
        this.setId = 0;
        // Sequence numbering restarts at 1 for every new or reset set.
        this.sequenceNum = 1;
        this.oids = new HashSet<>();
        this.oidsToAdd = new HashSet<>();
        this.oidsToDelete = new HashSet<>();
    }

    private void recreate() {
        this.setId = 0;
        this.sequenceNum = 1;
        // On a set mismatch, the committed OIDs not pending deletion go back to pending adds and
        // pending deletes are dropped. The next commit then rebuilds the set from these.
        this.oids.removeAll(this.oidsToDelete);
        this.oidsToAdd.addAll(this.oids);
        this.oidsToDelete.clear();
        this.oids.clear();
    }

    public synchronized long getSetId() {
        return setId;
    }

    public synchronized short getNextSeqNum() {
        // Returns the current value, then increments it. Being a short, it wraps from 32767 to
        // -32768.
        return this.sequenceNum++;
    }

    public synchronized void addOid(long oid) {
        // An OID that is already committed is not queued again. A pending delete of it is
        // cancelled either way.
        if (!this.oids.contains(oid)) {
            this.oidsToAdd.add(oid);
        }

        this.oidsToDelete.remove(oid);
    }

    public synchronized void deleteOid(long oid) {
        // Only committed OIDs need a delete; a pending add is simply withdrawn.
        if (this.oids.contains(oid)) {
            this.oidsToDelete.add(oid);
        }

        this.oidsToAdd.remove(oid);
    }

    public synchronized void commit(long setId) {
        // The first commit adopts the given setId. Later commits must pass the same id, or the set
        // is rebuilt and the pending changes are not applied.
        if (this.setId == 0L) {
            this.setId = setId;
        } else {
            if (this.setId != setId) {
                log.error(String.format("SetId=0x%x does not match the current set: %s", setId, this.toString()));
                this.recreate();
                return;
            }
        }

        this.oids.addAll(this.oidsToAdd);
        this.oids.removeAll(this.oidsToDelete);

        this.oidsToAdd.clear();
        this.oidsToDelete.clear();

        // Once the last OID is removed, the set returns to its non-existent state (setId 0).
        if (this.oids.isEmpty()) {
            this.init();
        }
    }

    public synchronized boolean hasUncomittedChanges() {
        return !this.oidsToAdd.isEmpty() || !this.oidsToDelete.isEmpty();
    }

    public synchronized boolean exists() {
        return this.setId != 0L;
    }

    public synchronized List<HyperPrimitive> getOids() {
        return this.oids.stream().map(HyperPrimitive::new).collect(Collectors.toList());
    }

    public synchronized List<HyperPrimitive> getOidsToAdd() {
        return this.oidsToAdd.stream().map(HyperPrimitive::new).collect(Collectors.toList());
    }

    public synchronized List<HyperPrimitive> getOidsToDelete() {
        return this.oidsToDelete.stream().map(HyperPrimitive::new).collect(Collectors.toList());
    }

    private List<String> redactOids(Set<Long> oids) {
        if (oids == null) {
            return Collections.emptyList();
        }

        return oids.stream().map(AdRedactUtils::renderID).collect(Collectors.toList());
    }

    @Override
    public String toString() {
        return String.format("ChangeTrackingPingSet [setId=0x%x, sequenceNum=%d, oids=%s, oidsToAdd=%s, oidsToDelete=%s]",
                setId, sequenceNum, redactOids(oids), redactOids(oidsToAdd), redactOids(oidsToDelete));
    }
}
