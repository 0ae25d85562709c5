/*
 * Holds the data of an alarm event that adds two managed-entity arguments, source and entity, to
 * the state AlarmEvent already carries, and renders the whole object as indented text. Callers can
 * build it empty and fill it later, use the fourteen-argument constructor that sets only inherited
 * state, or use the sixteen-argument constructor that also sets source and entity. The public
 * fields and the getters and setters read and write the same two slots, so a change through one
 * route is visible through the other. toString reads every value through its getter, printing
 * inherited properties first and then source and entity in the order propertyOrder lists them.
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
 * This event records that an alarm action has been triggered.
 *
 */
@versionClass(version1.class)
@wsdlName("AlarmActionTriggeredEvent")
@data
@propertyOrder({"source","entity"})
public class AlarmActionTriggeredEvent extends com.vmware.vim.binding.vim.event.AlarmEvent{

   // Explicit serialization version; if instances are serialized through the superclass chain,
   // changing this value stops previously written streams from reading back.
   private static final long serialVersionUID = 1L;

   // Reachable both directly and through getSource and setSource. Neither path checks its input,
   // so null is accepted, and toString then prints it as null.
   public ManagedEntityEventArgument source;
   public ManagedEntityEventArgument entity;

   // Leaves source and entity null; inherited state is whatever AlarmEvent's no-argument
   // constructor leaves.
   public AlarmActionTriggeredEvent() {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmActionTriggeredEvent(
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
      // Only inherited values are set here, so source and entity stay null until the setters or
      // public fields assign them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }

   public AlarmActionTriggeredEvent(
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
         ManagedEntityEventArgument source,
         ManagedEntityEventArgument entity) {
      // Arguments are passed on by position. key and chainId are both int, and
      // fullFormattedMessage and changeTag are both String, so swapping either pair still compiles
      // but stores the wrong values.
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
      // source and entity have the same type, so only the order of the last two arguments tells
      // them apart; it matches propertyOrder.
      this.source = source;
      this.entity = entity;
   }

   @versionClass(version1.class)
   public ManagedEntityEventArgument getSource(){
      return this.source;
   }

   @versionClass(version1.class)
   public void setSource(ManagedEntityEventArgument source){
      this.source = source;
   }

   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity(){
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity){
      this.entity = entity;
   }

   // Builds one brace-wrapped block with a name = value line per property. Each line is indented
   // three spaces, and every line but the last ends in a comma.
   public String toString() {
      // Starts with room for 720 characters; longer output only makes the builder grow.
      StringBuilder objString = new StringBuilder(60 * 12);
      objString.append("(vim.event.AlarmActionTriggeredEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null. An empty array prints the header line followed directly by the
      // closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Each element goes through StringUtil.indent with its flag true, while single nested
      // objects below pass false. With three elements, commas follow indices 0 and 1 but not index
      // 2.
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
      // The Calendar is appended through its own toString and is not formatted as a date.
      objString.append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments are null-checked so that a missing value is written as plain null instead
      // of being passed through StringUtil.indent.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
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
      objString.append("   ").append("source = ");
      if (this.getSource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSource(), false));
      }
      objString.append(",\n");
      // entity is the last property, so no comma follows it and the block closes with a newline
      // and a brace.
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
