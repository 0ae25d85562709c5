/*
 * Holds the parameters for cloning a virtual app as a plain data holder: target datastore, host,
 * folder and resource settings. Three arrays sit beside these, mapping networks, key-value
 * properties and per-entity resource placement. Two nested data classes describe the array
 * entries: NetworkMappingPair pairs a source network with a destination, and ResourceMap gives a
 * managed entity a parent pool, resource settings and a datastore. Fields are public and mirrored
 * by getters and setters that read and write them directly, with no validation, copying or shared
 * state. Provisioning is kept as a string whose expected values are the nested enum's constant
 * names.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specify VirtualApp clone parameters.
 */
@versionClass(version5.class)
@wsdlName("VAppCloneSpec")
@data
@propertyOrder({
    "location"      ,
    "host"      ,
    "resourceSpec"      ,
    "vmFolder"      ,
    "networkMapping"      ,
    "property"      ,
    "resourceMapping" ,
    "provisioning"
})
public class CloneSpec
    extends DynamicDataImpl
{
    // Kept at 1 so streams stay readable while the field layout is compatible; changing it makes
    // deserializing older streams fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

  // Target datastore reference; unlike host or vmFolder, its accessors carry no @optional marker.
  public ManagedObjectReference location;
  public ManagedObjectReference host;
  public ResourceConfigSpec resourceSpec;
  public ManagedObjectReference vmFolder;
  // The arrays are held by reference: the constructor and setters store the caller's array, so
  // later edits to that array show through this spec.
  public NetworkMappingPair[] networkMapping;
  public KeyValue[] property;
    public ResourceMap[] resourceMapping;
  // A free-form string, not the ProvisioningType enum; pass an enum constant's name(), e.g.
  // ProvisioningType.thin.name() gives "thin".
  public String provisioning;

    // Leaves every field null, so a spec built this way has no location until setLocation is
    // called.
    public CloneSpec() {
  }

  // Stores each argument as given, in the same order as @propertyOrder; no argument is checked for
  // null, location included.
  public CloneSpec(
      ManagedObjectReference location,
      ManagedObjectReference host,
      ResourceConfigSpec resourceSpec,
      ManagedObjectReference vmFolder,
      NetworkMappingPair[] networkMapping,
      KeyValue[] property,
      ResourceMap[] resourceMapping,
      String provisioning) {
    this.location = location;
    this.host = host;
    this.resourceSpec = resourceSpec;
    this.vmFolder = vmFolder;
    this.networkMapping = networkMapping;
    this.property = property;
    this.resourceMapping = resourceMapping;
    this.provisioning = provisioning;
  }

  /**
   * Network mapping specification for VirtualApp entities
   */
    @versionClass(version5.class)
    @wsdlName("VAppCloneSpecNetworkMappingPair")
    @data
    @propertyOrder({"source"  , "destination"})
    public static class NetworkMappingPair
    extends DynamicDataImpl
  {
      private static final long serialVersionUID = 1L;

        // Both ends are typed as Network references by their accessors; only the destination
        // accessors also carry the Network.Assign privilege.
        public ManagedObjectReference source;
    public ManagedObjectReference destination;

        // Leaves source and destination null until set.
        public NetworkMappingPair() {
    }

    public NetworkMappingPair(
        ManagedObjectReference source,
        ManagedObjectReference destination) {
      this.source = source;
      this.destination = destination;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version5.class)
    public ManagedObjectReference getSource() {
      return this.source;
    }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version5.class)
    public void setSource(
        ManagedObjectReference source) {
      this.source = source;
    }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version5.class)
    @privilege("Network.Assign")
    public ManagedObjectReference getDestination() {
      // Returns the stored reference itself; null when no destination was given.
      return this.destination;
    }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version5.class)
        @privilege("Network.Assign")
    public void setDestination(
        ManagedObjectReference destination) {
      this.destination = destination;
    }

        @Override
        public String toString() {
            // 80 is only an initial capacity hint; the builder grows when class names and hash
            // codes run longer.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.vApp.CloneSpec.NetworkMappingPair:\n");

            // Each reference prints as class name plus hex hashCode rather than its contents;
            // every field but the last ends in a comma.
            objString.append("source").append(" = ").append(source == null ? "null" : source.getClass().getName() + "@" + Integer.toHexString(source.hashCode())).append(",\n");

            objString.append("destination").append(" = ").append(destination == null ? "null" : destination.getClass().getName() + "@" + Integer.toHexString(destination.hashCode())).append("\n");

            // The superclass text follows the fields, so this class's own fields are listed first.
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
  }

    /**
     * Specify resource mapping information for a vapp, vm or resource
     * pool.
     */
    @versionClass(version6.class)
    @wsdlName("VAppCloneSpecResourceMap")
    @data
    @propertyOrder({"source"  , "parent"  , "resourceSpec"  , "location"})
    public static class ResourceMap
    extends DynamicDataImpl
  {
      private static final long serialVersionUID = 1L;

        // source is the only member whose accessors lack @optional; parent, resourceSpec and
        // location may stay null.
        public ManagedObjectReference source;
    public ManagedObjectReference parent;
    public ResourceConfigSpec resourceSpec;
    public ManagedObjectReference location;

        public ResourceMap() {
    }

    // Arguments map one to one onto the fields in @propertyOrder order, with no checks.
    public ResourceMap(
        ManagedObjectReference source,
        ManagedObjectReference parent,
        ResourceConfigSpec resourceSpec,
        ManagedObjectReference location) {
      this.source = source;
      this.parent = parent;
      this.resourceSpec = resourceSpec;
      this.location = location;
    }

        /**
         * Accepted managed entities are a vapp, vm or resource pool.
         */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version6.class)
    public ManagedObjectReference getSource() {
      return this.source;
    }

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version6.class)
    public void setSource(
        ManagedObjectReference source) {
      this.source = source;
    }

        /**
         * Specify a resource pool parent.
         */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional()
        @versionClass(version6.class)
        @privilege("Resource.AssignVAppToPool")
    public ManagedObjectReference getParent() {
      // Resource pool parent, tied to the Resource.AssignVAppToPool privilege; null when none was
      // set.
      return this.parent;
    }

        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional()
        @versionClass(version6.class)
        @privilege("Resource.AssignVAppToPool")
    public void setParent(
        ManagedObjectReference parent) {
      this.parent = parent;
    }

        @optional()
    @versionClass(version6.class)
    public ResourceConfigSpec getResourceSpec() {
      return this.resourceSpec;
    }

        @optional()
    @versionClass(version6.class)
    public void setResourceSpec(
        ResourceConfigSpec resourceSpec) {
      this.resourceSpec = resourceSpec;
    }

        // Datastore placement for this one entity; like the top-level location it names the
        // Datastore.AllocateSpace privilege.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional()
    @versionClass(version6.class)
    @privilege("Datastore.AllocateSpace")
    public ManagedObjectReference getLocation() {
      return this.location;
    }

        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional()
    @versionClass(version6.class)
    @privilege("Datastore.AllocateSpace")
    public void setLocation(
        ManagedObjectReference location) {
      this.location = location;
    }

        @Override
        public String toString() {
            // Same layout as NetworkMappingPair.toString: four fields, the last without a trailing
            // comma, then the superclass text.
            StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.vim.vApp.CloneSpec.ResourceMap:\n");

            objString.append("source").append(" = ").append(source == null ? "null" : source.getClass().getName() + "@" + Integer.toHexString(source.hashCode())).append(",\n");

            objString.append("parent").append(" = ").append(parent == null ? "null" : parent.getClass().getName() + "@" + Integer.toHexString(parent.hashCode())).append(",\n");

            objString.append("resourceSpec").append(" = ").append(resourceSpec == null ? "null" : resourceSpec.getClass().getName() + "@" + Integer.toHexString(resourceSpec.hashCode())).append(",\n");

            objString.append("location").append(" = ").append(location == null ? "null" : location.getClass().getName() + "@" + Integer.toHexString(location.hashCode())).append("\n");

            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
  }

    /**
     * Provisioning type for the disks of a VirtualApp clone operation.
     * 
     * <ul>
     * <li>sameAsSource - Use the same as the source disk</li>
     * <li>thin - Use thin provisioning</li>
     * <li>thick - Use thick provisioning</li>
     * </ul>
     */
  @versionClass(version6.class)
    @wsdlName("VAppCloneSpecProvisioningType")
  public enum ProvisioningType {
   /**
    * These constant names are the strings expected in the provisioning field, which is itself
    * never checked against them.
    */
   sameAsSource,
   thin,
   thick,
  }

  /**
   * The target datastore to place the cloned configuration files for
   * VirtualApp.
   */
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @versionClass(version5.class)
  @privilege("Datastore.AllocateSpace")
  public ManagedObjectReference getLocation() {
    return this.location;
  }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version5.class)
    @privilege("Datastore.AllocateSpace")
  public void setLocation(
      ManagedObjectReference location) {
    // No null or type check: any reference, including null, replaces the current location.
    this.location = location;
  }

  /**
   * The target host on which the cloned VirtualApp must be registered.
   */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @optional()
  @versionClass(version5.class)
  @privilege("VApp.Create")
  public ManagedObjectReference getHost() {
    // Optional target host; returns null when none was set.
    return this.host;
  }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional()
  @versionClass(version5.class)
  @privilege("VApp.Create")
  public void setHost(
      ManagedObjectReference host) {
    this.host = host;
  }

  /**
   * The VirtualApp-specific resource configuration information for
   * VirtualApp.
   */
  @optional()
  @versionClass(version5.class)
  public ResourceConfigSpec getResourceSpec() {
    return this.resourceSpec;
  }

    @optional()
  @versionClass(version5.class)
  public void setResourceSpec(
      ResourceConfigSpec resourceSpec) {
    this.resourceSpec = resourceSpec;
  }

  /**
   * The folder in which the configuration for the target VirtualApp is
   * created.
   */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
  @optional()
  @versionClass(version5.class)
  @privilege("VApp.Create")
  public ManagedObjectReference getVmFolder() {
    // Optional folder reference; null when never set.
    return this.vmFolder;
  }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional()
  @versionClass(version5.class)
  @privilege("VApp.Create")
  public void setVmFolder(
      ManagedObjectReference vmFolder) {
    this.vmFolder = vmFolder;
  }

  /**
   * Network mapping specification for VirtualApp entities
   */
    @list()
  @optional()
  @versionClass(version5.class)
  public NetworkMappingPair[] getNetworkMapping() {
    // Returns the stored array itself, so writes into it change this spec; null when never set.
    return this.networkMapping;
  }

    @list()
    @optional()
  @versionClass(version5.class)
  public void setNetworkMapping(
      NetworkMappingPair[] networkMapping) {
    this.networkMapping = networkMapping;
  }

  /**
   * Update properties on each VirtualApp entity
   */
    @map()
  @optional()
  @versionClass(version5.class)
  public KeyValue[] getProperty() {
    // Holds KeyValue pairs and is marked @map, unlike the two @list arrays.
    return this.property;
  }

    @map()
    @optional()
  @versionClass(version5.class)
  public void setProperty(
      KeyValue[] property) {
    this.property = property;
  }

    /**
     * Specify resource mapping for all vapps, vms or resource pools.
     */
    @list()
  @optional()
  @versionClass(version6.class)
    public ResourceMap[] getResourceMapping() {
    // Returns the caller-supplied array unchanged; entries are ResourceMap objects, each naming
    // its own source entity.
    return this.resourceMapping;
  }

    @list()
    @optional()
  @versionClass(version6.class)
  public void setResourceMapping(
      ResourceMap[] resourceMapping) {
    this.resourceMapping = resourceMapping;
  }

    /**
     * @see ProvisioningType
     */
    @optional()
  @versionClass(version6.class)
  public String getProvisioning() {
    return this.provisioning;
  }

    @optional()
  @versionClass(version6.class)
  public void setProvisioning(
      String provisioning) {
    // Stores the string unchecked; a value outside the ProvisioningType names is kept as is.
    this.provisioning = provisioning;
  }

    @Override
    public String toString() {
        // 320 is an initial capacity hint for eight fields; the builder grows as needed.
        StringBuilder objString = new StringBuilder(320);
        objString.append("com.vmware.vim.binding.vim.vApp.CloneSpec:\n");

        objString.append("location").append(" = ").append(location == null ? "null" : location.getClass().getName() + "@" + Integer.toHexString(location.hashCode())).append(",\n");

        objString.append("host").append(" = ").append(host == null ? "null" : host.getClass().getName() + "@" + Integer.toHexString(host.hashCode())).append(",\n");

        objString.append("resourceSpec").append(" = ").append(resourceSpec == null ? "null" : resourceSpec.getClass().getName() + "@" + Integer.toHexString(resourceSpec.hashCode())).append(",\n");

        objString.append("vmFolder").append(" = ").append(vmFolder == null ? "null" : vmFolder.getClass().getName() + "@" + Integer.toHexString(vmFolder.hashCode())).append(",\n");

        // Arrays pass through String.valueOf, so a non-null array prints as its JVM type name and
        // hash code, not its elements; null prints null.
        objString.append("networkMapping").append(" = ").append(networkMapping).append(",\n");

        objString.append("property").append(" = ").append(property).append(",\n");

        objString.append("resourceMapping").append(" = ").append(resourceMapping).append(",\n");

        // Printed as its raw text rather than as class@hash, since it is a String; null prints
        // null.
        objString.append("provisioning").append(" = ").append(provisioning).append("\n");

        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
