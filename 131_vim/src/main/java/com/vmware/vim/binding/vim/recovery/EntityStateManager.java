package com.vmware.vim.binding.vim.recovery;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.BAUHAUS_CLUSTER_STORE;
import com.vmware.vim.binding.vim.version.v6_8_7;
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
 * Stores and retrieves state key-value pairs corresponding to an entity.
 */
@fullyQualifiedEvdatixName("vim.recovery.EntityStateManager")
@wsdlName("RecoveryEntityStateManager")
@internal
@versionClass(v6_8_7.class)
@managed
public interface EntityStateManager extends ManagedObject {
    /**
     * Adds or modifies the state entry corresponding to the specified store locator.
     * @param storeLoc Unique key corresponding to which the state has to be saved
     * @param state Opaque blob of data corresponding to the state of an entity
     */
    @privilege("Global.VCServer")
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerUpdateState_Task")
    @task
    @internal
    void updateState(
            @name("storeLoc")
            @versionClass(v6_8_7.class)
            StoreLocator storeLoc,
            @name("state")
            @versionClass(v6_8_7.class)
            KeyAnyValue state,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnval) ;
    
    /**
     * This blocking overload shares its wsdlName with the Future form above, so both map to the
     * same operation. It returns the reference of the Task that performs the update, not the
     * update's result.
     */
    @wsdlName("EntityStateManagerUpdateState_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateState(
            StoreLocator storeLoc,
            KeyAnyValue state);
    
    /**
     * Retrieve the state entry corresponding to the specified store locator and key.
     * @param storeLoc Unique key corresponding to which the state was saved
     * @param key Key identifying the state to retrieve
     */
    @privilege("Global.VCServer")
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerRetrieveState")
    @internal
    void retrieveState(
            @name("storeLoc")
            @versionClass(v6_8_7.class)
            StoreLocator storeLoc,
            @name("key")
            @versionClass(v6_8_7.class)
            String key,
            @optional
            Future<Object> _returnval) ;
    
    /**
     * The result is marked optional, so callers must handle a null return.
     */
    @wsdlName("EntityStateManagerRetrieveState")
    @optional
    Object retrieveState(            
            StoreLocator storeLoc,
            String key);
    
    /**
     * Retrieve the state entries corresponding to the specified store locator
     * and key set.
     * @param storeLoc Unique key corresponding to which the state was saved
     * @param keys Array of key elements identifying the state to retrieve.
     * @return The list of key-value pairs (ID/data).
     */
    @privilege("Global.VCServer")
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerRetrieveStateSet")
    @internal
    @map
    void retrieveStateSet(
            @name("storeLoc")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            StoreLocator storeLoc,
            @name("key")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            @optional
            @map
            String[] keys,
            @optional
            @map
            Future<KeyAnyValue[]> _returnval) ;
    
    /**
     * Both the key array and the returned pairs are optional, so either may be null; callers must
     * check the result before indexing it.
     */
    @wsdlName("EntityStateManagerRetrieveStateSet")
    @optional
    KeyAnyValue[] retrieveStateSet(
            StoreLocator storeLoc,
            String[] keys);
    
    /**
     * Removes the state entry for the specified key.
     * @param storeLoc Unique key corresponding to which the state has to be removed
     * @param key Key identifying the state to remove
     */
    @privilege("Global.VCServer")
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerRemoveState_Task")
    @task
    @internal
    void removeState(
            @name("storeLoc")
            @versionClass(v6_8_7.class)
            StoreLocator storeLoc,
            @name("key")
            @versionClass(v6_8_7.class)
            String key,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnval) ;
    
    /**
     * Removal also runs as a Task, so the returned reference tracks the removal rather than
     * confirming it is done.
     */
    @wsdlName("EntityStateManagerRemoveState_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeState(
            StoreLocator storeLoc,
            String key);
    
    /**
     * Retrieve the keys corresponding to the specified store locator and prefix.
     * @param storeLoc Identifying the store to query
     * @param keyPrefix Key element identifying the prefix the state was saved with
     * @param _returnval List of keys matching the specified prefix
     */
    @privilege("Global.VCServer")
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerListKeys")
    @internal
    @map
    void listKeys(
            @name("storeLoc")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            StoreLocator storeLoc,
            @name("keyPrefix")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            String keyPrefix,
            @optional
            @map
            Future<String[]> _returnval) ;
    
    /**
     * The returned key array is optional and may be null, so check it before iterating.
     */
    @wsdlName("EntityStateManagerListKeys")
    @optional
    String[] listKeys(
            StoreLocator storeLoc,
            String keyPrefix);
    
    /**
     * Enables the state store identified by the given type and id.
     * @param storeType Type of store to enable
     * @param storeId Id of the store to enable in the context of the type of store
     */
    @privilege("Global.VCServer")
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerEnableStore")
    @internal
    void enableStore(
            @name("storeType")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            String storeType,
            @name("storeId")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            String storeId,
            Future<Void> _returnval) ;
    
