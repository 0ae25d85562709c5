/*
 * Describes one snapshot node and, through childSnapshotList, the nodes beneath it, so a set of
 * nodes forms a tree that has no parent links. Each node carries references to its snapshot and
 * its virtual machine, a name and description, timing data, the power state, a quiesced flag and
 * several optional values. Accessors only read or assign fields: nothing checks that children name
 * the same vm or that ids are unique. toString prints every field in the propertyOrder sequence
 * and recurses into the children, so output from a deep tree grows with each level.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VirtualMachineSnapshotTree")
@data
@propertyOrder({ "snapshot", "vm", "name", "description", "id",
      "createTime", "state", "quiesced", "backupManifest",
      "childSnapshotList", "replaySupported" })
public class SnapshotTree
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference  snapshot;

   public ManagedObjectReference  vm;

   public String                  name;

   public String                  description;

   // Boxed, so it can be null when unset; toString then prints the text null.
   public Integer                 id;

   public Calendar                createTime;

   public VirtualMachine.PowerState state;

   // A primitive, so it defaults to false and can never be absent, unlike the Boolean
   // replaySupported, which stays null until it is set.
   public boolean                 quiesced;

   public String                  backupManifest;

   // Either null or an empty array means the node has no children. toString prints the two cases
   // differently: null as plain null, an empty array as an empty bracket pair.
   public SnapshotTree[]          childSnapshotList;

   public Boolean                 replaySupported;


   public SnapshotTree()
   {
   }
   // Assigns every argument directly, with no copying. The child array and the Calendar are shared
   // with the caller, so mutating them later changes this node.
   public SnapshotTree(
      ManagedObjectReference snapshot,
      ManagedObjectReference vm,
      String name,
      String description,
      Integer id,
      Calendar createTime,
      VirtualMachine.PowerState state,
      boolean quiesced,
      String backupManifest,
      SnapshotTree[] childSnapshotList,
      Boolean replaySupported
   )
   {
      this.snapshot = snapshot;
      this.vm = vm;
      this.name = name;
      this.description = description;
      this.id = id;
      this.createTime = createTime;
      this.state = state;
      this.quiesced = quiesced;
      this.backupManifest = backupManifest;
      this.childSnapshotList = childSnapshotList;
      this.replaySupported = replaySupported;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(version1.class)
   public ManagedObjectReference getSnapshot()
   {
      return this.snapshot;
   }
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(version1.class)
   public void setSnapshot(ManagedObjectReference val)
   {
      this.snapshot = val;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public void setVm(ManagedObjectReference val)
   {
      this.vm = val;
   }

   @versionClass(version1.class)
   public String getName()
   {
      return this.name;
   }
   @versionClass(version1.class)
   public void setName(String val)
   {
      this.name = val;
   }

   @versionClass(version1.class)
   public String getDescription()
   {
      return this.description;
   }
   @versionClass(version1.class)
   public void setDescription(String val)
   {
      this.description = val;
   }

   // Tagged version5 and optional. By contrast, snapshot, vm, name, description, createTime, state
   // and quiesced carry version1 and no optional marker.
   @optional
   @versionClass(version5.class)
   public Integer getId()
   {
      return this.id;
   }
   @optional
   @versionClass(version5.class)
   public void setId(Integer val)
   {
      this.id = val;
   }

   @versionClass(version1.class)
   public Calendar getCreateTime()
   {
      return this.createTime;
   }
   @versionClass(version1.class)
   public void setCreateTime(Calendar val)
   {
      this.createTime = val;
   }

   @versionClass(version1.class)
   public VirtualMachine.PowerState getState()
   {
      return this.state;
   }
   @versionClass(version1.class)
   public void setState(VirtualMachine.PowerState val)
   {
      this.state = val;
   }

   @versionClass(version1.class)
   public boolean isQuiesced()
   {
      return this.quiesced;
   }
   @versionClass(version1.class)
   public void setQuiesced(boolean val)
   {
      this.quiesced = val;
   }

   @optional
   @versionClass(version4.class)
   public String getBackupManifest()
   {
      return this.backupManifest;
   }
   @optional
   @versionClass(version4.class)
   public void setBackupManifest(String val)
   {
      this.backupManifest = val;
   }

   @list
   @optional
   @versionClass(version1.class)
   public SnapshotTree[] getChildSnapshotList()
   {
      return this.childSnapshotList;
   }
   @list
   @optional
   @versionClass(version1.class)
   public void setChildSnapshotList(SnapshotTree[] val)
   {
      this.childSnapshotList = val;
   }

   // isReplaySupported and getReplaySupported both return the same field. toString uses the
   // is-form, and either method may return null because the field is boxed.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isReplaySupported()
   {
      return this.replaySupported;
   }
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean getReplaySupported()
   {
      return this.replaySupported;
   }
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setReplaySupported(Boolean val)
   {
      this.replaySupported = val;
   }

   @Override
   public String toString()
   {
      // 520 is only an initial capacity; the child entries can append far more, and the builder
      // grows as needed.
      StringBuilder objString = new StringBuilder(
         520);
      objString
         .append("(vim.vm.SnapshotTree) {\n");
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
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("snapshot = ");
      if (this.getSnapshot() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getSnapshot(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      // String concatenation turns a null name, description, id, createTime, state or
      // backupManifest into the text null rather than throwing.
      objString.append("   ").append("name = ").append("" + this.getName()).append(
         ",\n");
      objString.append("   ").append("description = ").append(
         "" + this.getDescription()).append(",\n");
      objString.append("   ").append("id = ")
         .append("" + this.getId()).append(",\n");
      objString.append("   ").append("createTime = ").append("" + this.getCreateTime())
         .append(",\n");
      objString.append("   ").append("state = ").append("" + this.getState())
         .append(",\n");
      objString.append("   ").append("quiesced = ").append("" + this.isQuiesced())
         .append(",\n");
      objString.append("   ").append("backupManifest = ").append(
         "" + this.getBackupManifest()).append(",\n");
      objString.append("   ").append("childSnapshotList = ");
      if (this.getChildSnapshotList() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.SnapshotTree) [\n");
         // Each child is rendered by its own toString, so this loop recurses down the tree, one
         // call deeper for every level of the chain.
         for (int i = 0; i < this.getChildSnapshotList().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getChildSnapshotList()[i], true));
            if (i < this.getChildSnapshotList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // replaySupported is the last field, so its line ends with a newline and no comma before the
      // closing brace.
      objString.append("   ").append("replaySupported = ").append(
         "" + this.isReplaySupported()).append("\n");
      objString.append("}");
      return (objString.toString());
   }
}
