/*
 * Extends Action with the details of an initial placement: a target host reference, a resource
 * pool reference and a virtual machine ConfigSpec. The five-argument constructor hands type and
 * target to Action and keeps the other three here, and the setters can replace any of them
 * afterward. toString prints Action's type and target before the three added fields, each through
 * the same null check.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This action describes initial placement operations.
 */
@versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
@wsdlName("ClusterClusterInitialPlacementAction")
@data
@propertyOrder({
    "targetHost",
    "pool",
    "configSpec"
})
public class ClusterInitialPlacementAction extends Action {

    private static final long serialVersionUID = 1L;
    // The accessors mark this host reference optional, so it may be null.
    public ManagedObjectReference targetHost;
    // Resource pool reference; unlike targetHost and configSpec, its accessors carry no optional
    // mark.
    public ManagedObjectReference pool;
    // Held by reference, so changes made to this ConfigSpec after it is set also show in toString.
    public com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;

    // Leaves all five fields null, including the inherited type and target.
    public ClusterInitialPlacementAction() {
    }

    public ClusterInitialPlacementAction(
        String type,
        ManagedObjectReference target,
        ManagedObjectReference targetHost,
        ManagedObjectReference pool,
        com.vmware.vim.binding.vim.vm.ConfigSpec configSpec
    ) {
        // Action's constructor stores type and target, so they live in the parent's fields, not
        // here.
        super(
            type,
            target
        );
        this.targetHost = targetHost;
        this.pool = pool;
        this.configSpec = configSpec;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
    public ManagedObjectReference getTargetHost() {
        return this.targetHost;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
    public void setTargetHost(ManagedObjectReference targetHost) {
        this.targetHost=targetHost;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
    public ManagedObjectReference getPool() {
        return this.pool;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
    public void setPool(ManagedObjectReference pool) {
        this.pool=pool;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
    public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
        return this.configSpec;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
    public void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
        this.configSpec=configSpec;
    }

@Override
public String toString() {
 StringBuilder objString = new StringBuilder(280);
 objString.append("(vim.cluster.ClusterInitialPlacementAction) {\n");
 objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
 objString.append("   ").append("dynamicProperty = ");
 if (getDynamicProperty() == null) {
  objString.append("null");
 } else {
  objString.append("(evdatix.DynamicProperty) [\n");
  for (int i=0; i<getDynamicProperty().length; i++) {
   objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
   if( i < getDynamicProperty().length-1 ) objString.append(",");
   objString.append("\n");
  }
  objString.append("   ").append("]");
 }
 objString.append(",\n");
 // Inherited fields come from Action's getters and print ahead of this class's fields.
 objString.append("   ").append("type = ").append(getType()).append(",\n");
 objString.append("   ").append("target = ");
 if (getTarget() == null) {
  objString.append("null");
 } else {
  objString.append(StringUtil.indent(""+getTarget(), false));
 }
 // A separator is written before each next field, so the last one, configSpec, is followed only by
 // the closing brace.
 objString.append(",\n");
 objString.append("   ").append("targetHost = ");
 if (getTargetHost() == null) {
  objString.append("null");
 } else {
  objString.append(StringUtil.indent(""+getTargetHost(), false));
 }
 objString.append(",\n");
 objString.append("   ").append("pool = ");
 if (getPool() == null) {
  objString.append("null");
 } else {
  objString.append(StringUtil.indent(""+getPool(), false));
 }
 objString.append(",\n");
 objString.append("   ").append("configSpec = ");
 if (getConfigSpec() == null) {
  objString.append("null");
 } else {
  // configSpec is turned into text with ""+ and passed to StringUtil.indent with false, the same
  // flag used for the single references above.
  objString.append(StringUtil.indent(""+getConfigSpec(), false));
 }
 objString.append("\n}");
 return objString.toString();
}
}
