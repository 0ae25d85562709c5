/*
 * Lists four disk-related detail values (DiskNotFound, DiskControllerNotFound,
 * InvalidDiskControllerType and FileBackingNotFound) as a type-safe enumeration keyed by string.
 * Creating each constant stores it in a static map, and fromValue, fromString and readResolve all
 * consult that map. Axis uses the type metadata to match the class to an XML type whose name
 * contains a dot.
 */
package com.vmware.SviService;

public class VirtualDiskFaultVirtualDiskDetail implements java.io.Serializable {
    private String _value_;
    /**
     * Maps each value string to its single instance; entries come only from the constructor.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected VirtualDiskFaultVirtualDiskDetail(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final java.lang.String _DiskNotFound = "DiskNotFound";
    public static final java.lang.String _DiskControllerNotFound = "DiskControllerNotFound";
    public static final java.lang.String _InvalidDiskControllerType = "InvalidDiskControllerType";
    public static final java.lang.String _FileBackingNotFound = "FileBackingNotFound";
    public static final VirtualDiskFaultVirtualDiskDetail DiskNotFound = new VirtualDiskFaultVirtualDiskDetail(_DiskNotFound);
    public static final VirtualDiskFaultVirtualDiskDetail DiskControllerNotFound = new VirtualDiskFaultVirtualDiskDetail(_DiskControllerNotFound);
    public static final VirtualDiskFaultVirtualDiskDetail InvalidDiskControllerType = new VirtualDiskFaultVirtualDiskDetail(_InvalidDiskControllerType);
    public static final VirtualDiskFaultVirtualDiskDetail FileBackingNotFound = new VirtualDiskFaultVirtualDiskDetail(_FileBackingNotFound);
    public java.lang.String getValue() { return _value_;}
    /**
     * A string outside the four values, such as "DiskMissing", is not in the map and raises
     * IllegalArgumentException rather than returning null.
     */
    public static VirtualDiskFaultVirtualDiskDetail fromValue(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        VirtualDiskFaultVirtualDiskDetail enumeration = (VirtualDiskFaultVirtualDiskDetail)
            _table_.get(value);
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }
    public static VirtualDiskFaultVirtualDiskDetail fromString(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Because equals tests identity, two distinct objects with the same value would not be equal.
     * readResolve prevents that after Java deserialization by returning the registered instance.
     */
    public boolean equals(java.lang.Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_;}
    public java.lang.Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    /**
     * Both factories ignore mechType and build a new Axis enum serializer or deserializer for the
     * requested Java and XML types.
     */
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
        new org.apache.axis.description.TypeDesc(VirtualDiskFaultVirtualDiskDetail.class);

    static {
        // The XML name differs from the Java class name by its dot, so the link between the two
        // comes from this QName and not from the class name.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://vmware.com/SviService", "VirtualDiskFault.VirtualDiskDetail"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
