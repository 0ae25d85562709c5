package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * The AlarmEventArgument data object is the encapsulation of the Alarm that
 * events are about. It is similar to other event argument objects in that it
 * has a name and a reference to the real object.
 * 
 */
@versionClass(
   value = version1.class
)
@wsdlName("AlarmEventArgument")
@data
@propertyOrder({
   "alarm"
})
public class AlarmEventArgument extends EntityEventArgument
{
   // Fixed serial version keeps earlier serialized forms readable. Changing it breaks that
   // compatibility.
   private static final long serialVersionUID = 1L;
   
   public AlarmEventArgument()
   {
   }

   // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
   public AlarmEventArgument(
         String name) {
      super(name);
   }
   
   // name is handed to the superclass. alarm is stored as given, null included.
   public AlarmEventArgument(String name, ManagedObjectReference alarm)
   {
      super(name);
      this.alarm = alarm;
   }
   
   /**
    * 
    * A reference to the Alarm about which the event is being reported.
    * 
    * This is a reference to a Alarm managed object.
    * 
    * @return Alarm key.
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(
      value = version1.class
   )
   public ManagedObjectReference getAlarm()
   {
      // The annotation marks this as a reference to an Alarm managed object, but nothing here
      // checks the reference's type.
      return alarm;
   }
   
   /**
    * 
    * A reference to the Alarm about which the event is being reported.
    * 
    * This is a reference to a Alarm managed object.
    * 
    * @param alarm Alarm key.
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(
      value = version1.class
   )
   public void setAlarm(ManagedObjectReference alarm)
   {
      this.alarm = alarm;
   }
   
   @Override
   public String toString() {
      
      // 160 is a capacity hint only; longer output simply grows the buffer.
      final StringBuilder objString = new StringBuilder(160);
      
      objString.append("(vim.event.AlarmEventArgument) {\n");
      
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
      
      // Property name
      objString.append("   ");
      objString.append("name = "); //$NON-NLS-1$
      objString.append(this.getName());
      objString.append(","); //$NON-NLS-1$
      objString.append("\n");
      
      // Property alarm
      objString.append("   ");
      objString.append("alarm = "); //$NON-NLS-1$
      // alarm is the last property printed, so no comma follows it. A null reference prints
      // "null".
      if (this.getAlarm() ==  null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + (this.getAlarm()), false)); //$NON-NLS-1$
      }
      objString.append("\n");
      
      objString.append("}");
      
      return objString.toString();
      
   }
   
   // This field shares storage with getAlarm and setAlarm.
   public ManagedObjectReference                    alarm;
}
