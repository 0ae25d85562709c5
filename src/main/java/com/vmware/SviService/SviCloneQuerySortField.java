/*
 * Defines the fixed set of fields that a clone query can be sorted by, as a type-safe enumeration
 * of six shared instances that each wrap a string value. Constructing an instance registers it in
 * a static map, and fromValue resolves a string back to that single instance. This keeps the
 * identity-based equals valid, and both the Axis enum serializers and readResolve depend on that
 * lookup.
 */
package com.vmware.SviService;

public class SviCloneQuerySortField implements java.io.Serializable {
    private String _value_;
    /**
     * Must be declared before the constants below, because static initializers run in text order
     * and the map has to exist before each constructor call stores itself in it.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected SviCloneQuerySortField(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final java.lang.String _SviCloneId = "SviCloneId";
    public static final java.lang.String _DeploymentGroupId = "DeploymentGroupId";
    public static final java.lang.String _State = "State";
    public static final java.lang.String _ParentvmMoId = "ParentvmMoId";
    public static final java.lang.String _ParentVmSnapshotMoId = "ParentVmSnapshotMoId";
    public static final java.lang.String _LastSyncTime = "LastSyncTime";
    public static final SviCloneQuerySortField SviCloneId = new SviCloneQuerySortField(_SviCloneId);
    public static final SviCloneQuerySortField DeploymentGroupId = new SviCloneQuerySortField(_DeploymentGroupId);
    public static final SviCloneQuerySortField State = new SviCloneQuerySortField(_State);
    public static final SviCloneQuerySortField ParentvmMoId = new SviCloneQuerySortField(_ParentvmMoId);
    public static final SviCloneQuerySortField ParentVmSnapshotMoId = new SviCloneQuerySortField(_ParentVmSnapshotMoId);
    public static final SviCloneQuerySortField LastSyncTime = new SviCloneQuerySortField(_LastSyncTime);
    public java.lang.String getValue() { return _value_;}
    /**
     * The lookup is exact and case-sensitive: fromValue("State") returns State, while "state" or
     * null finds nothing and throws an IllegalArgumentException with no message.
     */
    public static SviCloneQuerySortField fromValue(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        SviCloneQuerySortField enumeration = (SviCloneQuerySortField)
            _table_.get(value);
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }
    public static SviCloneQuerySortField fromString(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Comparing identity is enough because each value has exactly one instance. hashCode uses the
     * string's hash, so instances that are equal also hash alike.
     */
    public boolean equals(java.lang.Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_;}
    /**
     * Java deserialization would otherwise create a second object for the same value, and the
     * identity-based equals would treat it as different; this method replaces it with the
     * registered instance.
     */
    public java.lang.Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SviCloneQuerySortField.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://vmware.com/SviService", "SviCloneQuerySortField"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
