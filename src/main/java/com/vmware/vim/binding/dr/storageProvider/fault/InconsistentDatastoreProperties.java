/*
 * Extends ProtectionIssue with two datastore entries, each made of a reference and a name, and one
 * URL string. The five-argument constructor and the setters only store values; nothing checks
 * datastore1 against datastore2, or either name against its reference. toString prints the
 * inherited faultCause and faultMessage, then datastore1, dsName1, datastore2, dsName2 and dsUrl
 * in propertyOrder sequence. References are passed through indent and strings are appended as they
 * are.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultInconsistentDatastoreProperties")
@propertyOrder({
   "datastore1",
   "dsName1",
   "datastore2",
   "dsName2",
   "dsUrl"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.InconsistentDatastoreProperties")
public class InconsistentDatastoreProperties
         extends ProtectionIssue
{
   private static final long serialVersionUID = 1L;
   // First of two Datastore-typed references; it comes right before dsName1 in the constructor,
   // the property order and toString.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore1;
   @versionClass(version0.class)
   private String dsName1;
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore2;
   @versionClass(version0.class)
   private String dsName2;
   // Single URL string with no number of its own; toString prints it last.
   @versionClass(version0.class)
   private String dsUrl;

   // Leaves all five fields null, so toString prints null for each of them.
   public InconsistentDatastoreProperties()
   {
   }

   // Calls the no-argument superclass constructor implicitly, so inherited values such as
   // faultCause keep whatever that constructor gives them.
   public InconsistentDatastoreProperties(
            ManagedObjectReference datastore1,
            String dsName1,
            ManagedObjectReference datastore2,
            String dsName2,
            String dsUrl)
   {
      this.datastore1 = datastore1;
      this.dsName1 = dsName1;
      this.datastore2 = datastore2;
      this.dsName2 = dsName2;
      this.dsUrl = dsUrl;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore1()
   {
      return this.datastore1;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore1(ManagedObjectReference datastore1)
   {
      this.datastore1 = datastore1;
   }

   @versionClass(version0.class)
   public String getDsName1()
   {
      return this.dsName1;
   }

   @versionClass(version0.class)
   public void setDsName1(String dsName1)
   {
      this.dsName1 = dsName1;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore2()
   {
      return this.datastore2;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore2(ManagedObjectReference datastore2)
   {
      this.datastore2 = datastore2;
   }

   @versionClass(version0.class)
   public String getDsName2()
   {
      return this.dsName2;
   }

   @versionClass(version0.class)
   public void setDsName2(String dsName2)
   {
      this.dsName2 = dsName2;
   }

   @versionClass(version0.class)
   public String getDsUrl()
   {
      return this.dsUrl;
   }

   @versionClass(version0.class)
   public void setDsUrl(String dsUrl)
   {
      this.dsUrl = dsUrl;
   }

   public String toString()
   {
      // 280 is only a starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append(
               "(dr.storageProvider.fault.InconsistentDatastoreProperties) {\n");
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
         // Every message element except the last is followed by a comma: with two messages, index
         // 0 gets a comma and index 1 does not, and each element sits on its own line.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore1 = ");
      // A null reference prints as null; otherwise its string form goes through StringUtil.indent
      // with false, as faultCause does.
      if (getDatastore1() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore1(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dsName1 = ");
      // Strings are appended with no quotes and no indent, so a null name and a name whose text is
      // null print the same.
      objString.append(getDsName1());
      objString.append(",\n");
      objString.append("   ").append("datastore2 = ");
      if (getDatastore2() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore2(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dsName2 = ");
      objString.append(getDsName2());
      objString.append(",\n");
      objString.append("   ").append("dsUrl = ");
      // dsUrl closes the list, so the closing newline and brace follow it rather than a comma.
      objString.append(getDsUrl());
      objString.append("\n}");
      return objString.toString();
   }
}
