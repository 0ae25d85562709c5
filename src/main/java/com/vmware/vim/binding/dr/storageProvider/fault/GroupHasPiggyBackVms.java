/*
 * Defines a fault, built on DrFault, that reports virtual machines and datastores through four
 * optional arrays: references to the VMs and datastores, plus string arrays of names. Values come
 * in through the four-argument constructor or the setters. They leave through the getters, each of
 * which returns the very array it holds, so callers share the arrays with the object. toString
 * prints the inherited faultCause and faultMessage, then the four arrays in the same order as the
 * propertyOrder annotation, and it prints a null array differently from an empty one.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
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
@wsdlName("DrStorageProviderFaultGroupHasPiggyBackVms")
@propertyOrder({
   "vm",
   "vmName",
   "datastore",
   "dsName"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.GroupHasPiggyBackVms")
public class GroupHasPiggyBackVms
         extends DrFault
{
   // Pins the Java serialization version of this class; changing it stops streams written with the
   // old value from being read back.
   private static final long serialVersionUID = 1L;
   // References that the annotation types as VirtualMachine objects; when never set the field
   // stays null, which toString prints as null rather than as an empty list.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference [] vm;
   @map
   @optional
   @versionClass(version0.class)
   private String [] vmName;
   // Datastore references, stored and printed independently of dsName; nothing here checks that
   // the two arrays have the same length.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference [] datastore;
   @map
   @optional
   @versionClass(version0.class)
   private String [] dsName;

   // Leaves all four arrays null, so every getter returns null until a setter is called.
   public GroupHasPiggyBackVms()
   {
   }

   // Stores each argument as given, with no copying and no null checks, in the order vm, vmName,
   // datastore, dsName.
   public GroupHasPiggyBackVms(
            ManagedObjectReference [] vm,
            String [] vmName,
            ManagedObjectReference [] datastore,
            String [] dsName)
   {
      this.vm = vm;
      this.vmName = vmName;
      this.datastore = datastore;
      this.dsName = dsName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference [] getVm()
   {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference [] vm)
   {
      this.vm = vm;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String [] getVmName()
   {
      return this.vmName;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setVmName(String [] vmName)
   {
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference [] getDatastore()
   {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference [] datastore)
   {
      this.datastore = datastore;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String [] getDsName()
   {
      return this.dsName;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setDsName(String [] dsName)
   {
      this.dsName = dsName;
   }

   public String toString()
   {
      // 240 is only a starting capacity; the builder grows as the arrays add text.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storageProvider.fault.GroupHasPiggyBackVms) {\n");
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
         // Each message goes through StringUtil.indent with the flag true, the same flag every
         // array element below gets, while single values such as faultCause pass false.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + getFaultMessage()[i], true));
            // Puts a comma after every element but the last: for a length of 3, i = 0 and i = 1
            // get commas and i = 2 does not.
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         // For two references a and b this gives the header, then a with a trailing comma, then b,
         // each on its own line after six spaces, and then a closing bracket after three spaces;
         // an empty array prints only the header and the bracket.
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getVm().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + getVm()[i], true));
            if (i < (getVm().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      if (getVmName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getVmName().length; i++) {
            // Names are appended as plain strings without indent; StringBuilder writes a null
            // element as the text null.
            objString.append("      ").append(getVmName()[i]);
            if (i < (getVmName().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastore().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + getDatastore()[i], true));
            if (i < (getDatastore().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dsName = ");
      if (getDsName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDsName().length; i++) {
            objString.append("      ").append(getDsName()[i]);
            if (i < (getDsName().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dsName is the last property, so the block closes with a newline and brace and no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
