/*
 * Holds the data of an event saying a profile's reference host changed: a managed-object reference
 * to the new host, the new host's name and the previous host's name, on top of the fields
 * ProfileEvent carries. Instances are filled through the full constructor, the public fields or
 * the setters, and read back through the getters, which hand out the stored references. toString
 * walks every inherited and own property through its getter and prints them as an indented block,
 * with the own properties in the order the class annotations list them. For the previous host only
 * a name is kept; no reference to it is stored.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a profile's reference host has changed.
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("ProfileReferenceHostChangedEvent")
@data
@propertyOrder({"referenceHost", "referenceHostName", "prevReferenceHostName"})
public class ProfileReferenceHostChangedEvent extends
      ProfileEvent
{

   // Serialization stamp; a stored object whose stamp differs from 1 is rejected with
   // InvalidClassException when read back.
   private static final long serialVersionUID = 1L;

   /**
    * The new reference host for the profile.
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference referenceHost;

   /**
    * New reference host name for the profile.
    */
   public String referenceHostName;

   /**
    * Name of the old reference host.
    */
   public String prevReferenceHostName;

   // All three own properties start null; the inherited ones depend on ProfileEvent's no-argument
   // constructor.
   public ProfileReferenceHostChangedEvent() {
   }

   // Takes only the fields that ProfileEvent holds: the form the Impl subclasses pass on.
   public ProfileReferenceHostChangedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final ProfileEventArgument profile) {
      // Passes fourteen values on unchanged; referenceHost and both names stay null until set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, profile);
   }

   // The fourteen leading parameters mirror the shorter constructor and the last three fill this
   // class's properties. Nothing ties referenceHostName to referenceHost, so a caller can pass a
   // name and a reference that disagree.
   public ProfileReferenceHostChangedEvent(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      final com.vmware.vim.binding.vim.event.HostEventArgument host,
      final com.vmware.vim.binding.vim.event.VmEventArgument vm,
      final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final com.vmware.vim.binding.vim.event.ProfileEventArgument profile,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference referenceHost,
      final String referenceHostName,
      final String prevReferenceHostName)
   {
      // The superclass must be initialised before the own fields are assigned, as Java requires.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
      this.referenceHost = referenceHost;
      this.referenceHostName = referenceHostName;
      this.prevReferenceHostName = prevReferenceHostName;
   }

   /**
    * The new reference host for the profile.
    *
    * <p>
    * @return com.vmware.vim.binding.evdatix.ManagedObjectReference
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getReferenceHost() {
       // Annotated with the HostSystem managed-object type and marked optional; it returns the
       // stored reference, null until set.
       return this.referenceHost;
     }

   /**
    * The new reference host for the profile.
    *
    * <p>
    * @param referenceHost com.vmware.vim.binding.evdatix.ManagedObjectReference
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setReferenceHost(com.vmware.vim.binding.evdatix.ManagedObjectReference referenceHost) {
       // Stores the reference without checking what it points at; the type annotation is the only
       // link to HostSystem.
       this.referenceHost = referenceHost;
     }

   /**
    * New reference host name for the profile.
    *
    * <p>
    * @return java.lang.String
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getReferenceHostName() {
       // Kept apart from referenceHost and never derived from it; null when not supplied.
       return this.referenceHostName;
     }

   /**
    * New reference host name for the profile.
    *
    * <p>
    * @param referenceHostName java.lang.String
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setReferenceHostName(String referenceHostName) {
       // Changing the name leaves referenceHost untouched, and the reverse also holds.
       this.referenceHostName = referenceHostName;
     }

   /**
    * Name of the old reference host.
    *
    * <p>
    * @return java.lang.String
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getPrevReferenceHostName() {
       // Setting a new host or name never moves the old name here; this field keeps whatever was
       // last written to it.
       return this.prevReferenceHostName;
     }

   /**
    * Name of the old reference host.
    *
    * <p>
    * @param prevReferenceHostName java.lang.String
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setPrevReferenceHostName(String prevReferenceHostName) {
       this.prevReferenceHostName = prevReferenceHostName;
     }

   // Same layout as the other event descriptions: a header naming
   // vim.event.ProfileReferenceHostChangedEvent, the inherited properties from dynamicType through
   // profile, then referenceHost, referenceHostName and prevReferenceHostName.
   @Override
   public String toString() {
     // 760 only sizes the initial buffer; longer output still fits because the builder grows.
     StringBuilder objString = new StringBuilder(760);
     objString.append("(vim.event.ProfileReferenceHostChangedEvent) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(this.getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     if(this.getDynamicProperty() == null)
       objString.append("null");
     else {
       objString.append("(evdatix.DynamicProperty) [\n");
       // With three elements, indexes 0 and 1 are followed by a comma and index 2 is not, since 2
       // < 2 fails.
       for(int i=0; i<this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if(i < this.getDynamicProperty().length - 1) objString.append(",");
         objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("key = ");
     objString.append(this.getKey());
     objString.append(",\n");
     objString.append("   ");
     objString.append("chainId = ");
     objString.append(this.getChainId());
     objString.append(",\n");
     objString.append("   ");
     objString.append("createdTime = ");
     objString.append(this.getCreatedTime());
     objString.append(",\n");
     objString.append("   ");
     objString.append("userName = ");
     objString.append(this.getUserName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("datacenter = ");
     if(this.getDatacenter() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDatacenter(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("computeResource = ");
     if(this.getComputeResource() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getComputeResource(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("host = ");
     if(this.getHost() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getHost(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("vm = ");
     if(this.getVm() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getVm(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("ds = ");
     if(this.getDs() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDs(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("net = ");
     if(this.getNet() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getNet(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("dvs = ");
     if(this.getDvs() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDvs(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("fullFormattedMessage = ");
     objString.append(this.getFullFormattedMessage());
     objString.append(",\n");
     objString.append("   ");
     objString.append("changeTag = ");
     objString.append(this.getChangeTag());
     objString.append(",\n");
     objString.append("   ");
     objString.append("profile = ");
     // profile is inherited from ProfileEvent and printed with the same null check as the other
     // object-valued arguments.
     if(this.getProfile() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getProfile(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("referenceHost = ");
     // A present reference is printed through its own toString text and indented; null prints as
     // the bare word.
     if(this.getReferenceHost() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getReferenceHost(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("referenceHostName = ");
     // Strings are appended without quotes and without indenting; null shows as the word null.
     objString.append(this.getReferenceHostName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("prevReferenceHostName = ");
     objString.append(this.getPrevReferenceHostName());
     // Closes the block after the last property, which has no trailing comma.
     objString.append("\n}");
     return objString.toString();
   }
}
