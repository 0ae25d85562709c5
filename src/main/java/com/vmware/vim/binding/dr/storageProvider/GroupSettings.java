/*
 * Holds the storage settings of a protection group as a serializable data object: a reference to a
 * replicated array pair and an optional array of datastore references to protect. Fields are
 * public and also reachable through plain getters and setters that store and return the given
 * references unchanged. toString walks dynamicType, dynamicProperty, array and datastore in that
 * order, the same order the propertyOrder annotation lists for the two own fields.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.replication.ProtectionGroup;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This holds the storage settings for a ProtectionGroup.
 *   'array' is the replicated array pair.
 *   'datastore' is the list of datastores to protect using this
 * ProtectionGroup.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderGroupSettings")
@data
@propertyOrder({"array", "datastore"})
public class GroupSettings
   extends ProtectionGroup.ReplicationProviderGroupSettings
{
  // Fixed serialization version; changing it makes instances serialized before the change fail to
  // deserialize.
  private static final long serialVersionUID = 1L;
  
  public ManagedObjectReference                array;
  // These are plain references whose getter and setter annotations mark them as Datastore objects.
  // The element type itself does not restrict what they point to.
  public ManagedObjectReference[]              datastore;
  
  public GroupSettings()
  {
  }
  
  // Both arguments are stored as given, so the caller's array stays shared with this object.
  public GroupSettings(ManagedObjectReference array, ManagedObjectReference[] datastore)
  {
    this.array = array;
    this.datastore = datastore;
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
    
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @map
  @optional
  @versionClass(version0.class)
  public ManagedObjectReference[] getDatastore()
  {
    return this.datastore;
  }
  
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @map
  @optional
  @versionClass(version0.class)
  public void setDatastore(ManagedObjectReference[] datastore)
  {
    this.datastore = datastore;
  }

  public String toString()
  {
    // 160 is only the starting capacity; StringBuilder grows on its own when a long datastore list
    // needs more room.
    StringBuilder objString = new StringBuilder(160);
        
    objString.append("(dr.storageProvider.GroupSettings) {\n");
    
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
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDynamicProperty()[i] + "", true));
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
      // The single array reference is indented with false, while the list elements below pass
      // true.
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getArray() + "", false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("datastore = ");
    if (this.getDatastore() == null) {
      objString.append("null");
    } else {
      // The label names the referenced object type, vim.Datastore, not the Java element type
      // ManagedObjectReference.
      objString.append("(vim.Datastore) [\n");
      for (int i = 0; i < this.getDatastore().length; i++) {
        objString.append("      ");
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDatastore()[i] + "", true));
        // Every element except the last gets a comma; for three datastores, indexes 0 and 1 get
        // one and index 2 does not.
        if (i < this.getDatastore().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // The final field closes with a bare newline, so no trailing comma sits before the brace.
    objString.append("\n");
    
    objString.append("}");
    return objString.toString();
  }
}
