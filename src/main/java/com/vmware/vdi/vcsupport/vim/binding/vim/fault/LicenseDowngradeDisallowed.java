/*
 * Licensing fault that extends NotEnoughLicenses with three values: edition, entityId and a
 * features array. The values come in through the three-argument constructor or the setters and go
 * out through the getters unchanged, with no copying or validation, so any of them may be null.
 * toString lists the values in the @propertyOrder order and then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("LicenseDowngradeDisallowed")
@propertyOrder({
        "edition",
        "entityId",
        "features"})
public
class LicenseDowngradeDisallowed extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private String edition;
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private String entityId;
    // @map marks this array of KeyAnyValue entries, and getFeatures and setFeatures carry the same
    // annotation.
    @map
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private KeyAnyValue[] features;

    public LicenseDowngradeDisallowed() {
    }

    public LicenseDowngradeDisallowed(String edition, String entityId, KeyAnyValue[] features) {
        this.edition = edition;
        this.entityId = entityId;
        // The caller's array is stored as it is, not copied, so later changes the caller makes to
        // its elements show up in this fault.
        this.features = features;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getEdition() {
        return this.edition;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setEdition(String edition) {
        this.edition = edition;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getEntityId() {
        return this.entityId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    @map
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public KeyAnyValue[] getFeatures() {
        return this.features;
    }

    @map
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setFeatures(KeyAnyValue[] features) {
        this.features = features;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(120);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseDowngradeDisallowed");
        builder.append(":\n");
        builder.append("edition = ").append(this.edition).append(",\n");
        builder.append("entityId = ").append(this.entityId).append(",\n");
        // Appending the array prints its default Object text, a type code and a hex hash, rather
        // than its entries; a null array prints null.
        builder.append("features = ").append(this.features).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
