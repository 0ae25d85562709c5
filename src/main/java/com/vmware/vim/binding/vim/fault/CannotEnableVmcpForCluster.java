/*
 * Describes a VimFault subtype with three optional details: a reference to a host object, a host
 * name and a reason string. It also nests a Reason enum. The fields are filled either through the
 * three-argument constructor or through the setters after the empty constructor. toString prints
 * the inherited fault values and then host, hostName and reason in the order the propertyOrder
 * annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder sequence host, hostName, reason is the same sequence toString uses, so the two
 * should be changed together.
 */
@versionClass(version10.class)
@wsdlName("CannotEnableVmcpForCluster")
@propertyOrder({"host", "hostName", "reason"})
@fullyQualifiedEvdatixName("vim.fault.CannotEnableVmcpForCluster")
public class CannotEnableVmcpForCluster extends VimFault {

   private static final long serialVersionUID = 1L;

   // Reason has one constant, and its wsdlName differs from the Java name. No method in this class
   // reads or returns the enum.
   @versionClass(version10.class)
   @wsdlName("CannotEnableVmcpForClusterReason")
   public enum Reason {
      APDTimeoutDisabled,
   }

   // The managedObjectType annotation ties this reference to HostSystem. The field's Java type is
   // the generic ManagedObjectReference, so the compiler does not enforce that.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   private ManagedObjectReference host;

   @optional
   @versionClass(version10.class)
   private String hostName;

   // reason is a plain String, not a Reason value, so nothing in this class checks it against the
   // enum's constants.
   @optional
   @versionClass(version10.class)
   private String reason;

   public CannotEnableVmcpForCluster() {
      super();
   }

   // Each argument is stored as passed. Nulls are accepted for all three, which fits their
   // optional marking.
   public CannotEnableVmcpForCluster(ManagedObjectReference host, String hostName, String reason) {
      super();
      this.host = host;
      this.hostName = hostName;
      this.reason = reason;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @optional
   @versionClass(version10.class)
   public String getHostName() {
      return this.hostName;
   }

   @optional
   @versionClass(version10.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @optional
   @versionClass(version10.class)
   public String getReason() {
      return this.reason;
   }

   @optional
   @versionClass(version10.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // The builder starts at 200 characters because this fault prints three extra fields. It
      // still grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.CannotEnableVmcpForCluster) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // host gets the same null branch and indent call as faultCause, so a nested reference prints
      // indented at the same level.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // hostName and reason are appended without indent or null checks. A null String is written
      // as the text null.
      objString.append("   ").append("hostName = ").append(getHostName());
      objString.append(",\n");
      objString.append("   ").append("reason = ").append(getReason());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
