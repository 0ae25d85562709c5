/*
 * Extends the unsuitable-placeholder-datastore fault with two optional arrays about compute
 * resources to which the datastore is partially visible: ComputeResourceInfo entries and their
 * names. The four-argument constructor passes datastore and name to the parent and stores both
 * arrays by reference. toString writes out every parent property itself rather than calling
 * super.toString, then appends the two arrays. A change to the parent's output layout therefore
 * has to be repeated here.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.PlaceholderDatastoreManager;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * WSDL name of this Fault: DrFaultNotSuitablePlaceholderDatastoreCluster
 */
@versionClass(version0.class)
@wsdlName("DrFaultNotSuitablePlaceholderDatastoreCluster")
@propertyOrder({"partiallyVisibleTo","partiallyVisibleToName"})
@fullyQualifiedEvdatixName("dr.fault.NotSuitablePlaceholderDatastoreCluster")
public class NotSuitablePlaceholderDatastoreCluster extends NotSuitablePlaceholderDatastore {

   // Fixed serialization id; changing it breaks reading of previously serialized instances.
   private static final long serialVersionUID = 1L;

   // Marked @map and @optional; null is accepted and prints as null. The class never compares this
   // array's length or order with partiallyVisibleToName.
   @map
   @optional
   @versionClass(version0.class)
   private PlaceholderDatastoreManager.ComputeResourceInfo[] partiallyVisibleTo;

   // Names are kept in a separate array; toString prints its entries raw rather than through
   // StringUtil.indent.
   @map
   @optional
   @versionClass(version0.class)
   private String[]                                          partiallyVisibleToName;

   // Leaves all four properties null, including the inherited datastore and name.
   public NotSuitablePlaceholderDatastoreCluster() {
   }

   public NotSuitablePlaceholderDatastoreCluster(
      ManagedObjectReference datastore,
      String name,
      PlaceholderDatastoreManager.ComputeResourceInfo[] partiallyVisibleTo,
      String[] partiallyVisibleToName
   ) {
      // Datastore and name go to the parent constructor, which stores them as given.
      super(datastore, name);
      // Both arrays are stored by reference, not copied, so later writes to the caller's arrays
      // appear in this fault and in toString.
      this.partiallyVisibleTo = partiallyVisibleTo;
      this.partiallyVisibleToName = partiallyVisibleToName;
   }

   /**
    * Information about compute resources to which this datastore is partially
    * visible.
    */
   @map
   @optional
   @versionClass(version0.class)
   public PlaceholderDatastoreManager.ComputeResourceInfo[] getPartiallyVisibleTo() {
      // Returns the stored array itself, so writing into it changes the fault.
      return partiallyVisibleTo;
   }

   /**
    * Information about compute resources to which this datastore is partially
    * visible.
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setPartiallyVisibleTo(PlaceholderDatastoreManager.ComputeResourceInfo[] partiallyVisibleTo) {
      this.partiallyVisibleTo = partiallyVisibleTo;
   }

   /**
    * Names of compute resources to which this datastore is partially visible.
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getPartiallyVisibleToName() {
      // Same array instance as held in the field; element changes made through it are visible to
      // toString.
      return partiallyVisibleToName;
   }

   /**
    * Names of compute resources to which this datastore is partially visible.
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setPartiallyVisibleToName(String[] partiallyVisibleToName) {
      this.partiallyVisibleToName = partiallyVisibleToName;
   }

   @Override
   public java.lang.String toString() {
      // Capacity 240 is just a first guess for the longer output.
      StringBuilder objString = new StringBuilder(240);
      // The sections that follow repeat the parent's layout, since super.toString is not used.
      objString.append("(dr.fault.NotSuitablePlaceholderDatastoreCluster) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // As in the parent, a null datastore prints as null and a present one is indented with the
      // false flag.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ").append("partiallyVisibleTo = ");
      // Null and empty differ: null prints null, while an empty array prints the
      // (dr.ComputeResourceInfo) [ header line followed directly by the closing bracket.
      if (getPartiallyVisibleTo() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.ComputeResourceInfo) [\n");
         for (int i = 0; i < getPartiallyVisibleTo().length; i++) {
            // Each entry is indented with the true flag like faultMessage entries; a null entry
            // turns into the text null first.
            objString.append("      ").append(StringUtil.indent(getPartiallyVisibleTo()[i] + "", true));
            if (i < getPartiallyVisibleTo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("partiallyVisibleToName = ");
      if (getPartiallyVisibleToName() == null) {
         objString.append("null");
      } else {
         // Example: names a and b print as the (STRING) [ line, then six spaces and a followed by
         // a comma, then six spaces and b, then the closing bracket.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPartiallyVisibleToName().length; i++) {
            // Names bypass StringUtil.indent, so a name containing line breaks is printed exactly
            // as stored.
            objString.append("      ").append(getPartiallyVisibleToName()[i] + "");
            if (i < getPartiallyVisibleToName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
