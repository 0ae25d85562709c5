/*
 * Carries the details of a monitoring issue, as a MonitoringIssue subtype. The issue names one
 * group by id and name, plus a local and a peer storage-profile protection group, each given by
 * name and by managed-object reference. Fields are private and are set through the six-argument
 * constructor or the setters, with no validation. The constructor fills every declared field but
 * none of the inherited fault fields. toString prints the inherited faultCause and faultMessage
 * first, then the six fields in declared property order.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrSpAbrProviderFaultCgProtectedByPeerSiteProtectionGroup")
@propertyOrder(value = {
   "cgId",
   "cgName",
   "localGroupName",
   "localProtectionGroup",
   "peerGroupName",
   "peerProtectionGroup"
})
@fullyQualifiedEvdatixName(value = "dr.spAbrProvider.fault.CgProtectedByPeerSiteProtectionGroup")
public class CgProtectedByPeerSiteProtectionGroup
   extends MonitoringIssue
{
   private static final long      serialVersionUID                            = 1L;
   @versionClass(value = version0.class)
   private String                 cgId;
   @versionClass(value = version0.class)
   private String                 cgName;
   @versionClass(value = version0.class)
   private String                 localGroupName;
   // Both protection-group references carry the StorageProfileProtectionGroup managed-object type
   // tag. Their names are stored separately, and nothing here keeps a name and its reference in
   // step.
   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(value = version0.class)
   private ManagedObjectReference localProtectionGroup;
   @versionClass(value = version0.class)
   private String                 peerGroupName;
   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(value = version0.class)
   private ManagedObjectReference peerProtectionGroup;

   // Default Constructor
   public CgProtectedByPeerSiteProtectionGroup() {
   }

   // Each declared field is set from its argument as given, and nulls are accepted; toString
   // prints them as null. The inherited fault cause and messages are left to the implicit
   // no-argument parent constructor.
   public CgProtectedByPeerSiteProtectionGroup(
      String cgId,
      String cgName,
      String localGroupName,
      ManagedObjectReference localProtectionGroup,
      String peerGroupName,
      ManagedObjectReference peerProtectionGroup
   ) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.localGroupName = localGroupName;
      this.localProtectionGroup = localProtectionGroup;
      this.peerGroupName = peerGroupName;
      this.peerProtectionGroup = peerProtectionGroup;
   }

   @versionClass(value = version0.class)
   public String getCgId() {
      return this.cgId;
   }

   @versionClass(value = version0.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   @versionClass(value = version0.class)
   public String getCgName() {
      return this.cgName;
   }

   @versionClass(value = version0.class)
   public void setCgName(String cgName) {
      this.cgName = cgName;
   }

   @versionClass(value = version0.class)
   public String getLocalGroupName() {
      return this.localGroupName;
   }

   @versionClass(value = version0.class)
   public void setLocalGroupName(String localGroupName) {
      this.localGroupName = localGroupName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(value = version0.class)
   public ManagedObjectReference getLocalProtectionGroup() {
      return this.localProtectionGroup;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(value = version0.class)
   public void setLocalProtectionGroup(ManagedObjectReference localProtectionGroup) {
      this.localProtectionGroup = localProtectionGroup;
   }

   @versionClass(value = version0.class)
   public String getPeerGroupName() {
      return this.peerGroupName;
   }

   @versionClass(value = version0.class)
   public void setPeerGroupName(String peerGroupName) {
      this.peerGroupName = peerGroupName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(value = version0.class)
   public ManagedObjectReference getPeerProtectionGroup() {
      return this.peerProtectionGroup;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(value = version0.class)
   public void setPeerProtectionGroup(ManagedObjectReference peerProtectionGroup) {
      this.peerProtectionGroup = peerProtectionGroup;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity; the builder grows past it when names or messages are long.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.spAbrProvider.fault.CgProtectedByPeerSiteProtectionGroup) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // faultCause is one nested value and passes false to StringUtil.indent. faultMessage
         // below is an array whose entries each pass true.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message but the last: with two messages, only the first is
         // followed by a comma.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string fields go straight to append, which writes null for a missing string. That is
      // why they need no null branch, unlike the reference fields.
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("cgName = ").append(getCgName()).append(",\n");
      objString.append("   ").append("localGroupName = ").append(getLocalGroupName()).append(",\n");
      objString.append("   ").append("localProtectionGroup = ");
      if (getLocalProtectionGroup() == null) {
         objString.append("null");
      } else {
         // Reference fields are converted to text by concatenation with an empty string, then
         // passed to StringUtil.indent with false.
         objString.append(StringUtil.indent(""+getLocalProtectionGroup(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("peerGroupName = ").append(getPeerGroupName()).append(",\n");
      objString.append("   ").append("peerProtectionGroup = ");
      if (getPeerProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getPeerProtectionGroup(), false));
      }

      // peerProtectionGroup is the last property, so it ends with a newline instead of a comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
