/*
 * Records a resource pool being moved in the hierarchy. On top of ResourcePoolEvent's fields,
 * which include the pool that moved, it holds an argument for the pool's old parent and one for
 * its new parent. The shorter constructor forwards the fourteen ResourcePoolEvent values and
 * leaves both parents null. The longer constructor forwards the same values and then stores
 * oldParent and newParent. toString rebuilds the whole inherited layout itself rather than calling
 * the parent's version, then appends the two parent fields last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/***************************************
 * The ResourcePoolMovedEvent data object represents events occurred
 * related to a ResourcePool moved in hierarchy.  
 * 
 ***************************************/

@versionClass(
      version1.class)
@wsdlName(
      "ResourcePoolMovedEvent")
@data
@propertyOrder({
      "oldParent",
      "newParent" })
public class ResourcePoolMovedEvent extends ResourcePoolEvent {
   // Java serialization's stream version id for this class when instances are serialized. It is
   // kept separately from the parent's.
   private static final long  serialVersionUID = 1L;

   // oldParent and newParent are ResourcePoolEventArgument values, the same type as the inherited
   // resourcePool, so all three are set and printed the same way. The @propertyOrder above names
   // only these two fields, in this order, and not the inherited one.
   public ResourcePoolEventArgument oldParent;
   public ResourcePoolEventArgument newParent;

   /**
    * No-arg Constructor
    */
   public ResourcePoolMovedEvent() {
   }

   // Takes only the fields that ResourcePoolEvent holds: the form the Impl subclasses pass on.
   public ResourcePoolMovedEvent(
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
         ResourcePoolEventArgument resourcePool) {
      // Forwards to ResourcePoolEvent's all-arg constructor so that resourcePool is still set.
      // Only the two parent fields stay null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, resourcePool);
   }

   /**
    * All-arg Constructor
    */
   public ResourcePoolMovedEvent(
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
         ResourcePoolEventArgument resourcePool,
         ResourcePoolEventArgument oldParent,
         ResourcePoolEventArgument newParent) {
      // The super call runs before the parent fields are assigned. Nothing compares oldParent with
      // newParent, so equal or null values are stored exactly as given.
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
            resourcePool);
      this.oldParent = oldParent;
      this.newParent = newParent;
   }

   /**
    * Get information for the old parent resource pool.
    * 
    * @return The old parent pool data.
    */
   @versionClass(
         version1.class)
   public ResourcePoolEventArgument getOldParent() {
      return oldParent;
   }

   /**
    * Set information for the old parent resource pool.
    * 
    * @param oldParent
    *           The old parent pool data.
    */
   @versionClass(
         version1.class)
   public void setOldParent(
         ResourcePoolEventArgument oldParent) {
      // Each parent is set on its own. Setting one does not touch the other parent or
      // resourcePool.
      this.oldParent = oldParent;
   }

   /**
    * Get information for the new parent resource pool.
    * 
    * @return The new parent pool data.
    */
   @versionClass(
         version1.class)
   public ResourcePoolEventArgument getNewParent() {
      return newParent;
   }

   /**
    * Set information for the new parent resource pool.
    * 
    * @param newParent
    *           The new parent pool data.
    */
   @versionClass(
         version1.class)
   public void setNewParent(
         ResourcePoolEventArgument newParent) {
      // Accepts null without complaint, and toString then prints newParent as null.
      this.newParent = newParent;
   }

   /**
    * Convert an object to string.
    */
   @Override
   public String toString() {
      // 720 is a starting capacity, larger than ResourcePoolEvent's 640 to leave room for two more
      // fields. If the text exceeds it, the builder only grows.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.ResourcePoolMovedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the header and closing bracket with no
      // entries, because the loop never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // "" + element gives the element's toString, or "null" for a null element, before
            // StringUtil.indent is applied with true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            // Puts a comma between elements only. With two elements, only index 0 gets one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // createdTime has no null check. StringBuilder.append prints a null as null and otherwise
      // uses the Calendar's toString.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are tested for null first, so StringUtil.indent only receives the text of
      // an existing object.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePool = ");
      if (getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourcePool(), false));
      }
      // Unlike in ResourcePoolEvent.toString, resourcePool is followed by ",\n" here because two
      // more fields come after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("oldParent = ");
      // Either parent may be null independently, and each is checked and printed on its own.
      if (getOldParent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOldParent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("newParent = ");
      if (getNewParent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNewParent(), false));
      }
      // newParent is the last field, so it closes with "\n}" and has no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
