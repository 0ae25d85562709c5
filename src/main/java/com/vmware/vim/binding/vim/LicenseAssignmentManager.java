package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.LicenseEntityAlreadyExists;
import com.vmware.vim.binding.vim.fault.LicenseEntityNotFound;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Managed object for license assignments. Each operation comes as an asynchronous
 * variant, which delivers its result through a Future, and as a blocking variant.
 */
@managed
@versionClass(version5.class)
@wsdlName("LicenseAssignmentManager")
public interface LicenseAssignmentManager extends ManagedObject {
    /**
     * Updates the license assignment of an entity.
     *
     * @param entityId Id of the entity for which the license assignment is updated.
     * @param licenseKey Key of the assigned license.
     * @param entityDisplayName The display name of the entity for which the license is assigned.
     * @param _done receives the assigned license.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateAssignedLicense")
    @privilege("Global.Licenses")
    @faults("LicenseEntityNotFound")
    public void updateAssignedLicense(
                    @name("entity")
                    @versionClass(version5.class)
                    java.lang.String
                entityId,
                    @name("licenseKey")
                    @versionClass(version5.class)
                    java.lang.String
                licenseKey,
                    @name("entityDisplayName")
                    @versionClass(version5.class)
                    @optional
                    java.lang.String
                entityDisplayName,
                Future<LicenseManager.LicenseInfo> _done);

    /**
     * Updates the license assignment of an entity.
     *
     * @param entityId Id of the entity for which the license assignment is updated.
     * @param licenseKey Key of the assigned license.
     * @param entityDisplayName The display name of the entity for which the license is assigned.
     */
    @wsdlName("UpdateAssignedLicense")
    public LicenseManager.LicenseInfo updateAssignedLicense(
                    java.lang.String
                entityId,
                    java.lang.String
                licenseKey,
                    java.lang.String
                entityDisplayName
                ) throws LicenseEntityNotFound;

    /**
     * Removes an existing license assignment.
     *
     * @param entityId Id of the entity to be removed from assignment itemList.
     * @param _done completed when the call finishes.
     */
    @versionClass(version5.class)
    @wsdlName("RemoveAssignedLicense")
    @privilege("Global.Licenses")
    @faults("LicenseEntityNotFound")
    public void removeAssignedLicense(
                    @name("entityId")
                    @versionClass(version5.class)
                    java.lang.String
                entityId,
                Future<Void> _done);

    /**
     * Removes an existing license assignment.
     *
     * @param entityId Id of the entity to be removed from assignment itemList.
     */
    @wsdlName("RemoveAssignedLicense")
    public void removeAssignedLicense(
                    java.lang.String
                entityId
                ) throws LicenseEntityNotFound;

    /**
     * Queries license assignment information.
     *
     * @param entityId Id of the entity whose assignment info to query.
     * @param _done receives the license assignments.
     */
    @versionClass(version5.class)
    @wsdlName("QueryAssignedLicenses")
    @privilege("System.View")
    @list
    public void queryAssignedLicenses(
                    @name("entityId")
                    @versionClass(version5.class)
                    @optional
                    java.lang.String
                entityId,
                @list
                Future<LicenseAssignmentManager.LicenseAssignment[]> _done);

    /**
     * Queries license assignment information.
     *
     * @param entityId Id of the entity whose assignment info to query.
     */
    @wsdlName("QueryAssignedLicenses")
    public LicenseAssignment[] queryAssignedLicenses(
                    java.lang.String
                entityId
                );

    /**
     * @internal
     *
     * @param entityFeaturePair
     * @param _done receives the license availability of each pair.
     */
    @versionClass(version5.class)
    @wsdlName("IsFeatureAvailable")
    @privilege("System.View")
    @internal
    @list
    public void isFeatureAvailable(
                    @name("entityFeaturePair")
                    @versionClass(version5.class)
                    @list
                    LicenseAssignmentManager.EntityFeaturePair []
                entityFeaturePair,
                @list
                Future<LicenseAssignmentManager.FeatureLicenseAvailability[]> _done);

    /**
     * @internal
     *
     * @param entityFeaturePair
     */
    @wsdlName("IsFeatureAvailable")
    public FeatureLicenseAvailability[] isFeatureAvailable(
                    LicenseAssignmentManager.EntityFeaturePair []
                entityFeaturePair
                );

