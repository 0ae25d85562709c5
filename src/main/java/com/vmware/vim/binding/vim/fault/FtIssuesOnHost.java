/*
 * Fault value type holding a host reference, the host's name and an array of nested exceptions.
 * Each field has a getter and setter pair, and the three-argument constructor can set all of them
 * at once. The host field and its accessors carry the HostSystem managed-object type annotation.
 * toString lists the three fields in the declared property order, then appends the superclass's
 * text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("FtIssuesOnHost")
@propertyOrder({"host", "hostName", "errors"})
public class FtIssuesOnHost extends VmFaultToleranceIssue {

   private static final long serialVersionUID = 1L;

   public FtIssuesOnHost() {
   }

   public FtIssuesOnHost(ManagedObjectReference host, String hostName,
                         Exception[] errors) {
      this.host = host;
      this.hostName = hostName;
      this.errors = errors;
   }

   // Nested enum with the constants user, vc and drs, published under its own wsdl name and tied
   // to version5 like the rest of the class.
   @versionClass(version5.class)
   @wsdlName("FtIssuesOnHostHostSelectionType")
   public enum HostSelectionType {
      user,
      vc,
      drs,
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   private ManagedObjectReference host;

   @versionClass(version5.class)
   private String hostName;

   // Neither the constructor nor setErrors checks for null or copies the array, so later changes a
   // caller makes to the array show through here.
   @list
   @optional
   @versionClass(version5.class)
   private Exception[] errors;

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version5.class)
   public String getHostName() {
      return this.hostName;
   }
   @versionClass(version5.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getErrors() {
      return this.errors;
   }
   @list
   @optional
   @versionClass(version5.class)
   public void setErrors(Exception[] errors) {
      this.errors = errors;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.fault.FtIssuesOnHost").append(":\n")
         .append("host").append(" = ");
      // A null host is written as the word null, which keeps getClass from being called on null.
      // Otherwise only the class name and hex hash code are shown, so a hash of 255 prints as
      // ClassName@ff instead of the reference's own toString.
      if (this.host == null) {
         objString.append("null");
      } else {
         objString.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append(",\n")
         .append("hostName").append(" = ").append(this.hostName).append(",\n")
         .append("errors").append(" = ").append(this.errors).append("\n")
         .append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
