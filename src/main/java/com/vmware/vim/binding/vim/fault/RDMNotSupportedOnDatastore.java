/*
 * Describes a fault raised when an RDM device is not supported on a datastore, extending
 * VmConfigFault with the device name, a datastore reference and the datastore name. All three are
 * set by the three-argument constructor or their setters with no checks. Because the datastore
 * reference and its name are stored separately, they can disagree. toString prints the inherited
 * faultCause and faultMessage, then device, datastore and datastoreName, in the order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("RDMNotSupportedOnDatastore")
@propertyOrder({
   "device",
   "datastore", // evdatix.ManagedObjectReference
   "datastoreName",
})
@fullyQualifiedEvdatixName("vim.fault.RDMNotSupportedOnDatastore")
public class RDMNotSupportedOnDatastore extends VmConfigFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String device;
   // The annotation names a Datastore target, but any ManagedObjectReference can be stored here,
   // including null.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version2.class)
   private ManagedObjectReference datastore;
   @versionClass(version2.class)
   private String datastoreName;

   // Leaves all three fields null; toString prints each as "null".
   public RDMNotSupportedOnDatastore() {
   }

   public RDMNotSupportedOnDatastore(
      String device,
      ManagedObjectReference datastore,
      String datastoreName)
   {
      // Assigns the arguments in declaration order; none is copied or checked.
      this.device = device;
      this.datastore = datastore;
      this.datastoreName = datastoreName;
   }

   @versionClass(version2.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version2.class)
   public void setDevice(String device) {
      this.device= device;
   }

   /**
    * @return vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version2.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   /**
    * @param datastore vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version2.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore= datastore;
   }

   @versionClass(version2.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }

   @versionClass(version2.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName= datastoreName;
   }



   @Override
   public String toString() {
      // 200 is the initial buffer size; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.RDMNotSupportedOnDatastore) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as "null"; otherwise it is indented with StringUtil.indent(…, false).
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getFaultMessage()[i], true));
            // Commas separate entries; with entries 0 and 1, only 0 gets one, and an empty array
            // prints just the bracket lines.
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // Plain strings are appended directly, and StringBuilder prints "null" for a null one.
      objString.append(getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // The datastore reference is a nested object, so it gets a null check and an indented string
      // form, like faultCause.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      // datastoreName prints last, with no comma after it, so the closing brace follows on its own
      // line.
      objString.append(getDatastoreName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
