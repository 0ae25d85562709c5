/*
 * Holds the recovery details of one protection group as a serializable data object: a reference to
 * a replicated array pair, plus optional arrays of datastore and RDM recovery specs. Values go in
 * through either constructor or the setters and come back out through the getters, and none of
 * these checks or copies its input. toString reads the fields back through the getters, after the
 * inherited dynamicType and dynamicProperty, in the order array, datastore, rdm, which matches the
 * propertyOrder annotation.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.replication.ProtectionGroup;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This holds recovery details of a ProtectionGroup for a replicated array pair.
 * array is the replicated array pair.
 * datastore is the list of datastores to be recovered with the ProtectionGroup.
 * rdm is the list of RDMs to be recovered with the ProtectionGroup.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderGroupRecoveryDetails")
@data
@propertyOrder({"array", "datastore", "rdm"})
public class GroupRecoveryDetails
   extends ProtectionGroup.ReplicationProviderGroupDetails
{
  // Kept fixed so Java serialization still accepts previously serialized instances; changing it
  // makes those fail to deserialize with InvalidClassException.
  private static final long serialVersionUID = 1L;
  
  // The getter and setter annotations type this reference as a ReplicatedArrayPair, but nothing in
  // this class checks that when it is assigned.
  public ManagedObjectReference                array;
  public DatastoreRecoverySpec[]               datastore;
  public RdmRecoverySpec[]                     rdm;
  
  // Leaves all three fields null, so toString prints null for each until the setters fill them.
  public GroupRecoveryDetails()
  {
  }
  
  // The arrays are stored by reference, so later changes the caller makes to their elements show
  // through this object.
  public GroupRecoveryDetails(
      ManagedObjectReference array, 
      DatastoreRecoverySpec[] datastore, 
      RdmRecoverySpec[] rdm)
  {
    this.array = array;
    this.datastore = datastore;
    this.rdm = rdm;
  }
  
  @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
  @versionClass(version0.class)
  public ManagedObjectReference getArray()
  {
    return this.array;
  }
  
  @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
  @versionClass(version0.class)
  public void setArray(ManagedObjectReference array)
  {
    this.array = array;
  }
    
  @list
  @optional
  @versionClass(version0.class)
  public DatastoreRecoverySpec[] getDatastore()
  {
    return this.datastore;
  }
  
  @list
  @optional
  @versionClass(version0.class)
  public void setDatastore(DatastoreRecoverySpec[] datastore)
  {
    this.datastore = datastore;
  }
    
  @map
  @optional
  @versionClass(version0.class)
  public RdmRecoverySpec[] getRdm()
  {
    return this.rdm;
  }
  
  @map
  @optional
  @versionClass(version0.class)
  public void setRdm(RdmRecoverySpec[] rdm)
  {
    this.rdm = rdm;
  }

  // Renders one field per line after three spaces and writes the word null for any null field.
  // Each array element goes on its own line after six spaces and is passed through
  // StringUtil.indent with true.
  public String toString()
  {
    StringBuilder objString = new StringBuilder(200);
        
    objString.append("(dr.storageProvider.GroupRecoveryDetails) {\n");
    
    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ");
        // Concatenating with an empty string converts each element through String.valueOf, so a
        // null element prints as null instead of throwing.
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDynamicProperty()[i] + "", true));
        // Only the last element skips the comma: with length 2, i=0 passes 0 < 1 and gets one,
        // while i=1 fails 1 < 1.
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("array = ");
    if (this.getArray() == null) {
      objString.append("null");
    } else {
      // A single nested reference is indented with false, unlike array elements, which pass true.
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getArray() + "", false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("datastore = ");
    if (this.getDatastore() == null) {
      objString.append("null");
    } else {
      // For an empty array the loop body never runs, so the opening bracket line is followed
      // directly by the closing bracket, which differs from the null case.
      objString.append("(dr.storageProvider.DatastoreRecoverySpec) [\n");
      for (int i = 0; i < this.getDatastore().length; i++) {
        objString.append("      ");
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDatastore()[i] + "", true));
        if (i < this.getDatastore().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("rdm = ");
    if (this.getRdm() == null) {
      objString.append("null");
    } else {
      objString.append("(dr.storageProvider.RdmRecoverySpec) [\n");
      for (int i = 0; i < this.getRdm().length; i++) {
        objString.append("      ");
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getRdm()[i] + "", true));
        if (i < this.getRdm().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // The last field ends with a bare newline rather than a comma, so no separator precedes the
    // closing brace.
    objString.append("\n");
    
    objString.append("}");
    return objString.toString();
  }
}
