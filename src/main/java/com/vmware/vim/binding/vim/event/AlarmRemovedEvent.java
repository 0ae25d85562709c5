/*
 * Records an alarm event that also names the managed entity the alarm was removed from.
 * Construction runs through AlarmEvent's constructors for the shared values, and the constructor,
 * the accessors and toString all use one public entity field. toString writes the full property
 * list itself, in AlarmEvent's order, and adds entity as the closing line. Apart from that field,
 * it holds no state of its own and needs no particular order of calls.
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
 * 
 * The AlarmRemovedEvent data object records the event of removing an alarm
 * from a managed entity.
 * 
 */
@versionClass(
   value = version1.class
)
@wsdlName("AlarmRemovedEvent")
@data
@propertyOrder({
   "entity"
})
public class AlarmRemovedEvent extends AlarmEvent
{
   // Fixed serialization identity, as in the other event classes.
   private static final long serialVersionUID = 1L;
   
   // Leaves entity and every inherited field at its default until the setters or public fields are
   // used.
   public AlarmRemovedEvent()
   {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmRemovedEvent(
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
      // Sets only the AlarmEvent part, alarm included; entity stays null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }
   
   // Full form: AlarmEvent's fourteen values plus the entity the alarm was removed from; null is
   // accepted for any reference.
   public AlarmRemovedEvent(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm,
      DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag, AlarmEventArgument alarm,
      ManagedEntityEventArgument entity)
   {
      // The super call sets every inherited field, alarm included, before entity is stored, since
      // Java requires it to run first.
      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      // Only the reference is stored; no check or copy is made.
      this.entity = entity;
   }
   
   /**
    * 
    * The managed entity from which the alarm has been removed.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public ManagedEntityEventArgument getEntity()
   {
      // Returns the stored reference, or null when never set.
      return entity;
   }
   
   /**
    * 
    * The managed entity from which the alarm has been removed.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public void setEntity(ManagedEntityEventArgument entity)
   {
      // Overwrites the field; assigning the public field directly does the same.
      this.entity = entity;
   }
   
   // Repeats each AlarmEvent block by hand rather than calling super.toString, then adds entity. A
   // format change in AlarmEvent therefore needs the same edit here.
   @Override
   public String toString() {
      
      // 680 is the starting capacity, between AlarmEvent's 640 and the 720 of the two-property
      // subclasses; the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(680);
      
      // The header names this concrete type rather than AlarmEvent.
      objString.append("(vim.event.AlarmRemovedEvent) {\n");
      
      // Property dynamicType
      objString.append("   ");
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(this.getDynamicType());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      // A null array prints null. An empty array prints just the opening and closing bracket
      // lines.
      if (this.getDynamicProperty() ==  null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         // Each element is indented with the flag true; commas separate elements but never follow
         // the last one, so two entries give one comma.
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
      // Calendar's own toString is used, so the time shows as that class's field listing; null
      // prints null.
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
      // Same null guard as for every nested argument: null prints the word, anything else is
      // indented first.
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
      // alarm is followed by a comma here because entity comes after it.
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property entity
      objString.append("   ");
      objString.append("entity = "); //$NON-NLS-1$
      // entity is printed like the other nested values: null as the word, otherwise as indented
      // text.
      if (this.getEntity() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getEntity()), false)); //$NON-NLS-1$
      }
      // Last property, so only a newline follows and no comma.
      objString.append("\n");
      
      objString.append("}");
      
      return objString.toString();
      
   }
   
   // Public and the only state this class adds.
   public ManagedEntityEventArgument                entity;
}
