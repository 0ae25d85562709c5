/*
 * A protection-issue fault tied to one datastore, carried as a managed-object reference plus a
 * display name. DatastoreProtectionConflict builds on it by passing these two values to this
 * constructor. Both fields are plain mutable properties with no validation. toString renders the
 * inherited faultCause and faultMessage before them, in the same layout the subclasses repeat.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreProtectionIssue")
@wsdlName("DrStorageProviderFaultDatastoreProtectionIssue")
@versionClass(version0.class)
@propertyOrder({"datastore","dsName"})
public class DatastoreProtectionIssue extends ProtectionIssue {

   private static final long serialVersionUID = 1L ;

   public DatastoreProtectionIssue () {
   }

   // There is no explicit super call, so ProtectionIssue's no-argument constructor runs first. The
   // inherited fault fields keep whatever values it sets.
   public DatastoreProtectionIssue (
                                    ManagedObjectReference datastore,
                                    String dsName) {
      this.datastore = datastore;
      this.dsName = dsName;
   }

   // datastore and dsName are independent. Nothing here checks that the name belongs to the
   // referenced datastore, and either one may be null.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;

   @versionClass(version0.class)
   private String dsName;

   /**
    * Getters and setters
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore(){
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore){
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getDsName(){
      return this.dsName;
   }

   @versionClass(version0.class)
   public void setDsName(String dsName){
      this.dsName = dsName;
   }

    /**
    * @return <code>String</code>
    */
    @Override
    public String toString(){
        // 160 is an initial capacity hint only. Longer output simply makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.DatastoreProtectionIssue) {\n");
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
            // getFaultMessage() is called again on each pass and in the comma test, so the loop
            // relies on getting the same array back every time.
            for(int i=0;i< this.getFaultMessage().length;i++) {
                objString.append("      " ).append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n" );
            }
            objString.append("   " ).append("]");
        }
        objString.append(",\n");

        objString.append("   " ).append("datastore = ");
        if(this.getDatastore()==null) {
            objString.append("null" );
        }
        else {
            // The datastore reference uses the same null check and StringUtil.indent path as
            // faultCause, so a missing reference prints null rather than failing.
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   " ).append("dsName = ");
        objString.append(this.getDsName());
        // dsName is the final field, so no trailing comma is written. Subclasses that add fields
        // write ",\n" here instead and continue.
        objString.append("\n}");
        return objString.toString();
    }

}
