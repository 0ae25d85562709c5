/*
 * Records one element of the events array in IODiagnosticsInstanceImpl as a type string and a
 * Calendar time. Both values are stored and returned by reference, so a Calendar the caller
 * changes after setEventTime changes this object too. toString lists them after the inherited
 * dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceEvent;

public
class IODiagnosticsInstanceEventImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      IODiagnosticsInstanceEvent {


   private static final long
      serialVersionUID = 1L;


   private java.lang.String
      eventType;

   /**
    * Calendar is mutable, and this field holds the caller's instance rather than a copy.
    */
   private java.util.Calendar
      eventTime;


   public
   IODiagnosticsInstanceEventImpl() {
      super();
   }

   public
   IODiagnosticsInstanceEventImpl(
      java.lang.String                                         eventType,
      java.util.Calendar                                       eventTime
   ) {
      // Fields are assigned after the parent constructor runs, and nothing here checks them for
      // null.
      super();
      this.eventType = eventType;
      this.eventTime = eventTime;
   }


   public
   java.lang.String getEventType() {
      return eventType;
   }

   public
   void setEventType(java.lang.String eventType) {
      this.eventType = eventType;
   }

   public
   java.util.Calendar getEventTime() {
      return eventTime;
   }

   public
   void setEventTime(java.util.Calendar eventTime) {
      this.eventTime = eventTime;
   }


   @Override
   public
   java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.vsan.IODiagnosticsInstanceEvent) {\n");
      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("eventType = ");
         objString.append(getEventType());
         objString.append(",\n");
      objString.append("   ").append("eventTime = ");
         // Appended through Calendar's own toString, which dumps its internal fields instead of a
         // formatted date; a null time prints as null.
         objString.append(getEventTime());
      objString.append("\n}");
      return objString.toString();
   }

}
