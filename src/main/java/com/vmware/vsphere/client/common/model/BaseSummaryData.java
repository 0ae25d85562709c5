package com.vmware.vsphere.client.common.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;

/**
 * Summary models provide label/value items and may add icon badges.
 */
public abstract class BaseSummaryData extends IdentifiableQueryBinding {

   // Type used as a utility class.
   protected static class LabelValue {
      public String label;
      public Object value;

      public LabelValue(String label, Object value) {
         this.label = label;
         this.value = value;
      }
   }

   // Type used as a utility class.
   protected static class Badge {
      public String icon;
      public String toolTip;
      /**
       * Tells the view whether toolTip is already localized text or still a key.
       */
      public boolean isToolTipLocalized;

      public Badge(String icon, String toolTip, boolean isToolTipLocalized) {
         this.icon = icon;
         this.toolTip = toolTip;
         this.isToolTipLocalized = isToolTipLocalized;
      }
   }

   // Returns the summary items shown for the object.
   public abstract LabelValue[] getSummaryItems();

   // Returns the icon badges shown for the object; none unless a summary adds its own.
   public Badge[] getBadges() {
      return new Badge[0];
   }
}
