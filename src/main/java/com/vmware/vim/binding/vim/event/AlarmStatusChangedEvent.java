/*
 * Records an alarm status change: the fourteen AlarmEvent values handed to the superclass
 * constructor, plus four own properties. These are the entity that started the change, the entity
 * the alarm fired on, and the previous and new status as plain strings. Each own property is a
 * public field with a getter and setter, so it can be filled after construction. An instance is
 * built empty, with only the inherited values, or with all eighteen values together. toString
 * reads every property through its getter and builds an indented text block, inherited properties
 * first, then source, entity, from and to in the propertyOrder sequence.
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
 * This class records the change of the status of an alarm.
 */
@versionClass(version1.class)
@wsdlName("AlarmStatusChangedEvent")
@data
@propertyOrder({ "source", "entity", "from", "to" })
public class AlarmStatusChangedEvent extends AlarmEvent {
   // Fixed serialization id; if instances are serialized through the superclass, changing it stops
   // streams written with the old id from being read.
   private static final long serialVersionUID = 1L;

   /**
    * The entity which initiated the status change. */
   public ManagedEntityEventArgument source;
   /**
    * The entity on which the alarm occurred. */
   public ManagedEntityEventArgument entity;
   /**
    * Previous alarm status. */
   public String from;
   /**
    * New alarm status. */
   public String to;

   // source, entity, from and to stay null; inherited values depend on AlarmEvent's no-argument
   // constructor.
   public AlarmStatusChangedEvent() {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmStatusChangedEvent(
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
      // None of the four own fields is set here, so all stay null until setters or direct
      // assignment fill them, and toString prints each as null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }

   public AlarmStatusChangedEvent(int key, int chainId, Calendar createdTime, String userName,
                                  DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                  HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
                                  NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
                                  String changeTag, AlarmEventArgument alarm, ManagedEntityEventArgument source,
                                  ManagedEntityEventArgument entity, String from, String to)
   {
      // The superclass call has to come first, so the four own fields are assigned afterwards, in
      // propertyOrder sequence, each stored exactly as passed with no null or equality check
      // between from and to.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      this.source = source;
      this.entity = entity;
      this.from = from;
      this.to = to;
   }

   // Every accessor here carries the class's versionClass value, version1.
   @versionClass(version1.class)
   public ManagedEntityEventArgument getSource() {
      return source;
   }

   @versionClass(version1.class)
   public void setSource(ManagedEntityEventArgument source) {
      this.source = source;
   }

   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   // from and to are free strings: nothing here checks that they differ or limits which values
   // they may hold.
   @versionClass(version1.class)
   public String getFrom() {
      return from;
   }

   @versionClass(version1.class)
   public void setFrom(String from) {
      this.from = from;
   }

   @versionClass(version1.class)
   public String getTo() {
      return to;
   }

   @versionClass(version1.class)
   public void setTo(String to) {
      this.to = to;
   }


   @Override
   public String toString() {
      // Starting capacity for the builder only; a longer rendering expands it, so this value never
      // affects the returned text.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.AlarmStatusChangedEvent) {\n");
      // Each property line starts with three spaces and ends with a comma and newline, except to,
      // the final one, which ends with a bare newline.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma goes on every element but the last: with two entries, i = 0 satisfies 0 < 1
         // and gets one, i = 1 fails 1 < 1; an empty array leaves only the header and the closing
         // bracket.
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            // Elements use a six-space prefix and StringUtil.indent with true; the single nested
            // values below pass false instead.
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
      // key and chainId are ints and always print as numbers; createdTime goes through
      // String.valueOf, so a null Calendar prints as null.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         // Nested arguments are turned into text by their own toString and then indented; the null
         // check before the call writes null in place of a missing one.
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
      // source and entity are the same argument type and are formatted identically, each with its
      // own null branch.
      objString.append("   ").append("source = ");
      if (getSource() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getSource(), false));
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
      // from is appended directly, so a null status shows as from = null followed by a comma, with
      // no branch needed.
      objString.append("   ").append("from = ").append(getFrom()).append(",\n");
      // to is the last property, so it ends with a newline and no comma; anything added after it
      // needs a comma here.
      objString.append("   ").append("to = ").append(getTo()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
