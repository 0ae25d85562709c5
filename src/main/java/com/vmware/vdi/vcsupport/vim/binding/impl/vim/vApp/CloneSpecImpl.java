package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.vApp.CloneSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
* Configuration parameters used to clone a vApp.
*/
public class CloneSpecImpl extends CloneSpec {
   /**
    * The serial version is pinned, so adding a field keeps earlier serialized instances readable,
    * while changing a field's type does not.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Every field starts as null, which stands for "not set". Nothing here checks or defaults a
    * field, so a spec built with the no-argument constructor holds only nulls until setters run.
    */
   private ManagedObjectReference location = null;
   private ManagedObjectReference host = null;
   private ResourceConfigSpec resourceSpec = null;
   private ManagedObjectReference vmFolder = null;
   private NetworkMappingPair[] networkMapping = null;
   private KeyValue[] property = null;
   private ResourceMap[] resourceMapping = null;
   private String provisioning = null;

   /**
    * Default constructor for CloneSpecImpl
    *
    */
   public CloneSpecImpl() {
   }

   /**
    * Constructs a CloneSpecImpl populated with the given values.
    * @param location Information about the datastore location of the
    * configuration files for the virtual machine or a virtual machine
    * snapshot.
    * @param host The host to which the clone should be registered.
    * @param resourceSpec The resource specification for the clone.
    * @param vmFolder The destination folder for the clone. If not
    * specified, the parent using in the clone operation
    * is used. If no source is specified, folder is required
    * in order to derive the parent.
    * @param networkMapping An array of network mapping pairs to remap
    * the networks on the clone using a mapping from the
    * source virtual machine's networks to the remapped
    * networks of the clone. This mapping may be
    * resolved through different mechanisms, such as
    * matching on network name.
    * @param property An array of key-value pairs. Values are specified
    * for the different properties in order to customize
    * the clone from the original. If the key is not
    * present in the list then the value from the original
    * is used.
    * @param resourceMapping Resources to be conditionally set
    * for each selected object involved in the clone operation.
    * @param provisioning Disk provisioning to be set for each virtual disk in
    * the clone, or null if the disk format of the source
    * virtual disk should be preserved.
    */
   public CloneSpecImpl(
      final ManagedObjectReference location,
      final ManagedObjectReference host,
      final ResourceConfigSpec resourceSpec,
      final ManagedObjectReference vmFolder,
      final NetworkMappingPair[] networkMapping,
      final KeyValue[] property,
      final ResourceMap[] resourceMapping,
      final String provisioning) {
      // Values are stored as given, with no checks and no copies.
      this.location = location;
      this.host = host;
      this.resourceSpec = resourceSpec;
      this.vmFolder = vmFolder;
      // The three arrays are kept by reference, not cloned. Writing networkMapping[0] after this
      // call changes the mapping held by this spec too.
      this.networkMapping = networkMapping;
      this.property = property;
      this.resourceMapping = resourceMapping;
      this.provisioning = provisioning;
   }

   /**
    * Information about the datastore location of the configuration files for
    * the virtual machine or a virtual machine snapshot.
    */
   public ManagedObjectReference getLocation() {
      return this.location;
   }

   /**
    * Information about the datastore location of the configuration files for
    * the virtual machine or a virtual machine snapshot.
    */
   public void setLocation(final ManagedObjectReference location) {
      this.location = location;
   }

   /**
    * The host to which the clone should be registered.
    */
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * The host to which the clone should be registered.
    */
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * The resource specification for the clone.
    */
   public ResourceConfigSpec getResourceSpec() {
      return this.resourceSpec;
   }

   /**
    * The resource specification for the clone.
    */
   public void setResourceSpec(final ResourceConfigSpec resourceSpec) {
      this.resourceSpec = resourceSpec;
   }

   /**
    * The destination folder for the clone. If not specified, the parent using
    * in the clone operation  is used. If no source is specified, folder is
    * required in order to derive the parent.
    */
   public ManagedObjectReference getVmFolder() {
      return this.vmFolder;
   }

