/*
 * Records an alarm event that carries, beyond everything AlarmEvent holds, the entity the alarm is
 * attached to and an optional report of configuration changes. Its constructors pass the shared
 * values up through AlarmEvent's constructors and keep the two extra values in public fields that
 * the accessors read and write directly. toString rebuilds the whole text form itself: it repeats
 * AlarmEvent's property blocks in the same order, then appends entity and configChanges, with
 * configChanges as the closing line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * 
 * The AlarmReconfiguredEvent data object records the event of changing the
 * configuration of an alarm.
 * 
 */
@versionClass(
   value = version1.class
)
@wsdlName("AlarmReconfiguredEvent")
@data
@propertyOrder({
   "entity",
   "configChanges"
})
public class AlarmReconfiguredEvent extends AlarmEvent
{
   // Fixed serialization identity, as in AlarmEvent; deserialization fails only when a stream's
   // class declares a different value.
   private static final long serialVersionUID = 1L;
   
   // All fields start at their defaults, so entity and configChanges are null until set.
   public AlarmReconfiguredEvent()
   {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmReconfiguredEvent(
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
      // Sets only the AlarmEvent part, alarm included; entity and configChanges stay null until
      // set afterwards.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }
   
   // Full form: AlarmEvent's fourteen values followed by entity and configChanges. Neither extra
   // value is checked, so both may be null.
   public AlarmReconfiguredEvent(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm,
      DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag, AlarmEventArgument alarm,
      ManagedEntityEventArgument entity,
      ChangesInfoEventArgument configChanges)
   {
      // Delegates to AlarmEvent's fourteen-argument constructor, so alarm is set there. The two
      // fields below are assigned only after that call returns.
      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      // Kept as the given reference with no null check; later changes to the passed object show
      // through this event.
      this.entity = entity;
      this.configChanges = configChanges;
   }
   
   /**
    * 
    * The Managed Object to which the alarm is attached.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public ManagedEntityEventArgument getEntity()
   {
      // Plain read of the public field; null when nothing was set.
      return entity;
   }
   
   /**
    * 
    * The Managed Object to which the alarm is attached.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public void setEntity(ManagedEntityEventArgument entity)
   {
      // Overwrites the field without a check; a direct write to the public field has the same
      // effect.
      this.entity = entity;
   }
   
   /**
    * 
    * A description of the configuration changes made.
    * 
    * 
    * @return Change Report.
    * 
    */
   @optional
   @versionClass(
      value = version11.class
   )
   public ChangesInfoEventArgument getConfigChanges()
   {
      // Can be null: the accessor is marked optional, and it is tagged with version11 rather than
      // the version1 that the other properties carry.
      return configChanges;
   }
   
   /**
    * 
    * A description of the configuration changes made.
    * 
    * 
    * @param configChanges Change Report.
    * 
    */
   @optional
   @versionClass(
      value = version11.class
   )
   public void setConfigChanges(ChangesInfoEventArgument configChanges)
   {
      // Accepts null, which toString later prints as configChanges = null.
      this.configChanges = configChanges;
   }
   
   // Restates every AlarmEvent property block instead of calling super.toString. If AlarmEvent's
   // format changes, this copy must be updated by hand to keep the two outputs matching. entity
   // and configChanges follow alarm.
   @Override
   public String toString() {
      
      // 720 is a starting capacity, 80 above AlarmEvent's 640; longer output just makes the
      // builder grow.
      final StringBuilder objString = new StringBuilder(720);
      
      // The header names this concrete type, so logs can tell a reconfiguration from the other
      // alarm events even though most fields match.
      objString.append("(vim.event.AlarmReconfiguredEvent) {\n");
      
      // Property dynamicType
      objString.append("   ");
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(this.getDynamicType());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      if (this.getDynamicProperty() ==  null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         // Same separator rule as in AlarmEvent: a single element gets no comma, because i <
         // length - 1 is already false when i is 0.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + (this.getDynamicProperty()[i]), true)); //$NON-NLS-1$
            if(i < this.getDynamicProperty().length - 1)
               objString.append(","); //$NON-NLS-1$
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property key
      objString.append("   ");
      objString.append("key = "); //$NON-NLS-1$
      objString.append(this.getKey());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property chainId
      objString.append("   ");
      objString.append("chainId = "); //$NON-NLS-1$
      objString.append(this.getChainId());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property createdTime
      objString.append("   ");
      objString.append("createdTime = "); //$NON-NLS-1$
      // Relies on Calendar's own toString; a null createdTime prints null because
      // StringBuilder.append accepts null.
      objString.append(this.getCreatedTime());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property userName
      objString.append("   ");
      objString.append("userName = "); //$NON-NLS-1$
      objString.append(this.getUserName());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property datacenter
      objString.append("   ");
      objString.append("datacenter = "); //$NON-NLS-1$
      if (this.getDatacenter() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getDatacenter()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property computeResource
      objString.append("   ");
      objString.append("computeResource = "); //$NON-NLS-1$
      if (this.getComputeResource() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getComputeResource()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property host
      objString.append("   ");
      objString.append("host = "); //$NON-NLS-1$
      if (this.getHost() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getHost()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property vm
      objString.append("   ");
      objString.append("vm = "); //$NON-NLS-1$
      if (this.getVm() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getVm()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property ds
      objString.append("   ");
      objString.append("ds = "); //$NON-NLS-1$
      if (this.getDs() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getDs()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property net
      objString.append("   ");
      objString.append("net = "); //$NON-NLS-1$
      if (this.getNet() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getNet()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property dvs
      objString.append("   ");
      objString.append("dvs = "); //$NON-NLS-1$
      if (this.getDvs() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getDvs()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property fullFormattedMessage
      objString.append("   ");
      objString.append("fullFormattedMessage = "); //$NON-NLS-1$
      objString.append(this.getFullFormattedMessage());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property changeTag
      objString.append("   ");
      objString.append("changeTag = "); //$NON-NLS-1$
      objString.append(this.getChangeTag());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property alarm
      objString.append("   ");
      objString.append("alarm = "); //$NON-NLS-1$
      if (this.getAlarm() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getAlarm()), false)); //$NON-NLS-1$
      }
      // Here alarm is no longer the last property, so it takes a trailing comma before entity.
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property entity
      objString.append("   ");
      objString.append("entity = "); //$NON-NLS-1$
      // Guarded for null like the other nested arguments, so indent only receives the text of a
      // real value.
      if (this.getEntity() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getEntity()), false)); //$NON-NLS-1$
      }
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property configChanges
      objString.append("   ");
      objString.append("configChanges = "); //$NON-NLS-1$
      // configChanges closes the list. Null prints null, otherwise its indented text is printed,
      // and no comma follows.
      if (this.getConfigChanges() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getConfigChanges()), false)); //$NON-NLS-1$
      }
      objString.append("\n");
      
      objString.append("}");
      
      return objString.toString();
      
   }
   
   // Public and shared by the constructor, getter, setter and toString; nothing else holds the
   // entity.
   public ManagedEntityEventArgument                entity;
   // Public like entity; it stays null when built through the no-argument constructor or the
   // fourteen-argument constructor.
   public ChangesInfoEventArgument                  configChanges;
}
