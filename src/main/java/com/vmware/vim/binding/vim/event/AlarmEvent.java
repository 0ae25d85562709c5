/*
 * Holds the alarm argument of an event on top of the fields inherited from Event, and renders the
 * whole object as multi-line text. The subclasses shown here call its fourteen-argument
 * constructor through super, and each rebuilds the same property blocks in its own toString before
 * appending its extra properties after alarm. The alarm value lives in one public field that the
 * constructor, getter, setter and toString all go through, so there is no other state and no call
 * order to respect.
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
 * The AlarmEvent data object serves as a base class for events that are
 * specific to the |Alarm| object.
 * 
 */
@versionClass(
   value = version1.class
)
@wsdlName("AlarmEvent")
@data
@propertyOrder({
   "alarm"
})
public class AlarmEvent extends Event
{
   // Fixed at 1 so the serialized form's identity does not shift with each compile; Java
   // deserialization fails only when a stream's class declares a different value here.
   private static final long serialVersionUID = 1L;
   
   // Leaves every field at its Java default: key and chainId are 0, and all references, alarm
   // included, are null until the setters or public fields fill them.
   public AlarmEvent()
   {
   }

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public AlarmEvent(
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
         String changeTag) {
      // Forwards the thirteen Event values unchanged and in order. alarm is not touched, so it
      // stays null until setAlarm is called or the field is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   
   // Full form: the thirteen Event values plus the alarm argument. AlarmReconfiguredEvent,
   // AlarmRemovedEvent and AlarmScriptCompleteEvent chain into this constructor from their own.
   public AlarmEvent(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm,
      DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag, AlarmEventArgument alarm)
   {
      // Java requires the super call first, so the inherited fields are set before alarm.
      // fullFormattedMessage and changeTag are both String, so swapping them here would still
      // compile and silently exchange the values.
      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
      // Stored as given, null included; only the reference is kept, so later changes to the passed
      // object show through this event.
      this.alarm = alarm;
   }
   
   /**
    * 
    * The alarm that was triggered or otherwise changed.
    * 
    * 
    * @return Alarm.
    * 
    */
   @versionClass(
      value = version1.class
   )
   public AlarmEventArgument getAlarm()
   {
      // Returns the stored reference itself, or null when no alarm was set; toString reads alarm
      // only through this getter.
      return alarm;
   }
   
   /**
    * 
    * The alarm that was triggered or otherwise changed.
    * 
    * 
    * @param alarm Alarm
    * 
    */
   @versionClass(
      value = version1.class
   )
   public void setAlarm(AlarmEventArgument alarm)
   {
      // Replaces the reference with no check; null is accepted and later prints as alarm = null.
      this.alarm = alarm;
   }
   
   // Builds the text as a header naming the type, then one line per property in a fixed order.
   // Event's fields come first and alarm comes last. Each line is indented three spaces and ends
   // with a comma, except the final one. Nested values go through StringUtil.indent, with false
   // for single values and true for array elements. Null values print as the word null without
   // calling indent.
   @Override
   public String toString() {
      
      // 640 is only a starting capacity; the builder grows past it as needed, so long messages or
      // many dynamic properties cost extra copying but are never cut off.
      final StringBuilder objString = new StringBuilder(640);
      
      objString.append("(vim.event.AlarmEvent) {\n");
      
      // Property dynamicType
      objString.append("   ");
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(this.getDynamicType());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      // A null array prints null. An empty array prints the opening bracket line and then the
      // closing bracket on the next line, with no elements between them.
      if (this.getDynamicProperty() ==  null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         // Commas go only between elements. With three entries, commas follow indices 0 and 1 but
         // not index 2, because i < length - 1 is false when i is 2.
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
      // Appended through Calendar's own toString, so the time shows as that class's field listing
      // rather than a formatted date; a null time prints null.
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
      // Checked for null before indenting, so indent only sees the text of a real value; the same
      // guard repeats for each nested argument below.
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
      // alarm is the last property here, so it gets a newline but no trailing comma. A subclass
      // that prints more properties after alarm puts a comma here instead.
      objString.append("\n");
      
      objString.append("}");
      
      return objString.toString();
      
   }
   
   // Public as well as reachable through the accessors, so a direct write bypasses setAlarm; both
   // paths share this one slot.
   public AlarmEventArgument                        alarm;
}
