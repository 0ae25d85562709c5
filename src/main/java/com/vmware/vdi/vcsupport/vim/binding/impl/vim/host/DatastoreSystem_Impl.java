package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Only a container for the nested CapabilitiesImpl; it holds no state of its own.
 */
public class DatastoreSystem_Impl {
    /**
     * Three capabilities are primitives and default to false. vmfsExtentExpansionSupported is a
     * Boolean and stays null until it is set.
     */
    public static class CapabilitiesImpl extends com.vmware.vim.binding.vim.host.DatastoreSystem.Capabilities { private static final long serialVersionUID = 1L;

        private boolean nfsMountCreationRequired;
        private boolean nfsMountCreationSupported;
        private boolean localDatastoreSupported;
        /**
         * Here null means not reported, which is distinct from false. Code that unboxes it, in an
         * if condition or by assigning it to a boolean, throws NullPointerException when it is
         * null.
         */
        private java.lang.Boolean vmfsExtentExpansionSupported;

        public CapabilitiesImpl() {
        }

        public CapabilitiesImpl(
            boolean nfsMountCreationRequired,
            boolean nfsMountCreationSupported,
            boolean localDatastoreSupported,
            java.lang.Boolean vmfsExtentExpansionSupported) {
                this.nfsMountCreationRequired = nfsMountCreationRequired;
                this.nfsMountCreationSupported = nfsMountCreationSupported;
                this.localDatastoreSupported = localDatastoreSupported;
                this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported;
        }

        @Override
        public boolean isNfsMountCreationRequired() {
            return this.nfsMountCreationRequired;
        }

        @Override
        public void setNfsMountCreationRequired(boolean nfsMountCreationRequired) {
            this.nfsMountCreationRequired = nfsMountCreationRequired;
        }

        @Override
        public boolean isNfsMountCreationSupported() {
            return this.nfsMountCreationSupported;
        }

        @Override
        public void setNfsMountCreationSupported(boolean nfsMountCreationSupported) {
            this.nfsMountCreationSupported = nfsMountCreationSupported;
        }

        @Override
        public boolean isLocalDatastoreSupported() {
            return this.localDatastoreSupported;
        }

        @Override
        public void setLocalDatastoreSupported(boolean localDatastoreSupported) {
            this.localDatastoreSupported = localDatastoreSupported;
        }

        /**
         * isVmfsExtentExpansionSupported and getVmfsExtentExpansionSupported read the same field,
         * so both return the same value, null included.
         */
        @Override
        public java.lang.Boolean isVmfsExtentExpansionSupported() {
            return this.vmfsExtentExpansionSupported;
        }

        @Override
        public java.lang.Boolean getVmfsExtentExpansionSupported() {
            return this.vmfsExtentExpansionSupported;
        }

        @Override
        public void setVmfsExtentExpansionSupported(java.lang.Boolean vmfsExtentExpansionSupported) {
            this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported;
        }

        @Override
        public java.lang.String toString() {
            final StringBuilder sb = new StringBuilder(160);
            // This literal puts '.' before the nested name, while Class.getName() would use '$'.
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreSystem_Impl.CapabilitiesImpl");
            sb.append(":\n");
            sb.append("nfsMountCreationRequired = ");
            sb.append(this.nfsMountCreationRequired);
            sb.append(",\n");
            sb.append("nfsMountCreationSupported = ");
            sb.append(this.nfsMountCreationSupported);
            sb.append(",\n");
            sb.append("localDatastoreSupported = ");
            sb.append(this.localDatastoreSupported);
            sb.append(",\n");
            sb.append("vmfsExtentExpansionSupported = ");
            // A null Boolean prints as "null", so it can be told apart from false.
            sb.append(this.vmfsExtentExpansionSupported);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