   /**
    * The destination folder for the clone. If not specified, the parent using
    * in the clone operation  is used. If no source is specified, folder is
    * required in order to derive the parent.
    */
   public void setVmFolder(final ManagedObjectReference vmFolder) {
      this.vmFolder = vmFolder;
   }

   /**
    * An array of network mapping pairs to remap the networks on the clone using
    * a mapping from the source virtual machine's networks to the remapped
    * networks of the clone. This mapping may be  resolved through different
    * mechanisms, such as  matching on network name.
    */
   public NetworkMappingPair[] getNetworkMapping() {
      // Returns the stored array itself, so a change to one of its elements shows up in this spec.
      // Returns null when no mapping was set.
      return this.networkMapping;
   }

   /**
    * An array of network mapping pairs to remap the networks on the clone using
    * a mapping from the source virtual machine's networks to the remapped
    * networks of the clone. This mapping may be  resolved through different
    * mechanisms, such as  matching on network name.
    */
   public void setNetworkMapping(final NetworkMappingPair[] networkMapping) {
      // Keeps the caller's array. Passing null clears the field, which is a different state from
      // passing an empty array.
      this.networkMapping = networkMapping;
   }

   /**
    * An array of key-value pairs. Values are specified for the different
    * properties in order to customize the clone from the original.
    * If the key is not present in the list then the value from the
    * original is used.
    */
   public KeyValue[] getProperty() {
      // Returns the stored array, not a copy, or null when no properties were set.
      return this.property;
   }

   /**
    * An array of key-value pairs. Values are specified for the different
    * properties in order to customize the clone from the original.
    * If the key is not present in the list then the value from the
    * original is used.
    */
   public void setProperty(final KeyValue[] property) {
      this.property = property;
   }

   /**
    * Resources to be conditionally set for each selected object involved in the
    * clone operation.
    */
   public ResourceMap[] getResourceMapping() {
      return this.resourceMapping;
   }

   /**
    * Resources to be conditionally set for each selected object involved in the
    * clone operation.
    */
   public void setResourceMapping(final ResourceMap[] resourceMapping) {
      this.resourceMapping = resourceMapping;
   }

   /**
    * Disk provisioning to be set for each virtual disk in
    * the clone, or null if the disk format of the source virtual disk
    * should be preserved.
    */
   public String getProvisioning() {
      return this.provisioning;
   }

   /**
    * Disk provisioning to be set for each virtual disk in
    * the clone, or null if the disk format of the source virtual disk
    * should be preserved.
    */
   public void setProvisioning(final String provisioning) {
      this.provisioning = provisioning;
   }

