package com.vmware.vim.binding.vim.recovery;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0_3_2;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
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
 * Internal managed object from v6_8_7, and every operation needs Global.VCServer. updateState and
 * removeState return a Task reference, so completion happens later. Retrieval, listing and store
 * enable/disable return directly. retrieveStateSet, listKeys, enableStore and disableStore are
 * declared only from v7_0_3_2.
 */
@fullyQualifiedEvdatixName("vim.recovery.EntityStateManager")
@managed
@internal
@versionClass(v6_8_7.class)
@wsdlName("RecoveryEntityStateManager")
public interface EntityStateManager extends ManagedObject {


    /** 
     * @param storeLoc Unique locator of entity state store.
     * @param state Key-value pair to update entity state.
     */
    @wsdlName("EntityStateManagerUpdateState_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateState(
        final StoreLocator storeLoc, 
        final KeyAnyValue state);

    /** 
     * @param storeLoc Unique locator of entity state store.
     * @param state Key-value pair to update entity state.
     */
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerUpdateState_Task")
    @privilege("Global.VCServer")
    @task
    @internal
    void updateState(
        @name("storeLoc") @versionClass(v6_8_7.class) final StoreLocator storeLoc, 
        @name("state") @versionClass(v6_8_7.class) final KeyAnyValue state, 
        @managedObjectType("com.vmware.vim.binding.vim.Task") final Future<ManagedObjectReference> $tf);

    /** 
     * @param storeLoc Unique locator of entity state store.
     * @param key Key to the entity state store.
     */
    @wsdlName("EntityStateManagerRetrieveState")
    @optional
    Object retrieveState(
        final StoreLocator storeLoc, 
        final String key);

    /** 
     * @param storeLoc Unique locator of entity state store.
     * @param key Key to the entity state store.
     */
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerRetrieveState")
    @privilege("Global.VCServer")
    @internal
    void retrieveState(
        @name("storeLoc") @versionClass(v6_8_7.class) final StoreLocator storeLoc, 
        @name("key") @versionClass(v6_8_7.class) final String key, 
        @optional final Future<Object> $tf);

    /** 
     * @param storeLoc Locator of entity data store.
     * @param key Keys to the entity state stores.
     * @return Map of entity state stores.
     * 
     * @since v7_0_3_2
     */
    @wsdlName("EntityStateManagerRetrieveStateSet")
    @optional
    KeyAnyValue[] retrieveStateSet(
        final StoreLocator storeLoc, 
        final String[] key);

    /** 
     * @param storeLoc Locator of entity data store.
     * @param key Keys to the entity state stores.
     * 
     * @since v7_0_3_2
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("EntityStateManagerRetrieveStateSet")
    @privilege("Global.VCServer")
    @internal
    @map
    void retrieveStateSet(
        @name("storeLoc") @versionClass(v7_0_3_2.class) final StoreLocator storeLoc, 
        @name("key") @versionClass(v7_0_3_2.class) @optional @map final String[] key, 
        @optional @map final Future<KeyAnyValue[]> $tf);

    /** 
     * @param storeLoc Unique locator of entity state store.
     * @param key Key to the entity state store.
     */
    @wsdlName("EntityStateManagerRemoveState_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeState(
        final StoreLocator storeLoc, 
        final String key);

    /** 
     * @param storeLoc Unique locator of entity state store.
     * @param key Key to the entity state store.
     */
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerRemoveState_Task")
    @privilege("Global.VCServer")
    @task
    @internal
    void removeState(
        @name("storeLoc") @versionClass(v6_8_7.class) final StoreLocator storeLoc, 
        @name("key") @versionClass(v6_8_7.class) final String key, 
        @managedObjectType("com.vmware.vim.binding.vim.Task") final Future<ManagedObjectReference> $tf);

    /** 
     * @param storeLoc Locator of entity data store.
     * @param keyPrefix Prefix of the key to the entity state stores.
     * @return List of keys to the entity state stores.
     * 
     * @since v7_0_3_2
     */
    @wsdlName("EntityStateManagerListKeys")
    @optional
    String[] listKeys(
        final StoreLocator storeLoc, 
        final String keyPrefix);

    /** 
     * @param storeLoc Locator of entity data store.
     * @param keyPrefix Prefix of the key to the entity state stores.
     * 
     * @since v7_0_3_2
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("EntityStateManagerListKeys")
    @privilege("Global.VCServer")
    @internal
    @map
    void listKeys(
        @name("storeLoc") @versionClass(v7_0_3_2.class) final StoreLocator storeLoc, 
        @name("keyPrefix") @versionClass(v7_0_3_2.class) final String keyPrefix, 
        @optional @map final Future<String[]> $tf);

    /** 
     * @param storeType Type of the store to enable.
     * @param storeId Id of the store to enable.
     */
    @wsdlName("EntityStateManagerEnableStore")
    void enableStore(
        final String storeType, 
        final String storeId);