    /**
     * Updates the inUse flag of a license feature for a given entity.
     *
     * @internal
     *
     * @param entityId Id of the entity.
     * @param feature String constant for the license feature.
     * @param inUse True, if entity starts to use the feature. False, if entity terminates usage.
     * @param _done completed when the call finishes.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateFeatureInUse")
    @privilege("Global.Licenses")
    @internal
    @faults("LicenseEntityNotFound")
    public void updateFeatureInUse(
                    @name("entityId")
                    @versionClass(version5.class)
                    java.lang.String
                entityId,
                    @name("feature")
                    @versionClass(version5.class)
                    java.lang.String
                feature,
                    @name("inUse")
                    @versionClass(version5.class)
                    boolean
                inUse,
                Future<Void> _done);

    /**
     * Updates the inUse flag of a license feature for a given entity.
     *
     * @internal
     *
     * @param entityId Id of the entity.
     * @param feature String constant for the license feature.
     * @param inUse True, if entity starts to use the feature. False, if entity terminates usage.
     */
    @wsdlName("UpdateFeatureInUse")
    public void updateFeatureInUse(
                    java.lang.String
                entityId,
                    java.lang.String
                feature,
                    boolean
                inUse
                ) throws LicenseEntityNotFound;

    /**
     * Registers a new entity to the license server.
     *
     * @internal
     *
     * @param entityId Id of the entity which is to be registered for the license service.
     * @param productName Product name of the entity.
     * @param productVersion Product version of the entity.
     * @param displayName Optional human readable name for the product.
     * @param cost Optional cost of the entity.
     * @param evaluationExpiry Optional evaluation expiry.
     * @param evaluationKey Optional evaluation key.
     * @param _done completed when the call finishes.
     */
    @versionClass(version5.class)
    @wsdlName("RegisterEntity")
    @privilege("Global.Licenses")
    @internal
    @faults("LicenseEntityAlreadyExists")
    public void registerEntity(
                    @name("entityId")
                    @versionClass(version5.class)
                    java.lang.String
                entityId,
                    @name("productName")
                    @versionClass(version5.class)
                    java.lang.String
                productName,
                    @name("productVersion")
                    @versionClass(version5.class)
                    java.lang.String
                productVersion,
                    @name("displayName")
                    @versionClass(version5.class)
                    @optional
                    java.lang.String
                displayName,
                    @name("cost")
                    @versionClass(version5.class)
                    @optional
                    java.lang.Integer
                cost,
                    @name("evaluationExpiry")
                    @versionClass(version5.class)
                    @optional
                    Calendar
                evaluationExpiry,
                    @name("evaluationKey")
                    @versionClass(version5.class)
                    @optional
                    java.lang.String
                evaluationKey,
                Future<Void> _done);

    /**
     * Registers a new entity to the license server.
     *
     * @internal
     *
     * @param entityId Id of the entity which is to be registered for the license service.
     * @param productName Product name of the entity.
     * @param productVersion Product version of the entity.
     * @param displayName Optional human readable name for the product.
     * @param cost Optional cost of the entity.
     * @param evaluationExpiry Optional evaluation expiry.
     * @param evaluationKey Optional evaluation key.
     */
    @wsdlName("RegisterEntity")
    public void registerEntity(
                    java.lang.String
                entityId,
                    java.lang.String
                productName,
                    java.lang.String
                productVersion,
                    java.lang.String
                displayName,
                    java.lang.Integer
                cost,
                    Calendar
                evaluationExpiry,
                    java.lang.String
                evaluationKey
                ) throws LicenseEntityAlreadyExists;

    /**
     * Unregisters an entity from the license server.
     *
     * @internal
     *
     * @param entityId Id of the entity which is to be unregistered from the license service.
     * @param _done completed when the call finishes.
     */
    @versionClass(version5.class)
    @wsdlName("UnregisterEntity")
    @privilege("Global.Licenses")
    @internal
    @faults("LicenseEntityNotFound")
    public void unregisterEntity(
                    @name("entityId")
                    @versionClass(version5.class)
                    java.lang.String
                entityId,
                Future<Void> _done);

