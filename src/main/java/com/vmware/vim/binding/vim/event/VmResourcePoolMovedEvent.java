/*
 * Records a virtual machine moving between resource pools by adding two resource-pool arguments,
 * oldParent and newParent, to the VmEvent fields. Both fields are public and also reachable
 * through plain getters and setters, and neither path checks its value. Of the three constructors,
 * the empty one sets nothing, the fourteen-argument one fills only the inherited fields, and the
 * sixteen-argument one also stores both pool arguments after the superclass call. toString prints
 * the inherited properties in the same layout as the other events, then oldParent and newParent in
 * the order listed in propertyOrder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass (version1.class)
@wsdlName ("VmResourcePoolMovedEvent")
@data
@propertyOrder({"oldParent","newParent"}) 
public class VmResourcePoolMovedEvent extends VmEvent
{
   // Fixed at 1; any change to the two added fields should be weighed against streams serialized
   // earlier, since a mismatch in layout can break reading them back.
   private static final long serialVersionUID = 1L;

   // Public, so code can write it directly without going through setOldParent; null is accepted on
   // every path and prints as null.
   public ResourcePoolEventArgument oldParent;

   @versionClass (version1.class)
   public ResourcePoolEventArgument getOldParent() {
      return this.oldParent;
   }

   @versionClass (version1.class)
   public void setOldParent(ResourcePoolEventArgument oldParent) {
      this.oldParent = oldParent;
   }

   // Same rules as oldParent: public, unchecked, and null until a setter, the sixteen-argument
   // constructor or a direct write fills it.
   public ResourcePoolEventArgument newParent;

   @versionClass (version1.class)
   public ResourcePoolEventArgument getNewParent() {
      return this.newParent;
   }

   @versionClass (version1.class)
   public void setNewParent(ResourcePoolEventArgument newParent) {
      this.newParent = newParent;
   }

   public VmResourcePoolMovedEvent ()
   {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmResourcePoolMovedEvent(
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
      // Both oldParent and newParent remain null after this constructor, so toString shows them as
      // null until they are set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmResourcePoolMovedEvent(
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
      ResourcePoolEventArgument oldParent,
      ResourcePoolEventArgument newParent)
   {
      // Java requires the superclass call to come first, so the two pool arguments can only be
      // stored once VmEvent's fields are in place.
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
      // Assigned without validation; passing the same object for both parents is allowed and
      // prints it twice.
      this.oldParent = oldParent;
      this.newParent = newParent;
   }

  @Override
  public String toString() {
    // 720 characters is larger than the plain event's starting size to leave room for the two
    // extra arguments; it is only a hint.
    StringBuilder objString = new StringBuilder(720);
    objString.append("(vim.event.VmResourcePoolMovedEvent) {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        // Each dynamic-property element is indented with StringUtil.indent using true and
        // separated by commas, with none after the last one.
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
    // createdTime is appended as an Object, so a null Calendar prints as null without any check.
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
    // template ends with a comma here, not a newline, because oldParent and newParent still follow
    // it.
    objString.append("   ").append("template").append(" = ").append(isTemplate()).append(",\n");
    objString.append("   ").append("oldParent").append(" = ");
    // A null oldParent prints literally; otherwise its text is indented with StringUtil.indent
    // using false, like the inherited arguments.
    if (getOldParent() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getOldParent(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("newParent").append(" = ");
    if (getNewParent() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getNewParent(), false));
    }
    // newParent is the last property, so it ends with a bare newline before the closing brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
