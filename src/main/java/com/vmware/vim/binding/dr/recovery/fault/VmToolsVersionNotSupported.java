/*
 * Holds a fault, extending DrFault, that carries a virtual machine reference plus three strings:
 * vmName, toolsVersion and minToolsVersion. The four-argument constructor sets all four in the
 * order propertyOrder lists them. Each field has its own getter and setter with no validation, so
 * any of them may be null. toString renders faultCause, faultMessage, then the four fields; only
 * vm goes through StringUtil.indent, and the three strings are appended directly. The class and
 * all its members are tagged with version12.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version12.class)
@wsdlName("DrRecoveryFaultVmToolsVersionNotSupported")
@propertyOrder({"vm","vmName","toolsVersion","minToolsVersion"})
@fullyQualifiedEvdatixName("dr.recovery.fault.VmToolsVersionNotSupported")
public class VmToolsVersionNotSupported extends DrFault {
   private static final long serialVersionUID = 1L;

   public VmToolsVersionNotSupported() {
   }

   // Arguments map to fields by position. Because all three trailing parameters are String,
   // swapping two of them at a call site compiles but mislabels the values in every getter and in
   // toString.
   public VmToolsVersionNotSupported(ManagedObjectReference vm, String vmName, String toolsVersion, String minToolsVersion) {
      this.vm = vm;
      this.vmName = vmName;
      this.toolsVersion = toolsVersion;
      this.minToolsVersion = minToolsVersion;
   }

   // Only vm carries managedObjectType; the three string fields are plain values.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   private ManagedObjectReference vm;

   // vmName, toolsVersion and minToolsVersion are stored exactly as given; nothing here parses,
   // compares or checks their format.
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   private String vmName;

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   private String toolsVersion;

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   private String minToolsVersion;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public String getVmName() {
      return vmName;
   }

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public String getToolsVersion() {
      return toolsVersion;
   }

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public void setToolsVersion(String toolsVersion) {
      this.toolsVersion = toolsVersion;
   }

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public String getMinToolsVersion() {
      return minToolsVersion;
   }

   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public void setMinToolsVersion(String minToolsVersion) {
      this.minToolsVersion = minToolsVersion;
   }

   @Override
   public String toString() {
      // A capacity of 240 allows for the four extra properties; it only presizes the builder, and
      // longer output still fits.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.recovery.fault.VmToolsVersionNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are comma-separated with none after the last; a single message gets no comma
         // at all.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // A null vm prints as null; otherwise its string form is indented the same way faultCause
      // is.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // The string fields need no explicit null check, because StringBuilder.append writes a null
      // String as null; a null toolsVersion renders as toolsVersion = null.
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("toolsVersion = ");
      objString.append(this.getToolsVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("minToolsVersion = ");
      objString.append(this.getMinToolsVersion());
      // minToolsVersion is the last property, so it ends with the closing brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