    /**
     * Unregisters an entity from the license server.
     *
     * @internal
     *
     * @param entityId Id of the entity which is to be unregistered from the license service.
     */
    @wsdlName("UnregisterEntity")
    public void unregisterEntity(
                    java.lang.String
                entityId
                ) throws LicenseEntityNotFound;

    /**
     * Updates the usage of a specific entity.
     *
     * @internal
     *
     * @param entityId Id of the entity whose usage is updated.
     * @param value New usage value.
     * @param _done completed when the call finishes.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateUsage")
    @privilege("Global.Licenses")
    @internal
    @faults("LicenseEntityNotFound")
    public void updateUsage(
                    @name("entityId")
                    @versionClass(version5.class)
                    java.lang.String
                entityId,
                    @name("value")
                    @versionClass(version5.class)
                    int
                value,
                Future<Void> _done);

    /**
     * Updates the usage of a specific entity.
     *
     * @internal
     *
     * @param entityId Id of the entity whose usage is updated.
     * @param value New usage value.
     */
    @wsdlName("UpdateUsage")
    public void updateUsage(
                    java.lang.String
                entityId,
                    int
                value
                ) throws LicenseEntityNotFound;

    /**
     * Uploads a license file to the license server.
     *
     * @internal
     *
     * @param licenseFile Descriptor of a license file.
     * @param _done completed when the call finishes.
     */
    @versionClass(version5.class)
    @wsdlName("UploadLicenseFile")
    @privilege("Global.Licenses")
    @internal
    @faults("AlreadyExists")
    public void uploadLicenseFile(
                    @name("licenseFile")
                    @versionClass(version5.class)
                    LicenseAssignmentManager.LicenseFileDescriptor
                licenseFile,
                Future<Void> _done);

    /**
     * Uploads a license file to the license server.
     *
     * @internal
     *
     * @param licenseFile Descriptor of a license file.
     */
    @wsdlName("UploadLicenseFile")
    public void uploadLicenseFile(
                    LicenseAssignmentManager.LicenseFileDescriptor
                licenseFile
                ) throws AlreadyExists;

