/*
 * Holds a targets array and a start and end time: the same target and time fields that
 * IODiagnosticsInstanceImpl carries, without its name, state or events. Values come in through the
 * three-argument constructor or the setters. The getters return the stored references, so the
 * array and the Calendars stay shared with the caller. toString prints the inherited dynamic
 * fields first, then these three.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceQuerySpec;

public
class IODiagnosticsInstanceQuerySpecImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      IODiagnosticsInstanceQuerySpec {


   private static final long
      serialVersionUID = 1L;


   /**
    * May be null or empty; toString prints the two cases differently.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget[]
      targets;

   private java.util.Calendar
      startTime;

   private java.util.Calendar
      endTime;


   /**
    * All three fields start null until set.
    */
   public
   IODiagnosticsInstanceQuerySpecImpl() {
      super();
   }

   /**
    * startTime and endTime share a type, so swapping them compiles but reverses the range; nothing
    * here checks their order.
    */
   public
   IODiagnosticsInstanceQuerySpecImpl(
      com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget[] targets,
      java.util.Calendar                                       startTime,
      java.util.Calendar                                       endTime
   ) {
      super();
      this.targets = targets;
      this.startTime = startTime;
      this.endTime = endTime;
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
      // 200 is only a starting capacity.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
      objString.append("(vim.vsan.IODiagnosticsInstanceQuerySpec) {\n");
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
      objString.append("   ").append("targets = ");
         // null prints the word null; an empty array prints the opening and closing brackets with
         // no element lines.
         if (getTargets() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.IODiagnosticsTarget) [\n");
            for (int i = 0; i < getTargets().length; ++i) {
               // Each target goes on its own line, and the comma is skipped after the final
               // element.
               objString.append("      ").append(StringUtil.indent("" + getTargets()[i], true));
               if (i < getTargets().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // Calendar values print through their own toString, and a null value prints as null.
      objString.append("   ").append("startTime = ");
         objString.append(getStartTime());
         objString.append(",\n");
      objString.append("   ").append("endTime = ");
         objString.append(getEndTime());
      // endTime comes last, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
