/*
 * Holds an event about a resource pool. It extends Event with one public field, resourcePool,
 * which names the pool the event concerns. Callers either build an empty instance and fill it
 * through the setter or the public field, or pass every value to a constructor. The constructor
 * hands the Event values to Event's constructor in the same order before storing resourcePool.
 * toString reads each value back through the getters, Event's fields first and then resourcePool,
 * and prints one per line in a fixed order. The subclasses in this package repeat that layout and
 * append their own fields after resourcePool.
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
 * The ResourcePoolEvent data object represents resource pool related events
 * occurred.  
 * 
 ***************************************/

@versionClass(
      version1.class)
@wsdlName(
      "ResourcePoolEvent")
@data
@propertyOrder(
      "resourcePool")
public class ResourcePoolEvent extends Event {
   /**
    * Used by Java serialization as the stream version id when instances are serialized. Changing
    * it makes previously written streams of this class unreadable.
    */
   private static final long        serialVersionUID = 1L;

   /**
    * The field is public and also reachable through getResourcePool and setResourcePool. All three
    * read and write this same field, so a direct assignment is what the getter and toString will
    * show. It stays null unless the all-arg constructor or the setter gives it a value.
    */
   public ResourcePoolEventArgument resourcePool;

   /**
    * No-arg Constructor
    */
   public ResourcePoolEvent() {
   }

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public ResourcePoolEvent(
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
         String changeTag) {
      // Passes the thirteen Event values through unchanged, in the order Event's constructor
      // declares them. resourcePool is left null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * All-arg Constructor
    */
   public ResourcePoolEvent(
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
      // Java requires the super call to run first, so the Event fields are set before resourcePool
      // is stored. A null resourcePool is accepted and stored as given.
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
            changeTag);
      this.resourcePool = resourcePool;
   }

   /**
    * Get the resource pool for this Event.
    * 
    * @return The resource pool
    */
   @versionClass(
         version1.class)
   public ResourcePoolEventArgument getResourcePool() {
      return resourcePool;
   }

   /**
    * Set the resource pool for this Event.
    * 
    * @param resourcePool
    *           The resource pool
    */
   @versionClass(
         version1.class)
   public void setResourcePool(
         ResourcePoolEventArgument resourcePool) {
      // No check is made here. Passing null clears the pool, and toString then prints it as null.
      this.resourcePool = resourcePool;
   }

   /**
    * Convert an object to string.
    */
   @Override
   public String toString() {
      // 640 is only the starting capacity. The builder grows if the text is longer, so the number
      // affects allocation, not output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ResourcePoolEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the opening header and then
      // the closing bracket with nothing between them, because the loop body never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns each element into its toString text, and a null element
            // becomes "null" instead of throwing. These entries are passed to StringUtil.indent
            // with true, unlike the single nested objects below, which use false.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            // Adds a comma after every element but the last. With three elements, indexes 0 and 1
            // get a comma and index 2 does not.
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
      // Appended without a null check. StringBuilder.append writes a null as the text null, and
      // otherwise uses the Calendar's own toString.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument gets an explicit null test, so StringUtil.indent is only given the
      // text of a non-null object.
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
      // The last field closes with a newline and brace instead of ",\n", so no trailing comma
      // appears. Subclasses that add fields write their own toString and put the separator back
      // after resourcePool.
      objString.append("\n}");
      return objString.toString();
   }
}
