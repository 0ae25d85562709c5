/*
 * Holds a virtual machine's snapshot state as a data object: a reference to the current snapshot
 * and an array of root SnapshotTree nodes, each of which nests its own children. The fields are
 * public and are also reached through paired getters and setters that only read or assign them,
 * with no copying, validation or cross-field checks. toString builds a multi-line dump. It starts
 * with the inherited dynamicType and dynamicProperty, then prints both fields, and descends into
 * every tree through each node's own toString.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualMachineSnapshotInfo")
@data
@propertyOrder({ "currentSnapshot", "rootSnapshotList" })
public class SnapshotInfo
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference  currentSnapshot;

   public SnapshotTree[]          rootSnapshotList;


   public SnapshotInfo()
   {
   }
   // Stores both arguments as given. The array is kept by reference, so later changes to the
   // caller's array show through this object, and a null argument leaves the field null.
   public SnapshotInfo(
      ManagedObjectReference currentSnapshot,
      SnapshotTree[] rootSnapshotList
   )
   {
      this.currentSnapshot = currentSnapshot;
      this.rootSnapshotList = rootSnapshotList;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getCurrentSnapshot()
   {
      return this.currentSnapshot;
   }
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version1.class)
   public void setCurrentSnapshot(ManagedObjectReference val)
   {
      this.currentSnapshot = val;
   }

   @list
   @versionClass(version1.class)
   public SnapshotTree[] getRootSnapshotList()
   {
      return this.rootSnapshotList;
   }
   @list
   @versionClass(version1.class)
   public void setRootSnapshotList(SnapshotTree[] val)
   {
      this.rootSnapshotList = val;
   }

   @Override
   public String toString()
   {
      // 160 is only the starting capacity; the StringBuilder grows past it when the snapshot trees
      // are large.
      StringBuilder objString = new StringBuilder(
         160);
      objString
         .append("(vim.vm.SnapshotInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(
                  "" + this.getDynamicProperty()[i],
                  true));
            // Puts a comma after every element but the last: with three entries, commas follow
            // indexes 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("currentSnapshot = ");
      if (this.getCurrentSnapshot() == null) {
         objString.append("null");
      }
      else {
         // A single nested value is indented with false, while list elements above and below pass
         // true.
         objString.append(StringUtil.indent("" + this.getCurrentSnapshot(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rootSnapshotList = ");
      if (this.getRootSnapshotList() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.SnapshotTree) [\n");
         // An empty array prints the opening header and closing bracket with nothing between,
         // unlike the plain null written for an absent list. Each root's toString prints its own
         // children, so the whole tree appears under this entry.
         for (int i = 0; i < this.getRootSnapshotList().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getRootSnapshotList()[i], true));
            if (i < this.getRootSnapshotList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return (objString.toString());
   }
}