    /**
     * No value is returned, so success shows only as the absence of an exception.
     */
    @wsdlName("EntityStateManagerEnableStore")
    void enableStore(
            String storeType,
            String storeId);
    
    /**
     * Disables the state store identified by the given type and id.
     * @param storeType Type of store to disable
     * @param storeId Id of the store to disable
     */
    @privilege("Global.VCServer")
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerDisableStore")
    @internal
    void disableStore(
            @name("storeType")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            String storeType,
            @name("storeId")
            @versionClass(BAUHAUS_CLUSTER_STORE.class)
            String storeId,
            Future<Void> _returnval) ;
    
    /**
     * This mirrors enableStore, taking the same type and id pair.
     */
    @wsdlName("EntityStateManagerDisableStore")
    void disableStore(
            String storeType,
            String storeId);


    /**
     * The StoreLocator data object encapsulates the parameters required to locate an
     * entity state key-value blob.
     */
    @propertyOrder({"entity","storeId","storeType"})
    @wsdlName("RecoveryEntityStateManagerStoreLocator")
    @versionClass(v6_8_7.class)
    @internal
    @data
    public class  StoreLocator extends DynamicDataImpl {
        // Keeping this value fixed lets instances serialized earlier still deserialize; changing
        // it makes them unreadable.
        private static final long serialVersionUID = 1L;
        /** The ManagedEntity corresponding to which the state needs to be stored. */
        public  ManagedObjectReference entity;
        // storeId is tied to the BAUHAUS_CLUSTER_STORE version and marked optional on its
        // accessors, while entity and storeType are tied to v6_8_7. So storeId may be null, and
        // the two versions expose different property sets.
        public  String storeId;
        // This is a plain String, not the StoreType enum, so nothing in this class checks that the
        // value names one of its constants.
        public  String storeType;

        // Arguments are taken in the same order as the propertyOrder annotation: entity, storeId,
        // then storeType. A change to the fields should keep the constructor, the annotation and
        // toString in that order.
        public  StoreLocator(
                ManagedObjectReference entity,
                String storeId,
                String storeType) {
            super();
            this.entity = entity;
            this.storeId = storeId;
            this.storeType = storeType;
        }

        // The no-argument form leaves entity, storeId and storeType all null until the setters
        // assign them.
        public  StoreLocator() {
            super();
        }

        // The reference is declared to point to a ManagedEntity, so a reference to another managed
        // type does not fit this property.
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(v6_8_7.class)
        public ManagedObjectReference getEntity() {
            return entity;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(v6_8_7.class)
        public void setEntity(ManagedObjectReference entity) {
            this.entity = entity;
        }

        /** Unique key corresponding to the entity that can be used to store its state. */
        @optional
        @versionClass(BAUHAUS_CLUSTER_STORE.class)
        public String getStoreId() {
            return storeId;
        }

        /** Unique key corresponding to the entity that can be used to store its state. */
        @optional
        @versionClass(BAUHAUS_CLUSTER_STORE.class)
        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        @versionClass(v6_8_7.class)
        public String getStoreType() {
            return storeType;
        }

        @versionClass(v6_8_7.class)
        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        // Each constant's name is its value, so renaming one changes that value.
        @internal
        @versionClass(v6_8_7.class)
        @wsdlName("RecoveryEntityStateManagerStoreLocatorStoreType")
        public enum StoreType {

            vm, 
        
            host, 
        
            datastore, 
        
            distributed, 
        
            ;
        }

        @Override
        public String toString() {
            // The capacity of 200 is only the builder's starting size, so longer output still
            // works.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.recovery.StoreLocator) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints as the word null rather than as an empty
            // bracket list, so the output tells an unset array from an empty one.
            if(this.getDynamicProperty() == null)
            {
            objString.append("null");
               }
           else
               {
                objString.append("(evdatix.DynamicProperty) [\n");
                for(int i = 0; i <  this.getDynamicProperty().length; i++)
                 {
                 objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                 // The comma goes only after elements that have a successor, so three dynamic
                 // properties print commas after the first and second entries but not after the
                 // third.
                 if ( i < this.getDynamicProperty().length - 1 )
                 {
                    objString.append(",");
                 }
                 objString.append("\n");
                }
                objString.append("   ").append("]");
                }
               objString.append(",\n");
               objString.append("   ").append("entity = ");
               if(this.getEntity() == null)
               {
                objString.append("null");
               }
            else
            {
             // The entity reference is indented with false here, while dynamic property entries
             // above use true.
             objString.append(StringUtil.indent("" + this.getEntity(), false));
            }
            objString.append(",\n");
            // storeId and storeType are appended as plain strings without indenting; a null value
            // prints as null through StringBuilder.
            objString.append("   ").append("storeId = ").append
                 (this.getStoreId())
                 .append(",\n");
            
           objString.append("   ").append("storeType = ").append
                 (this.getStoreType()).append("\n");
           objString.append("}");
           return objString.toString();
        }
    

    }
    
}
