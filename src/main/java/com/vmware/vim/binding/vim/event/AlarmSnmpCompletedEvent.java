/*
 * Carries the data of a successfully sent SNMP trap: the fourteen AlarmEvent values handed to the
 * superclass constructor, plus one own property, the entity the alarm fired on. entity is a public
 * field with a getter and setter, so it can be filled after construction. An instance is built
 * empty, with only the inherited values, or with all fifteen values at once. toString reads each
 * property through its getter and produces an indented block that lists the inherited properties
 * and then entity as the last line.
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
 * This event records that an SNMP trap was sent successfully.
 */
@versionClass(version1.class)
@wsdlName("AlarmSnmpCompletedEvent")
@data
@propertyOrder("entity")
public class AlarmSnmpCompletedEvent extends AlarmEvent {
   /**
    * Fixed serialization id; if instances are serialized through the superclass, a changed id
    * makes streams written with the old one unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The entity on which the alarm occurred. */
   public ManagedEntityEventArgument entity;

   /**
    * entity stays null; the inherited values depend on AlarmEvent's no-argument constructor.
    */
   public AlarmSnmpCompletedEvent() {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmSnmpCompletedEvent(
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
      // entity is not set here, so it stays null until setEntity or direct assignment fills it.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }

   public AlarmSnmpCompletedEvent(int key, int chainId, Calendar createdTime, String userName,
                                  DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                  HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
                                  NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
                                  String changeTag, AlarmEventArgument alarm, ManagedEntityEventArgument entity)
   {
      // The superclass call has to come first, so entity is assigned after AlarmEvent has stored
      // its values; the argument is kept as given, null included.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      this.entity = entity;
   }

   /**
    * Both accessors carry the class's versionClass value, version1.
    */
   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }


   @Override
   public String toString() {
      // Starting capacity only; if the text grows longer the builder expands, so the value never
      // alters what is returned.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.AlarmSnmpCompletedEvent) {\n");
      // Every property line starts with three spaces and ends with a comma and newline, except
      // entity, the last one.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma check looks ahead: with three entries, indexes 0 and 1 satisfy i < 2 and get
         // commas, while index 2 does not; a zero-length array yields only the header and the
         // closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            // Array elements are indented with the flag true and a six-space prefix, while the
            // single nested values later use false.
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
      // createdTime is appended through String.valueOf, so Calendar's own text appears and a
      // missing time shows as null.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         // Each nested argument is converted by its own toString and then indented; the preceding
         // null check prints null instead of reaching that call.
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
         // entity is formatted like the other nested arguments, through its toString and
         // StringUtil.indent with false.
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      // entity closes the list, so its line ends without a comma; a property appended after it
      // must switch this to a comma and newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
