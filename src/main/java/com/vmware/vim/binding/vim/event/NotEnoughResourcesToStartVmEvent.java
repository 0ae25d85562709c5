/*
 * Holds a virtual-machine event that adds one optional text property, reason, to the fields
 * VmEvent carries, and renders the whole event as an indented, bracketed text block. An instance
 * is built in one of two ways. It can be built empty and filled through setters. It can also be
 * built through a constructor that hands the shared fields to VmEvent and, in the longer form,
 * also stores reason. toString reads every value back through getters, so it prints whatever they
 * return at the moment it is called.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a virtual machine could not power on because of
 * insufficient resources.
 */
@versionClass(version1.class)
@wsdlName("NotEnoughResourcesToStartVmEvent")
@data
@propertyOrder({"reason"})
public class NotEnoughResourcesToStartVmEvent extends
      VmEvent
{
   // Fixed so that Java serialization accepts streams written by earlier builds of this class;
   // changing it makes those streams fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Leaves reason null, for callers that fill the object through setters afterwards.
   public NotEnoughResourcesToStartVmEvent()
   {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public NotEnoughResourcesToStartVmEvent(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   // Same as the previous constructor plus reason, which may be passed as null because the
   // property is marked optional.
   public NotEnoughResourcesToStartVmEvent(int key, int chainId,
      Calendar createdTime, String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds,
      NetworkEventArgument net, DvsEventArgument dvs,
      String fullFormattedMessage, String changeTag, boolean template,
      /* optional */String reason)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.reason = reason;
   }

   /**
    * Get the reason the virtual machine could not be started.
    */
   @optional
   @versionClass(version10.class)
   public String getReason()
   {
      // Returns the field as stored, with no default, so an event built by the no-argument or the
      // shorter constructor returns null here.
      return this.reason;
   }

   /**
    * Set the reason the virtual machine could not be started.
    */
   @optional
   @versionClass(version10.class)
   public void setReason( /* optional */String reason)
   {
      // No check is made: passing null clears the reason.
      this.reason = reason;
   }

   // Public, so callers may read or write it without the accessors; getReason and toString see
   // whatever was last stored by either path.
   public String reason;

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // 680 is only the starting capacity; StringBuilder grows as needed, so longer output is
      // still complete.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.NotEnoughResourcesToStartVmEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints as an empty bracket
      // pair, so the two cases stay distinguishable.
      if(getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into text by string concatenation and passed to
         // StringUtil.indent with true; for two elements the block reads '[', newline, six spaces,
         // first element, comma, newline, six spaces, second element, newline, three spaces, ']'.
         for (int i = 0; i < getDynamicProperty().length; i++)
         {               
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // Only elements before the last get a trailing comma, so a one-element array prints no
            // comma at all.
            if ( i < getDynamicProperty().length-1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(
         getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(
         getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(
         getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
         getUserName()).append(",\n");
      // Each nested event argument is null-checked first, so StringUtil.indent, called here with
      // false, only ever receives the text of a non-null object.
      objString.append("   ").append("datacenter = ").append(
         getDatacenter() == null? "null" : StringUtil.indent(""+getDatacenter(), false)).append(",\n");
      objString.append("   ").append("computeResource = ").append(
         getComputeResource() == null? "null" : StringUtil.indent(""+getComputeResource(), false)).append(",\n");
      objString.append("   ").append("host = ").append(
         getHost() == null? "null" : StringUtil.indent(""+getHost(), false)).append(",\n");
      objString.append("   ").append("vm = ").append(
         getVm() == null? "null" : StringUtil.indent(""+getVm(), false)).append(",\n");
      objString.append("   ").append("ds = ").append(
         getDs() == null? "null" : StringUtil.indent(""+getDs(), false)).append(",\n");
      objString.append("   ").append("net = ").append(
         getNet() == null? "null" : StringUtil.indent(""+getNet(), false)).append(",\n");
      objString.append("   ").append("dvs = ").append(
         getDvs() == null? "null" : StringUtil.indent(""+getDvs(), false)).append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(
         getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(
         getChangeTag()).append(",\n");
      objString.append("   ").append("template = ").append(
         isTemplate()).append(",\n");
      // As the last entry this ends with a bare newline instead of a comma; a property printed
      // after reason would need the comma moved here. A null reason prints as the word null.
      objString.append("   ").append("reason = ").append(
         getReason()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }
}
