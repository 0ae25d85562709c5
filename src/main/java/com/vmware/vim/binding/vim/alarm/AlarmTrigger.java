package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An AlarmTrigger represents a single trigger of an alarm.
 */
@internal
@versionClass(disabled.class)
@wsdlName("AlarmTrigger")
@data
@propertyOrder({"triggerNum","type","alarmId","object","deviceName","ruleName","deviceType","triggerTime","fromStatus","toStatus","arguments",})
public class AlarmTrigger extends DynamicDataImpl {
   /*
    * Generated serial ID. 
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an AlarmTrigger with all properties left at their default values.
    */
   public AlarmTrigger() {
      super();
   }

   /**
    * Instantiate an AlarmTrigger object with all properties
    * initialized to provided values.
    * @param triggerNum number of this alarm trigger.
    * @param type of this alarm trigger.
    * @param alarmId of the associated alarm.
    * @param object the managed entity this trigger refers to.
    * @param deviceName of device that generated this alarm trigger.
    * @param ruleName of rule that generated this alarm trigger.
    * @param deviceType of device that generated this alarm trigger.
    * @param triggerTime time of this alarm trigger.
    * @param fromStatus of associated alarm prior to trigger.
    * @param toStatus of associated alarm after trigger.
    * @param arguments pertinent to this alarm trigger.
    */
   public AlarmTrigger(int triggerNum, String type, String alarmId,
                       ManagedObjectReference object, String deviceName,
                       String ruleName, String deviceType, long triggerTime,
                       ManagedEntity.Status fromStatus, ManagedEntity.Status toStatus,
                       KeyAnyValue[] arguments) {
      // Runs the no-argument constructor first, so the DynamicDataImpl base setup happens before
      // any field is set. The arguments array is kept as passed, not copied.
      this();
      this.triggerNum = triggerNum;
      this.type = type;
      this.alarmId = alarmId;
      this.object = object;
      this.deviceName = deviceName;
      this.ruleName = ruleName;
      this.deviceType = deviceType;
      // triggerTime is stored as given, with no unit conversion or range check.
      this.triggerTime = triggerTime;
      this.fromStatus = fromStatus;
      this.toStatus = toStatus;
      this.arguments = arguments;
   }

   // triggerNum and triggerTime are primitives, so they are never null. They default to 0 with the
   // no-argument constructor, and toString always prints them as plain numbers.
   public int triggerNum;
   // type is a plain String, not the nested Type enum, so nothing here limits it to metric, state
   // or event. Any string, including null, is accepted.
   public String type;
   public String alarmId;
   public ManagedObjectReference object;
   public String deviceName;
   public String ruleName;
   public String deviceType;
   public long triggerTime;
   // fromStatus and toStatus are never compared, so a trigger whose two statuses are equal is
   // accepted.
   public ManagedEntity.Status fromStatus;
   public ManagedEntity.Status toStatus;
   public KeyAnyValue[] arguments;

   /**
    * Enumeration for type of alarm trigger.
    */
   @internal
   @versionClass(disabled.class)
   @wsdlName("AlarmTriggerType")
   public static enum Type {
      /**
       * Metric trigger.
       */
      metric,
      /**
       * State trigger.
       */
      state,
      /**
       * Event trigger.
       */
      event,
   }

   /**
    * Number of this alarm trigger.
    */
   @versionClass(disabled.class)
   public int getTriggerNum() {
      return this.triggerNum;
   }

   @versionClass(disabled.class)
   public void setTriggerNum(int triggerNum) {
      this.triggerNum = triggerNum;
   }

   /**
    * Type of this alarm trigger.
    */
   @versionClass(disabled.class)
   public String getType() {
      return this.type;
   }

