/*
 * Declares a remote managed object with one operation, restoreVm, which accepts a RestoreSpec and
 * starts a server-side Task to carry out the restore. The operation comes in two forms: an
 * asynchronous one that delivers the Task reference through a Future, and a blocking one that
 * returns that reference or throws one of three declared faults. RestoreSpec extends
 * RestoreVmSpecBase, which holds location, entitySpec, name, powerOn and defaultNetwork. It adds
 * placement targets (cluster, datastore, folder, resource pool, an optional host), a full-clone
 * flag and a profile id. The annotations tie each element to its wire name, version, required
 * privilege and, for references, the managed-object type the server expects.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.cluster;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.ImageCreateEntitySpec;
import com.vmware.vim.vsandp.binding.vim.vsandp.InstanceLocation;
import com.vmware.vim.vsandp.binding.vim.vsandp.RestoreVmSpecBase;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.RecoveryFailed;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.RestoreLimitExceeded;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.VsanClusterNotFound;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@managed
@versionClass(value = version11.class)
@wsdlName(value = "VsanDataProtectionRecoverySystem")
public interface VsanDataProtectionRecoverySystem extends ManagedObject {
   /**
    * The future yields a reference to a Task managed object, not the restored VM. The faults are
    * named by their wire names, and the caller reads the restore outcome from the Task.
    */
   @versionClass(value = version11.class)
   @wsdlName(value = "RestoreVm_Task")
   @privilege(value = "System.Read")
   @task
   @faults(value = {"VsanDpFaultRecoveryFailed", "VsanDpFaultVsanClusterNotFound", "VsanDpFaultRestoreLimitExceeded"})
   void restoreVm(@name(value = "spec") @versionClass(value = version11.class) final RestoreSpec spec, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") final Future<ManagedObjectReference> _taskFuture);
   
   /**
    * The blocking form of the same RestoreVm_Task call returns the Task reference directly and
    * raises the declared faults as Java exceptions instead of passing them through a future.
    */
   @wsdlName(value = "RestoreVm_Task")
   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference restoreVm(final RestoreSpec spec)  throws RecoveryFailed,VsanClusterNotFound,RestoreLimitExceeded;
   
   /**
    * propertyOrder fixes the wire order of the seven fields this class adds. The inherited base
    * fields are serialized by RestoreVmSpecBase, as the super call in the full constructor shows.
    */
   @versionClass(value = version11.class)
   @wsdlName(value = "VsanDataProtectionRecoverySystemRestoreSpec")
   @data
   @propertyOrder(value = {"cluster", "datastore", "fullClone", "folder", "resourcePool", "host", "profileId"})
   public static class RestoreSpec extends RestoreVmSpecBase {
      // Kept at 1 so Java serialization treats instances from different builds as compatible.
      // Changing it makes previously serialized RestoreSpec objects unreadable.
      private final static long serialVersionUID = 1L;
      // The fields are public, so callers can bypass the setters. Neither path checks the values,
      // and a reference's managed-object type is stated only by the accessor annotations.
      public ManagedObjectReference cluster;
      public ManagedObjectReference datastore;
      // As a primitive, fullClone is never absent: a spec built with the no-arg constructor sends
      // false unless it is set.
      public boolean fullClone;
      public ManagedObjectReference folder;
      public ManagedObjectReference resourcePool;
      // host is the only field whose accessors carry @optional. The other references have no such
      // mark, but nothing in this class rejects null for them.
      public ManagedObjectReference host;
      // profileId is a plain string with no managed-object type and no privilege annotation, so
      // its content is not checked here.
      public String profileId;
      
      // Leaves every reference and profileId null and fullClone false, so the caller must fill the
      // spec through the setters or the public fields.
      public RestoreSpec(){
      }
      
      
      
      // The first five arguments go to RestoreVmSpecBase and the rest are stored as given, with no
      // null checks and no copying of the references.
      public RestoreSpec (InstanceLocation location, ImageCreateEntitySpec entitySpec, String name, boolean powerOn, ManagedObjectReference defaultNetwork, ManagedObjectReference cluster, ManagedObjectReference datastore, boolean fullClone, ManagedObjectReference folder, ManagedObjectReference resourcePool, ManagedObjectReference host, String profileId) {
         super(location, entitySpec, name, powerOn, defaultNetwork);
         this.cluster = cluster;
         this.datastore = datastore;
         this.fullClone = fullClone;
         this.folder = folder;
         this.resourcePool = resourcePool;
         this.host = host;
         this.profileId = profileId;
      }
      
      
      
      // The cluster accessors need only System.Read, while datastore, folder, resourcePool and
      // host need Vsan.DataProtection.Management. Moving a property between these groups changes
      // who may set it.
      @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
            @versionClass(value = version11.class)
   @privilege(value = "System.Read")
      public ManagedObjectReference getCluster() {
         return cluster;
      }
      
      @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
            @versionClass(value = version11.class)
   @privilege(value = "System.Read")
      public void setCluster( ManagedObjectReference cluster ) {
         this.cluster = cluster;
      }
      
      
      
      // The reference must name a Datastore managed object, as declared by managedObjectType.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
            @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public ManagedObjectReference getDatastore() {
         return datastore;
      }
      
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
            @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public void setDatastore( ManagedObjectReference datastore ) {
         this.datastore = datastore;
      }
      
      
      
      // fullClone has only a version annotation, with no privilege or managed-object type, just
      // like profileId.
      @versionClass(value = version11.class)
      public boolean isFullClone() {
         return fullClone;
      }
      
      @versionClass(value = version11.class)
      public void setFullClone( boolean fullClone ) {
         this.fullClone = fullClone;
      }
      
      
      
      @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
            @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public ManagedObjectReference getFolder() {
         return folder;
      }
      
      @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
            @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public void setFolder( ManagedObjectReference folder ) {
         this.folder = folder;
      }
      
      
      
      @managedObjectType(value = "com.vmware.vim.binding.vim.ResourcePool")
            @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public ManagedObjectReference getResourcePool() {
         return resourcePool;
      }
      
      @managedObjectType(value = "com.vmware.vim.binding.vim.ResourcePool")
            @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public void setResourcePool( ManagedObjectReference resourcePool ) {
         this.resourcePool = resourcePool;
      }
      
      
      
      // @optional on both host accessors lets the spec omit a host. With the no-arg constructor,
      // host stays null until setHost is called.
      @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
            @optional
      @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public ManagedObjectReference getHost() {
         return host;
      }
      
      @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
            @optional
      @versionClass(value = version11.class)
   @privilege(value = "Vsan.DataProtection.Management")
      public void setHost( ManagedObjectReference host ) {
         this.host = host;
      }
      
      
      
      @versionClass(value = version11.class)
      public String getProfileId() {
         return profileId;
      }
      
      @versionClass(value = version11.class)
      public void setProfileId( String profileId ) {
         this.profileId = profileId;
      }
      
      // Builds a multi-line dump: dynamicType and dynamicProperty first, then the base fields,
      // then this class's fields in propertyOrder. The capacity of 560 is only a sizing hint, and
      // the builder grows past it as needed.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(560);
         objString.append( "(vim.vsandp.cluster.RestoreSpec) {\n" );
         objString.append( "   " );
         objString.append( "dynamicType = " );
         objString.append(getDynamicType());
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "dynamicProperty = " );
         // A null dynamicProperty prints as null. An empty array prints the opening bracket, a
         // newline and an indented closing bracket with nothing between them.
         if (getDynamicProperty() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append( "(evdatix.DynamicProperty) [" );
             objString.append( "\n" );
             // Each element is indented with the flag true, and a comma follows every element but
             // the last. For two elements the loop emits the first with a comma, then the second
             // without one, each on its own line.
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append( "      " );
                 objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length -1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append( "   " );
             objString.append("]");
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "location = " );
         if (getLocation() == null) {
             objString.append( "null" );
         }
         else
         {
             // Nested objects are indented with the flag false, unlike array elements, which pass
             // true. The explicit null branch prints null without calling indent.
             objString.append(StringUtil.indent("" + getLocation(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "entitySpec = " );
         if (getEntitySpec() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append(StringUtil.indent("" + getEntitySpec(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "name = " );
         // name is appended without a null check, so a null name prints as null through
         // StringBuilder's own handling.
         objString.append(getName());
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "powerOn = " );
         objString.append(isPowerOn());
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "defaultNetwork = " );
         if (getDefaultNetwork() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append(StringUtil.indent("" + getDefaultNetwork(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "cluster = " );
         if (getCluster() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append(StringUtil.indent("" + getCluster(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "datastore = " );
         if (getDatastore() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "fullClone = " );
         objString.append(isFullClone());
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "folder = " );
         if (getFolder() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append(StringUtil.indent("" + getFolder(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "resourcePool = " );
         if (getResourcePool() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append(StringUtil.indent("" + getResourcePool(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "host = " );
         if (getHost() == null) {
             objString.append( "null" );
         }
         else
         {
             objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append( ",\n" );
         objString.append( "   " );
         objString.append( "profileId = " );
         objString.append(getProfileId());
         // The last field ends with a bare newline and no comma, so any field added after
         // profileId must move the ",\n" separator.
         objString.append( "\n" );
         objString.append( "}");
         return objString.toString();
      }
      
   }
   
   
}
