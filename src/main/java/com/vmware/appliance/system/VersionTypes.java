package com.vmware.appliance.system;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The ``Version`` module contains methods which provide version and build
 * information for the appliance.
 * 
 * <p>
 * Class Version Types
 */
public interface VersionTypes {

    /**
     * The ``VersionStruct`` data structure defines the structural elements of
     * the set of output.
     */
public static final class VersionStruct implements Serializable, StaticStructure {
    
    
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;
    
    private String version;
    private String product;
    private String build;
    private String type;
    private String summary;
    private String releasedate;
    private String installTime;
    /**
     * Holds the struct name and any dynamic fields. Static field values live in the Java fields
     * above and are merged only into the copy made by _getDataValue.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default Constructor
     */
    public VersionStruct() {    
        // Starts from an empty StructValue named after versionStruct, so _getCanonicalName returns
        // the type's own name.
        this(createEmptyStructValue());
    }    
    
    /**
     * Constructor for creating a structure using StructValue received
     * from compatible adapter.
     * 
     * <p>
     * Support class implementation.
     * 
     * @param structValue {@link 
     *     com.vmware.vapi.data.StructValue}structValue that represents the data
     *     for the structure
     */
    protected VersionStruct(StructValue structValue) {
        // Validate.notNull throws IllegalArgumentException on null. Every other method
        // dereferences __dynamicStructureFields, so null is rejected here.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }
    
    /**
     * Returns the version field of the structure.
     *
     * @return {@link String} field
     */
    public String getVersion() {
        return version;
    }
    
    
    /**
     * Sets the version field of the structure.
     *
     * @param version version field of the structure
     */
    public void setVersion(String version) {
        this.version = version;
    }
            
    
    /**
     * Returns the product field of the structure.
     *
     * @return {@link String} field
     */
    public String getProduct() {
        return product;
    }
    
    
    /**
     * Sets the product field of the structure.
     *
     * @param product product field of the structure
     */
    public void setProduct(String product) {
        this.product = product;
    }
            
    
    /**
     * Returns the build field of the structure.
     *
     * @return {@link String} field
     */
    public String getBuild() {
        return build;
    }
    
    
    /**
     * Sets the build field of the structure.
     *
     * @param build build field of the structure
     */
    public void setBuild(String build) {
        this.build = build;
    }
            
    
    /**
     * Returns the type field of the structure.
     *
     * @return {@link String} field
     */
    public String getType() {
        return type;
    }
    
    
    /**
     * Sets the type field of the structure.
     *
     * @param type type field of the structure
     */
    public void setType(String type) {
        this.type = type;
    }
            
    
    /**
     * Returns the summary field of the structure.
     *
     * @return {@link String} field
     */
    public String getSummary() {
        return summary;
    }
    
    
    /**
     * Sets the summary field of the structure.
     *
     * @param summary summary field of the structure
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }
            
    
    /**
     * Returns the releasedate field of the structure.
     *
     * @return {@link String} field
     */
    public String getReleasedate() {
        return releasedate;
    }
    
    
    /**
     * Sets the releasedate field of the structure.
     *
     * @param releasedate releasedate field of the structure
     */
    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }
            
    
    /**
     * Returns the installTime field of the structure.
     *
     * @return {@link String} field
     */
    public String getInstallTime() {
        return installTime;
    }
    
    
    /**
     * Sets the installTime field of the structure.
     *
     * @param installTime installTime field of the structure
     */
    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }
            
    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} representing this
     * structure.
     * 
     * <p>
     * Support class implementation.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType} of this structure
     */
    public StructType _getType() {
        return VersionDefinitions.versionStruct;
    }
	
    /**
     * Return the data value of this object, including its dynamic fields.
     * 
     * <p>
     * Support class implementation.
     * 
     * @return {@link com.vmware.vapi.data.StructValue} holding all fields
     */
    public StructValue _getDataValue() {
        // The static values are written into the result of copy(), not into
        // __dynamicStructureFields, so the stored dynamic fields are left unchanged.
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Updates the {@link com.vmware.vapi.data.StructValue} value to have all the
     * fields in this object.
     * 
     * <p>
     * Support class implementation.
     * 
     * @param structValue Existing structValue of this structure
     */
    protected void _updateDataValue(StructValue structValue) {
        // Keys are the wire names from VersionDefinitions. Each Java field is passed as it stands,
        // including null.
        structValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
        structValue.setField("product", BindingsUtil.toDataValue(product, _getType().getField("product")));
        structValue.setField("build", BindingsUtil.toDataValue(build, _getType().getField("build")));
        structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        structValue.setField("summary", BindingsUtil.toDataValue(summary, _getType().getField("summary")));
        structValue.setField("releasedate", BindingsUtil.toDataValue(releasedate, _getType().getField("releasedate")));
        // The Java field installTime is written under the wire name install_time.
        structValue.setField("install_time", BindingsUtil.toDataValue(installTime, _getType().getField("install_time")));
    }

    /**
     * Validates this structure's fields against its type definition.
     */
    public void _validate() {
        // This validates the merged value, so it sees the current static values together with any
        // dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares this object to the specified object.
     * <p>
     * Support class implementation.
     *
     * @param object the object to compare with
     * @return {@code true} if the objects are the same, {@code false}
     *     otherwise.
     */
    @Override
    public boolean equals(Object object) {
        // Equality and hash code both go through BindingsUtil. Change them together so equal
        // objects keep equal hash codes.
        return BindingsUtil.areEqual(this, object);
    }

    /**
     * Returns a hash code value for the object.
     * <p>
     * Support class implementation.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of the object.
     * <p>
     * Support class implementation.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Verifies whether the dynamic structure has same type name as the given
     * argument or not.
     *
     * <p>
     * Support class implementation.
     *
     * @param clazz the class which represents static structure definition
     *          of a structure
     * @return {@code true} if type name is same otherwise {@code false}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    /**
     * Dynamically converts this object to an instance of the given class.
     * 
     * <p>
     * Support class implementation.
     * 
     * @return instance of given class representing the same data as this
     *     object
     */
     public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets the dynamic field with the given name to the given dataValue
     *
     * @param fieldName name of the field
     * @param dataValue dataValue of the field as StructValue
     */
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // Static names are checked by wire name. For example, "install_time" is rejected but
        // "installTime" is accepted as a dynamic field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    /**
     * Gets the DataValue for the given field name.
     *
     * @param fieldName String name of the field
     * @return DataValue dataValue associated with the field
     */
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws BindingsException rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of the dynamic fields associated with this class.
     *
     * @return set of field names as {@link Set<String>}
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }
    
    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} representing this
     * structure definition.
     * <p>
     * Support class implementation.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing this
     *     structure definition
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return VersionDefinitions.versionStruct;
    }

    /**
     * Return the canonical name of this class.
     * <p>
     * Support class implementation.
     *
     * @return canonical name as {@link String}
     */
    public String _getCanonicalName() {
        // This is the name of the stored StructValue. For instances from _newInstance it can
        // differ from _getCanonicalTypeName.
        return this.__dynamicStructureFields.getName();
    }
    
    /**
     * Return the canonical type name of this class associated with structure.
     *
     * <p>
     * Support class implementation.
     */
    public static String _getCanonicalTypeName() {
        return VersionStruct._getClassType().getName();
    }

    /*
     * Support class implementation.
     */
    public static VersionStruct _newInstance(StructValue structValue) {
        // The given StructValue becomes the dynamic-field store itself, so later _setDynamicField
        // calls modify it. Static fields start null; none are read from structValue.
        return new VersionStruct(structValue);
    }

    // Create empty StructValue
    private static StructValue createEmptyStructValue() {
        // An empty value carrying only the struct's type name.
        return new StructValue(VersionDefinitions.versionStruct.getName());
    }

	// Builder class for structure
	public static final class Builder {
		private String version;
		private String product;
		private String build;
		private String type;
		private String summary;
		private String releasedate;
		private String installTime;
	
	    /**
	     * All seven values are taken up front. None is checked here, and any may be null.
	     */
	    public Builder( String version,  String product,  String build,  String type,  String summary,  String releasedate,  String installTime) {

			this.version = version;

			this.product = product;

			this.build = build;

			this.type = type;

			this.summary = summary;

			this.releasedate = releasedate;

			this.installTime = installTime;
		}
			/**
	 * Builds the structure from the values given to this builder.
   	@return com.vmware.appliance.system.VersionTypes.VersionStruct
	 */	
		public VersionStruct build() {

			// Each call creates a new object, so one builder can produce several independent
			// structs.
			VersionStruct newObject = new VersionStruct();

			newObject.setVersion(version);  
			newObject.setProduct(product);  
			newObject.setBuild(build);  
			newObject.setType(type);  
			newObject.setSummary(summary);  
			newObject.setReleasedate(releasedate);  
			newObject.setInstallTime(installTime);
			
			return newObject;
		}

	}

    }

}