   @versionClass(disabled.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Identifier of the associated alarm.
    */
   @versionClass(disabled.class)
   public String getAlarmId() {
      return this.alarmId;
   }

   @versionClass(disabled.class)
   public void setAlarmId(String alarmId) {
      this.alarmId = alarmId;
   }

   /**
    * The managed entity this trigger refers to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(disabled.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(disabled.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   /**
    * The name of device that generated this alarm.
    */
   @optional
   @versionClass(disabled.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   @optional
   @versionClass(disabled.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * The name of the rule that generated this alarm.
    */
   @versionClass(disabled.class)
   public String getRuleName() {
      return this.ruleName;
   }

   @versionClass(disabled.class)
   public void setRuleName(String ruleName) {
      this.ruleName = ruleName;
   }

   /**
    * The type of device that generated this alarm.
    */
   @optional
   @versionClass(disabled.class)
   public String getDeviceType() {
      return this.deviceType;
   }

   @optional
   @versionClass(disabled.class)
   public void setDeviceType(String deviceType) {
      this.deviceType = deviceType;
   }

   /**
    * The time of this alarm trigger.
    */
   @versionClass(disabled.class)
   public long getTriggerTime() {
      return this.triggerTime;
   }

   @versionClass(disabled.class)
   public void setTriggerTime(long triggerTime) {
      this.triggerTime = triggerTime;
   }

   /**
    * The status of the alarm before this trigger.
    */
   @versionClass(disabled.class)
   public ManagedEntity.Status getFromStatus() {
      return this.fromStatus;
   }

   @versionClass(disabled.class)
   public void setFromStatus(ManagedEntity.Status fromStatus) {
      this.fromStatus = fromStatus;
   }

   /**
    * The status of the alarm after this trigger.
    */
   @versionClass(disabled.class)
   public ManagedEntity.Status getToStatus() {
      return this.toStatus;
   }

   @versionClass(disabled.class)
   public void setToStatus(ManagedEntity.Status toStatus) {
      this.toStatus = toStatus;
   }

   /**
    * Key/value pairs of arguments pertinent to this alarm trigger.
    */
   @map
   @optional
   @versionClass(disabled.class)
   public KeyAnyValue[] getArguments() {
      // Returns the stored array itself, and setArguments keeps the caller's array. Changing its
      // elements through either reference changes this object.
      return this.arguments;
   }

   // Duplicate keys are accepted. Nothing in this class inspects the pairs or their values.
   @map
   @optional
   @versionClass(disabled.class)
   public void setArguments(KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   /**
    * Returns a human readable representation of this AlarmTrigger.
    */
   @Override
   public String toString() {
      // 520 is only an initial capacity. The builder grows as needed when there are many dynamic
      // properties or arguments.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.alarm.AlarmTrigger) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. A null array prints as null, and an
         // empty one prints only the opening line and the closing bracket.
         for (int i=0; i<this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("triggerNum").append(" = ");
      objString.append(this.getTriggerNum());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type").append(" = ");
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("alarmId").append(" = ");
      objString.append(this.getAlarmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("object").append(" = ");
      // The reference is null-checked so an absent object prints as a bare null instead of being
      // passed through StringUtil.indent.
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + this.getObject()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceName").append(" = ");
      objString.append(this.getDeviceName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ruleName").append(" = ");
      objString.append(this.getRuleName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceType").append(" = ");
      objString.append(this.getDeviceType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("triggerTime").append(" = ");
      objString.append(this.getTriggerTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fromStatus").append(" = ");
      objString.append(this.getFromStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("toStatus").append(" = ");
      objString.append(this.getToStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("arguments").append(" = ");
      if (this.getArguments() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         // Arguments follow the same layout as dynamic properties: one indented element per line,
         // a comma after all but the last, and null printed without brackets.
         for (int i=0; i<this.getArguments().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + this.getArguments()[i]), true));
            if (i < this.getArguments().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // arguments is the last property, so the closing brace follows it directly with no comma.
      // The printed order matches the propertyOrder annotation.
      objString.append("\n}");
      return objString.toString();
   }
}
