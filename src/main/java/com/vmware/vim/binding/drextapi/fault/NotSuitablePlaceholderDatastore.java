/*
 * Describes a fault that names one datastore, held as a managed object reference, and a string
 * name, on top of the inherited cause and message. Both values come from the two-argument
 * constructor or from the setters after the no-argument constructor, and nothing checks them, so
 * either may be null. toString prints the inherited fields first, then datastore and name in the
 * order the propertyOrder annotation lists them. The cluster fault in this package extends this
 * class and reads both fields through the getters.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The wire name, the EVDATIX name and the toString header must stay in step; the header text is
 * written out by hand, not read from the annotation.
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultNotSuitablePlaceholderDatastore")
@propertyOrder({"datastore","name"
})
@fullyQualifiedEvdatixName("drextapi.fault.NotSuitablePlaceholderDatastore")
public class NotSuitablePlaceholderDatastore extends com.vmware.vim.binding.evdatix.RuntimeFault {
   private static final long serialVersionUID = 1L;
   public NotSuitablePlaceholderDatastore() {

   }

   // Stores both references exactly as passed, with no copy and no null check; the no-argument
   // constructor leaves both fields null.
   public NotSuitablePlaceholderDatastore(
         com.vmware.vim.binding.evdatix.ManagedObjectReference datastore,
         java.lang.String name) {
      this.datastore = datastore;
      this.name = name;
   }

   // The managedObjectType and versionClass annotations appear identically on this field, its
   // getter and its setter, so a change to the referenced type has to be made in all three places.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setDatastore(
         com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private java.lang.String name;

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public java.lang.String getName() {
      return this.name;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setName(java.lang.String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity only, twice that of the field-less faults; the builder still
      // grows as needed for long nested values.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(drextapi.fault.NotSuitablePlaceholderDatastore) {\n");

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
      // The comma and newline ending the faultMessage entry sit outside its if/else, so they
      // follow both the null case and the bracketed list.
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // datastore gets the same null check and StringUtil.indent call as faultCause, with the
      // single-value flag false.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getDatastore()) + "", false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // name is appended with no null check; StringBuilder.append writes the text null for a null
      // String, so the line still reads name = null.
      objString.append(getName());
      // name is the last field of this class, so it ends with a newline and closing brace rather
      // than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
