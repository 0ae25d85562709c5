/*
 * Declares a remote interface with one read-only property, the list of synchronization records,
 * together with the record type and its state enum. The reader hands back an array of SyncRecord
 * through its Future argument. Each record pairs a local key and version with a peer key and peer
 * version and holds a SyncState. The interface only carries these values and compares none of
 * them.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@wsdlName("DrSynchronizationManager")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.SynchronizationManager")
public interface SynchronizationManager extends ManagedObject {

    /**
     * Reads syncRecords into the Future. The method is annotated System.Read and map, and its
     * Future is marked optional.
     */
    @name("syncRecords")
    @optional
    @versionClass(version0.class)
    @readonly
    @privilege("System.Read")
    @map
    public void getSyncRecords(@optional Future<com.vmware.vim.binding.dr.SynchronizationManager.SyncRecord[]> data);

    /**
     * Four record states. Nothing in this file gives them meaning or moves a record from one to
     * another.
     */
    @wsdlName("DrSynchronizationManagerSyncState")
    @versionClass(version0.class)
    public static enum SyncState {
        normal,
        syncConflict,
        force,
        deleting,
    }

    /**
     * Only peerKey's accessors are marked optional; key, version, peerVersion and state are
     * required.
     */
    @wsdlName("DrSynchronizationManagerSyncRecord")
    @data
    @versionClass(version0.class)
    @propertyOrder({
        "key",
        "peerKey",
        "version",
        "peerVersion",
        "state"
    })
    public static class SyncRecord extends DynamicDataImpl {

        public java.lang.String key;

        public java.lang.String peerKey;

        // A primitive long, so version and peerVersion start at 0 rather than null, and an unset
        // version cannot be told apart from 0.
        public long version;

        public long peerVersion;

        // Null until set, unlike the two version fields.
        public com.vmware.vim.binding.dr.SynchronizationManager.SyncState state;

        // Leaves both keys and the state null and both versions at 0.
        public SyncRecord() {
        }

        public SyncRecord(
                java.lang.String key,
                java.lang.String peerKey,
                long version,
                long peerVersion,
                com.vmware.vim.binding.dr.SynchronizationManager.SyncState state) {
            this.key = key;
            this.peerKey = peerKey;
            this.version = version;
            this.peerVersion = peerVersion;
            this.state = state;
        }

        @versionClass(version0.class)
        public java.lang.String getKey() {
            return this.key;
        }

        @versionClass(version0.class)
        public void setKey(java.lang.String key) {
            this.key=key;
        }

        @optional
        @versionClass(version0.class)
        public java.lang.String getPeerKey() {
            return this.peerKey;
        }

        @optional
        @versionClass(version0.class)
        public void setPeerKey(java.lang.String peerKey) {
            this.peerKey=peerKey;
        }

        @versionClass(version0.class)
        public long getVersion() {
            return this.version;
        }

        @versionClass(version0.class)
        public void setVersion(long version) {
            this.version=version;
        }

        @versionClass(version0.class)
        public long getPeerVersion() {
            return this.peerVersion;
        }

        @versionClass(version0.class)
        public void setPeerVersion(long peerVersion) {
            this.peerVersion=peerVersion;
        }

        @versionClass(version0.class)
        public com.vmware.vim.binding.dr.SynchronizationManager.SyncState getState() {
            return this.state;
        }

        @versionClass(version0.class)
        public void setState(com.vmware.vim.binding.dr.SynchronizationManager.SyncState state) {
            this.state=state;
        }

        @Override
        public java.lang.String toString() {
            // The 280 is only an initial capacity for the rendered text.
            final StringBuilder sb = new StringBuilder(280);
            sb.append("(dr.SyncRecord) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                // Same layout as the other data types: one indented element per line, with a comma
                // after every element but the last.
                for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                    sb.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i0] + "", true));
                    if (i0 < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            sb.append("   ").append("key = ").append(this.getKey()).append(",\n");
            sb.append("   ").append("peerKey = ").append(this.getPeerKey()).append(",\n");
            // Versions print as decimal longs. A null state or key prints as null, because
            // StringBuilder.append(Object) writes null that way.
            sb.append("   ").append("version = ").append(this.getVersion()).append(",\n");
            sb.append("   ").append("peerVersion = ").append(this.getPeerVersion()).append(",\n");
            sb.append("   ").append("state = ").append(this.getState()).append("\n");
            sb.append("}");
            return sb.toString();
        }

        private static final long serialVersionUID = 1L;
    }
}
