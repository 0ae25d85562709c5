/*
 * Holds the data of an alarm event that adds one managed-entity argument, entity, to the state
 * AlarmEvent carries, and prints the whole object as indented text. An instance can be created
 * empty and filled through setEntity or the public field, created with the fourteen-argument
 * constructor that sets only inherited state, or created with the fifteen-argument form that also
 * sets entity. toString reads each inherited property through its getter and ends with entity.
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
 * This event records that the alarm has been created for the entity.
 *
 */
@versionClass(version1.class)
@wsdlName("AlarmCreatedEvent")
@data
@propertyOrder("entity")
public class AlarmCreatedEvent extends com.vmware.vim.binding.vim.event.AlarmEvent{

   /**
    * Fixed serialization version; altering it breaks reading back any instances serialized under
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public and also exposed through getEntity and setEntity, with no validation on either path,
    * so null is a legal value.
    */
   public ManagedEntityEventArgument entity;

   /**
    * entity stays null; setEntity or direct field assignment is needed before it holds anything.
    */
   public AlarmCreatedEvent() {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmCreatedEvent(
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
      // Sets only the inherited properties, so entity remains null after this constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }

   public AlarmCreatedEvent(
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
         ManagedEntityEventArgument entity) {
      // Values pass to AlarmEvent by position. Same-typed neighbours such as key and chainId, or
      // fullFormattedMessage and changeTag, would compile just as well if swapped, so their order
      // must be kept.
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
      // The single extra argument comes last, matching the one name in propertyOrder.
      this.entity = entity;
   }

   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity(){
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity){
      this.entity = entity;
   }

   /**
    * Lays out every property as an indented name = value line inside braces, separating lines with
    * commas, in the same sequence as the other alarm events print.
    */
   public String toString() {
      // Starting capacity of 680 characters; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.AlarmCreatedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Distinguishes a null array, printed as null, from an empty one, printed as a header and a
      // closing bracket with no elements.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // The comma test skips the final element, so for a two-element array only index 0 is
      // followed by a comma.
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
      // A null String is appended as the text null by StringBuilder itself, so plain String
      // properties need no explicit null branch.
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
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
      // Object-valued properties take the branch so that null is written directly and only real
      // values go through StringUtil.indent.
      objString.append("   ").append("alarm = ");
      if (this.getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAlarm(), false));
      }
      objString.append(",\n");
      // entity closes the listing, so it is followed by a newline and brace instead of a comma.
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
