/*
 * Holds the data for one cluster placement action: a host reference, a resource pool reference, an
 * array of network references and a vm RelocateSpec, added to the type and target kept by Action.
 * The constructor, the public fields, the setters and the getters all work on the same four fields
 * without checks or copies, so values may be null and arrays are shared with the caller.
 * Annotations record the wire name, property order, versions and expected managed object types.
 * Most properties use v9_0_0_0, but availableNetworks uses a different version class. toString
 * prints the inherited properties and then the four own ones in declared order, and walks both
 * arrays element by element.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.MultipleClustersPerVsphereZone;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v9_0_0_0.class)
@wsdlName("ClusterClusterRelocatePlacementAction")
@data
@propertyOrder({"targetHost","pool","availableNetworks","relocateSpec",})
public class ClusterRelocatePlacementAction extends Action {
   // @optional on its accessors; the reference should name a HostSystem, though this class never
   // checks that.
   public ManagedObjectReference targetHost;
   // The pool accessors have no @optional, so pool is the one property of this class not marked
   // optional.
   public ManagedObjectReference pool;
   // Stored by reference: the constructor and setter assign the array without copying it, so later
   // changes to the caller's array show through the getter and toString.
   public ManagedObjectReference[] availableNetworks;
   public RelocateSpec relocateSpec;

   // Leaves all four own fields null for filling in later.
   public ClusterRelocatePlacementAction(){}

   public ClusterRelocatePlacementAction(
            String type,
            ManagedObjectReference target,
            ManagedObjectReference targetHost,
            ManagedObjectReference pool,
            ManagedObjectReference[] availableNetworks,
            RelocateSpec relocateSpec) {
      // type and target go to Action before this class assigns its own fields, as Java requires
      // the super call first.
      super(type,
            target);
      this.targetHost = targetHost;
      this.pool = pool;
      this.availableNetworks = availableNetworks;
      this.relocateSpec = relocateSpec;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference getTargetHost() {
      return this.targetHost;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(v9_0_0_0.class)
   public void setTargetHost(ManagedObjectReference targetHost) {
      this.targetHost = targetHost;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference getPool() {
      return this.pool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(v9_0_0_0.class)
   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   // availableNetworks is the only property here versioned by MultipleClustersPerVsphereZone
   // instead of v9_0_0_0, and the only one also marked @map.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public ManagedObjectReference[] getAvailableNetworks() {
      return this.availableNetworks;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setAvailableNetworks(ManagedObjectReference[] availableNetworks) {
      this.availableNetworks = availableNetworks;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public RelocateSpec getRelocateSpec() {
      return this.relocateSpec;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setRelocateSpec(RelocateSpec relocateSpec) {
      this.relocateSpec = relocateSpec;
   }

   @Override
   public String toString(){
      // 320 is a starting capacity only, larger than in the reconfigure variant because this class
      // has one more property, and the builder still grows as needed.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.ClusterRelocatePlacementAction) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty array prints its header line followed directly by
      // the closing bracket.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element except the last, so two entries give one comma,
            // after index 0.
            if(i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("target = ");
      if(getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("targetHost = ");
      if(getTargetHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTargetHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("pool = ");
      if(getPool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPool(), false));
      }
      objString.append(",\n");
      // The network array is printed the same way as dynamicProperty, under a (vim.Network)
      // header. A null element inside it prints as null, because "" + element turns null into that
      // text.
      objString.append("   ").append("availableNetworks = ");
      if(getAvailableNetworks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Network) [\n");
         for(int i=0; i<getAvailableNetworks().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getAvailableNetworks()[i], true));
            // Example: with networks at indexes 0, 1 and 2, commas follow 0 and 1, and index 2
            // ends with a bare newline.
            if(i<getAvailableNetworks().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("relocateSpec = ");
      if(getRelocateSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRelocateSpec(), false));
      }
      // Closes with a newline and a brace instead of a comma, so relocateSpec, the last property,
      // has no trailing separator.
      objString.append("\n}");
      return objString.toString();
   }
   // Fixed serialization version identifier, so Java serialization sees the same class version
   // each time.
   private static final long serialVersionUID = 1L;
}
