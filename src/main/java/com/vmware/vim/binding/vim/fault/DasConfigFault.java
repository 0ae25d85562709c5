/*
 * Reports a vSphere HA configuration error with three optional, version5-tagged properties: a
 * reason string, an output string and an array of events. The constructor and setters store
 * whatever they are given. Nothing checks reason against the nested DasConfigFaultReason
 * constants, so any string, null included, is accepted. toString prints the inherited cause and
 * messages, then the three properties, with each event on its own indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A <code>fault.DasConfigFault</code> fault reports a vSphere HA configuration error.
 */
@versionClass(version1.class)
@wsdlName("DasConfigFault")
@propertyOrder({"reason","output","event"})
@fullyQualifiedEvdatixName("vim.fault.DasConfigFault")
public class DasConfigFault extends VimFault
{
   // Fixed serialization version; changing it stops instances serialized under the old value from
   // being read back.
   private static final long serialVersionUID = 1L;

   // A free-form string rather than a DasConfigFaultReason value, so both the enum names and any
   // other text fit here.
   @optional
   @versionClass(version5.class)
   private String reason;
   @optional
   @versionClass(version5.class)
   private String output;
   // Optional array that may be null; it carries an @map tag in addition to @optional.
   @map
   @optional
   @versionClass(version5.class)
   private Event[] event;

// Leaves reason, output and event null; setters fill them later.
public DasConfigFault() {
}

public DasConfigFault(
      String                                 reason,
      String                                 output,
      Event[]                                event)
{
   // Assignments keep the caller's references; the event array is not copied, so later changes to
   // it show through getEvent.
   this.reason = reason;
   this.output = output;
   this.event = event;
}

   /**
    * Possible reasons for the error.
    */
   @versionClass(version5.class)
   @wsdlName("DasConfigFaultDasConfigFaultReason")
   public enum DasConfigFaultReason
   {
      /**
       * Constants are listed in declaration order. Their ordinals follow that order, so inserting
       * a constant mid-list shifts the ordinals of every later one.
       */
      HostNetworkMisconfiguration,
      HostMisconfiguration,
      InsufficientPrivileges,
      NoPrimaryAgentAvailable,
      Other,
      NoDatastoresConfigured,
      CreateConfigVvolFailed,
      VSanNotSupportedOnHost,
      DasNetworkMisconfiguration,
      SetDesiredImageSpecFailed,
      ApplyHAVibsOnClusterFailed,
   }

   @optional
   @versionClass(version5.class)
   public String getReason()
{
      return reason;
}

   @optional
   @versionClass(version5.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @optional
   @versionClass(version5.class)
   public String getOutput() {
      return output;
   }

   @optional
   @versionClass(version5.class)
   public void setOutput(String output) {
      this.output = output;
   }

   @map
   @optional
   @versionClass(version5.class)
   public Event[] getEvent() {
      // Returns the stored array itself, not a copy, so callers can change the fault's events
      // through it.
      return event;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setEvent(Event[] event)
   {
      // Stores the reference as given; null is accepted and later prints as null.
      this.event = event;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.DasConfigFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // append(String) prints null for a missing reason, and the same holds for output below.
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ").append("output = ");
      objString.append(getOutput());
      objString.append(",\n");
      objString.append("   ").append("event = ");
      // A null array prints null, while an empty one prints an opening bracket line followed
      // directly by the closing bracket.
      if (getEvent() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.event.Event) [\n");
         // Each event goes on its own line with a comma after all but the last; with two events,
         // only index 0 is followed by a comma.
         for (int i = 0; i < getEvent().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEvent()[i], true));
            if (i < getEvent().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // event is the final property, so it ends with a bare newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
