/*
 * Holds one device change: an operation, an optional file operation, the device it applies to and
 * an array of profile specs. An instance is either built empty and filled through the setters, or
 * built at once through the four-argument constructor. No value is checked or defaulted, so any
 * field may stay null. toString writes each field on its own line, then an "inherited from" marker
 * and the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;

public class VirtualDeviceSpecImpl extends DynamicDataImpl implements VirtualDeviceSpec {
   private static final long serialVersionUID = 1L;

   private Operation operation;
   private FileOperation fileOperation;
   /**
    * Held by reference: the constructor and setDevice store the caller's object, and getDevice
    * hands back that same object.
    */
   private VirtualDevice device;
   private ProfileSpec[] profile;

   public VirtualDeviceSpecImpl() {}

   public VirtualDeviceSpecImpl(
        final Operation operation,
        final FileOperation fileOperation,
        final VirtualDevice device,
        final ProfileSpec[] profile) {

       this.operation = operation;
       this.fileOperation = fileOperation;
       this.device = device;
       this.profile = profile;
   }

    public Operation getOperation() {
        return this.operation;
    }

    public void setOperation(
        final Operation operation) {

        this.operation = operation;
    }

    public FileOperation getFileOperation() {
        return this.fileOperation;
    }

    public void setFileOperation(
        final FileOperation fileOperation) {

        this.fileOperation = fileOperation;
    }

    public VirtualDevice getDevice() {
        return this.device;
    }

    public void setDevice(
        final VirtualDevice device) {

        this.device = device;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller who changes its elements changes
     * this spec as well.
     */
    public ProfileSpec[] getProfile() {
        return this.profile;
    }

    public void setProfile(
        final ProfileSpec[] profile) {

        this.profile = profile;
    }

    public String toString() {
       final StringBuilder objString = new StringBuilder(160);
       objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceSpecImpl");
       objString.append(":\n");
       objString.append("operation = ");
       objString.append(this.operation);
       objString.append(",\n");
       objString.append("fileOperation = ");
       objString.append(this.fileOperation);
       objString.append(",\n");
       objString.append("device = ");
       // The device is written as class name, @ and hex hash code rather than through its own
       // toString, so none of its fields appear here. A null device gives the word null.
       if (this.device == null) {
          objString.append("null");
       } else {
          objString.append(this.device.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.device.hashCode()));
       }
       objString.append(",\n");
       objString.append("profile = ");
       // Appending the array as an object gives its type and identity hash, not the profile
       // entries; a null array prints as null.
       objString.append(this.profile);
       objString.append("\ninherited from ");
       objString.append(super.toString());
       return objString.toString();
    }

}