    /** 
     * @param storeType Type of the store to enable.
     * @param storeId Id of the store to enable.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("EntityStateManagerEnableStore")
    @privilege("Global.VCServer")
    @internal
    void enableStore(
        @name("storeType") @versionClass(v7_0_3_2.class) final String storeType, 
        @name("storeId") @versionClass(v7_0_3_2.class) final String storeId, 
        final Future<Void> $tf);

    /** 
     * @param storeType Type of the store to disable.
     * @param storeId Id of the store to disable.
     */
    @wsdlName("EntityStateManagerDisableStore")
    void disableStore(
        final String storeType, 
        final String storeId);

    /** 
     * @param storeType Type of the store to disable.
     * @param storeId Id of the store to disable.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("EntityStateManagerDisableStore")
    @privilege("Global.VCServer")
    @internal
    void disableStore(
        @name("storeType") @versionClass(v7_0_3_2.class) final String storeType, 
        @name("storeId") @versionClass(v7_0_3_2.class) final String storeId, 
        final Future<Void> $tf);

    /** 
     * Locator of an entity state store.
     */
    @internal
    @versionClass(v6_8_7.class)
    @wsdlName("RecoveryEntityStateManagerStoreLocator")
    @data
    @propertyOrder({
        "entity",
        "storeId",
        "storeType",
    })
    public class StoreLocator extends DynamicDataImpl {
        // The serialized form is pinned to version 1.
        private static final long serialVersionUID = 1L;

        // The fields are public and also exposed through accessors. Both paths read and write the
        // same field, so nothing is checked on either.
        public ManagedObjectReference entity;

        // Optional and declared only from v7_0_3_2, so a locator built for an older endpoint
        // leaves this null.
        public String storeId;

        // Held as a plain String rather than StoreType. Nothing here checks it against the enum's
        // values.
        public String storeType;

        // Used by the data binding. All three fields stay null until set.
        public StoreLocator() {
        }

        // Arguments follow the declared propertyOrder: entity, storeId, storeType.
        public StoreLocator(
                ManagedObjectReference entity,
                String storeId,
                String storeType
        ) {
            this.entity = entity;
            this.storeId = storeId;
            this.storeType = storeType;
        }

        /** 
         * @return Entity on which the state store is managed
         */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(v6_8_7.class)
        public ManagedObjectReference getEntity() {
            return this.entity;
        }

        // The annotation expects a ManagedEntity reference, but the setter accepts any
        // ManagedObjectReference.
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(v6_8_7.class)
        public void setEntity(ManagedObjectReference entity) {
            this.entity = entity;
        }

        /** 
         * @return Id of the state store. Optional.
         * 
         * @since v7_0_3_2
         */
        @optional
        @versionClass(v7_0_3_2.class)
        public String getStoreId() {
            return this.storeId;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /** 
         * @return Type of the state store.
         */
        @versionClass(v6_8_7.class)
        public String getStoreType() {
            return this.storeType;
        }

        @versionClass(v6_8_7.class)
        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        // Prints a header, then dynamicType, dynamicProperty, and the three fields in
        // propertyOrder. The header reads vim.recovery.StoreLocator, which differs from the nested
        // Java class name.
        @Override
        public String toString() {
            // 200 is only an initial capacity, and the builder grows past it as needed.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.recovery.StoreLocator) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null. An empty array prints an opening bracket followed
            // directly by a closing bracket.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Each element goes on its own indented line, with a comma after every element but
                // the last. Two elements print as "a," then "b".
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                     objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                     if (i < getDynamicProperty().length - 1) {
                         objString.append(",");
                     }
                     objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("entity = ");
            if (getEntity() == null) {
                objString.append("null");
            } else {
                // Only entity is passed through indent. storeId and storeType are appended
                // directly, so null values print as null.
                objString.append(StringUtil.indent("" + getEntity(), false));
            }
            objString.append(",\n");
            // The last field ends with a bare newline instead of ",\n" so the closing brace
            // follows cleanly.
            objString.append("   ").append("storeId = ").append(getStoreId()).append(",\n");
            objString.append("   ").append("storeType = ").append(getStoreType()).append("\n");
            objString.append("}");
            return objString.toString();
        }

        // Names the expected store types. StoreLocator stores its type as a String, so values
        // outside this set are still carried unchanged.
        @internal
        @versionClass(v6_8_7.class)
        @wsdlName("RecoveryEntityStateManagerStoreLocatorStoreType")
        public enum StoreType {
            vm,
            host,
            datastore,
            distributed,;
        }
    }
}
