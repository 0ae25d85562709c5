/*
 * Carries the data of a failed alarm script: the fourteen AlarmEvent values handed to the
 * superclass constructor, plus the entity the alarm fired on, the script name and the failure
 * cause. Each of these three is a public field with a matching getter and setter, so callers can
 * set it either way. An instance is built empty, with only the inherited values, or with
 * everything at once; any own field not passed in stays null until it is assigned. toString reads
 * every property back through its getter and builds one indented text block, inherited properties
 * first and then entity, script and reason in the propertyOrder sequence.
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
 * This event records that an alarm script failed to execute successfully.
 */
@versionClass(version1.class)
@wsdlName("AlarmScriptFailedEvent")
@data
@propertyOrder({ "entity", "script", "reason" })
public class AlarmScriptFailedEvent extends AlarmEvent {
   // Fixed serialization id; if instances are serialized through the superclass, changing it makes
   // streams written with the old id fail to read back.
   private static final long serialVersionUID = 1L;

   /**
    * The entity on which the alarm occurred. */
   public ManagedEntityEventArgument entity;
   /**
    * Name of the script. */
   public String script;
   /**
    * Failure cause. */
   public Exception reason;

   // Leaves entity, script and reason null; the inherited values are whatever AlarmEvent's
   // no-argument constructor leaves.
   public AlarmScriptFailedEvent() {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmScriptFailedEvent(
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
      // entity, script and reason are not touched here and stay null, which toString then prints
      // as the word null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }

   public AlarmScriptFailedEvent(int key, int chainId, Calendar createdTime, String userName,
                                 DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
                                 NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
                                 String changeTag, AlarmEventArgument alarm, ManagedEntityEventArgument entity,
                                 String script, Exception reason)
   {
      // Java requires the superclass call first, so the three own fields are assigned only after
      // AlarmEvent has taken its fourteen values; every argument is stored as given, with no null
      // checks or copies.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      this.entity = entity;
      this.script = script;
      this.reason = reason;
   }

   // Every accessor carries the same versionClass value as the class itself, so all three
   // properties are marked with version1.
   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   @versionClass(version1.class)
   public String getScript() {
      return script;
   }

   @versionClass(version1.class)
   public void setScript(String script) {
      this.script = script;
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
      // The number is only the builder's starting capacity; a longer rendering grows the builder,
      // so it never limits or changes the output.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.AlarmScriptFailedEvent) {\n");
      // Each property line starts with three spaces and ends with a comma and newline, except the
      // last one (reason), which ends with a bare newline.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // With two dynamic properties, i = 0 passes the check 0 < 1 and gets a trailing comma,
         // while i = 1 fails 1 < 1 and gets none; an empty array prints the header and the closing
         // bracket with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            // Array elements get a six-space prefix and are passed to StringUtil.indent with true,
            // whereas the single nested objects below pass false.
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
      // Appending an object goes through String.valueOf, so the Calendar's own toString is used
      // and a null time prints as null without a separate branch.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         // The nested argument is turned into text by its own toString before indenting; the null
         // branch above keeps that call from being reached for a missing value.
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
      objString.append(",\n");
      // script is a plain String, so it is appended directly; StringBuilder writes null as the
      // text null, which is why no null branch is needed here.
      objString.append("   ").append("script = ").append(getScript()).append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null)
      {
         objString.append("null");
      }
      else
      {
         // reason is rendered through its own toString and then indented like the nested
         // arguments.
         objString.append(StringUtil.indent("" + getReason(), false));
      }
      // Because reason is the last property, it ends without a comma; a property added after it
      // needs this line to become a comma and newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
