package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.version.v8_0_0_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * The VasaVvolManager updates VASA provider state and client context
 * and creates/removes VVol datastores on a list of ESX hosts.
 */
@fullyQualifiedEvdatixName("vim.VasaVvolManager")
@managed
@internal
@versionClass(version10.class)
@wsdlName("VasaVvolManager")
public interface VasaVvolManager extends ManagedObject {

   /**
    * 
    * Update Vasa Provider State
    * @param spec Input spec for associating vasa providers with their storage container
    * @param isFullSync True if we need to sync the local providers with what is on the vcenter
    * otherwise we modify the providers specified in the spec
    */
   @versionClass(version10.class)
   @wsdlName("UpdateVasaProviderState")
   @privilege("System.Read")
   @internal
   void updateVasaProviderState(@name("spec") @versionClass(version10.class) @optional @list VasaProviderContainerSpec[] spec, @name("isFullSync") @versionClass(version10.class) @optional Boolean isFullSync, Future<Void> asyncReturnValue);
   
   /**
    * Update Vasa Provider State
    * @param spec Input spec for associating vasa providers with their storage container
    * @param is_full_sync True if the local providers are fully synced with the vcenter
    */
   @wsdlName("UpdateVasaProviderState")
   void updateVasaProviderState(VasaProviderContainerSpec[] spec, Boolean is_full_sync);
   
