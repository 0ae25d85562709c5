/*
 * Holds a status report made of a status string, an optional boxed wait duration and an array of
 * per-check CheckStatus entries, as a mutable bean with a no-arg constructor and an all-field
 * constructor. Its accessors store and return values and the array reference as given, without
 * checks. toString renders every field in the same indented block layout used by SoftwareSpecImpl,
 * embedding each CheckStatus entry's own toString.
 */
package com.vmware.vim.binding.impl.ehp;

import com.vmware.vim.binding.ehp.CheckStatus;
import com.vmware.vim.binding.ehp.StatusInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StatusInfoImpl extends DynamicDataImpl implements StatusInfo {
   private static final long serialVersionUID = 1L;

   private String status;

   /**
    * Because this is a boxed Long, null means unset, and toString prints it as null.
    */
   private Long waitDuration;

   /**
    * The array is kept by reference, so the constructor, setter and getter all share the caller's
    * array.
    */
   private CheckStatus[] checkStatuses;

   /**
    * Constructs and returns a new StatusInfoImpl object.
    */
   public StatusInfoImpl() {
      // Do nothing
   }

   /**
    * Constructs and returns a new StatusInfoImpl object.
    * @param status Status.
    * @param waitDuration Wait duration.
    * @param checkStatuses Status for each check item.
    */
   public StatusInfoImpl(String status,
                         Long waitDuration,
                         CheckStatus[] checkStatuses) {
      // All three values are assigned as given; no check ties the status to the check entries or
      // requires a duration.
      this.status = status;
      this.waitDuration = waitDuration;
      this.checkStatuses = checkStatuses;
   }

   /**
    * Returns the status.
    */
   public String getStatus() {
      return this.status;
   }

   /**
    * Sets the status.
    */
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Returns the wait duration.
    */
   public Long getWaitDuration() {
      return this.waitDuration;
   }

   /**
    * Sets the wait duration.
    */
   public void setWaitDuration(Long waitDuration) {
      this.waitDuration = waitDuration;
   }

   /**
    * Returns status for each check item.
    */
   public CheckStatus[] getCheckStatuses() {
      // Returns the stored array itself rather than a copy.
      return this.checkStatuses;
   }

   /**
    * Sets status for each check item.
    */
   public void setCheckStatuses(CheckStatus[] checkStatuses) {
      this.checkStatuses = checkStatuses;
   }

   /**
    * Returns pretty printed representation for the object containing
    * all fields and indendations.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(ehp.StatusInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("waitDuration = ");
      // StringBuilder.append(Object) writes null for an unset duration instead of throwing.
      objString.append(getWaitDuration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("checkStatuses = ");
      // A null array prints as null, while an empty array prints the bracket header followed by an
      // indented closing bracket.
      if (getCheckStatuses() == null) {
         objString.append("null");
      } else {
         objString.append("(ehp.CheckStatus) [\n");
         for (int i = 0; i < getCheckStatuses().length; i++) {
            objString.append("      ");
            // Concatenation with an empty string prints a null entry as null; commas appear only
            // between entries, so with two entries only the first gets one.
            objString.append(StringUtil.indent("" + getCheckStatuses()[i], true));
            if (i < getCheckStatuses().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // checkStatuses is the last field, so it closes with a bare newline before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
