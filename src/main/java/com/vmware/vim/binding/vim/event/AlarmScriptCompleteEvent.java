/*
 * Records the completion of an alarm's script, holding the entity the alarm was triggered against
 * and the script text alongside everything AlarmEvent carries. Constructors hand the shared values
 * to AlarmEvent's constructors and store the two extras in public fields that the accessors and
 * toString use directly. toString writes every property in AlarmEvent's order, then entity and
 * script. script is printed as raw text rather than through StringUtil.indent.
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
 * The AlarmScriptCompleteEvent data object describes the completion of a
 * triggered alarm's script. The event includes a reference to the alarm,
 * the entity against which the alarm was triggered, and the script that was
 * run.
 * 
 */
@versionClass(
   value = version1.class
)
@wsdlName("AlarmScriptCompleteEvent")
@data
@propertyOrder({
   "entity",
   "script"
})
public class AlarmScriptCompleteEvent extends AlarmEvent
{
   // Fixed serialization identity, as in the other event classes.
   private static final long serialVersionUID = 1L;
   
   // entity, script and every inherited field stay at their defaults until set.
   public AlarmScriptCompleteEvent()
   {
   }

   // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
   public AlarmScriptCompleteEvent(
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
      // Sets only the AlarmEvent part; entity and script remain null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, alarm);
   }
   
   // Full form: AlarmEvent's fourteen values plus the entity and the script string; neither is
   // checked, so both may be null.
   public AlarmScriptCompleteEvent(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm,
      DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag, AlarmEventArgument alarm,
      ManagedEntityEventArgument entity, String script)
   {
      // Passes the shared values to AlarmEvent, which sets alarm; the two extra fields are
      // assigned after it returns.
      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      // Only the reference is stored; changes to the passed object show through this event.
      this.entity = entity;
      // Strings are immutable, so storing the reference keeps the exact text that was passed in.
      this.script = script;
   }
   
   /**
    * 
    * The managed entity against which the alarm was triggered.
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
    * The managed entity against which the alarm was triggered.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public void setEntity(ManagedEntityEventArgument entity)
   {
      // Overwrites the field; the public field can be written directly with the same effect.
      this.entity = entity;
   }
   
   /**
    * 
    * The script that was run.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public String getScript()
   {
      // Returns the stored text as is, or null when never set.
      return script;
   }
   
   /**
    * 
    * The script that was run.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public void setScript(String script)
   {
      // Accepts any string, including null and the empty string, with no check.
      this.script = script;
   }
   
   // Rebuilds AlarmEvent's blocks by hand, then adds entity and script. A format change in
   // AlarmEvent must be copied here.
   @Override
   public String toString() {
      
      // 720 is only a starting capacity; a long script makes the builder grow rather than cutting
      // the text off.
      final StringBuilder objString = new StringBuilder(720);
      
      // The header names this concrete type.
      objString.append("(vim.event.AlarmScriptCompleteEvent) {\n");
      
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
         // Commas separate elements but do not follow the last one: with two elements, only index
         // 0 gets one.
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
      // Calendar's own toString is used; null prints null.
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
      // Null is printed as the word and not passed to indent; the same guard is used for each
      // nested argument.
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
      // alarm takes a trailing comma because entity and script follow.
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property entity
      objString.append("   ");
      objString.append("entity = "); //$NON-NLS-1$
      if (this.getEntity() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getEntity()), false)); //$NON-NLS-1$
      }
      // entity is not last in this class, so it takes a comma before script.
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property script
      objString.append("   ");
      objString.append("script = "); //$NON-NLS-1$
      // Appended raw, without StringUtil.indent, so any line breaks inside the script are not
      // re-indented. A null script prints null and closes the property list with no comma.
      objString.append(this.getScript());
      objString.append("\n");
      
      objString.append("}");
      
      return objString.toString();
      
   }
   
   // Public and shared by the constructor, accessors and toString.
   public ManagedEntityEventArgument                entity;
   // Public like entity; the class places no limit on its length or content.
   public String                                    script;
}
