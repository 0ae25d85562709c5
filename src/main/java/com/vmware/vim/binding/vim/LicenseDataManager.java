/*
 * Declares remote operations that read and change license data tied to managed entities, plus the
 * data types they exchange. LicenseKeyEntry holds one key and value string, LicenseData groups an
 * array of these entries, and EntityLicenseData pairs a managed entity reference with its
 * LicenseData. getEntityLicenseData and queryEntityLicenseData return EntityLicenseData arrays
 * covering many entities. queryAssociatedLicenseData, updateAssociatedLicenseData and
 * applyAssociatedLicenseData each take a single entity reference, with the update passing an
 * optional LicenseData. Each blocking overload shares its asynchronous twin's name or wsdlName, so
 * both bind to the same remote member.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object for license data associated with managed entities. Each operation comes
 * as an asynchronous variant, which delivers its result through a Future, and as a
 * blocking variant.
 */
@managed
@versionClass(version7.class)
@wsdlName("LicenseDataManager")
public interface LicenseDataManager extends ManagedObject {
    /**
     * @param _done receives the license data of all entities.
     */
    @readonly
    @name("entityLicenseData")
    @privilege("System.View")
    @versionClass(version7.class)
    @map
    public void getEntityLicenseData(
                Future<LicenseDataManager.EntityLicenseData[]> _done);

    /**
     * Blocking read of the same readonly entityLicenseData property as the Future overload above,
     * returning the array directly; the privilege, version and map annotations sit only on the
     * asynchronous declaration.
     */
    @name("entityLicenseData")
    public EntityLicenseData[] getEntityLicenseData();

    /**
     * @param _done receives the license data of all entities.
     */
    @versionClass(version7.class)
    @wsdlName("QueryEntityLicenseData")
    @privilege("System.View")
    @map
    public void queryEntityLicenseData(
                @map
                Future<LicenseDataManager.EntityLicenseData[]> _done);

    /**
     * Blocking form of QueryEntityLicenseData, an operation rather than a property read, though it
     * yields the same EntityLicenseData array type as getEntityLicenseData.
     */
    @wsdlName("QueryEntityLicenseData")
    public EntityLicenseData[] queryEntityLicenseData();

    /**
     * @param entity
     * @param queryParents
     * @param _done receives the license data.
     */
    @versionClass(version7.class)
    @wsdlName("QueryAssociatedLicenseData")
    @privilege("Global.Licenses")
    public void queryAssociatedLicenseData(
                    @name("entity")
                    @versionClass(version7.class)
                    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                    ManagedObjectReference
                entity,
                    @name("queryParents")
                    @versionClass(version7.class)
                    boolean
                queryParents,
                Future<LicenseDataManager.LicenseData> _done);

    /**
     * @param entity
     * @param queryParents
     */
    @wsdlName("QueryAssociatedLicenseData")
    public LicenseData queryAssociatedLicenseData(
                    ManagedObjectReference
                entity,
                    boolean
                queryParents
                );

    /**
     * @param entity
     * @param licenseData
     * @param _done completed when the call finishes.
     */
    @versionClass(version7.class)
    @wsdlName("UpdateAssociatedLicenseData")
    @privilege("Global.Licenses")
    public void updateAssociatedLicenseData(
                    @name("entity")
                    @versionClass(version7.class)
                    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                    ManagedObjectReference
                entity,
                    @name("licenseData")
                    @versionClass(version7.class)
                    @optional
                    LicenseData
                licenseData,
                Future<Void> _done);

    /**
     * @param entity
     * @param licenseData
     */
    @wsdlName("UpdateAssociatedLicenseData")
    public void updateAssociatedLicenseData(
                    ManagedObjectReference
                entity,
                    LicenseData
                licenseData
                );

    /**
     * @param entity
     * @param _done completed when the call finishes.
     */
    @versionClass(version7.class)
    @wsdlName("ApplyAssociatedLicenseData")
    @privilege("Global.Licenses")
    public void applyAssociatedLicenseData(
                    @name("entity")
                    @versionClass(version7.class)
                    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                    ManagedObjectReference
                entity,
                Future<Void> _done);

    /**
     * @param entity
     */
    @wsdlName("ApplyAssociatedLicenseData")
    public void applyAssociatedLicenseData(
                    ManagedObjectReference
                entity
                );

