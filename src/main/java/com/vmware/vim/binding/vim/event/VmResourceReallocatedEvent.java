/*
 * Records that a virtual machine's resources were reallocated, adding one optional configChanges
 * argument to the VmEvent fields. configChanges is a public field with a getter and setter; of the
 * three constructors, only the fifteen-argument one sets it, so instances built any other way
 * start with it null. Its accessors carry @optional and a version11 tag while the class carries
 * version1, so callers must expect it to be absent. toString prints the inherited properties and
 * then configChanges last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass (version1.class)
@wsdlName ("VmResourceReallocatedEvent")
@data
@propertyOrder({"configChanges"}) 
public class VmResourceReallocatedEvent extends VmEvent
{
   // Fixed at 1; the single added field must stay layout-compatible with earlier serialized
   // streams, or reading them back can fail.
   private static final long serialVersionUID = 1L;

   // Public and unchecked: it can be written directly or through setConfigChanges, and it holds
   // null whenever no caller has set it.
   public ChangesInfoEventArgument configChanges;

   // Tagged version11 rather than the class's version1, and marked @optional; a null result is
   // normal, since two of the three constructors never assign the field.
   @optional
   @versionClass (version11.class)
   public ChangesInfoEventArgument getConfigChanges() {
      return this.configChanges;
   }

   @optional
   @versionClass (version11.class)
   public void setConfigChanges(ChangesInfoEventArgument configChanges) {
      this.configChanges = configChanges;
   }

   public VmResourceReallocatedEvent ()
   {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmResourceReallocatedEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         boolean template) {
      // configChanges stays null after this constructor, and toString prints it as null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmResourceReallocatedEvent(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      ChangesInfoEventArgument configChanges)
   {
      // The superclass call must come first, so configChanges is stored only after VmEvent has
      // taken its fourteen values.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         template);
      // Assigned without any check; a null argument leaves the same state as the shorter
      // constructors.
      this.configChanges = configChanges;
   }

  @Override
  public String toString() {
    // 680 characters is a starting-capacity hint sized for one extra argument beyond the plain
    // event; the builder grows if needed.
    StringBuilder objString = new StringBuilder(680);
    objString.append("(vim.event.VmResourceReallocatedEvent) {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        // Elements are indented through StringUtil.indent with true, and every one but the last is
        // followed by a comma.
        objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
    objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",\n");
    // A null createdTime prints as null, since it is appended as an Object without a null check.
    objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime()).append(",\n");
    objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",\n");
    objString.append("   ").append("datacenter").append(" = ");
    if (getDatacenter() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getDatacenter(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("computeResource").append(" = ");
    if (getComputeResource() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getComputeResource(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("host").append(" = ");
    if (getHost() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getHost(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("vm").append(" = ");
    if (getVm() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getVm(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("ds").append(" = ");
    if (getDs() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getDs(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("net").append(" = ");
    if (getNet() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getNet(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("dvs").append(" = ");
    if (getDvs() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getDvs(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("fullFormattedMessage").append(" = ").append(getFullFormattedMessage()).append(",\n");
    objString.append("   ").append("changeTag").append(" = ").append(getChangeTag()).append(",\n");
    // template ends with a comma here because configChanges still follows it.
    objString.append("   ").append("template").append(" = ").append(isTemplate()).append(",\n");
    objString.append("   ").append("configChanges").append(" = ");
    // A null configChanges prints literally; otherwise its text is indented with StringUtil.indent
    // using false.
    if (getConfigChanges() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getConfigChanges(), false));
    }
    // configChanges is last, so it ends with a bare newline before the closing brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
