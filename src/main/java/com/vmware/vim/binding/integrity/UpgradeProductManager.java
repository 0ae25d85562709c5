/*
 * Declares the remote interface for listing, querying and deleting upgrade products, plus the data
 * types those calls return. Each UpgradeProduct describes one product and can carry
 * SoftwarePackage entries and an upgradeReleaseKey string that ties it to UpgradeReleaseManager.
 * Reading availableProduct and calling queryAvailableProducts require System.View, and
 * queryAvailableProducts declares DatabaseError, VcIntegrityFault and InvalidArgument.
 * deleteUpgradeProduct requires the baseline-management privilege and declares DatabaseError and
 * NotFound.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.VcIntegrityFault;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.DatabaseError;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The two enums below list allowed names, while UpgradeProduct keeps type and acceptanceLevel as
 * plain strings, so the link between them is by text only.
 */
@wsdlName("UpgradeProductManager")
@versionClass(version1.class)
@managed
public interface UpgradeProductManager extends ManagedObject {

    /**
     * Upgrade vmwares products type.
     */
    @wsdlName("UpgradeProductManagerUpgradeProductType")
    @versionClass(version1.class)
    public enum UpgradeProductType {Host, VirtualAppliance, VirtualMachineHardware, VirtualMachineTools}
    /**
     * Upgrade product acceptance level
     */
    @wsdlName("UpgradeProductManagerAcceptanceLevel")
    @versionClass(version1.class)
    public enum AcceptanceLevel {Certified, Accepted, Signed, Unsigned}
    /**
     * This class encapsulates information of upgrade product.
     */

    @wsdlName("UpgradeProductManagerUpgradeProduct")
    @versionClass(version1.class)
    @data
    @propertyOrder({ "type", "key", "name", "vendor", "edition", "version", "locale", "build", "profileName", "dateOfRelease", "digest", "acceptanceLevel", "softwarePackages","family", "path","upgradeReleaseKey"})
    public interface UpgradeProduct extends DynamicData {

        // Product type is a String rather than UpgradeProductType. To compare it with the enum,
        // match it against a constant's name(), for example the text Host for
        // UpgradeProductType.Host.
        @versionClass(version1.class)
        String getType();
        @versionClass(version1.class)
        void setType(String __value);
        // Key has no optional marker, and deleteUpgradeProduct takes a key string of this kind to
        // remove a product.
        @versionClass(version1.class)
        String getKey();
        @versionClass(version1.class)
        void setKey(String __value);
        // Name is required as well. Type, key and name are the only UpgradeProduct properties
        // without an optional marker; every property after name in the property order is optional.
        @versionClass(version1.class)
        String getName();
        @versionClass(version1.class)
        void setName(String __value);
        @versionClass(version1.class)
        @optional
        String getVendor();
        @versionClass(version1.class)
        @optional
        void setVendor(String __value);
        @versionClass(version1.class)
        @optional
        String getEdition();
        @versionClass(version1.class)
        @optional
        void setEdition(String __value);
        @versionClass(version1.class)
        @optional
        String getVersion();
        @versionClass(version1.class)
        @optional
        void setVersion(String __value);
        @versionClass(version1.class)
        @optional
        String getLocale();
        @versionClass(version1.class)
        @optional
        void setLocale(String __value);
        // Build is a boxed Long so it can be null. Unboxing it into a long without a null check
        // throws NullPointerException.
        @versionClass(version1.class)
        @optional
        Long getBuild();
        @versionClass(version1.class)
        @optional
        void setBuild(Long __value);
        @versionClass(version1.class)
        @optional
        String getProfileName();
        @versionClass(version1.class)
        @optional
        void setProfileName(String __value);
        // Release date as a Calendar; it is optional, so expect null.
        @versionClass(version1.class)
        @optional
        java.util.Calendar getDateOfRelease();
        @versionClass(version1.class)
        @optional
        void setDateOfRelease(java.util.Calendar __value);
        @versionClass(version1.class)
        @optional
        String getDigest();
        @versionClass(version1.class)
        @optional
        void setDigest(String __value);
        // Acceptance level is a String. To relate it to AcceptanceLevel, compare by constant name,
        // for example Signed.
        @versionClass(version1.class)
        @optional
        String getAcceptanceLevel();
        @versionClass(version1.class)
        @optional
        void setAcceptanceLevel(String __value);
        // An optional array, so a reader should treat both null and an empty array as no packages.
        @versionClass(version1.class)
        @list
        @optional
        SoftwarePackage[] getSoftwarePackages();
        @versionClass(version1.class)
        @list
        @optional
        void setSoftwarePackages(SoftwarePackage[] __value);
        @versionClass(version1.class)
        @optional
        String getFamily();
        @versionClass(version1.class)
        @optional
        void setFamily(String __value);
        @versionClass(version1.class)
        @optional
        String getPath();
        @versionClass(version1.class)
        @optional
        void setPath(String __value);
        // Holds a release key, the kind of key UpgradeReleaseManager.upgradeProductsForRelease and
        // getUpgradeRelease take.
        @versionClass(version1.class)
        @optional
        String getUpgradeReleaseKey();
        @versionClass(version1.class)
        @optional
        void setUpgradeReleaseKey(String __value);
    }
    /**
     * This class encapsulates a software package from UpgradeBundle.
     */

