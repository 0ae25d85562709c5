/*
 * Holds a DVS fault that reports per-host failures as an array of FaultOnHost records, each
 * pairing a host reference with the exception raised for that host. Both classes are plain beans:
 * constructors and setters store the given references unchanged, with no copying or checks, and
 * getters return them. The annotations carry the WSDL names, property order, version tags and list
 * shape. The outer toString prints the inherited faultCause and faultMessage, then renders each
 * FaultOnHost through that class's own toString, indented as a nested block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

// A DvsOperationBulkFault reports failures of an operation on multiple hosts.
// The "hostFault" variable lists the hosts and their respective failures.
@versionClass(version5.class)
@wsdlName("DvsOperationBulkFault")
@propertyOrder("hostFault")
@fullyQualifiedEvdatixName("vim.fault.DvsOperationBulkFault")
public class DvsOperationBulkFault extends DvsFault {
   private static final long serialVersionUID = 1L;
   /**
    * The array may be null or empty: toString prints null for a null array and an empty bracketed
    * block for an empty one, and a null element inside it prints as null.
    */
   @list
   @versionClass(version5.class)
   private FaultOnHost[] hostFault;
   /**
    * One entry per failed host. host and fault are public fields as well as bean properties, so
    * code can set them directly without going through the setters.
    */
   @versionClass(version5.class)
   @wsdlName("DvsOperationBulkFaultFaultOnHost")
   @data
   @propertyOrder({"host", "fault"})
   public static class FaultOnHost extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference     host;
      public Exception                  fault;

      // Leaves host and fault null until a setter or a direct field write fills them.
      public FaultOnHost() {
      }

      public FaultOnHost(
               ManagedObjectReference     host,
               Exception                  fault) {
         super();
         this.host             = host;
         this.fault                 = fault;
      }

      // Reference to the host for which this fault is reported.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public ManagedObjectReference  getHost() {
         return host;
      }

      // Stores the reference as given, null included; nothing but the annotation ties it to a
      // HostSystem.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public void setHost(ManagedObjectReference  host) {
         this.host = host;
      }

      // Error occurred while configuring this host.
      @versionClass(version5.class)
      public Exception getFault() {
         return fault;
      }

      @versionClass(version5.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         // 160 is only the starting capacity; the builder grows as needed for longer nested
         // output.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.fault.FaultOnHost) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // getDynamicProperty comes from DynamicDataImpl and is called again on each loop test and
         // element access, so the array is fetched several times per entry.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing; list elements pass true to StringUtil.indent, while the
               // single values below pass false.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every entry but the last: with three entries, i = 0 and i = 1 get
               // a comma and i = 2 does not.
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
         objString.append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   public DvsOperationBulkFault() {
   }

   public DvsOperationBulkFault(
            FaultOnHost[] hostFault) {
      super();
      // Keeps the caller's array itself, not a copy, so later writes to that array show through
      // getHostFault.
      this.hostFault             = hostFault;
   }

   // Faults from hosts configuration.
   @list
   @versionClass(version5.class)
   public FaultOnHost[] getHostFault() {
      return hostFault;
   }

   @list
   @versionClass(version5.class)
   public void setHostFault(FaultOnHost[] hostFault) {
      this.hostFault = hostFault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DvsOperationBulkFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // faultCause and faultMessage are inherited and are printed first, in the same layout the
      // other fault classes in this package use.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostFault = ");
      if (getHostFault() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.fault.FaultOnHost) [\n");
         for (int i = 0; i < getHostFault().length; i++) {
            objString.append("      ");
            // Each FaultOnHost renders through its own toString and is indented one level, so its
            // braces nest inside this list.
            objString.append(StringUtil.indent("" + getHostFault()[i], true));
            if (i < getHostFault().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
