/*
 * Carries the data of an SNMP trap an alarm failed to send: the fourteen AlarmEvent values handed
 * to the superclass constructor, plus the entity the alarm fired on and the failure cause. Both
 * own properties are public fields with getter and setter pairs, so they can be filled after
 * construction. An instance is built empty, with only the inherited values, or with all sixteen
 * values together. toString walks every property through its getter and returns an indented text
 * block, inherited properties first, then entity and reason in the propertyOrder sequence.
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
 * This event records that an alarm attempted to send an SNMP trap but failed.
 */
@versionClass(version1.class)
@wsdlName("AlarmSnmpFailedEvent")
@data
@propertyOrder({ "entity", "reason" })
public class AlarmSnmpFailedEvent extends AlarmEvent {
   // Fixed serialization id; if the superclass makes instances serializable, changing it breaks
   // reading streams written with the old id.
   private static final long serialVersionUID = 1L;

   /**
    * The entity on which the alarm occurred. */
   public ManagedEntityEventArgument entity;
   /**
    * Failure cause. */
   public Exception reason;

   // entity and reason stay null; inherited values are whatever AlarmEvent's no-argument
   // constructor sets.
   public AlarmSnmpFailedEvent() {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmSnmpFailedEvent(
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
      // entity and reason are left null here and print as null until a setter or direct assignment
      // fills them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }

   public AlarmSnmpFailedEvent(int key, int chainId, Calendar createdTime, String userName,
                               DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                               HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
                               NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
                               String changeTag, AlarmEventArgument alarm, ManagedEntityEventArgument entity,
                               Exception reason)
   {
      // The superclass call must precede the assignments, so entity and reason are stored after
      // the inherited values, exactly as passed and without any null check.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      this.entity = entity;
      this.reason = reason;
   }

   // All accessors in this class share the class's versionClass value, version1.
   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   @versionClass(version1.class)
   public Exception getReason() {
      return reason;
   }

   @versionClass(version1.class)
   public void setReason(Exception reason) {
      this.reason = reason;
   }


   @Override
   public String toString() {
      // Only an initial capacity; the builder grows past it when needed, so the output is the same
      // whatever this value is.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.AlarmSnmpFailedEvent) {\n");
      // Property lines begin with three spaces and end with a comma and newline, apart from reason
      // at the end, which ends with a plain newline.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma test compares each index with the last: for a one-element array, i = 0 fails
         // 0 < 0, so no comma is written; for an empty array only the header and the closing
         // bracket appear.
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            // Elements get a six-space prefix and StringUtil.indent with true, unlike the single
            // nested values, which pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      // userName is a String appended directly; StringBuilder writes a null reference as the text
      // null, so it needs no branch.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         // The nested value's own toString supplies the text, which is then indented; the null
         // branch keeps a missing argument from reaching that call.
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getAlarm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      // A comma is written here because reason still follows entity.
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null)
      {
         objString.append("null");
      }
      else
      {
         // reason is rendered by its own toString and indented in the same way as the nested
         // arguments.
         objString.append(StringUtil.indent("" + getReason(), false));
      }
      // reason is last, so it ends without a comma; adding a property after it means changing this
      // line to a comma and newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