    /**
     * Data object returned by queryAssignedLicenses. The declared property order, the field order
     * and the full constructor's argument order are the same: entityId, scope, entityDisplayName,
     * assignedLicense, properties. Keep all three aligned when adding or moving a field.
     */
    @versionClass(version5.class)
    @wsdlName("LicenseAssignmentManagerLicenseAssignment")
    @data
    @propertyOrder({ "entityId", "scope", "entityDisplayName", "assignedLicense", "properties" })
    public class LicenseAssignment
            extends DynamicDataImpl {

        // Fixed at 1. Changing it makes Java serialization reject instances that were written with
        // the old value.
        private static final long serialVersionUID = 1L;

        // Required. Only scope, entityDisplayName and properties have accessors marked @optional.
        public java.lang.String entityId;
        public java.lang.String scope;
        public java.lang.String entityDisplayName;
        public LicenseManager.LicenseInfo assignedLicense;
        // Accessors mark this as a map and as optional, so it may be null.
        public KeyAnyValue [] properties;

        // Leaves every field null, including entityId and assignedLicense, which are not marked
        // optional.
        public LicenseAssignment() {
        }

            // Stores each argument as given, with no null checks. The properties array is kept,
            // not copied, so the caller still shares it.
            public LicenseAssignment(
                    java.lang.String
                        entityId,
                    java.lang.String
                        scope,
                    java.lang.String
                        entityDisplayName,
                    LicenseManager.LicenseInfo
                        assignedLicense,
                    KeyAnyValue []
                        properties) {
                this.entityId = entityId;
                this.scope = scope;
                this.entityDisplayName = entityDisplayName;
                this.assignedLicense = assignedLicense;
                this.properties = properties;
        }

        @versionClass(version5.class)
        public java.lang.String getEntityId() {
            return this.entityId;
        }

        @versionClass(version5.class)
        public void setEntityId(java.lang.String id) {
            this.entityId = id;
        }

        // Scope may be null. Both its getter and its setter are marked optional.
        @versionClass(version5.class)
        @optional
        public java.lang.String getScope() {
            return this.scope;
        }

        @versionClass(version5.class)
        @optional
        public void setScope(java.lang.String id) {
            this.scope = id;
        }

        @versionClass(version5.class)
        @optional
        public java.lang.String getEntityDisplayName() {
            return this.entityDisplayName;
        }

        @versionClass(version5.class)
        @optional
        public void setEntityDisplayName(java.lang.String id) {
            this.entityDisplayName = id;
        }

        @versionClass(version5.class)
        public LicenseManager.LicenseInfo getAssignedLicense() {
            return this.assignedLicense;
        }

        @versionClass(version5.class)
        public void setAssignedLicense(LicenseManager.LicenseInfo id) {
            this.assignedLicense = id;
        }

        // Returns the stored array itself, so element changes made through it show up in this
        // object.
        @versionClass(version5.class)
        @map
        @optional
        public KeyAnyValue [] getProperties() {
            return this.properties;
        }

        // Keeps the caller's array reference rather than a copy.
        @versionClass(version5.class)
        @map
        @optional
        public void setProperties(KeyAnyValue id[]) {
            this.properties = id;
        }

        // Debug text: one "name = value" line per field, in property order, then the superclass
        // text after "inherited from". The capacity of 200 is only a starting size; the builder
        // grows past it when needed.
        @Override
        public java.lang.String toString() {
            final StringBuilder objString =
                    new StringBuilder(200);
            objString.append(
                    "com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment");
            objString.append(":\n");
            objString.append("entityId = ");
            // The Object cast goes through String.valueOf, so a null field prints as "null".
            objString.append((java.lang.Object) this.entityId);
            objString.append(",\n");
            objString.append("scope = ");
            objString.append((java.lang.Object) this.scope);
            objString.append(",\n");
            objString.append("entityDisplayName = ");
            objString.append((java.lang.Object) this.entityDisplayName);
            objString.append(",\n");
            objString.append("assignedLicense = ");
            // A nested object prints only as its class name and hash, not through its own
            // toString. This keeps each field to one line.
            if (this.assignedLicense == null) {
                objString.append("null");
            } else {
                objString.append(this.assignedLicense.getClass().getName());
                objString.append("@");
                // The hash prints in unsigned hex: 255 gives "ff" and -1 gives "ffffffff".
                objString.append(java.lang.Integer.toHexString(
                        this.assignedLicense.hashCode()));
            }
            objString.append(",\n");
            objString.append("properties = ");
            // An array prints as its array type and hash, not its elements. A null array prints
            // "null".
            objString.append((java.lang.Object) this.properties);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Element type of the isFeatureAvailable argument, and the pair held inside each
     * FeatureLicenseAvailability result. Neither field is marked optional.
     */
    @versionClass(version5.class)
    @wsdlName("LicenseAssignmentManagerEntityFeaturePair")
    @data
    @propertyOrder({ "entityId", "feature" })
    public class EntityFeaturePair
            extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public java.lang.String entityId;
        public java.lang.String feature;

        public EntityFeaturePair() {
        }

            // Stores both strings as given. Null is not rejected.
            public EntityFeaturePair(
                    java.lang.String
                        entityId,
                    java.lang.String
                        feature) {
                this.entityId = entityId;
                this.feature = feature;
        }

        @versionClass(version5.class)
        public java.lang.String getEntityId() {
            return this.entityId;
        }

        @versionClass(version5.class)
        public void setEntityId(java.lang.String id) {
            this.entityId = id;
        }

        @versionClass(version5.class)
        public java.lang.String getFeature() {
            return this.feature;
        }

        @versionClass(version5.class)
        public void setFeature(java.lang.String id) {
            this.feature = id;
        }

        // Same layout as the other data types: fields in property order, then the superclass text.
        @Override
        public java.lang.String toString() {
            final StringBuilder objString =
                    new StringBuilder(80);
            objString.append(
                    "com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair");
            objString.append(":\n");
            objString.append("entityId = ");
            objString.append((java.lang.Object) this.entityId);
            objString.append(",\n");
            objString.append("feature = ");
            objString.append((java.lang.Object) this.feature);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Element type of the isFeatureAvailable result. It pairs an entity and feature with a
     * licensed flag.
     */
    @versionClass(version5.class)
    @wsdlName("LicenseAssignmentManagerFeatureLicenseAvailability")
    @data
    @propertyOrder({ "entityFeature", "licensed" })
    public class FeatureLicenseAvailability
            extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // Holds the pair object itself, so later changes to that pair are visible through this
        // result.
        public EntityFeaturePair entityFeature;
        // A primitive, so it can never be null, and it defaults to false.
        public boolean licensed;

        // Here licensed starts as false, so an instance built this way reports the feature as not
        // licensed until setLicensed is called.
        public FeatureLicenseAvailability() {
        }

            public FeatureLicenseAvailability(
                    EntityFeaturePair
                        entityFeature,
                    boolean
                        licensed) {
                this.entityFeature = entityFeature;
                this.licensed = licensed;
        }

        @versionClass(version5.class)
        public EntityFeaturePair getEntityFeature() {
            return this.entityFeature;
        }

        @versionClass(version5.class)
        public void setEntityFeature(EntityFeaturePair id) {
            this.entityFeature = id;
        }

        // Uses the "is" prefix because the property is a primitive boolean.
        @versionClass(version5.class)
        public boolean isLicensed() {
            return this.licensed;
        }

        @versionClass(version5.class)
        public void setLicensed(boolean id) {
            this.licensed = id;
        }

        @Override
        public java.lang.String toString() {
            final StringBuilder objString =
                    new StringBuilder(80);
            objString.append(
                    "com.vmware.vim.binding.vim.LicenseAssignmentManager.FeatureLicenseAvailability");
            objString.append(":\n");
            objString.append("entityFeature = ");
            // The pair prints as class@hash, not as its entityId and feature. Call the pair's own
            // toString to see those.
            if (this.entityFeature == null) {
                objString.append("null");
            } else {
                objString.append(this.entityFeature.getClass().getName());
                objString.append("@");
                objString.append(java.lang.Integer.toHexString(
                        this.entityFeature.hashCode()));
            }
            objString.append(",\n");
            objString.append("licensed = ");
            // The cast boxes the boolean, which prints "true" or "false".
            objString.append((java.lang.Object) this.licensed);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Argument type of uploadLicenseFile. content is required; name and properties have optional
     * accessors.
     */
    @versionClass(version5.class)
    @wsdlName("LicenseAssignmentManagerLicenseFileDescriptor")
    @data
    @propertyOrder({ "content", "name", "properties" })
    public class LicenseFileDescriptor
            extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public java.lang.String content;
        public java.lang.String name;
        public KeyAnyValue [] properties;

        public LicenseFileDescriptor() {
        }

            // Arguments follow the property order: content, name, properties. The properties array
            // is kept, not copied.
            public LicenseFileDescriptor(
                    java.lang.String
                        content,
                    java.lang.String
                        name,
                    KeyAnyValue []
                        properties) {
                this.content = content;
                this.name = name;
                this.properties = properties;
        }

        @versionClass(version5.class)
        public java.lang.String getContent() {
            return this.content;
        }

        @versionClass(version5.class)
        public void setContent(java.lang.String id) {
            this.content = id;
        }

        @versionClass(version5.class)
        @optional
        public java.lang.String getName() {
            return this.name;
        }

        @versionClass(version5.class)
        @optional
        public void setName(java.lang.String id) {
            this.name = id;
        }

        // Returns the stored array itself, which may be null.
        @versionClass(version5.class)
        @map
        @optional
        public KeyAnyValue [] getProperties() {
            return this.properties;
        }

        // Keeps the caller's array reference.
        @versionClass(version5.class)
        @map
        @optional
        public void setProperties(KeyAnyValue id[]) {
            this.properties = id;
        }

        @Override
        public java.lang.String toString() {
            final StringBuilder objString =
                    new StringBuilder(120);
            objString.append(
                    "com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseFileDescriptor");
            objString.append(":\n");
            objString.append("content = ");
            objString.append((java.lang.Object) this.content);
            objString.append(",\n");
            objString.append("name = ");
            objString.append((java.lang.Object) this.name);
            objString.append(",\n");
            objString.append("properties = ");
            // Prints the array's type and hash, not its key/value entries.
            objString.append((java.lang.Object) this.properties);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

}
