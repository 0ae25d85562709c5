/*
 * Declares the data shape for one vSAN object: its uuid and type, the VM it belongs to, a
 * description, data-protection space usage, an SPBM profile uuid and metadata pairs. The interface
 * holds only getter and setter pairs, and the @propertyOrder list names every property in the
 * order the getters are declared. VsanObjectIdentityAndHealth carries an array of these, and
 * VsanObjectSystem.queryObjectIdentities returns that container.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN object identity and metadata
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanObjectIdentity")
@data
@propertyOrder({
    "uuid",
    "type",
    "typeExtId",
    "vmInstanceUuid",
    "vmNsObjectUuid",
    "vm",
    "description",
    "dpSpaceUsageInfos",
    "spbmProfileUuid",
    "metadatas",
})
public interface VsanObjectIdentity extends com.vmware.vim.binding.evdatix.DynamicData {
    /**
     * Vsan object uuid
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getUuid();
    
    // Only uuid and type lack @optional in this interface, so they are the two properties every
    // instance is declared to carry.
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setUuid(String val);
    
    /**
     * Vsan object type. 
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getType();
    
    // Type is declared as a plain String, so this interface enforces no fixed set of values for
    // it.
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setType(String val);
    
    /**
     * Extension id of the object type
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getTypeExtId();
    
    // Like metadatas, typeExtId carries the vsan version12 class, while the interface itself is
    // tagged with the vim version9 class.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setTypeExtId(String val);
    
    /**
     * Vm instance uuid.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getVmInstanceUuid();
    
    // vmInstanceUuid, vmNsObjectUuid and vm are separate optional properties, so any one of them
    // may be set without the others.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setVmInstanceUuid(String val);
    
    /**
     * Vm namespace object uuid. 
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getVmNsObjectUuid();
    
    // Holds a uuid string, unlike vm below, which is a ManagedObjectReference.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setVmNsObjectUuid(String val);
    
    /**
     * The vm to which this object belongs to.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    ManagedObjectReference getVm();
    
    // The @managedObjectType annotation records that the reference points to a VirtualMachine; the
    // Java type is a generic ManagedObjectReference and does not check this.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setVm(ManagedObjectReference val);
    
    /**
     * Description of the object.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getDescription();
    
    // Optional text; nothing in this declaration limits its content or length.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setDescription(String val);
    
    /**
     * DP space usage statistics of the object.
     */
    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    VsanDataProtectionSpaceUsage[] getDpSpaceUsageInfos();
    
    // Marked @list over an array of VsanDataProtectionSpaceUsage, the element type that
    // VsanObjectSystem.queryInactiveDataProtectionSpaceUsage returns; VsanObjectSpaceSummary
    // instead holds a single VsanDataProtectionSpaceUsageStats.
    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setDpSpaceUsageInfos(VsanDataProtectionSpaceUsage[] val);
    
    /**
     * The SPBM profile UUID associated with the object.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    String getSpbmProfileUuid();
    
    // VsanObjectInformation has a property with the same name, but there it carries the vim
    // version9 class rather than vsan version11.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setSpbmProfileUuid(String val);
    
    /**
     * Metadata key-value pairs of the object.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    KeyValue[] getMetadatas();
    
    // Marked @map rather than @list although the Java type is an array; each KeyValue element is
    // one metadata pair.
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setMetadatas(KeyValue[] val);
    
}
