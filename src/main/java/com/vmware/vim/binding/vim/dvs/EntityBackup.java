package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code EntityBackup} data object groups the types that describe backed
 * up entities and the config data of those entities.
 * 
 **/
@versionClass(version8.class)
@wsdlName("EntityBackup")
@data
public class EntityBackup extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Type of entities supported for backup
     **/
    @versionClass(version8.class)
    @wsdlName("EntityType")
    public enum EntityType {
        /**
         * These constant names, not Java-style upper case, are what name() returns, so renaming
         * one changes any string compared against it.
         */
        distributedVirtualSwitch,
        distributedVirtualPortgroup,
    }

    /**
     * Strategies for importing entities from backed up entity config
     **/
    @versionClass(version8.class)
    @wsdlName("EntityImportType")
    public enum ImportType {
        /**
         * Only the strategies are listed here; nothing in this class selects or applies one.
         */
        createEntityWithNewIdentifier,
        createEntityWithOriginalIdentifier,
        applyToEntitySpecified,
    }

    /**
     * Describes the entity config of entities
     * 
     **/
    @versionClass(version8.class)
    @wsdlName("EntityBackupConfig")
    @data
    @propertyOrder({"entityType", "configBlob", "key", "name", "container",
        "configVersion"})
    public static class Config extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        // Same rule as the outer class: changing it breaks deserializing instances written
        // earlier.
        private static final long serialVersionUID = 1L;

        /**
         * Entity type
         **/
        public String entityType;
        /**
         * Gets the entityType value for this property of class Config.
         * 
         * @return the entityType value for this instance of Config.
         **/
        @versionClass(version8.class)
        public String getEntityType() {
            return this.entityType;
        }

        /**
         * Sets the entityType value for this property of class Config.
         * 
         * @param entityType the new value for the entityType property.
         **/
        @versionClass(version8.class)
        public void setEntityType(String entityType) {
            // No validation: any string, including null, is stored as given.
            this.entityType = entityType;
        }

        /**
         * Entity config backup
         **/
        public Binary configBlob;
        /**
         * Gets the configBlob value for this property of class Config.
         * 
         * @return the configBlob value for this instance of Config.
         **/
        @versionClass(version8.class)
        public Binary getConfigBlob() {
            return this.configBlob;
        }

        /**
         * Sets the configBlob value for this property of class Config.
         * 
         * @param configBlob the new value for the configBlob property.
         **/
        @versionClass(version8.class)
        public void setConfigBlob(Binary configBlob) {
            this.configBlob = configBlob;
        }

        /**
         * Backup entity key
         **/
        public String key;
        /**
         * Gets the key value for this property of class Config.
         * 
         * @return the key value for this instance of Config.
         **/
        @optional
        @versionClass(version8.class)
        public String getKey() {
            return this.key;
        }

        /**
         * Sets the key value for this property of class Config.
         * 
         * @param key the new value for the key property.
         **/
        @optional
        @versionClass(version8.class)
        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Entity name
         **/
        public String name;
        /**
         * Gets the name value for this property of class Config.
         * 
         * @return the name value for this instance of Config.
         **/
        @optional
        @versionClass(version8.class)
        public String getName() {
            return this.name;
        }

        /**
         * Sets the name value for this property of class Config.
         * 
         * @param name the new value for the name property.
         **/
        @optional
        @versionClass(version8.class)
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Managed entity that contains the entity
         **/
        public ManagedObjectReference container;
        /**
         * Gets the container value for this property of class Config.
         * 
         * @return the container value for this instance of Config.
         **/
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @optional
        @versionClass(version8.class)
        public ManagedObjectReference getContainer() {
            return this.container;
        }

        /**
         * Sets the container value for this property of class Config.
         * 
         * @param container the new value for the container property.
         **/
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @optional
        @versionClass(version8.class)
        public void setContainer(ManagedObjectReference container) {
            this.container = container;
        }

        /**
         * Config version of entity
         **/
        public String configVersion;
        /**
         * Gets the configVersion value for this property of class Config.
         * 
         * @return the configVersion value for this instance of Config.
         **/
        @optional
        @versionClass(version8.class)
        public String getConfigVersion() {
            return this.configVersion;
        }

        /**
         * Sets the configVersion value for this property of class Config.
         * 
         * @param configVersion the new value for the configVersion property.
         **/
        @optional
        @versionClass(version8.class)
        public void setConfigVersion(String configVersion) {
            this.configVersion = configVersion;
        }

        // All fields start null, including entityType and configBlob, which are not marked
        // optional.
        public Config() {
        }

        // Parameters follow the @propertyOrder sequence; keep both in step when adding or
        // reordering a property.
        public Config(
                String entityType,
                Binary configBlob,
                String key,
                String name,
                ManagedObjectReference container,
                String configVersion
        ) {
            this.entityType = entityType;
            this.configBlob = configBlob;
            this.key = key;
            this.name = name;
            this.container = container;
            this.configVersion = configVersion;
        }

        @Override
        public String toString() {
            // 240 is only the starting capacity; the builder grows if the text is longer.
            StringBuilder objString = new StringBuilder(240);
            objString.append("com.vmware.vim.binding.vim.dvs.EntityBackup.Config").append(":\n");
            objString.append("entityType = ").append(this.entityType).append(",\n");
            objString.append("configBlob = ").append(this.configBlob).append(",\n");
            objString.append("key = ").append(this.key).append(",\n");
            objString.append("name = ").append(this.name).append(",\n");
            // Prints only the reference's class name and hex hashCode, never its contents, e.g.
            // "container = SomeRefClass@1b6d3586"; null prints as "null".
            objString.append("container = ");
            if (this.container == null) {
                objString.append("null");
            } else {
                objString.append(this.container.getClass().getName()).append("@");
                objString.append(Integer.toHexString(this.container.hashCode()));
            }
            objString.append(",\n");
            // The last field ends with a bare newline, not ",\n", so the inherited part starts on
            // its own line.
            objString.append("configVersion = ").append(this.configVersion).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    @Override
    public String toString() {
        // No fields are printed, so a zero starting capacity just grows on the first append.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.dvs.EntityBackup").append(":\n");
        // The leading "\n" leaves a blank line after the header, e.g.
        // "...EntityBackup:\n\ninherited from ...".
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
