package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.cluster.TransitionalEVCManager;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Only a container for the nested data classes; it has no state or methods of its own.
 */
public class TransitionalEVCManager_Impl {
    /**
     * Result of one check. All fields are optional and stored as given.
     */
    public static class CheckResultImpl extends TransitionalEVCManager.CheckResult {
        private static final long serialVersionUID = 1L;

        public CheckResultImpl() {
        }

        /**
         * The host array is kept by reference, so changing the caller's array after construction
         * changes this object.
         */
        public CheckResultImpl(String evcModeKey, Exception error, ManagedObjectReference[] host) {
            this.evcModeKey = evcModeKey;
            this.error = error;
            this.host = host;
        }

        private String evcModeKey;

        @Override
        public String getEvcModeKey() {
            return this.evcModeKey;
        }

        @Override
        public void setEvcModeKey(String evcModeKey) {
            this.evcModeKey = evcModeKey;
        }

        /**
         * The exception is carried as a value, not thrown, so a non-null error here does not by
         * itself interrupt any caller.
         */
        private Exception error;

        @Override
        public Exception getError() {
            return this.error;
        }

        @Override
        public void setError(Exception error) {
            this.error = error;
        }

        private ManagedObjectReference[] host;

        @Override
        public ManagedObjectReference[] getHost() {
            return this.host;
        }

        @Override
        public void setHost(ManagedObjectReference[] host) {
            this.host = host;
        }

        @Override
        public String toString() {
            StringBuilder buf = new StringBuilder(120);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.TransitionalEVCManager_Impl.CheckResultImpl");
            buf.append(":\n");
            buf.append("evcModeKey").append(" = ").append(this.evcModeKey).append(",\n");
            // Only the exception's class and identity hash are printed, never its message or stack
            // trace, so this output does not show why the check failed.
            buf.append("error").append(" = ");
            if (this.error == null) {
                buf.append("null");
            } else {
                buf.append(this.error.getClass().getName()).
                append('@').append(
                        Integer.toHexString(this.error.hashCode()));
            }
            buf.append(",\n");
            // Prints the array's identity, not the host references it holds.
            buf.append("host").append(" = ").append(this.host);
            buf.append('\n').append("inherited from ").append(super.toString());
            return buf.toString();
        }
    }

    /**
     * Snapshot of EVC state. Arrays are kept by reference and any field may be null.
     */
    public static class EVCStateImpl extends TransitionalEVCManager.EVCState {
        private static final long serialVersionUID = 1L;

        public EVCStateImpl() {
        }

        public EVCStateImpl(EVCMode[] supportedEVCMode, String currentEVCModeKey,
                CpuIdInfo[] guaranteedCPUFeatures) {
            this.supportedEVCMode = supportedEVCMode;
            this.currentEVCModeKey = currentEVCModeKey;
            this.guaranteedCPUFeatures = guaranteedCPUFeatures;
        }

        private EVCMode[] supportedEVCMode;

        @Override
        public EVCMode[] getSupportedEVCMode() {
            return this.supportedEVCMode;
        }

        @Override
        public void setSupportedEVCMode(EVCMode[] supportedEVCMode) {
            this.supportedEVCMode = supportedEVCMode;
        }

        private String currentEVCModeKey;

        @Override
        public String getCurrentEVCModeKey() {
            return this.currentEVCModeKey;
        }

        @Override
        public void setCurrentEVCModeKey(String currentEVCModeKey) {
            this.currentEVCModeKey = currentEVCModeKey;
        }

        private CpuIdInfo[] guaranteedCPUFeatures;

        @Override
        public CpuIdInfo[] getGuaranteedCPUFeatures() {
            return this.guaranteedCPUFeatures;
        }

        @Override
        public void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures) {
            this.guaranteedCPUFeatures = guaranteedCPUFeatures;
        }

        @Override
        public String toString() {
            StringBuilder buf = new StringBuilder(120);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.TransitionalEVCManager_Impl.EVCStateImpl");
            buf.append(":\n");
            // Like the other array below, this prints a type-and-hash token rather than the listed
            // modes.
            buf.append("supportedEVCMode").append(" = ").append(this.supportedEVCMode).append(
                    ",\n");
            buf.append("currentEVCModeKey").append(" = ").append(this.currentEVCModeKey).append(
                    ",\n");
            buf.append("guaranteedCPUFeatures").append(" = ").append(this.guaranteedCPUFeatures);
            buf.append('\n').append("inherited from ").append(super.toString());
            return buf.toString();
        }
    }
}
