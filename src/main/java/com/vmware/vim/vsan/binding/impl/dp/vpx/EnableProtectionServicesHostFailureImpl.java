/*
 * Records a host where protection services could not be configured, using a host reference and two
 * String arrays that list service names under separate categories. The two-array split is the
 * whole detail: names in serviceNotPresent and names in serviceFailed are kept apart and printed
 * as separate lists. The fields are mutable and hold the caller's references directly. toString
 * prints the inherited dynamic data, then the host and both arrays, each shown as null when unset.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.EnableProtectionServicesHostFailure;

/**
 * Contains information about the failure to configure protection services on a
 * host.
 */
public class EnableProtectionServicesHostFailureImpl extends DynamicDataImpl implements
                                                                            EnableProtectionServicesHostFailure
{
   private static final long serialVersionUID = 1L;

   /**
    * A ManagedObjectReference to the host; it is only stored and printed here and is never
    * resolved.
    */
   @SuppressWarnings("hiding")
   private ManagedObjectReference host;

   /**
    * A list of service names held by reference; it may be null or empty, and duplicates are kept
    * as given.
    */
   @SuppressWarnings("hiding")
   private String[] serviceNotPresent;

   /**
    * Kept apart from serviceNotPresent; nothing here compares the two lists or stops a name from
    * appearing in both.
    */
   @SuppressWarnings("hiding")
   private String[] serviceFailed;

   public EnableProtectionServicesHostFailureImpl() {
      super();
   }

   /**
    * All three values are stored without copying, so the arrays remain shared with the caller.
    */
   public EnableProtectionServicesHostFailureImpl(ManagedObjectReference host,
                                                  String[] serviceNotPresent,
                                                  String[] serviceFailed) {
      super();
      this.host = host;
      this.serviceNotPresent = serviceNotPresent;
      this.serviceFailed = serviceFailed;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public String[] getServiceNotPresent() {
      return this.serviceNotPresent;
   }

   public void setServiceNotPresent(String[] serviceNotPresent) {
      this.serviceNotPresent = serviceNotPresent;
   }

   public String[] getServiceFailed() {
      return this.serviceFailed;
   }

   public void setServiceFailed(String[] serviceFailed) {
      this.serviceFailed = serviceFailed;
   }

   /**
    * Returns the string representation of the EnableProtectionServicesHostFailure.
    */
   public String toString() {
      // The capacity of 200 is a hint only; long service lists make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append(
         "(dp.vpx.EnableProtectionServicesHostFailure) {\n"
      );
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // The host reference's own text is indented and appended, while a null reference prints
         // as the word null.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serviceNotPresent = ");
      if (getServiceNotPresent() == null) {
         objString.append("null");
      } else {
         // String arrays carry the STRING label. A null array prints as null, and an empty array
         // prints as an empty bracket pair.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getServiceNotPresent().length; i++) {
            objString.append("      ");
            // Names are appended as they are, with no indenting and no quoting. A null element
            // prints as null, and a name that contains a comma cannot be told apart from two
            // names.
            objString.append(getServiceNotPresent()[i]);
            if (i < getServiceNotPresent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceFailed = ");
      // Follows the same pattern as serviceNotPresent: null prints as null, otherwise elements are
      // listed one per line with a comma after all but the last.
      if (getServiceFailed() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getServiceFailed().length; i++) {
            objString.append("      ");
            objString.append(getServiceFailed()[i]);
            if (i < getServiceFailed().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // serviceFailed is the last field, so only a newline and the closing brace follow it.
      objString.append("\n}");
      return objString.toString();
   }
}
