/*
 * Extends the device change with one more value, a nullable Boolean migrateCache flag. The
 * five-argument constructor passes the first four values to the parent constructor before it
 * stores the flag. toString prints the flag first and then the parent's full text, so the device
 * fields come after it.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskSpec;

public class VirtualDiskSpecImpl extends VirtualDeviceSpecImpl implements VirtualDiskSpec {
   private static final long serialVersionUID = 1L;

   private Boolean migrateCache;

   public VirtualDiskSpecImpl() {}

   public VirtualDiskSpecImpl(
        final VirtualDeviceSpec.Operation operation,
        final VirtualDeviceSpec.FileOperation fileOperation,
        final VirtualDevice device,
        final ProfileSpec[] profile,
        final Boolean migrateCache) {

       super(operation, fileOperation, device, profile);
       this.migrateCache = migrateCache;
   }

    /**
     * Returns the same boxed field as getMigrateCache; when it is null, unboxing the result into a
     * boolean throws NullPointerException.
     */
    public Boolean isMigrateCache() {
        return this.migrateCache;
    }

    public Boolean getMigrateCache() {
        return this.migrateCache;
    }

    public void setMigrateCache(
        final Boolean migrateCache) {

        this.migrateCache = migrateCache;
    }

    public String toString() {
       final StringBuilder objString = new StringBuilder(40);
       objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskSpecImpl");
       objString.append(":\n");
       objString.append("migrateCache = ");
       // A null flag is written as the word null, a set one as true or false.
       objString.append(this.migrateCache);
       objString.append("\ninherited from ");
       objString.append(super.toString());
       return objString.toString();
    }

}
