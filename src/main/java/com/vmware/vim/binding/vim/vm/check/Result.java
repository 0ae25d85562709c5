/*
 * Holds the outcome of a check on one virtual machine and host as a plain data bean: references to
 * the two managed objects, plus separate arrays of warning and error exceptions. Every field is
 * public and also has a getter and setter, so it can be set either way without any checks.
 * toString prints each property on its own line and then the parent's text.
 */
package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data object holding the warnings and errors of a check for a virtual machine
 * and host.
 * 
 */
@versionClass(version5.class)
@wsdlName("CheckResult")
@data
@propertyOrder({"vm", "host", "warning", "error"})
public class Result extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // The no-arg constructor leaves both references and both arrays null, which the optional
   // markings on the accessors allow.
   public ManagedObjectReference vm;
   public ManagedObjectReference host;
   public Exception[] warning;
   public Exception[] error;

   public Result() {
   }

   // Keeps the given arrays as they are, without copying, so later changes the caller makes to
   // them show through this object.
   public Result(ManagedObjectReference vm, ManagedObjectReference host, Exception[] warning, Exception[] error) {
      this.vm = vm;
      this.host = host;
      this.warning = warning;
      this.error = error;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version5.class)
   public void setVm(ManagedObjectReference vm) {
      // Stores any reference it gets; the annotation names VirtualMachine as the expected type,
      // but nothing here enforces it.
      this.vm = vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getWarning() {
      // Returns the stored array itself, so a caller that changes its elements changes this
      // object.
      return this.warning;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setWarning(Exception[] warning) {
      this.warning = warning;
   }

   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getError() {
      return this.error;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setError(Exception[] error) {
      this.error = error;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(8 * 20);
      objString.append("com.vmware.vim.binding.vim.vm.check.Result").append(":\n");
      objString.append("vm = ");
      if (this.vm == null) {
         objString.append("null");
      }
      else {
         // Prints the class name and hex hash code rather than the reference's own toString; for
         // example, a hash of 255 shows as @ff.
         objString.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append(",\n");
      objString.append("host = ");
      if (this.host == null) {
         objString.append("null");
      }
      else {
         objString.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append(",\n");
      // Appending an array goes through String.valueOf, so this prints the array's type and
      // identity hash, not the exceptions in it; a null array prints as null.
      objString.append("warning = ").append(this.warning).append(",\n");
      objString.append("error = ").append(this.error);
      return objString.append("\n") //
            .append("inherited from ").append(super.toString()) //
            .toString();
   }
}