   /**
    * Generate the toString method for CloneSpecImpl
    *
    * @return The string representation
    */
   @Override
   public String toString() {
      // The capacity of 320 is only a starting size. The builder grows when the text runs longer,
      // so the number affects allocation, not output.
      final StringBuilder sb = new StringBuilder(320);
      // Uses the class literal rather than getClass(), so a subclass still reports itself under
      // this class's name.
      sb.append(CloneSpecImpl.class.getName());
      sb.append(":\n");
      sb.append("location = ");
      // References are shown as class name, "@" and hex hash code rather than their own toString.
      // For example, a reference whose hashCode is 255 prints as its class name followed by "@ff".
      if (this.location == null) {
         sb.append("null");
      } else {
         sb.append(this.location.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.location.hashCode()));
      }
      sb.append(",\n");
      sb.append("host = ");
      if (this.host == null) {
         sb.append("null");
      } else {
         sb.append(this.host.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.host.hashCode()));
      }
      sb.append(",\n");
      sb.append("resourceSpec = ");
      if (this.resourceSpec == null) {
         sb.append("null");
      } else {
         sb.append(this.resourceSpec.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.resourceSpec.hashCode()));
      }
      sb.append(",\n");
      sb.append("vmFolder = ");
      if (this.vmFolder == null) {
         sb.append("null");
      } else {
         sb.append(this.vmFolder.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.vmFolder.hashCode()));
      }
      sb.append(",\n");
      sb.append("networkMapping = ");
      // Arrays are appended as plain objects, so the text shows the array type and identity hash,
      // not the elements. A null array prints "null".
      sb.append(this.networkMapping);
      sb.append(",\n");
      sb.append("property = ");
      sb.append(this.property);
      sb.append(",\n");
      sb.append("resourceMapping = ");
      sb.append(this.resourceMapping);
      sb.append(",\n");
      sb.append("provisioning = ");
      sb.append(this.provisioning);
      // The superclass text always comes last, after a newline and "inherited from", so the fields
      // declared here precede inherited ones.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   /**
    * An entry in a resource map, consisting of a source object, its target-managed
    * object parent (either a host or resource pool), and the resource configuration
    * to be set on the object.
    */
   public static class ResourceMapImpl extends ResourceMap {
      /**
       * Each nested class pins its own serial version, separately from the outer class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * These fields are also null when unset. Any meaning of a null parent or resourceSpec comes
       * from the documented defaults, not from code in this class.
       */
      private ManagedObjectReference source = null;
      private ManagedObjectReference parent = null;
      private ResourceConfigSpec resourceSpec = null;
      private ManagedObjectReference location = null;

      /**
       * Default constructor for ResourceMapImpl
       *
       */
      public ResourceMapImpl() {
      }

      /**
       * Constructs a ResourceMapImpl populated with the given values.
       * @param source The source managed object whose resource configuration is to be
       * mapped, either a cluster, host, resource pool, or virtual machine.
       * @param parent The target managed object parent, either a host or resource pool.
       * If null, its value defaults to CloneSpec.location.host, or if
       * this is null, CloneSpec.location.pool.
       * @param resourceSpec The resource configuration to be set on the source
       * managed object. If null, a default selection of resource attribute values
       * is used for the specified object, for example, inherit shares.
       * @param location Optional field describing the datastore location of the parent
       * destination managed object's configuration files.
       */
      public ResourceMapImpl(
         final ManagedObjectReference source,
         final ManagedObjectReference parent,
         final ResourceConfigSpec resourceSpec,
         final ManagedObjectReference location) {
         // Stored as given; source and parent may be the same reference or both null.
         this.source = source;
         this.parent = parent;
         this.resourceSpec = resourceSpec;
         this.location = location;
      }

      /**
       * The source managed object whose resource configuration is to be
       * mapped, either a cluster, host, resource pool, or virtual machine.
       */
      public ManagedObjectReference getSource() {
         return this.source;
      }

      /**
       * The source managed object whose resource configuration is to be
       * mapped, either a cluster, host, resource pool, or virtual machine.
       */
      public void setSource(final ManagedObjectReference source) {
         this.source = source;
      }

      /**
       * The target managed object parent, either a host or resource pool.
       * If null, its value defaults to CloneSpec.location.host, or if
       * this is null, CloneSpec.location.pool.
       */
      public ManagedObjectReference getParent() {
         // Returns null when no parent was set. The fallback to the clone spec's host or pool
         // described above is not applied here.
         return this.parent;
      }

      /**
       * The target managed object parent, either a host or resource pool.
       * If null, its value defaults to CloneSpec.location.host, or if
       * this is null, CloneSpec.location.pool.
       */
      public void setParent(final ManagedObjectReference parent) {
         this.parent = parent;
      }

      /**
       * The resource configuration to be set on the source
       * managed object. If null, a default selection of resource attribute values
       * is used for the specified object, for example, inherit shares.
       */
      public ResourceConfigSpec getResourceSpec() {
         return this.resourceSpec;
      }

      /**
       * The resource configuration to be set on the source
       * managed object. If null, a default selection of resource attribute values
       * is used for the specified object, for example, inherit shares.
       */
      public void setResourceSpec(final ResourceConfigSpec resourceSpec) {
         this.resourceSpec = resourceSpec;
      }

      /**
       * Optional field describing the datastore location of the parent
       * destination managed object's configuration files.
       */
      public ManagedObjectReference getLocation() {
         return this.location;
      }

      /**
       * Optional field describing the datastore location of the parent
       * destination managed object's configuration files.
       */
      public void setLocation(final ManagedObjectReference location) {
         this.location = location;
      }

      /**
       * Generate the toString method for ResourceMapImpl
       *
       * @return The string representation
       */
      @Override
      public String toString() {
         // The capacity of 160 is a sizing hint only; longer text makes the builder grow.
         final StringBuilder sb = new StringBuilder(160);
         // This hard-coded name puts '.' between the outer and nested class, whereas
         // Class.getName() would give '$'. Renaming the class leaves this literal unchanged.
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.CloneSpecImpl.ResourceMapImpl");
         sb.append(":\n");
         sb.append("source = ");
         if (this.source == null) {
            sb.append("null");
         } else {
            sb.append(this.source.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.source.hashCode()));
         }
         sb.append(",\n");
         sb.append("parent = ");
         if (this.parent == null) {
            sb.append("null");
         } else {
            sb.append(this.parent.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.parent.hashCode()));
         }
         sb.append(",\n");
         sb.append("resourceSpec = ");
         if (this.resourceSpec == null) {
            sb.append("null");
         } else {
            sb.append(this.resourceSpec.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.resourceSpec.hashCode()));
         }
         sb.append(",\n");
         sb.append("location = ");
         if (this.location == null) {
            sb.append("null");
         } else {
            sb.append(this.location.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.location.hashCode()));
         }
         // Inherited state always comes after the four fields above.
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Pair of networks for device lookup.
    */
   public static class NetworkMappingPairImpl extends NetworkMappingPair {
      private static final long serialVersionUID = 1L;

      /**
       * Both fields stay null until set. Nothing here requires source and destination to differ or
       * to be set together.
       */
      private ManagedObjectReference source = null;
      private ManagedObjectReference destination = null;

      /**
       * Default constructor for NetworkMappingPairImpl
       *
       */
      public NetworkMappingPairImpl() {
      }

      /**
       * Constructs a NetworkMappingPairImpl populated with the given values.
       * @param source The source network that should be remapped.
       * @param destination The new network.
       */
      public NetworkMappingPairImpl(
         final ManagedObjectReference source,
         final ManagedObjectReference destination) {
         this.source = source;
         this.destination = destination;
      }

      /**
       * The source network that should be remapped.
       */
      public ManagedObjectReference getSource() {
         return this.source;
      }

      /**
       * The source network that should be remapped.
       */
      public void setSource(final ManagedObjectReference source) {
         this.source = source;
      }

      /**
       * The new network.
       */
      public ManagedObjectReference getDestination() {
         return this.destination;
      }

      /**
       * The new network.
       */
      public void setDestination(final ManagedObjectReference destination) {
         this.destination = destination;
      }

      /**
       * Generate the toString method for NetworkMappingPairImpl
       *
       * @return The string representation
       */
      @Override
      public String toString() {
         // The capacity of 80 is a sizing hint. The literal name on the next line is 87 characters
         // by itself, so the builder always grows at least once.
         final StringBuilder sb = new StringBuilder(80);
         // Same naming as in ResourceMapImpl: '.' rather than '$', and it does not follow a
         // rename.
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.CloneSpecImpl.NetworkMappingPairImpl");
         sb.append(":\n");
         sb.append("source = ");
         if (this.source == null) {
            sb.append("null");
         } else {
            sb.append(this.source.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.source.hashCode()));
         }
         sb.append(",\n");
         sb.append("destination = ");
         if (this.destination == null) {
            sb.append("null");
         } else {
            sb.append(this.destination.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.destination.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }
}
