/*
 * Holds the data of an alarm event that adds a managed-entity argument and a recipient string,
 * entity and to, to the state AlarmEvent carries, and turns the whole object into indented text.
 * It can be built empty and filled later, built with the fourteen-argument constructor that sets
 * only inherited state, or built with the sixteen-argument form that also fills entity and to. The
 * public fields and their getters and setters share the same storage. toString prints inherited
 * properties first, then entity and to in propertyOrder order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that the alarm email notification completed successfully.
 *
 */
@versionClass(version1.class)
@wsdlName("AlarmEmailCompletedEvent")
@data
@propertyOrder({"entity","to"})
public class AlarmEmailCompletedEvent extends com.vmware.vim.binding.vim.event.AlarmEvent{

   // Serialization version pinned to 1; a new value would stop earlier serialized instances from
   // deserializing.
   private static final long serialVersionUID = 1L;

   // No constraint is enforced by the field or by setEntity; null is stored as given and printed
   // as null.
   public ManagedEntityEventArgument entity;
   // Held as a plain String with no format check, so empty or null values are kept as they are.
   public String to;

   // Both entity and to start as null.
   public AlarmEmailCompletedEvent() {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmEmailCompletedEvent(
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
         AlarmEventArgument alarm) {
      // Only the fourteen inherited values are set; entity and to stay null until assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }

   public AlarmEmailCompletedEvent(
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
         AlarmEventArgument alarm,
         ManagedEntityEventArgument entity,
         String to) {
      // The inherited arguments are forwarded by position, so keeping key before chainId and
      // fullFormattedMessage before changeTag matters, since each pair shares a type.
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
            alarm);
      this.entity = entity;
      // to is the last parameter, matching its last place in propertyOrder.
      this.to = to;
   }

   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity(){
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity){
      this.entity = entity;
   }

   @versionClass(version1.class)
   public String getTo(){
      return this.to;
   }

   @versionClass(version1.class)
   public void setTo(String to){
      this.to = to;
   }

   // Writes a brace-delimited block of name = value lines, three-space indented and
   // comma-separated, ending with to.
   public String toString() {
      // Reserves 720 characters up front; any excess just triggers growth.
      StringBuilder objString = new StringBuilder(60 * 12);
      objString.append("(vim.event.AlarmEmailCompletedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // When the array is null, the text is null. When it is empty, only the header and the
      // closing bracket appear.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Each element is passed through StringUtil.indent with flag true; a comma follows every
      // element except the one at length - 1.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         // A present nested argument is passed through StringUtil.indent with flag false, while an
         // absent one is written as null without that call.
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (this.getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAlarm(), false));
      }
      objString.append(",\n");
      // entity is no longer last here, so a comma and newline follow it before to.
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      // Separates entity from the final property.
      objString.append(",\n");
      objString.append("   ").append("to = ");
      // No null branch is needed because StringBuilder appends a null String as the text null; as
      // the last value, no comma follows it.
      objString.append(this.getTo());
      objString.append("\n}");
      return objString.toString();
   }
}
