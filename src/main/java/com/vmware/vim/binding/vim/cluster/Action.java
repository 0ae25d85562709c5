/*
 * Base data record for a cluster action: a type string and an optional target managed object
 * reference, set through the constructor or the setters and printed as indented text by toString.
 * ClusterInitialPlacementAction extends it and passes both values up through the two-argument
 * constructor.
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
 * Base class for DRS actions.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("ClusterAction")
@data
@propertyOrder({
    "type",
    "target"
})
public class Action extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // Held as a String, not as ActionType, so setType accepts any text without checking it against
    // the enum names.
    public String type;
    // Marked optional, so null is allowed; in that case toString prints null and does not call
    // StringUtil.indent.
    public ManagedObjectReference target;

    // Leaves type and target null.
    public Action() {
    }

    public Action(String type, ManagedObjectReference target) {
        this.type = type;
        this.target = target;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @wsdlName("ActionType")
    public enum ActionType {
        /**
         * These constants are names only; nothing in this class converts between them and the type
         * field.
         */
        MigrationV1, VmPowerV1, HostPowerV1, IncreaseLimitV1, IncreaseSizeV1, IncreaseSharesV1, IncreaseReservationV1, DecreaseOthersReservationV1, IncreaseClusterCapacityV1, DecreaseMigrationThresholdV1, HostMaintenanceV1, StorageMigrationV1, StoragePlacementV1
        ,PlacementV1
        ,HostInfraUpdateHaV1
    }
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public String getType() {
        return this.type;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setType(String type) {
        this.type=type;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public ManagedObjectReference getTarget() {
        return this.target;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setTarget(ManagedObjectReference target) {
        this.target=target;
    }

@Override
public String toString() {
 StringBuilder objString = new StringBuilder(160);
 objString.append("(vim.cluster.Action) {\n");
 // getDynamicType and getDynamicProperty come from DynamicDataImpl, and the dynamic values print
 // before the fields declared here.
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
 objString.append("   ").append("type = ").append(getType()).append(",\n");
 objString.append("   ").append("target = ");
 if (getTarget() == null) {
  objString.append("null");
 } else {
  objString.append(StringUtil.indent(""+getTarget(), false));
 }
 // target is the last field, so no comma follows it and the record closes with a newline and the
 // closing brace.
 objString.append("\n}");
 return objString.toString();
}
}
