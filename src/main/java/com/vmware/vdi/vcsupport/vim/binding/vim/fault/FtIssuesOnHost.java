/*
 * Carries a fault describing fault-tolerance problems on one host: a reference to the host system,
 * its name, and an optional list of the nested errors behind the fault. Fields are filled through
 * the full constructor or the setters and read back through the getters. The annotations on each
 * field and accessor tie it to its wire name, its property order and the version class it belongs
 * to. toString builds a readable dump of the three fields and then appends the parent's dump.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault tolerance issues found on a host. The individual problems
 * are available in the nested errors.
 * @see "vim.fault"
 */
@versionClass(version5.class)
@wsdlName("FtIssuesOnHost")
@propertyOrder({"host", "hostName", "errors"})
public class FtIssuesOnHost extends VmFaultToleranceIssue {
   private static final long serialVersionUID = 1L;
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   private ManagedObjectReference host;
   @versionClass(version5.class)
   private String hostName;
   @list
   @optional
   @versionClass(version5.class)
   private Exception[] errors;

   public FtIssuesOnHost() {
   }
   
   // Keeps the caller's array itself, not a copy, so later changes to that array show through
   // getErrors.
   public FtIssuesOnHost(ManagedObjectReference host, String hostName, Exception[] errors) {
      this.host = host;
      this.hostName = hostName;
      this.errors = errors;
   }

   /**
    * The target host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * The target host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
    }

   /**
    * Name of the host
    */
   @versionClass(version5.class)
   public String getHostName() {
      return hostName;
   }

   /**
    * Name of the host
    */
   @versionClass(version5.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
    }

   /**
    * Errors from the host
    */
   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getErrors() {
      return errors;
   }

   /**
    * Errors from the host
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setErrors(Exception[] errors) {
      this.errors = errors;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FtIssuesOnHost").append(":\n");
      // The host reference is printed as its class name plus a hex hash code rather than its
      // contents; a null reference prints as the word null.
      sb.append(  "host").append(" = ").append(this.host == null ? "null" : this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode())).append(",\n");
      sb.append(  "hostName").append(" = ").append(this.hostName).append(",\n");
      // Appending the array directly prints its type and identity hash, not its elements, and a
      // null array prints as null.
      sb.append(  "errors").append(" = ").append(this.errors);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * @see "vim.fault.FtIssuesOnHost"
    */
   @versionClass(version5.class)
   @wsdlName("FtIssuesOnHostHostSelectionType")
   public enum HostSelectionType {
      /**
       * The constant names are the wire values as spelled, so renaming them would change what is
       * sent and accepted.
       */
      user,
      vc,
      drs,;
   }
}
