/*
 * Data objects that report the outcome of a group sync. A GroupSyncResult pairs a key reference,
 * annotated as a ProtectionGroup, with an array of HmsGroupSyncResult entries. Each entry pairs an
 * hms.Group reference with separate arrays of warning and error exceptions. Both classes extend
 * DynamicDataImpl and keep their state in public fields that the constructors, getters and setters
 * read and write directly. Their toString methods build an indented multi-line text, and the outer
 * object embeds the full toString output of each inner entry.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order lists key before hmsGroupSyncResult, the same order the full constructor
 * takes its arguments and toString prints the fields.
 */
@data
@wsdlName("HbrProviderGroupSyncResult")
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@propertyOrder({
    "key",
    "hmsGroupSyncResult"
})
public class GroupSyncResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Held constant so that, under Java serialization, forms written by other builds of this class
   // still match; changing it makes such forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Public, so callers may bypass setKey; the accessors annotate it as a ProtectionGroup
   // reference, but nothing here checks the referenced type.
   public ManagedObjectReference key;

   // Stored by reference, not copied, so changes a caller makes to the array after construction or
   // setHmsGroupSyncResult show through here and in toString.
   public HmsGroupSyncResult[] hmsGroupSyncResult;

   // Leaves both fields null; callers fill them later through the setters or the public fields.
   public GroupSyncResult() {
   }

   public GroupSyncResult(
      ManagedObjectReference key,
      HmsGroupSyncResult[] hmsGroupSyncResult) {
      this.key = key;
      this.hmsGroupSyncResult = hmsGroupSyncResult;
   }

   // Per-group entry: a reference annotated as an hms.Group plus separate warning and error
   // arrays, printed under a different type label than its outer GroupSyncResult.
   @data
   @wsdlName("HbrProviderGroupSyncResultHmsGroupSyncResult")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   @propertyOrder({
      "key",
      "warning",
      "error"
   })
   public static class HmsGroupSyncResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference key;

      // toString labels this list evdatix.MethodFault whatever the elements' actual class, and
      // prints each element through its own toString.
      public Exception[] warning;

      // Same shape as warning: null means no list was set, while an empty array still prints an
      // empty bracketed list.
      public Exception[] error;

      public HmsGroupSyncResult() {
      }

      public HmsGroupSyncResult(
         ManagedObjectReference key,
         Exception[] warning,
         Exception[] error) {
         this.key = key;
         this.warning = warning;
         this.error = error;
      }

      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public Exception[] getWarning() {
         return this.warning;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public Exception[] getError() {
         return this.error;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.dr.version.version0.class)
      public void setError(Exception[] error) {
         this.error = error;
      }

      @Override
      public String toString() {
         // The starting capacity is only a sizing hint; the builder grows if the nested exceptions
         // print longer.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.hbrProvider.HmsGroupSyncResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; ++i)
            {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("warning = ");
         if (getWarning() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.MethodFault) [").append("\n");
            for (int i = 0; i < getWarning().length; ++i)
            {
               // The "" + element concatenation turns a null array slot into the text null instead
               // of throwing, so gaps in the array still print.
               objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
               // A comma follows every element but the last: with two warnings, element 0 is
               // followed by ",\n" and element 1 by "\n" only.
               if (i < getWarning().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("error = ");
         // Null and empty differ here: null prints error = null, while an empty array prints the
         // opening (evdatix.MethodFault) [ line and then a closing ] with no elements.
         if (getError() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.MethodFault) [").append("\n");
            for (int i = 0; i < getError().length; ++i)
            {
               objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
               if (i < getError().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field ends with a bare newline instead of ",\n", so the closing brace follows
         // without a trailing comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Annotated as a ProtectionGroup reference, whereas HmsGroupSyncResult.getKey is annotated as
   // an hms.Group reference, though both use the same ManagedObjectReference type.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public ManagedObjectReference getKey() {
      return this.key;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   // Marked @map, unlike the inner warning and error arrays marked @list; the array itself offers
   // no key lookup, so finding an entry by group key means scanning the entries.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public HmsGroupSyncResult[] getHmsGroupSyncResult() {
      return this.hmsGroupSyncResult;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setHmsGroupSyncResult(HmsGroupSyncResult[] hmsGroupSyncResult) {
      this.hmsGroupSyncResult = hmsGroupSyncResult;
   }

   @Override
   public String toString() {
      // Each entry's full toString is embedded, so the output grows with the number of entries and
      // with their warnings and errors.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.hbrProvider.GroupSyncResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         for (int i = 0; i < getDynamicProperty().length; ++i)
         {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      if (getKey() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hmsGroupSyncResult = ");
      if (getHmsGroupSyncResult() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(dr.hbrProvider.HmsGroupSyncResult) [").append("\n");
         for (int i = 0; i < getHmsGroupSyncResult().length; ++i)
         {
            // Nested entry text goes through StringUtil.indent and gets a six-space prefix so it
            // sits inside the bracketed list.
            objString.append("      ").append(StringUtil.indent("" + getHmsGroupSyncResult()[i], true));
            if (i < getHmsGroupSyncResult().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
