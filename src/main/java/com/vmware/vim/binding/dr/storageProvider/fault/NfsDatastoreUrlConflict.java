/*
 * Carries the details of one conflict between two NFS datastores as a fault object. It holds a
 * device identifier and name, and then for each of the two datastores a managed object reference,
 * a name, a URL, a remote host and a remote path. Values arrive either all at once through the
 * twelve-argument constructor or one at a time through the setters after the no-argument
 * constructor, and nothing is checked or derived on the way in. toString reads every value back
 * through the getters, together with the inherited fault cause and fault message, and builds an
 * indented multi-line text dump.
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

/**
 * If NFS URLs are conflicting on more than 1 datastores,
 * this error is reported.
 *
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultNfsDatastoreUrlConflict")
@propertyOrder({
"deviceId",
"deviceName",
"datastore",
"dsName",
"dsUrl",
"remoteHost",
"remotePath",
"otherDatastore",
"otherDsName",
"otherDsUrl",
"otherRemoteHost",
"otherRemotePath",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.NfsDatastoreUrlConflict")
public class NfsDatastoreUrlConflict extends ProtectionIssue {
   private static final long serialVersionUID = 1L;

   // These two strings identify a device; the class stores them as given and checks no format.
   @versionClass(version0.class)
   private String deviceId;

   @versionClass(version0.class)
   private String deviceName;

   // The managedObjectType annotation names the expected managed type for this reference. It is
   // repeated on both accessors and on otherDatastore and its accessors, so a change to the type
   // has to be made in all of those places.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;

   @versionClass(version0.class)
   private String dsName;

   @versionClass(version0.class)
   private String dsUrl;

   @versionClass(version0.class)
   private String remoteHost;

   @versionClass(version0.class)
   private String remotePath;

   // The fields from here on mirror datastore through remotePath for the second datastore of the
   // pair, in the same order that propertyOrder lists them.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference otherDatastore;

   @versionClass(version0.class)
   private String otherDsName;

   @versionClass(version0.class)
   private String otherDsUrl;

   @versionClass(version0.class)
   private String otherRemoteHost;

   @versionClass(version0.class)
   private String otherRemotePath;

   // Leaves every field null, so toString prints "null" for any value that no setter has filled.
   public NfsDatastoreUrlConflict() {
   }

   // Each argument goes straight into its field with no validation, so nulls are accepted. The two
   // ManagedObjectReference arguments are kept as the caller's own objects, so later changes to
   // those objects show through this fault.
   public NfsDatastoreUrlConflict(
      String deviceId,
      String deviceName,
      ManagedObjectReference datastore,
      String dsName,
      String dsUrl,
      String remoteHost,
      String remotePath,
      ManagedObjectReference otherDatastore,
      String otherDsName,
      String otherDsUrl,
      String otherRemoteHost,
      String otherRemotePath
   ) {
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.datastore = datastore;
      this.dsName = dsName;
      this.dsUrl = dsUrl;
      this.remoteHost = remoteHost;
      this.remotePath = remotePath;
      this.otherDatastore = otherDatastore;
      this.otherDsName = otherDsName;
      this.otherDsUrl = otherDsUrl;
      this.otherRemoteHost = otherRemoteHost;
      this.otherRemotePath = otherRemotePath;
   }

   // Every getter returns its field as stored. Every setter overwrites its field without checks,
   // so the last write wins and a null simply prints as "null".
   @versionClass(version0.class)
   public String getDeviceId() {
      return this.deviceId;
   }

   @versionClass(version0.class)
   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   @versionClass(version0.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   @versionClass(version0.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getDsName() {
      return this.dsName;
   }

   @versionClass(version0.class)
   public void setDsName(String dsName) {
      this.dsName = dsName;
   }

   @versionClass(version0.class)
   public String getDsUrl() {
      return this.dsUrl;
   }

   @versionClass(version0.class)
   public void setDsUrl(String dsUrl) {
      this.dsUrl = dsUrl;
   }

   @versionClass(version0.class)
   public String getRemoteHost() {
      return this.remoteHost;
   }

   @versionClass(version0.class)
   public void setRemoteHost(String remoteHost) {
      this.remoteHost = remoteHost;
   }

   @versionClass(version0.class)
   public String getRemotePath() {
      return this.remotePath;
   }

   @versionClass(version0.class)
   public void setRemotePath(String remotePath) {
      this.remotePath = remotePath;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getOtherDatastore() {
      return this.otherDatastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setOtherDatastore(ManagedObjectReference otherDatastore) {
      this.otherDatastore = otherDatastore;
   }

   @versionClass(version0.class)
   public String getOtherDsName() {
      return this.otherDsName;
   }

   @versionClass(version0.class)
   public void setOtherDsName(String otherDsName) {
      this.otherDsName = otherDsName;
   }

   @versionClass(version0.class)
   public String getOtherDsUrl() {
      return this.otherDsUrl;
   }

   @versionClass(version0.class)
   public void setOtherDsUrl(String otherDsUrl) {
      this.otherDsUrl = otherDsUrl;
   }

   @versionClass(version0.class)
   public String getOtherRemoteHost() {
      return this.otherRemoteHost;
   }

   @versionClass(version0.class)
   public void setOtherRemoteHost(String otherRemoteHost) {
      this.otherRemoteHost = otherRemoteHost;
   }

   @versionClass(version0.class)
   public String getOtherRemotePath() {
      return this.otherRemotePath;
   }

   @versionClass(version0.class)
   public void setOtherRemotePath(String otherRemotePath) {
      this.otherRemotePath = otherRemotePath;
   }

   @Override
   public String toString() {
      // 560 (70 times 8) is only the starting capacity. StringBuilder grows past it when the
      // values are longer, so this number affects allocation and not the output.
      StringBuilder objString = new StringBuilder(70 * 8);
      objString.append("(dr.storageProvider.fault.NfsDatastoreUrlConflict) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Object-valued entries are null-checked first so that only a real value is turned into text
      // with "" + and handed to StringUtil.indent. A null is written as the literal word instead.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         // The message array is printed as a bracketed list, with each element on its own line
         // after six spaces.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getFaultMessage()[i], true));
            // A comma follows every element except the last. With three messages, indexes 0 and 1
            // get commas and index 2 does not. An empty array prints the header line followed
            // directly by the closing bracket.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // After the two inherited entries, the fields are printed in the same order as the
      // propertyOrder annotation.
      objString.append("deviceId = ");
      // Plain string fields skip the null check because StringBuilder.append writes a null String
      // as "null", which matches what the explicit branches produce.
      objString.append(this.getDeviceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceName = ");
      objString.append(this.getDeviceName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dsName = ");
      objString.append(this.getDsName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dsUrl = ");
      objString.append(this.getDsUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteHost = ");
      objString.append(this.getRemoteHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remotePath = ");
      objString.append(this.getRemotePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherDatastore = ");
      if (this.getOtherDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getOtherDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherDsName = ");
      objString.append(this.getOtherDsName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherDsUrl = ");
      objString.append(this.getOtherDsUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherRemoteHost = ");
      objString.append(this.getOtherRemoteHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherRemotePath = ");
      objString.append(this.getOtherRemotePath());
      // The last entry ends with a newline and a brace instead of ",\n", so no trailing comma
      // appears before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
