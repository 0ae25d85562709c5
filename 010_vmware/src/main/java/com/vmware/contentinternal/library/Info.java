package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Library metadata info.
 * 
 * <p>
 * Information about the metadata.
 */
public final class Info implements Serializable, StaticStructure {

    private String id;
    private String name;
    private String description;
    private Type type;
    private Calendar creation;
    private Calendar modified;
    private String metadataVersion;

    private static final long serialVersionUID = 1L;

    /**
     * The no-argument form starts from an empty value named after the struct type, so the backing
     * value is never null and holds no dynamic fields.
     */
    public Info() {
        this(createEmptyStructValue());
    }

    /**
     * Builder class for Info objects.
     */
    public static final class Builder {

        private String id;
        private String name;
        private String description;
        private Type type;
        private Calendar creation;
        private Calendar modified;
        private String metadataVersion;

        /**
         * Every field but description must be given here. Description is added through
         * setDescription and stays null otherwise.
         */
        public Builder(String id, String name,
        Type type,
        Calendar creation,
        Calendar modified,
        String metadataVersion) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.creation = creation;
            this.modified = modified;
            this.metadataVersion = metadataVersion;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Built through the no-argument constructor, so the result has no dynamic fields. The
         * Calendar references are assigned, not copied, so changing one of them after build also
         * changes the built Info.
         */
        public Info build() {
            Info newInstance = new Info();
            newInstance.id = id;
            newInstance.name = name;
            newInstance.description = description;
            newInstance.type = type;
            newInstance.creation = creation;
            newInstance.modified = modified;
            newInstance.metadataVersion = metadataVersion;
            return newInstance;
        }
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Type getType() {
        return this.type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Calendar getCreation() {
        return this.creation;
    }

    public void setCreation(Calendar creation) {
        this.creation = creation;
    }

    public Calendar getModified() {
        return this.modified;
    }

    public void setModified(Calendar modified) {
        this.modified = modified;
    }

    /**
     * @return {@link String} &lt;p&gt; Identifies a version of the metadata
     *         configuration.
     */
    public String getMetadataVersion() {
        return this.metadataVersion;
    }

    public void setMetadataVersion(String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    /**
     * Holds only the fields beyond the static ones. The static fields live in the Java members and
     * are merged in only when a data value is built.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Initialize an Info
     * 
     * @param structValue The generic StructValue instance containing the
     * dynamic fields of Info
     */
    protected Info(StructValue structValue) {
        // Validate.notNull throws IllegalArgumentException on null, so every instance has a
        // backing value.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * @return {@link StructType}
     */
    public StructType _getType() {
        return StructDefinitions.info;
    }

    /**
     * @return {@link StructValue}
     */
    public StructValue _getDataValue() {
        // Work on a copy so that merging the static fields does not write them into the backing
        // value. The static fields are written last and replace any same-named field in the copy.
        StructValue structValue = __dynamicStructureFields.copy();
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Updates structValue using current state of the structure.
     * 
     * @param structValue The StructValue representing the Library.Info (cannot
     * be {@code null})
     */
    protected void _updateDataValue(StructValue structValue) {
        // Wire names follow the struct definition, not the Java names. For example,
        // metadataVersion is written as "metadata_version".
        structValue.setField("id", 
                BindingsUtil.toDataValue(id, 
                _getType().getField("id")));
        structValue.setField("name", 
                BindingsUtil.toDataValue(name, 
                _getType().getField("name")));
        structValue.setField("description", 
                BindingsUtil.toDataValue(description, 
                _getType().getField("description")));
        structValue.setField("type", 
                BindingsUtil.toDataValue(type, 
                _getType().getField("type")));
        structValue.setField("creation", 
                BindingsUtil.toDataValue(creation, 
                _getType().getField("creation")));
        structValue.setField("modified", 
                BindingsUtil.toDataValue(modified, 
                _getType().getField("modified")));
        structValue.setField("metadata_version", 
                BindingsUtil.toDataValue(metadataVersion, 
                _getType().getField("metadata_version")));
    }

    /**
     * Validates the content of the Info
     */
    public void _validate() {
        // Validates the merged value, so both the Java members and any dynamic fields are checked.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the typeName of the underlying StructValue is same
     * as name of the class type name of the instance
     * @param clazz Structure to match the typeName
     * @return true if the value of typeName is equal of the class type name
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Convert the current instance to the class instance
     * @param clazz Structure to convert the current instance to
     * @return instance of {@link Structure}
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets the value of the field with only dynamic name. Setter of non-dynamic
     * field names is not permitted.
     * @param name the name of the field
     * @param val the value of the field
     * @throws BindingsException If {@code name} is not dynamic field
     */
    public void _setDynamicField(
    String name, DataValue val) {
        // Static names are refused so that they change only through their setters. Otherwise the
        // stored value would be overwritten by the member in _getDataValue.
        if (StructDefinitions.info.getFieldNames().contains(name))
            throw new BindingsException("The structure contains static field with name " + name);
        __dynamicStructureFields.setField(name, val);
    }

    /**
     * Returns the dynamic field value
     * @param name the field whose value is needed
     * @return {@link DataValue}
     * @throws BindingsException If the field is not a dynamic field
     */
    public DataValue _getDynamicField(String name) {
        // The check is against the backing value, not the static field list. A value passed to
        // _newInstance may also hold static names, and those come back as stored, not from the
        // members.
        if (!__dynamicStructureFields.getFieldNames().contains(name))
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Returns the dynamic field names of the structure
     * @return Names of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@link StructType}
     */
    public static StructType _getClassType() {
        return StructDefinitions.info;
    }

    /**
     * Returns {@link String} name
     */
    public String _getCanonicalName() {
        // Reads the backing value's name. This equals _getCanonicalTypeName for the no-argument
        // constructor, but after _newInstance it is whatever name the given value carries.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of the {@link StructType}
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Initializes a new instance of Info
     * @param structValue The StructValue
     * instance
     * @return {@link  Info}
     */
    public static Info _newInstance(StructValue structValue) {
        // Keeps the given value as it is, without reading its fields into the members, so every
        // getter returns null until set.
        return new Info(structValue);
    }

    /**
     * Returns initialized StructValue
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.info.getName());
    }

}
