/*
 * Records a VM's storage use as an array of per-datastore usage entries plus the time of the
 * reading. The nested UsageOnDatastoreImpl supplies one entry, holding a datastore reference and
 * three long counters. Both classes are plain mutable beans filled by their constructors or
 * setters. Each has a toString that prints its own fields and then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.StorageInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class StorageInfoImpl extends StorageInfo {

    private static final long    serialVersionUID = 1L;

    private UsageOnDatastore[] perDatastoreUsage;
    /**
     * The time the usage figures apply to; it is null after the no-argument constructor.
     */
    private Calendar             timestamp;

    public StorageInfoImpl() {
    }

    /**
     * Keeps both arguments by reference without passing them to a superclass constructor, so the
     * caller's array and Calendar are shared with this object.
     */
    public StorageInfoImpl(UsageOnDatastore[] perDatastoreUsage, Calendar timestamp) {

        this.perDatastoreUsage = perDatastoreUsage;
        this.timestamp = timestamp;
    }

    public UsageOnDatastore[] getPerDatastoreUsage() {
        return perDatastoreUsage;
    }

    public void setPerDatastoreUsage(UsageOnDatastore[] perDatastoreUsage) {
        this.perDatastoreUsage = perDatastoreUsage;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }



    /**
     * A static nested class, so it can be created without a StorageInfoImpl instance and placed
     * directly into the perDatastoreUsage array.
     */
    public static class UsageOnDatastoreImpl extends UsageOnDatastore {

        private static final long    serialVersionUID = 1L;



        private ManagedObjectReference datastore;
        /**
         * The three counters are primitive longs that start at 0, so an unset counter cannot be
         * told apart from a real zero.
         */
        private long                 committed;
        private long                 uncommitted;
        private long                 unshared;

        public UsageOnDatastoreImpl() {
        }

        /**
         * Copies the three counters by value and keeps the datastore reference as given; no check
         * is made on the sign or size of the counters.
         */
        public UsageOnDatastoreImpl(ManagedObjectReference datastore,
                                    long committed,
                                    long uncommitted,
                                    long unshared) {

            this.datastore = datastore;
            this.committed = committed;
            this.uncommitted = uncommitted;
            this.unshared = unshared;
        }

        public ManagedObjectReference getDatastore() {
            return datastore;
        }

        public void setDatastore(ManagedObjectReference datastore) {
            this.datastore = datastore;
        }

        public long getCommitted() {
            return committed;
        }

        public void setCommitted(long committed) {
            this.committed = committed;
        }

        public long getUncommitted() {
            return uncommitted;
        }

        public void setUncommitted(long uncommitted) {
            this.uncommitted = uncommitted;
        }

        public long getUnshared() {
            return unshared;
        }

        public void setUnshared(long unshared) {
            this.unshared = unshared;
        }

        @Override
        public String toString() {
            final String LINE_BREAK = "\n";

            StringBuilder sb = new StringBuilder(160);
            // The datastore prints as class name plus hex hash code or "null", and the three
            // counters print as decimal numbers.
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.StorageInfoImpl.UsageOnDatastoreImpl").append(":").append(LINE_BREAK)
              .append("datastore").append(" = ")
                      .append(datastore == null ? "null" : ((datastore.getClass().getName() + "@" + Integer.toHexString(datastore.hashCode())))).append(",")
                      .append(LINE_BREAK)
              .append("committed").append(" = ").append(committed).append(",").append(LINE_BREAK)
              .append("uncommitted").append(" = ").append(uncommitted).append(",").append(LINE_BREAK)
              .append("unshared").append(" = ").append(unshared).append(LINE_BREAK).append("inherited from ")
                      .append(super.toString());
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        StringBuilder sb = new StringBuilder(80);
        // perDatastoreUsage prints in Java's default array form, not as its entries, and the
        // timestamp prints through Calendar.toString.
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.StorageInfoImpl").append(":").append(LINE_BREAK)
          .append("perDatastoreUsage").append(" = ").append(perDatastoreUsage).append(",").append(LINE_BREAK)
          .append("timestamp").append(" = ").append(timestamp)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
