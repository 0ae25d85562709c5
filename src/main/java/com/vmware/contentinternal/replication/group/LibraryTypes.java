package com.vmware.contentinternal.replication.group;

import com.vmware.contentinternal.library.Storage;
import com.vmware.contentinternal.library.Type;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code LibraryTypes} is a compilation of the VAPI data types of a replication group library.
 */
public interface LibraryTypes {

   /**
    * Interface fields are implicitly public static final, so this resource type name is a shared
    * constant for every implementer and caller of LibraryTypes.
    */
   String RESOURCE_TYPE = "com.vmware.content.Library";

   /**
    * Update specification of a library.
    */
   final class UpdateSpec implements Serializable, StaticStructure {
      private final static long serialVersionUID = 1L;

      
      /**
       * Display name of the library
       */
      private String name;

      
      /**
       * Description of the library.
       */
      private String description;

      
      /**
       * Version of the library.
       */
      private String version;
      /**
       * Holds only fields the static type does not declare. It is never null, since every
       * constructor validates it, and the methods below use it without a null check.
       */
      protected final StructValue __dynamicStructureFields;

      public UpdateSpec() {
         this(createEmptyStructValue());
      }

      protected UpdateSpec(StructValue _structValue) {
         // Validate.notNull throws IllegalArgumentException on null, so a bad StructValue fails
         // here rather than later in a getter or in toString.
         Validate.notNull(_structValue);
         __dynamicStructureFields = _structValue;
      }

      /**
       * @return A String containing the name
       */
      public String getName() {
         return name;
      }

      /**
       * @param name A String containing the name
       */
      public void setName(String name) {
         this.name = name;
      }

      /**
       * @return A String containing the description
       */
      public String getDescription() {
         return description;
      }

      /**
       * @param description A String containing the description
       */
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * @return A String containing the version
       */
      public String getVersion() {
         return version;
      }

      /**
       * @param version A String containing the version
       */
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public StructType _getType() {
         return LibraryDefinitions.updateSpec;
      }

      @Override
      public StructValue _getDataValue() {
         // Take the copy before writing static fields. Writing into the held store would leak
         // static names into it, and _setDynamicField and _getDynamicFieldNames would then see
         // them.
         StructValue _structValue = __dynamicStructureFields.copy();
         _updateDataValue(_structValue);
         return _structValue;
      }

      /**
       * Static values are written last, so they replace any same-named entry in the dynamic store,
       * such as one carried in a StructValue given to _newInstance.
       */
      protected void _updateDataValue(StructValue _structValue) {
         // The string keys are the wire field names of LibraryDefinitions.updateSpec. Each must
         // match a field of that type, because getField looks it up by name.
         _structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
         _structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
         _structValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
      }

