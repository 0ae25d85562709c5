/*
 * Holds the typed status record for one library item in a replication group, together with its
 * open state enumeration and a builder. Info keeps ten static fields plus a StructValue for any
 * extra fields outside its type. Conversion to a generic data value starts from a copy of those
 * extras and writes the static fields over them. Type, validation, equality, hashing and text form
 * all come from StatusDefinitions.info and the vAPI BindingsUtil helpers, so field names here must
 * match the ones registered there. State accepts names beyond its three constants and keeps them
 * as unknown values.
 */
package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface StatusTypes {

/**
 * A serializable record whose typed fields are plain properties; __dynamicStructureFields also
 * supplies the canonical name.
 */
public final static class Info implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    private String itemId;
    private String globalItemId;
    private String libraryId;
    private String replicationGroupId;
    private String replicationGroupMemberId;
    private boolean isMaster;
    private String metadataVersion;
    private String contentVersion;
    private State state;
    private List<com.vmware.vapi.std.errors.Error> errors;
    /**
     * Holds fields that are not part of the static type, plus the struct name. It is final, so the
     * same StructValue stays for the object's life and _setDynamicField changes it in place.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Starts with an empty StructValue named after the info type, so a new record has no extra
     * fields and its canonical name equals the type name.
     */
    public Info() {
        this(createEmptyStructValue());
    }

    /**
     * Stores the given StructValue itself, not its entries, and leaves the typed fields at their
     * defaults: null, and false for isMaster. A null argument makes Validate.notNull throw
     * IllegalArgumentException.
     */
    protected Info(StructValue dynamicStructureFields) {
        Validate.notNull(dynamicStructureFields);
        this.__dynamicStructureFields = dynamicStructureFields;
        
        
    }
    

    /**
     * An open enumeration: besides the three constants, any other name yields a State whose
     * getEnumValue is _UNKNOWN, so unfamiliar values pass through instead of failing.
     */
    public static final class State extends ApiEnumeration<State> {


    /**
     * _UNKNOWN is the fallback for any name that is not one of the three known ones.
     */
    public enum Values {



        REPLICATING,

        REPLICATED,

        FAILED_REPLICATION,
        _UNKNOWN;
    }

    public final static State REPLICATING = new State("REPLICATING");
    public final static State REPLICATED = new State("REPLICATED");
    public final static State FAILED_REPLICATION = new State("FAILED_REPLICATION");

    private static final long serialVersionUID = 1L;
    /**
     * The known constants in declaration order; valueOf consults the name map built from them.
     */
    private final static State[] $VALUES = { REPLICATING, REPLICATED, FAILED_REPLICATION, };
    private final static Map<String, State> $NAME_TO_VALUE_MAP =
                 ApiEnumeration.buildNameMap($VALUES);

    /**
     * An instance built without a name takes the name of _UNKNOWN.
     */
    private State() {
        super(Values._UNKNOWN.name());
        }

        private State(String name) {
            super(name);
        }
        
        /**
         * Returns a clone so callers cannot change the internal array. Names created by valueOf
         * outside the three constants are never in it.
         */
        public static State[] values() {
            return $VALUES.clone();
        }

        /**
         * A null name throws NullPointerException, and a known name returns the shared constant.
         * Any other name returns a fresh State on each call; for example, valueOf("PAUSED") gives
         * a new instance whose isUnknown is true.
         */
        public static State valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            State result = $NAME_TO_VALUE_MAP.get(name);
            if (result != null) {
                return result;
            }
            return new State(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Maps the name onto the Java enum, catching the IllegalArgumentException that
         * Values.valueOf throws for other names so those become _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization, replaces the object read with the result of valueOf, so known
         * names come back as the shared constants and == comparisons still hold.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    
}
    

    /**
     * Takes all ten values at once in its constructor. build then writes them through the setters
     * onto a fresh Info, so the result has no extra fields.
     */
    public final static class Builder {

private String itemId;
private String globalItemId;
private String libraryId;
private String replicationGroupId;
private String replicationGroupMemberId;
private boolean isMaster;
private String metadataVersion;
private String contentVersion;
private State state;
private List<com.vmware.vapi.std.errors.Error> errors;


public Builder(String itemId, String globalItemId, String libraryId, String replicationGroupId, String replicationGroupMemberId, boolean isMaster, String metadataVersion, String contentVersion, State state, List<com.vmware.vapi.std.errors.Error> errors) {
 this.itemId = itemId;
 this.globalItemId = globalItemId;
 this.libraryId = libraryId;
 this.replicationGroupId = replicationGroupId;
 this.replicationGroupMemberId = replicationGroupMemberId;
 this.isMaster = isMaster;
 this.metadataVersion = metadataVersion;
 this.contentVersion = contentVersion;
 this.state = state;
 this.errors = errors;
}

/**
 * Each call makes a new Info, and the errors list is passed by reference.
 */
public Info build() {
    Info res = new Info();
    res.setItemId(itemId);
    res.setGlobalItemId(globalItemId);
    res.setLibraryId(libraryId);
    res.setReplicationGroupId(replicationGroupId);
    res.setReplicationGroupMemberId(replicationGroupMemberId);
    res.setIsMaster(isMaster);
    res.setMetadataVersion(metadataVersion);
    res.setContentVersion(contentVersion);
    res.setState(state);
    res.setErrors(errors);
    return res;
}
}
    
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    

    
    public String getGlobalItemId() {
        return globalItemId;
    }

    public void setGlobalItemId(String globalItemId) {
        this.globalItemId = globalItemId;
    }
    

    
    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }
    

    
    public String getReplicationGroupId() {
        return replicationGroupId;
    }

    public void setReplicationGroupId(String replicationGroupId) {
        this.replicationGroupId = replicationGroupId;
    }
    

    
    public String getReplicationGroupMemberId() {
        return replicationGroupMemberId;
    }

    public void setReplicationGroupMemberId(String replicationGroupMemberId) {
        this.replicationGroupMemberId = replicationGroupMemberId;
    }
    

    
    /**
     * Named getIsMaster, not isMaster, to match the accessor registered for is_master in
     * StatusDefinitions.
     */
    public boolean getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }
    

    
    public String getMetadataVersion() {
        return metadataVersion;
    }

    public void setMetadataVersion(String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }
    

    
    public String getContentVersion() {
        return contentVersion;
    }

    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }
    

    
    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
    

    
    /**
     * Returns the held list itself, so changes made through it alter this record.
     */
    public List<com.vmware.vapi.std.errors.Error> getErrors() {
        return errors;
    }

    public void setErrors(List<com.vmware.vapi.std.errors.Error> errors) {
        this.errors = errors;
    }
    

    /**
     * Every instance reports the same struct type, whatever its dynamic fields hold.
     */
    public StructType _getType() {
        return StatusDefinitions.info;
    }

    /**
     * Starts from a copy of the extra fields and then writes the ten static fields into that copy,
     * so a static value always wins over an extra entry with the same name.
     */
    public StructValue _getDataValue() {
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Converts each field using the type registered under its wire name in info, so every wire
     * name here must match one put in StatusDefinitions.
     */
    protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("item_id", BindingsUtil.toDataValue(itemId, _getType().getField("item_id")));
            dataValue.setField("global_item_id", BindingsUtil.toDataValue(globalItemId, _getType().getField("global_item_id")));
            dataValue.setField("library_id", BindingsUtil.toDataValue(libraryId, _getType().getField("library_id")));
            dataValue.setField("replication_group_id", BindingsUtil.toDataValue(replicationGroupId, _getType().getField("replication_group_id")));
            dataValue.setField("replication_group_member_id", BindingsUtil.toDataValue(replicationGroupMemberId, _getType().getField("replication_group_member_id")));
            dataValue.setField("is_master", BindingsUtil.toDataValue(isMaster, _getType().getField("is_master")));
            dataValue.setField("metadata_version", BindingsUtil.toDataValue(metadataVersion, _getType().getField("metadata_version")));
            dataValue.setField("content_version", BindingsUtil.toDataValue(contentVersion, _getType().getField("content_version")));
            dataValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state")));
        dataValue.setField("errors", BindingsUtil.toDataValue(errors, _getType().getField("errors")));
    }

    /**
     * Builds the full data value and checks it against info, which includes the union rule keyed
     * on state.
     */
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

    /**
     * Class that implements this interface may have a dynamic structure fields.
     * In order to find out if it is a dynamic structure user may call this
     * method with a possible target type.
     * 
     * @param clazz Target type
     * @return True if the type name of the dynamic structure fields matches
     * the given type otherwise false
     */
     public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
     }

    /**
     * Converts this structure to the given static type.
     * 
     * @param clazz Target type
     * @return The converted structure
     */
     public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Method to set dynamic fields in a class that implements this interface.
     * 
     * @param fieldName Name of the field
     * @param dynamicFieldValue Value of the field in DataValue form
     */
    public void _setDynamicField(String fieldName, DataValue dynamicFieldValue) {
        // A name that belongs to a static field is rejected with BindingsException, since
        // _getDataValue would overwrite it anyway.
        if(this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dynamicFieldValue);
    }

    /**
     * Method to get dynamic fields in a class that implements this interface.
     * 
     * @param fieldName Name of the field
     */
    public DataValue _getDynamicField(String fieldName) {
        // Only names held in the dynamic struct are returned; asking for a static field name or an
        // absent one throws BindingsException.
        if(__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StatusDefinitions.info;
    }

    /**
     * Returns the name stored in the dynamic struct. This can differ from _getCanonicalTypeName
     * when the instance came from _newInstance with a value of another name.
     */
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Wraps the given value without reading its fields into the typed properties, as the protected
     * constructor only stores it.
     */
    public static Info _newInstance(StructValue dataValue) {
        return new Info(dataValue);
    }

    /**
     * Only the struct name is set; no fields are added.
     */
    private static StructValue createEmptyStructValue() {
        StructValue dataValue = new StructValue(StatusDefinitions.info.getName());
        return dataValue;
    }

}

}
