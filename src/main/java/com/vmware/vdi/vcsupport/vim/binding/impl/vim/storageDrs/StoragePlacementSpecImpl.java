/*
 * Carries eleven independent values, filled either all at once through the full constructor or one
 * by one through setters on an empty instance, and read back through getters. No setter or
 * constructor validates, copies or derives anything, so each getter returns exactly the reference
 * last stored, or null if none was. toString renders every field as a name = value line and then
 * appends the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.storageDrs.PodSelectionSpec;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementSpec;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class StoragePlacementSpecImpl extends StoragePlacementSpec {
   /**
    * Fixed at 1L so that deserialization checks this declared value rather than one computed from
    * the class's members.
    */
   private static final long serialVersionUID = 1L;

   /**
    * type is a free String, not an enum, so no value is rejected here.
    */
   private String vim___type;
   /**
    * In toString the priority constant prints through its own toString, and an unset one prints as
    * "null".
    */
   private VirtualMachine.MovePriority vim___priority;
   /**
    * vm, resourcePool, host and folder are references, so toString shows only each one's class and
    * hash, never which object it points to.
    */
   private ManagedObjectReference vim___vm;
   /**
    * The nested spec objects are kept by reference, so changes a caller makes to one after storing
    * it show up in this spec too.
    */
   private PodSelectionSpec vim___podSelectionSpec;
   private CloneSpec vim___cloneSpec;
   /**
    * cloneName is a plain String, so toString prints its text as is.
    */
   private String vim___cloneName;
   private ConfigSpec vim___configSpec;
   private RelocateSpec vim___relocateSpec;
   private ManagedObjectReference vim___resourcePool;
   private ManagedObjectReference vim___host;
   private ManagedObjectReference vim___folder;

   // Constructors
   public StoragePlacementSpecImpl() {
   }

   /**
    * Arguments are stored in field order. vm, resourcePool, host and folder share the
    * ManagedObjectReference type, so swapping two of them still compiles.
    */
   public StoragePlacementSpecImpl(String type,
                                   VirtualMachine.MovePriority priority,
                                   ManagedObjectReference vm,
                                   PodSelectionSpec podSelectionSpec,
                                   CloneSpec cloneSpec,
                                   String cloneName,
                                   ConfigSpec configSpec,
                                   RelocateSpec relocateSpec,
                                   ManagedObjectReference resourcePool,
                                   ManagedObjectReference host,
                                   ManagedObjectReference folder) {
      // No super call is written, so the parent's no-arg constructor runs first; then each
      // argument is assigned, nulls included.
      this.vim___type = type;
      this.vim___priority = priority;
      this.vim___vm = vm;
      this.vim___podSelectionSpec = podSelectionSpec;
      this.vim___cloneSpec = cloneSpec;
      this.vim___cloneName = cloneName;
      this.vim___configSpec = configSpec;
      this.vim___relocateSpec = relocateSpec;
      this.vim___resourcePool = resourcePool;
      this.vim___host = host;
      this.vim___folder = folder;
   }

   /**
    * Returns null until setType or the full constructor stores a value.
    */
   public String getType() {
      return vim___type;
   }

   /**
    * Any String, null included, replaces the previous value.
    */
   public void setType(String vim___type) {
      this.vim___type = vim___type;
   }

   public VirtualMachine.MovePriority getPriority() {
      return vim___priority;
   }

   /**
    * A null priority is accepted and later prints as "null".
    */
   public void setPriority(VirtualMachine.MovePriority vim___priority) {
      this.vim___priority = vim___priority;
   }

   public ManagedObjectReference getVm() {
      return vim___vm;
   }

   public void setVm(ManagedObjectReference vim___vm) {
      this.vim___vm = vim___vm;
   }

   public PodSelectionSpec getPodSelectionSpec() {
      return vim___podSelectionSpec;
   }

   public void setPodSelectionSpec(PodSelectionSpec vim___podSelectionSpec) {
      this.vim___podSelectionSpec = vim___podSelectionSpec;
   }

   public CloneSpec getCloneSpec() {
      return vim___cloneSpec;
   }

   /**
    * Stores the caller's CloneSpec itself rather than a copy.
    */
   public void setCloneSpec(CloneSpec vim___cloneSpec) {
      this.vim___cloneSpec = vim___cloneSpec;
   }

   public String getCloneName() {
      return vim___cloneName;
   }

   public void setCloneName(String vim___cloneName) {
      this.vim___cloneName = vim___cloneName;
   }

   public ConfigSpec getConfigSpec() {
      return vim___configSpec;
   }

   public void setConfigSpec(ConfigSpec vim___configSpec) {
      this.vim___configSpec = vim___configSpec;
   }

   public RelocateSpec getRelocateSpec() {
      return vim___relocateSpec;
   }

   /**
    * Stores the caller's RelocateSpec itself, so later edits to it are visible through
    * getRelocateSpec.
    */
   public void setRelocateSpec(RelocateSpec vim___relocateSpec) {
      this.vim___relocateSpec = vim___relocateSpec;
   }

   public ManagedObjectReference getResourcePool() {
      return vim___resourcePool;
   }

   public void setResourcePool(ManagedObjectReference vim___resourcePool) {
      this.vim___resourcePool = vim___resourcePool;
   }

   public ManagedObjectReference getHost() {
      return vim___host;
   }

   public void setHost(ManagedObjectReference vim___host) {
      this.vim___host = vim___host;
   }

   public ManagedObjectReference getFolder() {
      return vim___folder;
   }

   /**
    * Setting folder to null makes its toString line read "folder = null".
    */
   public void setFolder(ManagedObjectReference vim___folder) {
      this.vim___folder = vim___folder;
   }

   /**
    * With every field unset, each line reads like "type = null," and the text still ends with the
    * parent's part.
    */
   public java.lang.String toString() {
      // 440 is a starting capacity for the eleven fields; longer output simply grows the builder.
      StringBuilder sbuilder = new StringBuilder(440);
      sbuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.StoragePlacementSpecImpl").append(":\n");

      // Strings and the enum are appended as their values. Every other object field appears only
      // as class name, "@" and hex hashCode.
      sbuilder.append("type").append(" = ");
      // StringBuilder.append(String) writes "null" for a null value, so this line needs no null
      // check.
      sbuilder.append(vim___type);
      sbuilder.append(",").append("\n");

      sbuilder.append("priority").append(" = ");
      // append(Object) goes through String.valueOf, so a null priority prints "null" instead of
      // throwing NullPointerException.
      sbuilder.append(vim___priority);
      sbuilder.append(",").append("\n");

      sbuilder.append("vm").append(" = ");
      // The check is needed because getClass() or hashCode() on a null reference would throw
      // NullPointerException.
      if (vim___vm == null) {
         sbuilder.append("null");
      } else {
         // Integer.toHexString treats the hash as unsigned: a hashCode of 460141958 prints
         // "1b6d3586", and -1 prints "ffffffff".
         sbuilder.append(vim___vm.getClass().getName()).append("@").append(Integer.toHexString(vim___vm.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("podSelectionSpec").append(" = ");
      if (vim___podSelectionSpec == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___podSelectionSpec.getClass().getName()).append("@").append(Integer.toHexString(vim___podSelectionSpec.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("cloneSpec").append(" = ");
      if (vim___cloneSpec == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___cloneSpec.getClass().getName()).append("@").append(Integer.toHexString(vim___cloneSpec.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("cloneName").append(" = ");
      // Appended directly like type, so null prints "null" and an empty name leaves nothing after
      // "=".
      sbuilder.append(vim___cloneName);
      sbuilder.append(",").append("\n");

      sbuilder.append("configSpec").append(" = ");
      if (vim___configSpec == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___configSpec.getClass().getName()).append("@").append(Integer.toHexString(vim___configSpec.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("relocateSpec").append(" = ");
      if (vim___relocateSpec == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___relocateSpec.getClass().getName()).append("@").append(Integer.toHexString(vim___relocateSpec.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("resourcePool").append(" = ");
      if (vim___resourcePool == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___resourcePool.getClass().getName()).append("@").append(Integer.toHexString(vim___resourcePool.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("host").append(" = ");
      if (vim___host == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___host.getClass().getName()).append("@").append(Integer.toHexString(vim___host.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("folder").append(" = ");
      if (vim___folder == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___folder.getClass().getName()).append("@").append(Integer.toHexString(vim___folder.hashCode()));
      }
      // folder is the last field, so it ends with a newline instead of a comma before the
      // DynamicDataImpl text.
      sbuilder.append("\n").append("inherited from ").append(super.toString());

      // Each call builds a fresh String; nothing is cached between calls.
      return sbuilder.toString();
   }
}
