/*
 * Holds one configuration property of an alarm action as a raw value together with the localized
 * name and value meant for display. All four fields are final and set only by the constructor,
 * which accepts nulls without any check.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

public class ActionConfigDescription {
   private final String _name;
   private final String _localizedName;
   private final Object _value;
   private final String _localizedValue;

   public ActionConfigDescription(String name, String localizedName, Object value,
         String localizedValue) {
      _name = name;
      _localizedName = localizedName;
      _value = value;
      _localizedValue = localizedValue;
   }

   public String getName() {
      return _name;
   }

   public String getLocalizedName() {
      return _localizedName;
   }

   public Object getValue() {
      return _value;
   }

   public String getLocalizedValue() {
      return _localizedValue;
   }
}
