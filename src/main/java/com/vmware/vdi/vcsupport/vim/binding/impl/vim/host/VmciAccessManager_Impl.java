package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VmciAccessManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Only groups AccessSpecImpl and has no fields or methods of its own.
 */
public class VmciAccessManager_Impl {
    /**
     * Access request for one VM: a vm reference, a services array kept by reference, and a mode
     * string. None of them is checked here.
     */
    public static class AccessSpecImpl extends VmciAccessManager.AccessSpec {
        private static final long serialVersionUID = 1L;

        private ManagedObjectReference vm;
        private String[] services;
        private String mode;

        public AccessSpecImpl() {
        }

        public AccessSpecImpl(
                ManagedObjectReference vm,
                String[] services,
                String mode) {
            this.vm = vm;
            this.services = services;
            this.mode = mode;
        }

        // Property accessors
        public ManagedObjectReference getVm() {
            return this.vm;
        }

        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        public String[] getServices() {
            return this.services;
        }

        public void setServices(String[] services) {
            this.services = services;
        }

        public String getMode() {
            return this.mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            StringBuilder h = new StringBuilder(120);
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmciAccessManager_Impl.AccessSpecImpl");
            h.append(":\n");
            h.append("vm");
            h.append(" = ");
            // The vm reference prints as class@hexhash rather than through its own toString. null
            // prints as "null".
            if (this.vm == null) {
                h.append("null");
            }
            else {
                h.append(this.vm.getClass().getName());
                h.append("@");
                h.append(Integer.toHexString(this.vm.hashCode()));
            }
            h.append(",\n");
            h.append("services");
            h.append(" = ");
            // Prints the array's identity only, not the service names.
            h.append(this.services);
            h.append(",\n");
            h.append("mode");
            h.append(" = ");
            h.append(this.mode);
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

}
