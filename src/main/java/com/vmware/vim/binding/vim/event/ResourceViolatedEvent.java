/*
 * Marks a resource violation on a resource pool without adding any data. It inherits every field
 * from ResourcePoolEvent, declares none of its own and carries no @propertyOrder. Its all-arg
 * constructor takes exactly the fourteen values of ResourcePoolEvent's all-arg constructor and
 * forwards them unchanged. toString prints the same fields in the same order as
 * ResourcePoolEvent.toString. The only difference is the type name on the first line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/***************************************
 * The ResourceViolatedEvent data object represents an event
 * occurred when a resource violation occurs.  
 * 
 ***************************************/

@versionClass(
      version1.class)
@wsdlName(
      "ResourceViolatedEvent")
@data
public class ResourceViolatedEvent extends ResourcePoolEvent {
   /**
    * Java serialization's stream version id for this class when instances are serialized. It is
    * kept separately from the parent's.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-arg Constructor
    */
   public ResourceViolatedEvent() {
   }

   /**
    * All-arg Constructor
    */
   public ResourceViolatedEvent(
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
      // Every argument, resourcePool included, goes straight to ResourcePoolEvent. Since the class
      // adds no fields, this all-arg form already matches the parent's full field list.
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
   }

   /**
    * Convert an object to string.
    */
   @Override
   public String toString() {
      // The starting capacity of 640 matches ResourcePoolEvent's, since the same fields are
      // printed. The builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(640);
      // This header is what tells the output apart from a plain ResourcePoolEvent, whose fields
      // and order are otherwise identical.
      objString.append("(vim.event.ResourceViolatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the header followed directly by the
      // closing bracket.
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
            // Adds a comma after each element except the last. With three elements, indexes 0 and
            // 1 get one.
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
      // Appended with no null check. A null createdTime prints as the text null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are tested for null, so StringUtil.indent only receives the text of an
      // existing object.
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
      // resourcePool is the last field here, so it closes with "\n}" and no trailing comma, as in
      // ResourcePoolEvent.
      objString.append("\n}");
      return objString.toString();
   }
}