    /**
     * Represents a KV pair in LicenseData.
     */
    @versionClass(version7.class)
    @wsdlName("LicenseDataManagerLicenseKeyEntry")
    @data
    @propertyOrder({ "key", "value" })
    public class LicenseKeyEntry
            extends DynamicDataImpl {

        // Fixed serialization id for Java serialization; changing it makes previously serialized
        // LicenseKeyEntry instances fail to deserialize.
        private static final long serialVersionUID = 1L;

        /**
         * String constant that represents the Key.
         */
        public java.lang.String key;
        /**
         * String that holds the Value of associated Key.
         */
        public java.lang.String value;

        // Leaves key and value null until the setters fill them.
        public LicenseKeyEntry() {
        }

            // Stores both strings as given with no checks, so either may be null.
            public LicenseKeyEntry(
                    java.lang.String
                        key,
                    java.lang.String
                        value) {
                this.key = key;
                this.value = value;
        }

        @versionClass(version7.class)
        public java.lang.String getKey() {
            return this.key;
        }

        // Replaces the key with no validation; the parameter named id is the new key.
        @versionClass(version7.class)
        public void setKey(java.lang.String id) {
            this.key = id;
        }

        @versionClass(version7.class)
        public java.lang.String getValue() {
            return this.value;
        }

        @versionClass(version7.class)
        public void setValue(java.lang.String id) {
            this.value = id;
        }

        // Builds a multi-line description; for key "a" and value "b" it yields the class name,
        // then ":\nkey = a,\nvalue = b\ninherited from " followed by the superclass text.
        @Override
        public java.lang.String toString() {
            // The capacity of 80 is only an initial size; the builder grows for longer values.
            final StringBuilder objString =
                    new StringBuilder(80);
            objString.append(
                    "com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry");
            objString.append(":\n");
            objString.append("key = ");
            // A null key or value prints as the text "null" rather than throwing.
            objString.append((java.lang.Object) this.key);
            objString.append(",\n");
            objString.append("value = ");
            objString.append((java.lang.Object) this.value);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * A set of license key entries.
     */
    @versionClass(version7.class)
    @wsdlName("LicenseDataManagerLicenseData")
    @data
    @propertyOrder({ "licenseKeys" })
    public class LicenseData
            extends DynamicDataImpl {

        // Fixed serialization id; keep it stable so serialized LicenseData stays readable.
        private static final long serialVersionUID = 1L;

        /**
         * The license key entries.
         */
        public LicenseKeyEntry [] licenseKeys;

        // Leaves licenseKeys null, which is distinct from an empty array; getLicenseKeys then
        // returns null.
        public LicenseData() {
        }

            public LicenseData(
                    LicenseKeyEntry []
                        licenseKeys) {
                // Keeps the caller's array reference itself, so later changes to that array's
                // elements show through this object.
                this.licenseKeys = licenseKeys;
        }

        // Marked optional, so callers must handle a null array as well as an empty one.
        @versionClass(version7.class)
        @map
        @optional
        public LicenseKeyEntry [] getLicenseKeys() {
            // Returns the stored array itself, not a copy; writing into it changes this object.
            return this.licenseKeys;
        }

        @versionClass(version7.class)
        @map
        @optional
        public void setLicenseKeys(LicenseKeyEntry id[]) {
            this.licenseKeys = id;
        }

        @Override
        public java.lang.String toString() {
            final StringBuilder objString =
                    new StringBuilder(40);
            objString.append(
                    "com.vmware.vim.binding.vim.LicenseDataManager.LicenseData");
            objString.append(":\n");
            objString.append("licenseKeys = ");
            // Arrays do not override toString, so this prints the array type and an identity hash,
            // not the individual key entries.
            objString.append((java.lang.Object) this.licenseKeys);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * License data associated with a managed entity.
     */
    @versionClass(version7.class)
    @wsdlName("LicenseDataManagerEntityLicenseData")
    @data
    @propertyOrder({ "key", "licenseData" })
    public class EntityLicenseData
            extends DynamicDataImpl {

        // Fixed serialization id for EntityLicenseData.
        private static final long serialVersionUID = 1L;

        /**
         * Reference to the managed entity.
         */
        public ManagedObjectReference key;
        // The license data for the entity named by key; may be null when unset.
        public LicenseData licenseData;

        public EntityLicenseData() {
        }

            // Stores both references unchanged; neither the entity reference nor the license data
            // is copied or checked.
            public EntityLicenseData(
                    ManagedObjectReference
                        key,
                    LicenseData
                        licenseData) {
                this.key = key;
                this.licenseData = licenseData;
        }

        // The managedObjectType annotation types this reference as a ManagedEntity.
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        public ManagedObjectReference getKey() {
            return this.key;
        }

        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        public void setKey(ManagedObjectReference id) {
            this.key = id;
        }

        @versionClass(version7.class)
        public LicenseData getLicenseData() {
            return this.licenseData;
        }

        @versionClass(version7.class)
        public void setLicenseData(LicenseData id) {
            this.licenseData = id;
        }

        // Unlike LicenseKeyEntry, nested objects are printed only as class name and hexadecimal
        // hash code, not their contents, keeping the text short.
        @Override
        public java.lang.String toString() {
            final StringBuilder objString =
                    new StringBuilder(80);
            objString.append(
                    "com.vmware.vim.binding.vim.LicenseDataManager.EntityLicenseData");
            objString.append(":\n");
            objString.append("key = ");
            // The null check is needed because calling getClass on a null key would throw
            // NullPointerException; a null key prints as "key = null".
            if (this.key == null) {
                objString.append("null");
            } else {
                objString.append(this.key.getClass().getName());
                objString.append("@");
                // The hash code appears in hexadecimal, so a hash code of 255 prints as "ff".
                objString.append(java.lang.Integer.toHexString(
                        this.key.hashCode()));
            }
            objString.append(",\n");
            objString.append("licenseData = ");
            // Same null guard as for key, so an EntityLicenseData with no license data still
            // prints.
            if (this.licenseData == null) {
                objString.append("null");
            } else {
                objString.append(this.licenseData.getClass().getName());
                objString.append("@");
                objString.append(java.lang.Integer.toHexString(
                        this.licenseData.hashCode()));
            }
            // The last field gets no ",\n" before the inherited part, matching the other toString
            // methods here.
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

}
