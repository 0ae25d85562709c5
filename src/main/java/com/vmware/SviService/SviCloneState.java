/*
 * Represents the four states a clone can report, as a type-safe enumeration whose shared instances
 * are registered by value in a static map when the class loads. fromValue uses that map to turn a
 * received string back into the one matching instance. Axis maps the class to the SviCloneState
 * XML type through its enum serializer, its enum deserializer and the type metadata below.
 */
package com.vmware.SviService;

public class SviCloneState implements java.io.Serializable {
    private String _value_;
    /**
     * Only the constructor fills this map, during static initialization of the constants below,
     * which is why the map is declared first.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected SviCloneState(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final java.lang.String _Ready = "Ready";
    public static final java.lang.String _InProgress = "InProgress";
    public static final java.lang.String _Fault = "Fault";
    public static final java.lang.String _Invalid = "Invalid";
    public static final SviCloneState Ready = new SviCloneState(_Ready);
    public static final SviCloneState InProgress = new SviCloneState(_InProgress);
    public static final SviCloneState Fault = new SviCloneState(_Fault);
    public static final SviCloneState Invalid = new SviCloneState(_Invalid);
    public java.lang.String getValue() { return _value_;}
    /**
     * Returns the registered instance for the exact string; for example, "InProgress" gives
     * InProgress. Any other input, including null, throws IllegalArgumentException.
     */
    public static SviCloneState fromValue(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        SviCloneState enumeration = (SviCloneState)
            _table_.get(value);
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }
    public static SviCloneState fromString(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * States can also be compared with ==, because readResolve below keeps a single instance per
     * value even after Java deserialization.
     */
    public boolean equals(java.lang.Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_;}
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
        new org.apache.axis.description.TypeDesc(SviCloneState.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://vmware.com/SviService", "SviCloneState"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