   /**
    * 
    * CreateVvolDatastore and mount on list of hosts in a vcenter
    * @param spec spec for mounting a vvol datastore
    * @param hosts hosts on which the vvol datastore needs to be created
    */
   @versionClass(version10.class)
   @wsdlName("createVvolDatastoreOnHosts_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @list
   @faults({"NotFound", "DuplicateName", "InvalidName"})
   void createVVolDatastore(@name("spec") @versionClass(version10.class) DatastoreSystem.VvolDatastoreSpec spec, @name("host") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> asyncReturnValue);
   
   /**
    * CreateVvolDatastore and mount on list of hosts in a vcenter.
    * @param spec spec for mounting a vvol datastore
    * @param hosts hosts on which the vvol datastore needs to be created
    * @throws NotFound
    * @throws DuplicateName
    * @throws InvalidName
    */
   @wsdlName("createVvolDatastoreOnHosts_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVVolDatastore(DatastoreSystem.VvolDatastoreSpec spec, ManagedObjectReference[] hosts) throws NotFound, DuplicateName, InvalidName;
   
   /**
    * 
    * Remove VVol Datastore from a list of hosts in a vcenter
    * @param datastore Managed Object reference of the datastore
    * @param hosts hosts from which the vvol datastore is removed
    */
   @versionClass(version10.class)
   @wsdlName("RemoveVVolDatastore_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @list
   @faults({"InvalidDatastore", "NotFound"})
   void removeVVolDatastore(@name("ds") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("host") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> asyncReturnValue);
   
   /**
    * Remove VVol Datastore from a list of hosts in a vcenter
    * @param datastore Managed Object reference of the datastore
    * @param hosts hosts from which the vvol datastore is removed
    * @throws InvalidDatastore
    * @throws NotFound
    */
   @wsdlName("RemoveVVolDatastore_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeVVolDatastore(ManagedObjectReference datastore, ManagedObjectReference[] hosts) throws InvalidDatastore, NotFound;
   
   /**
    * Update vasa client context, i.e. the domainId.
    * @param spec Input spec for associating vasa client context with host
    */
   @versionClass(version10.class)
   @wsdlName("UpdateVasaClientContext")
   @privilege("Host.Config.Storage")
   @internal
   @faults("InvalidArgument")
   void updateVasaClientContext(@name("spec") @versionClass(version10.class) VasaClientContextSpec spec, Future<Void> asyncReturnValue);
   
   /**
    * Update vasa client context.
    * @param spec Input spec for associating vasa client context with host
    * @throws InvalidArgument
    */
   @wsdlName("UpdateVasaClientContext")
   void updateVasaClientContext(VasaClientContextSpec spec) throws InvalidArgument;
   
   /**
    * Sets vasa VVol storage array context
    * @param spec Input spec containing the VASA storage array mapping
    */
   @versionClass(v8_0_0_0.class)
   @wsdlName("SetVasaVvolStorageArrayContext")
   @privilege("Host.Config.Storage")
   @internal
   void setVasaVvolStorageArrayContext(@name("spec") @versionClass(v8_0_0_0.class) @optional @list VasaVvolArrayDiscoverySpec[] spec, Future<Void> asyncReturnValue);
   
   /**
    * Sets vasa VVol storage array context
    * @param spec Input spec for setVasaVvolStorageArrayContext
    */
   @wsdlName("SetVasaVvolStorageArrayContext")
   void setVasaVvolStorageArrayContext(VasaVvolArrayDiscoverySpec[] spec);
   
   /**
    * Removes vasa VVol storage array context
    * @param spec Input spec containing the VASA storage array mapping
    */
   @versionClass(v8_0_0_0.class)
   @wsdlName("RemoveVasaVvolStorageArrayContext")
   @privilege("Host.Config.Storage")
   @internal
   void removeVasaVvolStorageArrayContext(@name("spec") @versionClass(v8_0_0_0.class) @optional @list VasaVvolArrayDiscoverySpec[] spec, Future<Void> asyncReturnValue);
   
   /**
    * Remove vasa VVol storage array context
    * @param spec Input spec for removeVasaVvolStorageArrayContext
    */
   @wsdlName("RemoveVasaVvolStorageArrayContext")
   void removeVasaVvolStorageArrayContext(VasaVvolArrayDiscoverySpec[] spec);
   
   /**
    * Data object passed to updateVasaProviderState. Its properties are serialized in the
    * propertyOrder listing: vasaProviderInfo, scId, deleted. Only vasaProviderInfo is marked
    * optional. deleted is a primitive boolean, so it always holds a value, and that value is false
    * unless set.
    */
   @versionClass(version10.class)
   @wsdlName("VasaProviderContainerSpec")
   @data
   @propertyOrder({"vasaProviderInfo", "scId", "deleted"})
   public class VasaProviderContainerSpec extends DynamicDataImpl {
   
      // Keep this at 1L. A different value makes Java serialization reject instances written with
      // the old one.
      private static final long serialVersionUID = 1L;
      
      /**
       * @since version10
       */
      public VimVasaProviderInfo[] vasaProviderInfo;
      
      /**
       * @since version10
       */
      public String scId;
      
      /**
       * @since version10
       */
      public boolean deleted;
      
      // Leaves vasaProviderInfo and scId null and deleted false. The fields are public, so callers
      // can fill them directly or through the setters.
      public VasaProviderContainerSpec() {
         
      }
      
      // Arguments are stored as given. The array is not copied, so later changes to the caller's
      // array show up in this spec.
      public VasaProviderContainerSpec(VimVasaProviderInfo[] vasaProviderInfo, String scId, boolean deleted) {
         this.vasaProviderInfo = vasaProviderInfo;
         this.scId = scId;
         this.deleted = deleted;
      }
      
      /**
       * @since version10
       */
      @list
      @optional
      @versionClass(version10.class)
      public VimVasaProviderInfo[] getVasaProviderInfo() {
         // Returns the stored array itself, so changes made through it change this spec. It may be
         // null, since the property is optional.
         return this.vasaProviderInfo;
      }
      
      /**
       * @since version10
       */
      @list
      @optional
      @versionClass(version10.class)
      public void setVasaProviderInfo(VimVasaProviderInfo[] vasaProviderInfo) {
         this.vasaProviderInfo = vasaProviderInfo;
      }
      
      /**
       * @since version10
       */
      @versionClass(version10.class)
      public String getScId() {
         return this.scId;
      }
      
      /**
       * @since version10
       */
      @versionClass(version10.class)
      public void setScId(String scId) {
         this.scId = scId;
      }
      
      /**
       * @since version10
       */
      @versionClass(version10.class)
      public boolean isDeleted() {
         return this.deleted;
      }
      
      /**
       * @since version10
       */
      @versionClass(version10.class)
      public void setDeleted(boolean deleted) {
         this.deleted = deleted;
      }
      
      
      // Multi-line dump. It writes a header, then dynamicType, dynamicProperty and the own
      // properties in propertyOrder order, each on its own line indented by three spaces. The 200
      // is only a starting capacity for the builder, and longer output grows it.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.VasaProviderContainerSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null. An empty array prints an opening line and a
         // closing bracket with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last. With two elements, the first line
               // ends in "," and the second does not. With one element, no comma is written.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Separator before the next property. Every property line except the last ends in ",\n".
         objString.append(",\n");
         objString.append("   ").append("vasaProviderInfo = ");
         if (getVasaProviderInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VimVasaProviderInfo) [\n");
            for (int i = 0; i < getVasaProviderInfo().length; i++ ) {
               // Each element goes through its own toString and StringUtil.indent, so nested
               // objects keep their layout inside the list. A null element prints as null because
               // of the "" + concatenation.
               objString.append("      ").append(StringUtil.indent("" + getVasaProviderInfo()[i], true));
               if (i < getVasaProviderInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null scId prints as null, because StringBuilder.append writes "null" for a null
         // String.
         objString.append("   ").append("scId = ").append(getScId()).append(",\n");
         // The last property ends with "\n" and no comma, followed by the closing brace.
         objString.append("   ").append("deleted = ").append(isDeleted()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   
   /**
    * Data object passed to updateVasaClientContext. Its single property, domainId, is not marked
    * optional.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("VasaClientContextSpec")
   @data
   @propertyOrder("domainId")
   public class VasaClientContextSpec extends DynamicDataImpl {
   
      private static final long serialVersionUID = 1L;
      
      /**
       * @since version10
       */
      public String domainId;
      
      /**
       * Leaves domainId null.
       */
      public VasaClientContextSpec() {
         
      }
      
      /**
       * Stores domainId as given, with no check for null or empty.
       */
      public VasaClientContextSpec(String domainId) {
         this.domainId = domainId;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public String getDomainId() {
         return this.domainId;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public void setDomainId(String domainId) {
         this.domainId = domainId;
      }
      
      
      @Override
      public String toString() {
         // Smaller starting capacity than the other specs, since only one property follows the
         // common header. It is a sizing hint, not a limit.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.VasaClientContextSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null domainId prints as null. Being the only property, it ends with "\n" and no
         // comma.
         objString.append("   ").append("domainId = ").append(getDomainId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   
   /**
    * Data object passed to setVasaVvolStorageArrayContext and removeVasaVvolStorageArrayContext,
    * present only from v8_0_0_0. uid is required, while name and vasaStorageArray are optional.
    * The toString header names it vim.VasaVvolArrayDiscoverySpec, not its wsdl name.
    */
   @internal
   @versionClass(v8_0_0_0.class)
   @wsdlName("VasaVvolManagerVasaVvolArrayDiscoverySpec")
   @data
   @propertyOrder({"uid", "name", "vasaStorageArray"})
   public class VasaVvolArrayDiscoverySpec extends DynamicDataImpl {
   
      private static final long serialVersionUID = 1L;
      
      /**
       * @since version.8.0.0.0
       */
      public String uid;
      
      /**
       * @since version.8.0.0.0
       */
      public String name;
      
      /**
       * @since version.8.0.0.0
       */
      public VasaStorageArray[] vasaStorageArray;
      
      public VasaVvolArrayDiscoverySpec() {
         
      }
      
      // Stores the vasaStorageArray array without copying it, so later changes to the caller's
      // array show up here.
      public VasaVvolArrayDiscoverySpec(String uid, String name, VasaStorageArray[] vasaStorageArray) {
         this.uid = uid;
         this.name = name;
         this.vasaStorageArray = vasaStorageArray;
      }
      
      /**
       * 
       * @since version.8.0.0.0
       */
      @versionClass(v8_0_0_0.class)
      public String getUid() {
         return this.uid;
      }
      
      /**
       * 
       * @since version.8.0.0.0
       */
      @versionClass(v8_0_0_0.class)
      public void setUid(String uid) {
         this.uid = uid;
      }
      
      /**
       * 
       * @since version.8.0.0.0
       */
      @optional
      @versionClass(v8_0_0_0.class)
      public String getName() {
         return this.name;
      }
      
      /**
       * 
       * @since version.8.0.0.0
       */
      @optional
      @versionClass(v8_0_0_0.class)
      public void setName(String name) {
         this.name = name;
      }
      
      /**
       * 
       * @since version.8.0.0.0
       */
      @list
      @optional
      @versionClass(v8_0_0_0.class)
      public VasaStorageArray[] getVasaStorageArray() {
         // Returns the stored array itself, or null when unset.
         return this.vasaStorageArray;
      }
      
      /**
       * 
       * @since version.8.0.0.0
       */
      @list
      @optional
      @versionClass(v8_0_0_0.class)
      public void setVasaStorageArray(VasaStorageArray[] vasaStorageArray) {
         this.vasaStorageArray = vasaStorageArray;
      }
      
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.VasaVvolArrayDiscoverySpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uid = ").append(getUid()).append(",\n");
         // name is optional; when unset this line reads "name = null".
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("vasaStorageArray = ");
         // Same null and empty handling as the dynamicProperty list above.
         if (getVasaStorageArray() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VasaStorageArray) [\n");
            for (int i = 0; i < getVasaStorageArray().length; i++ ) {
               objString.append("      ").append(StringUtil.indent("" + getVasaStorageArray()[i], true));
               if (i < getVasaStorageArray().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // vasaStorageArray is the last property, so its line ends without a comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
}
