/*
 * Fault raised when reverting to a snapshot had issues, extending MigrationFault with a snapshot
 * name, a list of events and an errors flag. Instances are filled either through the
 * three-argument constructor or through the no-argument constructor followed by the setters, and
 * the getters hand the stored values back unchanged. toString prints the inherited faultCause and
 * faultMessage first, then the three own fields in the order given by propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Thrown when a snapshot revert had issues.
 */
@versionClass(version1.class)
@wsdlName("SnapshotRevertIssue")
@propertyOrder({
    "snapshotName",
    "event",
    "errors",
})
@fullyQualifiedEvdatixName("vim.fault.SnapshotRevertIssue")

public class SnapshotRevertIssue extends MigrationFault {
   private static final long serialVersionUID = 1L;

   // May be null; toString then prints the word null, since StringBuilder.append writes a null
   // String as that text.
   @versionClass(version1.class)
   @optional
   private String snapshotName;
   // Held by reference: the constructor and setEvent store the caller's array, and getEvent
   // returns that same array, so changes made to it later show through this object.
   @map
   @versionClass(version1.class)
   @optional
   private Event[] event;
   // Primitive, so it is false when the no-argument constructor is used and can never be null,
   // unlike the two optional fields.
   @versionClass(version1.class)
   private boolean errors;

   /**
    * Default constructor used by reflection.
    */
   public SnapshotRevertIssue() {

   }

   /**
    * :hide:
    */
   public SnapshotRevertIssue(
      String snapshotName,
      Event[] event,
      boolean errors
   ) {
      // Each argument is assigned directly, with no null checks or copying.
      this.snapshotName = snapshotName;
      this.event = event;
      this.errors = errors;
   }

   /**
    * Name of the snapshot. Optional.
    * 
    * @return snapshotName
    */
   @optional
   @versionClass(version1.class)
   public String getSnapshotName() {
      return snapshotName;
   }

   /**
    * Events reported for the revert. Optional.
    * 
    * @return event
    */
   @map
   @optional
   @versionClass(version1.class)
   public Event[] getEvent() {
      return event;
   }

   /**
    * Whether errors were reported.
    * 
    * @return errors
    */
   @versionClass(version1.class)
   public boolean isErrors() {
      return errors;
   }

   /**
    * Name of the snapshot. Optional.
    * 
    * @param snapshotName
    */
   @optional
   @versionClass(version1.class)
   public void setSnapshotName(String snapshotName) {
      this.snapshotName = snapshotName;
   }

   /**
    * Events reported for the revert. Optional.
    * 
    * @param event
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setEvent(Event[] event) {
      this.event = event;
   }

   /**
    * Whether errors were reported.
    * 
    * @param errors
    */
   @versionClass(version1.class)
   public void setErrors(boolean errors) {
      this.errors = errors;
   }

   /**
    * :hide:
    */
   public String toString() 
   {
      // Initial capacity only; the builder grows as needed when events or messages make the text
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.SnapshotRevertIssue) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Each own field is preceded by a comma and newline so that the previous entry, inherited or
      // not, ends with a comma.
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotName = ");
      objString.append(getSnapshotName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("event = ");
      if (getEvent() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.event.Event) [\n");
         // Same comma rule as the message list: two events give one comma, after index 0; a null
         // element prints as null through the string concatenation.
         for (int i = 0; i < getEvent().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getEvent()[i], true));
            if (i < getEvent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("errors = ");
      // Appended as true or false; the closing brace follows on its own line with no trailing
      // comma.
      objString.append(isErrors());
      objString.append("\n}");
      return objString.toString();
   }
}
