package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Object reference and type.
 *
 * @deprecated <code>EntityReference</code> is deprecated
 */
@versionClass(version1.class)
@wsdlName("EntityReference")
@Deprecated
@data
@propertyOrder({
    "id",
    "type"
})
public interface EntityReference extends DynamicData {
    /**
     * Object reference.
     *
     * @return The accessor method for the <code>id</code> property.
     * @deprecated Property <code>id</code> is deprecated
     */
    @versionClass(version1.class)
    @Deprecated
    public String getId();

    /**
     * Sets the value of the <code>id</code> property.
     * This property is required.
     *
     * @param id New <code>id</code> property value.
     * @deprecated Property <code>id</code> is deprecated
     */
    @versionClass(version1.class)
    @Deprecated
    public void setId(String id);

    /**
     * Describes the reference type.
     *
     * @return The accessor method for the <code>type</code> property.
     * @deprecated Property <code>type</code> is deprecated
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public EntityType getType();

    /**
     * Sets the value of the <code>type</code> property.
     * This property is optional.
     *
     * @param type New <code>type</code> property value.
     * @deprecated Property <code>type</code> is deprecated
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setType(EntityType type);

    // Kind of object an EntityReference id points to. The type property that holds it is optional,
    // so a reference may arrive with no kind at all, and code reading it must handle null rather
    // than assume a default constant.
    @versionClass(version1.class)
    @wsdlName("EntityReferenceEntityType")
    public static enum EntityType {
        /**
         * The constants cover inventory objects (datacenter through host) and also file and
         * storage-path objects (vmFile, the scsi values, nasMount), so a switch over this enum
         * needs cases for both groups.
         */
        datacenter, 
        resourcePool, 
        storagePod, 
        cluster, 
        vm, 
        datastore, 
        host, 
        vmFile, 
        scsiPath, 
        scsiTarget, 
        scsiVolume, 
        scsiAdapter, 
        nasMount
    }
}
