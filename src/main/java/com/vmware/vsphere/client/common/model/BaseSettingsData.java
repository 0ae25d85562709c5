package com.vmware.vsphere.client.common.model;

import com.vmware.vise.data.query.commands.DataModel;

/**
 * Settings are exposed as a flat LabelValue list, with nesting expressed through level.
 */
public abstract class BaseSettingsData extends DataModel {

   protected static class LabelValue {
      // Label that is displayed in the settings
      public String label;
      // Value of the setting
      public Object value;
      // Nesting level of the property
      public int level;

      /**
       * Level 0 is the top level.
       */
      public LabelValue(String label, Object value) {
         this(label, value, 0);
      }

      public LabelValue(String label, Object value, int nestLevel) {
         this.label = label;
         this.value = value;
         this.level = nestLevel;
      }
   }

   public abstract LabelValue[] getData();
}
