/*
 * Reports a hardware version number together with two optional arrays: datastoreNames as strings,
 * and datastores as references typed as vim.Datastore. It adds these to the cause and message from
 * DrFault. The three values enter together through the constructor or one at a time through
 * setters, and the getters return the stored arrays themselves. Both arrays carry the map and
 * optional markings on the field, getter and setter. toString prints the inherited properties,
 * then hwVersion, datastoreNames and datastores, in the declared property order.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultNoCompatibleHostFound")
@propertyOrder({"hwVersion", "datastoreNames", "datastores"})
@fullyQualifiedEvdatixName("dr.fault.NoCompatibleHostFound")
public class NoCompatibleHostFound extends DrFault {
   private static final long   serialVersionUID = 1L;

   // A plain int with no range check. If the no-argument constructor is used and nothing is set,
   // it stays 0.
   @versionClass(version0.class)
   private int   hwVersion;

   // Nothing here ties this array to datastores. Their lengths may differ, and either may be null
   // while the other is set.
   @map
   @optional
   @versionClass(version0.class)
   private String[]   datastoreNames;

   // The managedObjectType annotation is repeated on the field, getter and setter, so all three
   // name the same referenced type.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference[]   datastores;

   /** Public constructor for NoCompatibleHostFound. */
   public NoCompatibleHostFound() {}

   /**
    * Overloaded constructor for NoCompatibleHostFound.
    *
    * @param hwVersion The property value.
    * @param datastoreNames The property value.
    * @param datastores The property value.
    */
   public NoCompatibleHostFound(final int hwVersion, final String[] datastoreNames,
                                final ManagedObjectReference[] datastores) {
      // Both arrays are stored by reference, so changes the caller makes to them afterward appear
      // in this fault.
      this.hwVersion = hwVersion;
      this.datastoreNames = datastoreNames;
      this.datastores = datastores;
   }

   /** Gets value of hwVersion. */
   @versionClass(version0.class)
   public int getHwVersion() {
      return hwVersion;
   }

   /** Sets value for hwVersion. */
   @versionClass(version0.class)
   public void setHwVersion(final int hwVersion) {
      this.hwVersion = hwVersion;
   }

   /** Gets value of datastoreNames. */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getDatastoreNames() {
      return datastoreNames;
   }

   /** Sets value for datastoreNames. */
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastoreNames(final String[] datastoreNames) {
      this.datastoreNames = datastoreNames;
   }

   /** Gets value of datastores. */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getDatastores() {
      return datastores;
   }

   /** Sets value for datastores. */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastores(final ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }

   /** Standard string representation for a evdatix object. */
   public String toString() {
      // The builder starts at 200 characters and grows when the arrays are long.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.NoCompatibleHostFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i += 1) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hwVersion = ");
      objString.append(getHwVersion());
      objString.append(",\n");
      objString.append("   ").append("datastoreNames = ");
      // A null array prints as null, while an empty one prints only the header and the closing
      // bracket.
      if (getDatastoreNames() == null) {
         objString.append("null");
      } else {
         // Names are appended raw without StringUtil.indent. For example, {"ds1","ds2"} prints the
         // header, then ds1 with a trailing comma, then ds2, each after six spaces, then the
         // closing bracket.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDatastoreNames().length; i += 1) {
            objString.append("      ");
            // A null name prints as null through StringBuilder.append.
            objString.append(getDatastoreNames()[i]);
            if (i < getDatastoreNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastores = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         // The element type label vim.Datastore comes from this literal text, not from the
         // referenced objects themselves.
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastores().length; i += 1) {
            objString.append("      ");
            // Each reference goes through its string form and StringUtil.indent with the flag
            // true. A null element prints as null because of the empty-string concatenation.
            objString.append(StringUtil.indent("" + getDatastores()[i], true));
            if (i < getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // datastores is the last property, so no comma is written before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
