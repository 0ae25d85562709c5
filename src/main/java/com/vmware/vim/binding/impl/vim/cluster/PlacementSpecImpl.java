/*
 * Holds the input for a cluster placement request: a move priority, a virtual machine reference
 * with config, relocate and clone specs, candidate hosts, datastores and storage pods, extra
 * rules, and text values for key, placement type and clone name. Every value is set through the
 * thirteen-argument constructor or a setter and stored by reference without checks. toString
 * writes dynamicType, dynamicProperty and then all thirteen fields in declaration order. Plain
 * values are printed directly, objects through their own text, and arrays one element per line
 * under a header naming the element type.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PlacementSpecImpl
   extends com.vmware.vim.binding.vim.cluster.PlacementSpec
{
   private static final long serialVersionUID = 1L;
   
   /**
    * priority is appended in toString without a null check; a null value prints as null.
    */
   private com.vmware.vim.binding.vim.VirtualMachine.MovePriority priority;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;
   private com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;
   private com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec;
   /**
    * hosts, datastores and storagePods are kept exactly as passed, so the caller's later changes
    * to these arrays are visible here and in toString.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] hosts;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastores;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] storagePods;
   /**
    * Boxed Boolean, so it can be true, false or null; null prints as null in toString and is never
    * turned into false.
    */
   private Boolean disallowPrerequisiteMoves;
   private com.vmware.vim.binding.vim.cluster.RuleInfo[] rules;
   private String key;
   private String placementType;
   private com.vmware.vim.binding.vim.vm.CloneSpec cloneSpec;
   private String cloneName;
   
   /**
    * Leaves all thirteen fields null; toString still runs, since every field is either
    * null-checked or appended directly.
    */
   public PlacementSpecImpl() {
   }
   
   /**
    * Parameters follow field declaration order; hosts, datastores and storagePods share one array
    * type, so swapping them compiles silently.
    */
   public PlacementSpecImpl(
      final com.vmware.vim.binding.vim.VirtualMachine.MovePriority priority, final com.vmware.vim.binding.evdatix.ManagedObjectReference vm, final com.vmware.vim.binding.vim.vm.ConfigSpec configSpec, final com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec, final com.vmware.vim.binding.evdatix.ManagedObjectReference[] hosts, final com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastores, final com.vmware.vim.binding.evdatix.ManagedObjectReference[] storagePods, final Boolean disallowPrerequisiteMoves, final com.vmware.vim.binding.vim.cluster.RuleInfo[] rules, final String key, final String placementType, final com.vmware.vim.binding.vim.vm.CloneSpec cloneSpec, final String cloneName)
   {
      // No arguments go to the superclass, so dynamicType and dynamicProperty keep what its
      // no-argument constructor gives them.
      this.priority = priority;
      this.vm = vm;
      this.configSpec = configSpec;
      this.relocateSpec = relocateSpec;
      this.hosts = hosts;
      this.datastores = datastores;
      this.storagePods = storagePods;
      this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
      this.rules = rules;
      this.key = key;
      this.placementType = placementType;
      this.cloneSpec = cloneSpec;
      this.cloneName = cloneName;
   }
   
   public com.vmware.vim.binding.vim.VirtualMachine.MovePriority
   getPriority()
   {
      return this.priority;
   }
   
   public void
   setPriority(final com.vmware.vim.binding.vim.VirtualMachine.MovePriority priority)
   {
      this.priority = priority;
   }
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference
   getVm()
   {
      return this.vm;
   }
   
   public void
   setVm(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm)
   {
      this.vm = vm;
   }
   
   public com.vmware.vim.binding.vim.vm.ConfigSpec
   getConfigSpec()
   {
      return this.configSpec;
   }
   
   public void
   setConfigSpec(final com.vmware.vim.binding.vim.vm.ConfigSpec configSpec)
   {
      this.configSpec = configSpec;
   }
   
   public com.vmware.vim.binding.vim.vm.RelocateSpec
   getRelocateSpec()
   {
      return this.relocateSpec;
   }
   
   public void
   setRelocateSpec(final com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec)
   {
      this.relocateSpec = relocateSpec;
   }
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[]
   getHosts()
   {
      return this.hosts;
   }
   
   public void
   setHosts(final com.vmware.vim.binding.evdatix.ManagedObjectReference[] hosts)
   {
      this.hosts = hosts;
   }
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[]
   getDatastores()
   {
      return this.datastores;
   }
   
   public void
   setDatastores(final com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastores)
   {
      this.datastores = datastores;
   }
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[]
   getStoragePods()
   {
      return this.storagePods;
   }
   
   public void
   setStoragePods(final com.vmware.vim.binding.evdatix.ManagedObjectReference[] storagePods)
   {
      this.storagePods = storagePods;
   }
   
   /**
    * isDisallowPrerequisiteMoves and getDisallowPrerequisiteMoves return the same field; toString
    * uses the is form. Both return the boxed value, so unboxing a null result throws.
    */
   public Boolean
   isDisallowPrerequisiteMoves()
   {
      return this.disallowPrerequisiteMoves;
   }
   
   public Boolean
   getDisallowPrerequisiteMoves()
   {
      return this.disallowPrerequisiteMoves;
   }
   
   public void
   setDisallowPrerequisiteMoves(final Boolean disallowPrerequisiteMoves)
   {
      this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
   }
   
   public com.vmware.vim.binding.vim.cluster.RuleInfo[]
   getRules()
   {
      return this.rules;
   }
   
   public void
   setRules(final com.vmware.vim.binding.vim.cluster.RuleInfo[] rules)
   {
      this.rules = rules;
   }
   
   public String
   getKey()
   {
      return this.key;
   }
   
   public void
   setKey(final String key)
   {
      this.key = key;
   }
   
   public String
   getPlacementType()
   {
      return this.placementType;
   }
   
   public void
   setPlacementType(final String placementType)
   {
      this.placementType = placementType;
   }
   
   public com.vmware.vim.binding.vim.vm.CloneSpec
   getCloneSpec()
   {
      return this.cloneSpec;
   }
   
   public void
   setCloneSpec(final com.vmware.vim.binding.vim.vm.CloneSpec cloneSpec)
   {
      this.cloneSpec = cloneSpec;
   }
   
   public String
   getCloneName()
   {
      return this.cloneName;
   }
   
   public void
   setCloneName(final String cloneName)
   {
      this.cloneName = cloneName;
   }
   
   public String toString() {
      // 600 is only the initial capacity; thirteen fields plus arrays can exceed it, and the
      // builder then grows.
      final StringBuilder sb = new StringBuilder(600);
      sb.append("(vim.cluster.PlacementSpec) {\n");
      sb.append("   ").append("dynamicType = ");
         sb.append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");   
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("priority = ");
         // Appended directly through the value's own toString; null prints as null.
         sb.append(getPriority()).append(",\n");
      sb.append("   ").append("vm = ");
         if (getVm() == null) {
            sb.append("null");   
         } else {
            // A null reference prints as null; otherwise its text is passed to StringUtil.indent
            // with false, as every single-valued object field here is.
            sb.append(StringUtil.indent(getVm() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("configSpec = ");
         if (getConfigSpec() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getConfigSpec() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("relocateSpec = ");
         if (getRelocateSpec() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getRelocateSpec() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("hosts = ");
         if (getHosts() == null) {
            sb.append("null");   
         } else {
            // vim.HostSystem is fixed label text; each element line comes from the reference's own
            // toString.
            sb.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHosts().length; i++) {
               sb.append("      ").append(StringUtil.indent(getHosts()[i] + "", true));
               // For hosts {h1, h2} this yields "      h1," and "      h2", then "   ]".
               if (i < getHosts().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("datastores = ");
         if (getDatastores() == null) {
            sb.append("null");   
         } else {
            // Same layout as hosts, under the vim.Datastore label; a null array prints as null and
            // an empty one as the header and "   ]".
            sb.append("(vim.Datastore) [\n");
            for (int i = 0; i < getDatastores().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDatastores()[i] + "", true));
               if (i < getDatastores().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("storagePods = ");
         if (getStoragePods() == null) {
            sb.append("null");   
         } else {
            // Same layout again, labelled vim.StoragePod.
            sb.append("(vim.StoragePod) [\n");
            for (int i = 0; i < getStoragePods().length; i++) {
               sb.append("      ").append(StringUtil.indent(getStoragePods()[i] + "", true));
               if (i < getStoragePods().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("disallowPrerequisiteMoves = ");
         // Uses the is accessor; null prints as null.
         sb.append(isDisallowPrerequisiteMoves()).append(",\n");
      sb.append("   ").append("rules = ");
         if (getRules() == null) {
            sb.append("null");   
         } else {
            // Each RuleInfo prints through its own text behind a six-space prefix, with commas on
            // all but the last line.
            sb.append("(vim.cluster.RuleInfo) [\n");
            for (int i = 0; i < getRules().length; i++) {
               sb.append("      ").append(StringUtil.indent(getRules()[i] + "", true));
               if (i < getRules().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("key = ");
         // key and placementType are appended unquoted; null prints as null.
         sb.append(getKey()).append(",\n");
      sb.append("   ").append("placementType = ");
         sb.append(getPlacementType()).append(",\n");
      sb.append("   ").append("cloneSpec = ");
         if (getCloneSpec() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getCloneSpec() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("cloneName = ");
         // cloneName closes the block and is appended with "\n}" directly, so a null name prints
         // as null before the brace and no trailing comma appears.
         sb.append(getCloneName()).append("\n}");
      
      return sb.toString();
   }
}
