/*
 * A protection-issue fault about a pair of virtual machines, holding primaryVm and secondaryVm as
 * managed-object references. Unlike the datastore issues, it extends ProtectionIssue directly, and
 * its annotations use version14 where its sibling classes use version0. The two-argument
 * constructor or the setters fill the references without checks. toString prints faultCause and
 * faultMessage, then both references, each either as null or through StringUtil.indent.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.storageProvider.fault.FtProtectionIssue")
@wsdlName("DrStorageProviderFaultFtProtectionIssue")
@versionClass(version14.class)
@propertyOrder({"primaryVm","secondaryVm"})
public class FtProtectionIssue extends ProtectionIssue {

   private static final long serialVersionUID = 1L ;

   public FtProtectionIssue () {
   }

   // There is no explicit super call, so ProtectionIssue's no-argument constructor runs first.
   // Both references are stored as given, and the same reference may be passed for both.
   public FtProtectionIssue (
                             ManagedObjectReference primaryVm,
                             ManagedObjectReference secondaryVm) {
      this.primaryVm = primaryVm;
      this.secondaryVm = secondaryVm;
   }

   // Both fields carry the VirtualMachine @managedObjectType annotation. Nothing here checks that
   // primaryVm and secondaryVm differ or are related.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version14.class)
   private ManagedObjectReference primaryVm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version14.class)
   private ManagedObjectReference secondaryVm;

   /**
    * Getters and setters
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version14.class)
   public ManagedObjectReference getPrimaryVm(){
      return this.primaryVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version14.class)
   public void setPrimaryVm(ManagedObjectReference primaryVm){
      this.primaryVm = primaryVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version14.class)
   public ManagedObjectReference getSecondaryVm(){
      return this.secondaryVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version14.class)
   public void setSecondaryVm(ManagedObjectReference secondaryVm){
      this.secondaryVm = secondaryVm;
   }

    /**
    * @return <code>String</code>
    */
    @Override
    public String toString(){
        // The capacity of 160 is only a hint. Longer text just grows the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.FtProtectionIssue) {\n");
        objString.append("   " ).append("faultCause = ");
        if(this.getFaultCause()==null) {
            objString.append("null" );
        }
        else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        
        objString.append("   " ).append("faultMessage = ");
        if(this.getFaultMessage()==null) {
            objString.append("null" );
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n" );
            for(int i=0;i< this.getFaultMessage().length;i++) {
                // StringUtil.indent gets true for array elements, while single nested objects such
                // as faultCause and the VM references get false.
                objString.append("      " ).append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n" );
            }
            objString.append("   " ).append("]");
        }
        objString.append(",\n");

        objString.append("   " ).append("primaryVm = ");
        // A missing primaryVm prints as null. Otherwise its string form goes through
        // StringUtil.indent with false, like faultCause.
        if(this.getPrimaryVm()==null) {
            objString.append("null" );
        }
        else {
            objString.append(StringUtil.indent("" + this.getPrimaryVm(), false));
        }
        objString.append(",\n");
        objString.append("   " ).append("secondaryVm = ");
        if(this.getSecondaryVm()==null) {
            objString.append("null" );
        }
        else {
            objString.append(StringUtil.indent("" + this.getSecondaryVm(), false));
        }
        // secondaryVm is the last field, so no comma follows it and the output closes with a
        // newline and brace.
        objString.append("\n}");
        return objString.toString();
    }

}
