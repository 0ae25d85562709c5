package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds replicated datastore settings.
 * <p/>
 * <br/>
 */
@wsdlName(value = "SrmReplicatedDatastore")
@versionClass(version11.class)
@data
@propertyOrder(value = { "datastore", "extent", "sitePreference" })
public class ReplicatedDatastore extends StorageItemBase {

    // Part of the serialized form. Changing it breaks deserialization of earlier instances.
    private static final long serialVersionUID = 1L;

    // Only these three fields appear in propertyOrder. stretchedStorage and staticSitePreference
    // are inherited from StorageItemBase and set through the superclass constructor.
    public ManagedObjectReference datastore;
    public StorageDevicePartition[] extent;
    // Three states: true, false, or null when the active site is unknown.
    public Boolean sitePreference;

    public ReplicatedDatastore() {
    }

    // The first two arguments go to StorageItemBase, not to fields of this class, and Java
    // requires the super call to come first. The two leading Booleans and the trailing
    // sitePreference share a type, so a misordered call still compiles.
    public ReplicatedDatastore(Boolean stretchedStorage, Boolean staticSitePreference, ManagedObjectReference datastore,
            StorageDevicePartition[] extent, Boolean sitePreference) {
        super(stretchedStorage, staticSitePreference);
        this.datastore = datastore;
        this.extent = extent;
        this.sitePreference = sitePreference;
    }

    /**
     * Get the datastore that corresponds to the replication properties of this setting.
     * <p/>
     * <br/>
     * 
     * @return The datastore that corresponds to the replication properties of this setting.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
    @versionClass(version11.class)
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Set the datastore that corresponds to the replication properties of this setting.
     * <p/>
     * <br/>
     * 
     * @param datastore
     *            The datastore that corresponds to the replication properties of this setting.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
    @versionClass(version11.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /**
     * Get the StorageDevicePartition[] that corresponds to the replication settings.
     * <p/>
     * Can take null values. Need to check for null before reading.
     *
     * @return StorageDevicePartition[] that corresponds to the settings.
     */
    @list
    @optional
    @versionClass(version11.class)
    public StorageDevicePartition[] getExtent() {
        return extent;
    }

    /**
     * Set the StorageDevicePartition[] that corresponds to the replication settings.
     * <p/>
     * 
     * @param extent
     *            StorageDevicePartition[] that corresponds to the settings.
     */
    @list
    @optional
    @versionClass(version11.class)
    public void setExtent(StorageDevicePartition[] extent) {
        this.extent = extent;
    }

    /**
     * Read the active site storage replication settings for this datastore
     * <p/>
     * Can take null values. Need to check for null before reading.
     *
     * @deprecated Use getSitePreference() instead.
     * @return
     *         <ul>
     *         <li>True if the active site is closest to this datastore's storage and should receive preference in a
     *         stretched storage cluster.
     *         <li>False if the active site is farthest from this datastore's storage and should be deprioritized in a
     *         stretched storage cluster
     *         <li>null if the active site is not known.
     *         </ul>
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isSitePreference() {
        // Deprecated alias of getSitePreference; both read the same field.
        return sitePreference;
    }

    /**
     * Read the active site storage replication settings for this datastore
     * <p/>
     * Can take null values. Need to check for null before reading.
     *
     * @return
     *         <ul>
     *         <li>True if the active site is closest to this datastore's storage and should receive preference in a
     *         stretched storage cluster.
     *         <li>False if the active site is farthest from this datastore's storage and should be deprioritized in a
     *         stretched storage cluster
     *         <li>null if the active site is not known.
     *         </ul>
     */
    @optional
    @versionClass(version11.class)
    public Boolean getSitePreference() {
        return sitePreference;
    }

    /**
     * Set the active site storage replication settings for this datastore.
     * <p/>
     * 
     * @param sitePreference
     *            the active site preference, or null if it is not known
     */
    @optional
    @versionClass(version11.class)
    public void setSitePreference(Boolean sitePreference) {
        this.sitePreference = sitePreference;
    }

    // Prints the inherited properties first, then the ones declared here.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drextapi.ReplicatedDatastore) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("stretchedStorage = ").append(this.isStretchedStorage()).append(",\n");
        objString.append("   ").append("staticSitePreference = ").append(this.isStaticSitePreference()).append(",\n");
        objString.append("   ").append("datastore = ");
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");
        // Null and empty print differently. Null prints "extent = null", while an empty array
        // prints the header and a closing bracket with no elements between them.
        objString.append("   ").append("extent = ");
        if (this.getExtent() == null) {
            objString.append("null");
        } else {
            objString.append("(drextapi.StorageDevicePartition) [\n");
            for (int i = 0; i < this.getExtent().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getExtent()[i], true));
                if (i < this.getExtent().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("sitePreference = ").append(this.isSitePreference()).append("\n");
        objString.append("}");
        return (objString.toString());
    }
}
