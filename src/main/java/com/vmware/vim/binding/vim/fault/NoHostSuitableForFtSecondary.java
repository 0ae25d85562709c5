/*
 * Gives the fault-tolerance fault used when no host can take the FT secondary. It names the
 * virtual machine involved by a managed object reference and by its name. A two-argument
 * constructor and setters store these values as given, and toString prints the inherited
 * faultCause and faultMessage, then vm and vmName, in the order @propertyOrder lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there is no host suitable to host the FT secondary.
 */
@versionClass(version5.class)
@wsdlName("NoHostSuitableForFtSecondary")
@propertyOrder({
    "vm",
    "vmName",
})
@fullyQualifiedEvdatixName("vim.fault.NoHostSuitableForFtSecondary")
public class NoHostSuitableForFtSecondary extends com.vmware.vim.binding.vim.fault.VmFaultToleranceIssue {

    private static final long serialVersionUID = 1L;
    
    // A reference rather than the object itself; @managedObjectType records that it points to a
    // VirtualMachine. This field has no @optional, unlike the optional fields in other faults
    // here.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    private ManagedObjectReference vm;
    
    // The display name of the same virtual machine, kept beside the reference so that output can
    // show it.
    @versionClass(version5.class)
    private String vmName;

    public NoHostSuitableForFtSecondary() {
        super();   
    }

    // Both arguments are stored without null checks, so either field may still print as null.
    public NoHostSuitableForFtSecondary(ManagedObjectReference vm, String vmName) {
        this.vm = vm;
        this.vmName = vmName;
    }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version5.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version5.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

    @Override
    public String toString() {
        // 160 gives room for two extra field lines beyond the inherited ones.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.NoHostSuitableForFtSecondary) {\n");
            objString.append("   ");objString.append("faultCause = ");
            if( this.getFaultCause() == null) {
               objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFaultCause(), false));
            }
            objString.append(",\n");
            objString.append("   ");objString.append("faultMessage = ");
            if( this.getFaultMessage() == null) {
               objString.append("null");
            } else {
                objString.append("(evdatix.LocalizableMessage) [\n");
                for( int i = 0; i < this.getFaultMessage().length; i++ ) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                    if(i < this.getFaultMessage().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");objString.append("vm = ");
            // A null reference prints as null. Otherwise its string form goes through
            // StringUtil.indent with false, in the same way as faultCause.
            if( this.getVm() == null) {
               objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVm(), false));
            }
            objString.append(",\n");
            objString.append("   ");objString.append("vmName = ");
            // vmName is a plain string, so it is appended directly. A null name prints as the text
            // null.
            objString.append(this.getVmName());
            objString.append("\n");        
        objString.append("}");
        return objString.toString();
    }

}
