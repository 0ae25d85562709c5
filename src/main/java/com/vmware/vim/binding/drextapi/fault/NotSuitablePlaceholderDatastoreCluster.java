/*
 * Extends the placeholder datastore fault with two optional arrays, one of ComputeResourceInfo
 * objects and one of strings. The four-argument constructor hands datastore and name to the
 * superclass constructor and keeps the arrays itself, so all four values are read back through
 * getters. toString does not call the superclass version; it rebuilds the whole text, printing
 * cause, message, datastore and name before the two arrays. Nothing in this class ties the lengths
 * of the two arrays to each other.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultNotSuitablePlaceholderDatastoreCluster")
@propertyOrder({"partiallyVisibleTo","partiallyVisibleToName"
})
@fullyQualifiedEvdatixName("drextapi.fault.NotSuitablePlaceholderDatastoreCluster")
public class NotSuitablePlaceholderDatastoreCluster extends com.vmware.vim.binding.drextapi.fault.NotSuitablePlaceholderDatastore {
   private static final long serialVersionUID = 1L;
   public NotSuitablePlaceholderDatastoreCluster() {

   }

   // The superclass call must come first, as Java requires; the arrays are then kept as the
   // caller's own references, so later edits to those arrays show through the getters.
   public NotSuitablePlaceholderDatastoreCluster(
         com.vmware.vim.binding.evdatix.ManagedObjectReference datastore,
         java.lang.String name,
         com.vmware.vim.binding.drextapi.PlaceholderDatastoreManager.ComputeResourceInfo[] partiallyVisibleTo,
         java.lang.String[] partiallyVisibleToName) {
      super(datastore,
            name);
      this.partiallyVisibleTo = partiallyVisibleTo;
      this.partiallyVisibleToName = partiallyVisibleToName;
   }

   // The map and optional annotations on this field are repeated on its getter and setter and
   // again on the string array below; all six places must stay in step.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.drextapi.PlaceholderDatastoreManager.ComputeResourceInfo[] partiallyVisibleTo;

   @map
   @optional
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.drextapi.PlaceholderDatastoreManager.ComputeResourceInfo[] getPartiallyVisibleTo() {
      return this.partiallyVisibleTo;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setPartiallyVisibleTo(
         com.vmware.vim.binding.drextapi.PlaceholderDatastoreManager.ComputeResourceInfo[] partiallyVisibleTo) {
      this.partiallyVisibleTo = partiallyVisibleTo;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private java.lang.String[] partiallyVisibleToName;

   @map
   @optional
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public java.lang.String[] getPartiallyVisibleToName() {
      return this.partiallyVisibleToName;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setPartiallyVisibleToName(
         java.lang.String[] partiallyVisibleToName) {
      this.partiallyVisibleToName = partiallyVisibleToName;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity, raised over the parent's 160 for the two added arrays.
      final StringBuilder objString = new StringBuilder(240);

      // Every inherited field line is written out again here, so a field added to the superclass's
      // toString will not show in this output unless it is also added below.
      objString.append("(drextapi.fault.NotSuitablePlaceholderDatastoreCluster) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getFaultCause()) + "", false));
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
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent(((Object)getFaultMessage()[i]) + "", true));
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
      objString.append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getDatastore()) + "", false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      // Unlike the parent, name is followed by a comma because the two arrays are printed after
      // it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("partiallyVisibleTo = ");
      if (getPartiallyVisibleTo() == null) {
         objString.append("null");
      } else {
         // The element label printed is drextapi.ComputeResourceInfo, shorter than the nested
         // class name in the field's declared type.
         objString.append("(drextapi.ComputeResourceInfo) [\n");
         // Same layout as the message list: with one element the output is the label line, one
         // line holding that element after six spaces with no comma, since i equals length minus
         // one, and then the closing bracket after three spaces.
         for (int i = 0; i < getPartiallyVisibleTo().length; i++) {
            objString.append("      ");
            // Elements go through StringUtil.indent with the flag true, the array-element form,
            // unlike the false used for datastore.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getPartiallyVisibleTo()[i])
                  + "", true));
            if (i < getPartiallyVisibleTo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("partiallyVisibleToName = ");
      if (getPartiallyVisibleToName() == null) {
         objString.append("null");
      } else {
         // The string array gets the label STRING and a plain loop with no StringUtil.indent call.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPartiallyVisibleToName().length; i++) {
            objString.append("      ");
            // Entries are appended raw, so a null entry prints as null; names a and b give the
            // lines a, and b, each after six spaces, with a comma after a only.
            objString.append(getPartiallyVisibleToName()[i]);
            if (i < getPartiallyVisibleToName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // partiallyVisibleToName is the last field, so only a newline and the closing brace follow
      // it.
      objString.append("\n}");
      return objString.toString();
   }
}
