/*
 * Records one analytics event: a type string, a resource id, a Calendar time stamp, an array of
 * location entries and a details string. The five-argument constructor sets all fields at once, or
 * setters set them one at a time; none of these check or copy their input. toString prints the
 * inherited dynamic properties and then each field in declaration order. It expands the location
 * array element by element, so each location's own text appears nested inside brackets.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanAnalyticsEventImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEvent
{
   /**
    * Java serialization checks this value on read, and changing it breaks reading objects written
    * with the old value.
    */
   private static final long serialVersionUID = 1L;

   private String eventType;

   private String resourceId;

   /**
    * Held by reference, and Calendar is mutable. If a caller later changes the Calendar it passed
    * in, the time stamp this event reports changes too.
    */
   private java.util.Calendar eventTs;

   /**
    * May be null or empty. toString handles both cases, printing null or an empty bracket pair.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] eventLocation;

   private String details;

   public VsanAnalyticsEventImpl()
   {
      super();
   }

   /**
    * Fields are assigned in declaration order. eventType, resourceId and details are all Strings,
    * so passing them in the wrong order compiles but stores each value in the wrong field.
    */
   public VsanAnalyticsEventImpl(
      String eventType,
      String resourceId,
      java.util.Calendar eventTs,
      com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] eventLocation,
      String details)
   {
      super();
      this.eventType = eventType;
      this.resourceId = resourceId;
      this.eventTs = eventTs;
      this.eventLocation = eventLocation;
      this.details = details;
   }

   public String getEventType()
   {
      return this.eventType;
   }

   public void setEventType(String eventType)
   {
      this.eventType = eventType;
   }

   public String getResourceId()
   {
      return this.resourceId;
   }

   public void setResourceId(String resourceId)
   {
      this.resourceId = resourceId;
   }

   public java.util.Calendar getEventTs()
   {
      return this.eventTs;
   }

   public void setEventTs(java.util.Calendar eventTs)
   {
      this.eventTs = eventTs;
   }

   public com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] getEventLocation()
   {
      return this.eventLocation;
   }

   public void setEventLocation(com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] eventLocation)
   {
      this.eventLocation = eventLocation;
   }

   public String getDetails()
   {
      return this.details;
   }

   public void setDetails(String details)
   {
      this.details = details;
   }

   @Override
   public String toString()
   {
      // Starting capacity only. Long details text or many locations make the builder grow past it.
      StringBuilder bld = new StringBuilder(280);
      bld.append("(vim.vsan.VsanAnalyticsEvent)");
      bld.append(" {\n");

      // Dump property: dynamicType
      bld.append("   ");
      bld.append("dynamicType");
      bld.append(" = ");
      bld.append("" + this.getDynamicType());
      bld.append(",\n");

      // Dump property: dynamicProperty
      bld.append("   ");
      bld.append("dynamicProperty");
      bld.append(" = ");
      if (this.getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty)");
         bld.append(" [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            bld.append("      ");
            bld.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if( i < this.getDynamicProperty().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      bld.append(",\n");

      // Dump property: eventType
      bld.append("   ");
      bld.append("eventType");
      bld.append(" = ");
      bld.append("" + this.getEventType());
      bld.append(",\n");

      // Dump property: resourceId
      bld.append("   ");
      bld.append("resourceId");
      bld.append(" = ");
      bld.append("" + this.getResourceId());
      bld.append(",\n");

      // Dump property: eventTs
      bld.append("   ");
      bld.append("eventTs");
      bld.append(" = ");
      // Prints Calendar's own toString, which lists its internal fields rather than a formatted
      // date. A null time stamp prints as null.
      bld.append("" + this.getEventTs());
      bld.append(",\n");

      // Dump property: eventLocation
      bld.append("   ");
      bld.append("eventLocation");
      bld.append(" = ");
      // For two locations, the block has an opening bracket and then each location's text on its
      // own line after six spaces. A comma follows only the first location, and the closing
      // bracket is indented three spaces.
      if (this.getEventLocation() == null) {
         bld.append("null");
      } else {
         bld.append("(vim.vsan.VsanAnalyticsEventLocation)");
         bld.append(" [\n");
         for (int i = 0; i < this.getEventLocation().length; i++) {
            bld.append("      ");
            bld.append(StringUtil.indent("" + this.getEventLocation()[i], true));
            if( i < this.getEventLocation().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      bld.append(",\n");

      // Dump property: details
      bld.append("   ");
      bld.append("details");
      bld.append(" = ");
      bld.append("" + this.getDetails());
      // details is the last property, so it ends with a bare newline before the closing brace
      // instead of a comma.
      bld.append("\n");

      bld.append("}");
      return bld.toString();
   }
}
