/*
 * Holds the data for one cluster placement action: a host reference, a resource pool reference and
 * a vm ConfigSpec, added to the type and target kept by Action. Values go in through the
 * five-argument constructor, the public fields or the setters, and come back out through the
 * getters. All of these read and write the same three fields with no checks, so any field may be
 * null. The annotations record the wire name, property order, version and the managed object type
 * each reference should name. toString prints the inherited properties first and then this class's
 * own, as an indented block.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v9_0_0_0.class)
@wsdlName("ClusterClusterReconfigurePlacementAction")
@data
@propertyOrder({"targetHost","pool","configSpec",})
public class ClusterReconfigurePlacementAction extends Action {
   // The accessors' @managedObjectType expects a HostSystem here, but nothing in this class checks
   // what the reference points to.
   public ManagedObjectReference targetHost;
   // Unlike targetHost and configSpec, the pool accessors carry no @optional, so pool is the one
   // property of this class not marked optional.
   public ManagedObjectReference pool;
   public com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;

   // Leaves all three own fields null, so the object can be filled in later through the fields or
   // the setters.
   public ClusterReconfigurePlacementAction(){}

   public ClusterReconfigurePlacementAction(
            String type,
            ManagedObjectReference target,
            ManagedObjectReference targetHost,
            ManagedObjectReference pool,
            com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      // type and target go to Action first, since Java requires the super call before this class
      // assigns its own fields.
      super(type,
            target);
      this.targetHost = targetHost;
      this.pool = pool;
      this.configSpec = configSpec;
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

   @optional
   @versionClass(v9_0_0_0.class)
   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   @Override
   public String toString(){
      // 280 is only the starting capacity; the builder grows if the printed text is longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.ClusterReconfigurePlacementAction) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the header line followed
      // directly by the closing bracket.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with three entries, commas follow
            // indexes 0 and 1 only.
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
      // This class's own properties follow the inherited ones, in the same order as
      // @propertyOrder.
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
      objString.append("   ").append("configSpec = ");
      if(getConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigSpec(), false));
      }
      // The last property ends with a newline and a brace instead of a comma, so the block has no
      // trailing separator.
      objString.append("\n}");
      return objString.toString();
   }
   // Fixed serialization version identifier, so Java serialization sees the same class version
   // each time.
   private static final long serialVersionUID = 1L;
}
