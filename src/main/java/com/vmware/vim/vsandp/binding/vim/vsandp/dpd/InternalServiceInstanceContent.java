/*
 * Holds two managed-object references, to an RpcManager and to a QuiescedSnapshotManager, and is
 * what ServiceInstance.internalContent returns. It is marked @internal and serialized in the order
 * given by propertyOrder. It has no behaviour beyond accessors and a toString that prints
 * dynamicType, dynamicProperty and then both references.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.dpd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@internal
@versionClass(value = version11.class)
@wsdlName(value = "VsanDpdInternalServiceInstanceContent")
@data
@propertyOrder(value = {"rpcManager", "quiescedSnapshotManager"})
public class InternalServiceInstanceContent extends DynamicDataImpl {
   // Kept at 1 so serialized instances stay readable across builds. Changing it breaks
   // deserialization of stored objects.
   private final static long serialVersionUID = 1L;
   // Public like its sibling, so it can be set without the setter. The type it must point to,
   // RpcManager, is stated only by the accessor annotations.
   public ManagedObjectReference rpcManager;
   public ManagedObjectReference quiescedSnapshotManager;
   
   // Leaves both references null.
   public InternalServiceInstanceContent(){
   }
   
   
   
   // Stores both references as given, without checking that either is non-null.
   public InternalServiceInstanceContent (ManagedObjectReference rpcManager, ManagedObjectReference quiescedSnapshotManager) {
      this.rpcManager = rpcManager;
      this.quiescedSnapshotManager = quiescedSnapshotManager;
   }
   
   
   
   // managedObjectType binds this reference to the RpcManager type. The accessors declare no
   // privilege, unlike the RestoreSpec accessors.
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.rpc.RpcManager")
         @versionClass(value = version11.class)
   public ManagedObjectReference getRpcManager() {
      return rpcManager;
   }
   
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.rpc.RpcManager")
         @versionClass(value = version11.class)
   public void setRpcManager( ManagedObjectReference rpcManager ) {
      this.rpcManager = rpcManager;
   }
   
   
   
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.qsm.QuiescedSnapshotManager")
         @versionClass(value = version11.class)
   public ManagedObjectReference getQuiescedSnapshotManager() {
      return quiescedSnapshotManager;
   }
   
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.qsm.QuiescedSnapshotManager")
         @versionClass(value = version11.class)
   public void setQuiescedSnapshotManager( ManagedObjectReference quiescedSnapshotManager ) {
      this.quiescedSnapshotManager = quiescedSnapshotManager;
   }
   
   // Uses a starting capacity of 160 as a sizing hint only. The output puts each field on its own
   // line and ends with a closing brace.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append( "(vim.vsandp.dpd.InternalServiceInstanceContent) {\n" );
      objString.append( "   " );
      objString.append( "dynamicType = " );
      objString.append(getDynamicType());
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "dynamicProperty = " );
      // A null dynamicProperty prints null, while an empty array prints an empty bracketed block.
      if (getDynamicProperty() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append( "(evdatix.DynamicProperty) [" );
          objString.append( "\n" );
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append( "      " );
              objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // Adds a comma after every element but the last, so a single element prints with no
              // comma.
              if (i < getDynamicProperty().length -1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append( "   " );
          objString.append("]");
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "rpcManager = " );
      if (getRpcManager() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getRpcManager(), false));
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "quiescedSnapshotManager = " );
      if (getQuiescedSnapshotManager() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getQuiescedSnapshotManager(), false));
      }
      objString.append( "\n" );
      objString.append( "}");
      return objString.toString();
   }
   
}