    @wsdlName("UpgradeProductManagerSoftwarePackage")
    @versionClass(version1.class)
    @data
    @propertyOrder({ "name", "vendor", "version", "size", "acceptanceLevel", "dateOfRelease"})
    public interface SoftwarePackage extends DynamicData {

        // Every SoftwarePackage property is marked optional, so any getter in this type may return
        // null.
        @versionClass(version1.class)
        @optional
        String getName();
        @versionClass(version1.class)
        @optional
        void setName(String __value);
        @versionClass(version1.class)
        @optional
        String getVendor();
        @versionClass(version1.class)
        @optional
        void setVendor(String __value);
        @versionClass(version1.class)
        @optional
        String getVersion();
        @versionClass(version1.class)
        @optional
        void setVersion(String __value);
        // Size is a boxed Integer: it can be null, and its largest value is Integer.MAX_VALUE,
        // 2147483647.
        @versionClass(version1.class)
        @optional
        Integer getSize();
        @versionClass(version1.class)
        @optional
        void setSize(Integer __value);
        // Acceptance level is again a String, as in UpgradeProduct, and relates to AcceptanceLevel
        // only by name.
        @versionClass(version1.class)
        @optional
        String getAcceptanceLevel();
        @versionClass(version1.class)
        @optional
        void setAcceptanceLevel(String __value);
        @versionClass(version1.class)
        @optional
        java.util.Calendar getDateOfRelease();
        @versionClass(version1.class)
        @optional
        void setDateOfRelease(java.util.Calendar __value);
    }
    /**
     * List of products available for upgrades
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("availableProduct")
    @privilege("System.View")
    @map
    UpgradeProduct[] getAvailableProduct();
    /**
     * Retrieves the upgrades available for products of given type
     */
    @versionClass(version1.class)
    @wsdlName("QueryAvailableProducts")
    @privilege("System.View")
    @faults({"DatabaseError", "VcIntegrityFault", "InvalidArgument"})
    @map
    UpgradeProduct[] queryAvailableProducts(
        @name("productType")  @versionClass(version1.class)  String productType) throws DatabaseError, VcIntegrityFault, InvalidArgument;
    /**
     * Deletes the upgrade product with the given key
     */
    @versionClass(version1.class)
    @wsdlName("DeleteUpgradeProduct")
    @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
    @faults({"DatabaseError", "NotFound"})
    void deleteUpgradeProduct(
        @name("key")  @versionClass(version1.class)  String key) throws DatabaseError, NotFound;
}
