/*
 * Describes one diagnostics run with a name, a state string, an array of events, an array of
 * targets, and a start and end time. Fields are filled through the six-argument constructor or the
 * setters. Every getter returns the stored reference, so arrays and Calendars are shared with the
 * caller. toString prints the inherited dynamic fields and then each field in declaration order,
 * expanding both arrays into indented element lists. Nothing here checks that endTime falls after
 * startTime or that state holds any particular value.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstance;

public
class IODiagnosticsInstanceImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      IODiagnosticsInstance {


   private static final long
      serialVersionUID = 1L;


   private java.lang.String
      name;

   private java.lang.String
      state;

   /**
    * Each element prints through its own toString inside this object's toString.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceEvent[]
      events;

   /**
    * Same element type as the targets array in IODiagnosticsInstanceQuerySpecImpl.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget[]
      targets;

   private java.util.Calendar
      startTime;

   private java.util.Calendar
      endTime;


   /**
    * All six fields start null.
    */
   public
   IODiagnosticsInstanceImpl() {
      super();
   }

   /**
    * Parameters follow field order; name and state are both String, and startTime and endTime are
    * both Calendar, so swapping either pair still compiles unnoticed.
    */
   public
   IODiagnosticsInstanceImpl(
      java.lang.String                                         name,
      java.lang.String                                         state,
      com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceEvent[] events,
      com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget[] targets,
      java.util.Calendar                                       startTime,
      java.util.Calendar                                       endTime
   ) {
      super();
      this.name = name;
      this.state = state;
      // Arrays and Calendars are kept by reference, not copied.
      this.events = events;
      this.targets = targets;
      this.startTime = startTime;
      this.endTime = endTime;
   }


   public
   java.lang.String getName() {
      return name;
   }

   public
   void setName(java.lang.String name) {
      this.name = name;
   }

   public
   java.lang.String getState() {
      return state;
   }

   public
   void setState(java.lang.String state) {
      this.state = state;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceEvent[] getEvents() {
      return events;
   }

   public
   void setEvents(com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceEvent[] events) {
      this.events = events;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget[] getTargets() {
      return targets;
   }

   public
   void setTargets(com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget[] targets) {
      this.targets = targets;
   }

   public
   java.util.Calendar getStartTime() {
      return startTime;
   }

   public
   void setStartTime(java.util.Calendar startTime) {
      this.startTime = startTime;
   }

   public
   java.util.Calendar getEndTime() {
      return endTime;
   }

   public
   void setEndTime(java.util.Calendar endTime) {
      this.endTime = endTime;
   }


   @Override
   public
   java.lang.String toString() {
      // 320 is only the initial capacity.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(320);
      objString.append("(vim.vsan.IODiagnosticsInstance) {\n");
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
      objString.append("   ").append("name = ");
         objString.append(getName());
         objString.append(",\n");
      objString.append("   ").append("state = ");
         objString.append(getState());
         objString.append(",\n");
      objString.append("   ").append("events = ");
         // A null array prints null, while an empty one prints its header line and then the
         // closing bracket with nothing between.
         if (getEvents() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.IODiagnosticsInstanceEvent) [\n");
            for (int i = 0; i < getEvents().length; ++i) {
               // Each event sits on its own line after six spaces, with a comma after every event
               // except the last; for three events, the first two lines end in a comma and the
               // third does not.
               objString.append("      ").append(StringUtil.indent("" + getEvents()[i], true));
               if (i < getEvents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("targets = ");
         if (getTargets() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.IODiagnosticsTarget) [\n");
            // Targets use the same loop shape as events, so both lists format identically.
            for (int i = 0; i < getTargets().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getTargets()[i], true));
               if (i < getTargets().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("startTime = ");
         // Calendars are appended through their own toString, which is not a formatted date; null
         // prints as null.
         objString.append(getStartTime());
         objString.append(",\n");
      objString.append("   ").append("endTime = ");
         objString.append(getEndTime());
      // endTime is the last field, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
