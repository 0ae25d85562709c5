package com.vmware.vim.license.dao.asset.data;

/**
 * A representation of an asset property value a generic data type.
 * Generally used as base class of specific properties' types.
 */
public class AssetProperty<T> {
    // ====== Constants      ======
    // ====== Instance Data  ======

    private String _assetId;
    private String _type;
    private T _value;

    // ======            Construction                                   ======

    /**
     * Create a specific asset property value.
     * @param assetId ID of asset to which the property is assigned.
     * @param type The property type.
     * @param value The value for the property.
     */
    public AssetProperty(String assetId, String type, T value) {
        // hashCode dereferences all three fields and getValueAsString the value, so they are
        // expected to be non-null.
        super();
        this._assetId = assetId;
        this._type = type;
        this._value = value;
    }
    
    // ====== Public Methods  ======

    /**
     * Get the asset id of this property, for example a vCenter id or a host id.
     * @return the asset id.
     */
    public String getAssetId() {
        return this._assetId;
    }

    /**
     * Get the property type.
     * @return the property type.
     */
    public String getType() {
        return _type;
    }

    /**
     * Get the property value.
     * @return the property value.
     */
    public T getValue() {
        return _value;
    }
    
    /**
     * Get the property value as a String.
     * @return the property value as a String.
     */
    public String getValueAsString() {
        return this._value.toString();
    }
    
    /**
     * Check if this asset property has the same value as the other property at the same asset.
     *  
     * @param obj the object to compare to.
     * @return true if the value of the asset property is the same as this asset property's value. false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Subclasses are accepted too. Two properties are equal only when type, asset id and value
        // all match.
        if (!(obj instanceof AssetProperty<?>)) {
            return false;
        }
        
        AssetProperty<?> other = (AssetProperty<?>) obj;
        
        // Types match by value, so equal type strings built separately compare equal.
        return other._type.equals(this._type) &&
               other._assetId.equals(this._assetId) && 
               other._value.equals(this._value);
    }

    /**
     * Get the HashCode of this asset property.
     * The HashCode is the same as another asset property asset and hash code
     * if their assets and values are equal.
     * @return the HashCode of this asset property.
     */
    @Override
    public int hashCode() {
        // Sums the three hashes with weights 1, 31 and 961, so properties that are equal by equals
        // hash alike.
        return this._type.hashCode() + 31 * this._assetId.hashCode() + 31 * 31 * this._value.hashCode(); 
    }

    @Override
    public String toString() {
        // Renders as, for example, "[VM_MEM_SIZE: 2048] at vm-1".
        return "[" + 
                this._type.toString() + ": " + this._value +
                "] at " +
                this._assetId;
    }

    // ====== Protected Methods  ======
    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