      @Override
      public void _validate() {
         // Validation runs on the merged copy, so dynamic fields are checked together with the
         // static ones, and this object is not changed.
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         // equals and hashCode both go through BindingsUtil. Keep them paired so that equal
         // structures hash alike.
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         // The dynamic store is passed as well, so dynamic fields appear in the string form.
         return BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      @Override
      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      @Override
      public <T extends Structure> T _convertTo(Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      @Override
      public void _setDynamicField(String fieldName, DataValue fieldValue) {
         // A static name is refused here. Otherwise _updateDataValue would overwrite the dynamic
         // value on every _getDataValue, and the caller's value would be silently lost.
         if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field "
                                        + "with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      @Override
      public DataValue _getDynamicField(String fieldName) {
         // An absent name throws rather than returning null. Check _getDynamicFieldNames first
         // when a field may be missing.
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field "
                                        + "with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      @Override
      public Set<String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      /**
       * @return {@code StructType} representing the structure definition.
       */
      public static StructType _getClassType() {
         return LibraryDefinitions.updateSpec;
      }

      /**
       * @return {@code String} representation of the structure name In case of dynamic
       * structure the name will not be known statically
       */
      @Override
      public String _getCanonicalName() {
         // This comes from the held StructValue, not from the class type. An instance built by
         // _newInstance around a differently named value reports that name, while
         // _getCanonicalTypeName is always the static type name.
         return __dynamicStructureFields.getName();
      }

      /**
       * @return {@code String} representation of the structure type name
       */
      public static String _getCanonicalTypeName() {
         return _getClassType().getName();
      }

      /**
       * @return Instance of {@code UpdateSpec} holding the given {@code
       * StructValue}.
       */
      public static UpdateSpec _newInstance(StructValue _structValue) {
         // The constructor keeps the given StructValue by reference. Later _setDynamicField calls
         // therefore write into the caller's value.
         return new UpdateSpec(_structValue);
      }

      private static StructValue createEmptyStructValue() {
         // Naming the empty value after the type makes _getCanonicalName equal
         // _getCanonicalTypeName for instances made with the no-argument constructor.
         return new StructValue(LibraryDefinitions.updateSpec.getName());
      }

      /**
       * Every field is optional here. A field that is never set stays null in the built
       * UpdateSpec.
       */
      public final static class Builder {

         private String name;
         private String description;
         private String version;

         /**
         * Sets the accompanying field <code>name</code> and returns the Builder for further 
         * field assignment or for building the instance.
         * 
         * @param name
         *    Display name of the library
         */
         public Builder setName(String name) {
            this.name = name;
            return this;
         }

         /**
         * Sets the accompanying field <code>description</code> and returns the Builder for further 
         * field assignment or for building the instance.
         * 
         * @param description
         *    Description of the library.
         */
         public Builder setDescription(String description) {
            this.description = description;
            return this;
         }

         /**
         * Sets the accompanying field <code>version</code> and returns the Builder for further 
         * field assignment or for building the instance.
         * 
         * @param version
         *    Version of the library.
         */
         public Builder setVersion(String version) {
            this.version = version;
            return this;
         }

         /**
         * Builds the resultant instance with the accompanying attributes and returns it.
         * 
         * @return instance of type {@code UpdateSpec} with the attributes set in the Builder
         */
         public UpdateSpec build() {
            // Each build starts from a fresh empty dynamic store, so instances built by one
            // Builder share field values but no dynamic fields.
            UpdateSpec newInstance = new UpdateSpec();
            newInstance.setName(name);
            newInstance.setDescription(description);
            newInstance.setVersion(version);
            return newInstance;
         }
      }
   }

   /**
    * A ReplicationGroup Library.
    */
   final class Info implements Serializable, StaticStructure {
      private final static long serialVersionUID = 1L;

      
      /**
       * The replication group id of this library.
       */
      private String replicationGroupId;

      
      /**
       * The current library is the MASTER library of the replication group.
       */
      private boolean isMaster;

      
      /**
       * The {@term URI} of the replication group master library. If the current library is the
       * MASTER, the URI is same as this library's {@term URI}
       */
      private URI masterLibraryUri;

      
      /**
       * Storage backings for the {@term store} level {@term JSON}.
       */
      private List<Storage> storages;

      
      /**
       * An identifier for the resource.
       */
      private String id;

      
      /**
       * Display name of the library
       */
      private String name;

      
      /**
       * Description of the library.
       */
      private String description;

      
      /**
       * Type of the library
       */
      private Type type;

      
      /**
       * Creation time stamp of this library.
       */
      private Calendar creation;

      /**
       * Last modified time of this library
       */
      private Calendar modified;

      
      /**
       * The metadata version of the library.
       */
      private String metadataVersion;
      protected final StructValue __dynamicStructureFields;

      public Info() {
         this(createEmptyStructValue());
      }

      protected Info(StructValue _structValue) {
         Validate.notNull(_structValue);
         __dynamicStructureFields = _structValue;
      }

      /**
       * @return A String containing the replicationGroupId
       */
      public String getReplicationGroupId() {
         return replicationGroupId;
      }

      /**
       * @param replicationGroupId A String containing the replicationGroupId
       */
      public void setReplicationGroupId(String replicationGroupId) {
         this.replicationGroupId = replicationGroupId;
      }

      /**
       * @return A boolean containing the isMaster
       */
      public boolean getIsMaster() {
         return isMaster;
      }

      /**
       * @param isMaster A boolean containing the isMaster
       */
      public void setIsMaster(boolean isMaster) {
         this.isMaster = isMaster;
      }

      /**
       * @return A URI containing the masterLibraryUri
       */
      public URI getMasterLibraryUri() {
         return masterLibraryUri;
      }

      /**
       * @param masterLibraryUri A URI containing the masterLibraryUri
       */
      public void setMasterLibraryUri(URI masterLibraryUri) {
         this.masterLibraryUri = masterLibraryUri;
      }

      /**
       * @return A list of Storage containing the storages 
       */
      public List<Storage> getStorages() {
         return storages;
      }

      /**
       * @param storages A list of Storage containing the storages 
       */
      public void setStorages(List<Storage> storages) {
         // The list reference is stored as given. Later changes to the caller's list show up in
         // this Info and in _getDataValue.
         this.storages = storages;
      }

      /**
       * @return A String containing the id
       */
      public String getId() {
         return id;
      }

      /**
       * @param id A String containing the id
       */
      public void setId(String id) {
         this.id = id;
      }

      /**
       * @return A String containing the name
       */
      public String getName() {
         return name;
      }

      /**
       * @param name A String containing the name
       */
      public void setName(String name) {
         this.name = name;
      }

      /**
       * @return A String containing the description
       */
      public String getDescription() {
         return description;
      }

      /**
       * @param description A String containing the description
       */
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * @return A Type containing the type
       */
      public Type getType() {
         return type;
      }

      /**
       * @param type A Type containing the type
       */
      public void setType(Type type) {
         this.type = type;
      }

      /**
       * @return A Calendar containing the creation
       */
      public Calendar getCreation() {
         return creation;
      }

      /**
       * @param creation A Calendar containing the creation
       */
      public void setCreation(Calendar creation) {
         // The Calendar is stored by reference, so changing the caller's instance changes this
         // timestamp. The same holds for modified.
         this.creation = creation;
      }

      /**
       * @return A Calendar containing the modified
       */
      public Calendar getModified() {
         return modified;
      }

      /**
       * @param modified A Calendar containing the modified
       */
      public void setModified(Calendar modified) {
         this.modified = modified;
      }

      /**
       * @return A String containing the metadataVersion
       */
      public String getMetadataVersion() {
         return metadataVersion;
      }

      /**
       * @param metadataVersion A String containing the metadataVersion
       */
      public void setMetadataVersion(String metadataVersion) {
         this.metadataVersion = metadataVersion;
      }

      @Override
      public StructType _getType() {
         return LibraryDefinitions.info;
      }

      @Override
      public StructValue _getDataValue() {
         // Same order as in UpdateSpec: copy the dynamic store, then overlay the static fields, so
         // the held store never gets static names.
         StructValue _structValue = __dynamicStructureFields.copy();
         _updateDataValue(_structValue);
         return _structValue;
      }

      protected void _updateDataValue(StructValue _structValue) {
         // Java names map to snake_case wire names, for example replicationGroupId to
         // "replication_group_id". Renaming a Java field leaves the wire format unchanged, but
         // changing a string here breaks the lookup in LibraryDefinitions.info.
         _structValue.setField("replication_group_id", BindingsUtil.toDataValue(replicationGroupId, _getType().getField("replication_group_id")));
         _structValue.setField("is_master", BindingsUtil.toDataValue(isMaster, _getType().getField("is_master")));
         _structValue.setField("master_library_uri", BindingsUtil.toDataValue(masterLibraryUri, _getType().getField("master_library_uri")));
         _structValue.setField("storages", BindingsUtil.toDataValue(storages, _getType().getField("storages")));
         _structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
         _structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
         _structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
         _structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
         _structValue.setField("creation", BindingsUtil.toDataValue(creation, _getType().getField("creation")));
         _structValue.setField("modified", BindingsUtil.toDataValue(modified, _getType().getField("modified")));
         _structValue.setField("metadata_version", BindingsUtil.toDataValue(metadataVersion, _getType().getField("metadata_version")));
      }

      @Override
      public void _validate() {
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         return BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      @Override
      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      @Override
      public <T extends Structure> T _convertTo(Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      @Override
      public void _setDynamicField(String fieldName, DataValue fieldValue) {
         // A dynamic field may not reuse a static name such as "id" or "storages", because the
         // static value would overwrite it whenever _getDataValue runs.
         if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field "
                                        + "with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      @Override
      public DataValue _getDynamicField(String fieldName) {
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field "
                                        + "with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      @Override
      public Set<String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      /**
       * @return {@code StructType} representing the structure definition.
       */
      public static StructType _getClassType() {
         return LibraryDefinitions.info;
      }

      /**
       * @return {@code String} representation of the structure name In case of dynamic
       * structure the name will not be known statically
       */
      @Override
      public String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      /**
       * @return {@code String} representation of the structure type name
       */
      public static String _getCanonicalTypeName() {
         return _getClassType().getName();
      }

      /**
       * @return Instance of {@code Info} holding the given {@code
       * StructValue}.
       */
      public static Info _newInstance(StructValue _structValue) {
         return new Info(_structValue);
      }

      private static StructValue createEmptyStructValue() {
         return new StructValue(LibraryDefinitions.info.getName());
      }

      /**
       * Every field except description must be passed to the constructor, including isMaster,
       * which has no unset state. description is the only optional field and stays null unless
       * setDescription is called.
       */
      public final static class Builder {

         private String replicationGroupId;
         private boolean isMaster;
         private URI masterLibraryUri;
         private List<Storage> storages;
         private String id;
         private String name;
         private String description;
         private Type type;
         private Calendar creation;
         private Calendar modified;
         private String metadataVersion;

         /**
          * @param replicationGroupId
          *    The replication group id of this library.
          * @param isMaster
          *    The current library is the MASTER library of the replication group.
          * @param masterLibraryUri
          *    The {@term URI} of the replication group master library. If the current library is
          *    the MASTER, the URI is same 
          *    as this library's {@term URI}
          * @param storages
          *    Storage backings for 
          *    the {@term store} level {@term JSON}.
          * @param id
          *    An identifier for the resource.
          * @param name
          *    Display name of the library
          * @param type
          *    Type of the library
          * @param creation
          *    Creation time stamp of this library.
          * @param modified
          *    Last modified time of this library
          * @param metadataVersion
          *    The metadata version of the library.
          */
         public Builder(String replicationGroupId, boolean isMaster, URI 
            masterLibraryUri, List<Storage> storages, 
            String id, String name, 
            Type type, Calendar creation, Calendar 
            modified, String metadataVersion
            ) {
            // description is deliberately absent from the constructor arguments. It is set only
            // through setDescription.
            this.replicationGroupId = replicationGroupId;
            this.isMaster = isMaster;
            this.masterLibraryUri = masterLibraryUri;
            this.storages = storages;
            this.id = id;
            this.name = name;
            this.type = type;
            this.creation = creation;
            this.modified = modified;
            this.metadataVersion = metadataVersion;
         }

         /**
         * Sets the accompanying field <code>description</code> and returns the Builder for further 
         * field assignment or for building the instance.
         * 
         * @param description
         *    Description of the library.
         */
         public Builder setDescription(String description) {
            this.description = description;
            return this;
         }

         /**
         * Builds the resultant instance with the accompanying attributes and returns it.
         * 
         * @return instance of type {@code Info} with the attributes set in the Builder
         */
         public Info build() {
            // The no-argument constructor gives each built Info its own empty dynamic store. The
            // storages list and the Calendar values are passed through by reference.
            Info newInstance = new Info();
            newInstance.setReplicationGroupId(replicationGroupId);
            newInstance.setIsMaster(isMaster);
            newInstance.setMasterLibraryUri(masterLibraryUri);
            newInstance.setStorages(storages);
            newInstance.setId(id);
            newInstance.setName(name);
            newInstance.setDescription(description);
            newInstance.setType(type);
            newInstance.setCreation(creation);
            newInstance.setModified(modified);
            newInstance.setMetadataVersion(metadataVersion);
            return newInstance;
         }
      }
   }
}
