/*
 * Configuration entry for a metric trigger, adding to Trigger the counter it watches, default
 * warning and alert values and durations, value bounds and a value list. toString prints only
 * these fields, not those of Trigger.
 */
package com.vmware.opsmgmt.client.extension.alarms.configuration;

public class MetricTrigger extends Trigger {

   public String unitResourceId;
   /**
    * Lowercased by AlarmConfiguration.process() and compared in lowercase when matching alarm
    * expressions.
    */
   public String counter;
   /**
    * A null instance matches only expressions without an instance.
    */
   public String counterInstance;
   public int defaultWarningValue;
   public int defaultAlertValue;
   public int minValue;
   public int maxValue;
   public int defaultWarningDuration;
   public int defaultAlertDuration;
   public int uiToApiValueFactor;
   public boolean supportDuration;
   public ValueList valueList;

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return "MetricTrigger [unitResourceId=" + unitResourceId + ", "
               + "counter=" + counter + ", counterInstance=" + counterInstance
               + ", defaultWarningValue=" + defaultWarningValue + ","
               + " defaultAlertValue=" + defaultAlertValue + ", minValue="
               + minValue + ", " + "maxValue=" + maxValue
               + ", defaultWarningDuration=" + defaultWarningDuration
               + ", defaultAlertDuration=" + defaultAlertDuration
               + ", uiToApiValueFactor=" + uiToApiValueFactor + ", "
               + "supportDuration=" + supportDuration + ", valueList="
               + valueList + "]";
   }

}
