/*
 * Holds the three optional parts of a clone query filter (equality fields, non-equality fields and
 * range fields) as a serializable bean that Apache Axis maps to and from the
 * SviCloneQueryFilterSpec XML type. Callers set the parts through the constructor or the setters
 * and read them back through the getters. equals and hashCode cover all three parts and use
 * per-instance flags so that an object graph looping back to this instance does not recurse
 * forever. A static TypeDesc is built once when the class loads and describes each property's XML
 * element, and both serializer factories pass that same metadata to the Axis bean serializer and
 * deserializer.
 */
package com.vmware.SviService;

public class SviCloneQueryFilterSpec  implements java.io.Serializable {
    private com.vmware.SviService.SviCloneQueryEqualityFields equalFields;

    private com.vmware.SviService.SviCloneQueryEqualityFields nonEqualFields;

    private com.vmware.SviService.SviCloneQueryRangeFields rangeFields;

    public SviCloneQueryFilterSpec() {
    }

    /**
     * Stores the three references as given; any of them may be null, which fits the optional,
     * nillable elements declared in the metadata below.
     */
    public SviCloneQueryFilterSpec(
           com.vmware.SviService.SviCloneQueryEqualityFields equalFields,
           com.vmware.SviService.SviCloneQueryEqualityFields nonEqualFields,
           com.vmware.SviService.SviCloneQueryRangeFields rangeFields) {
           this.equalFields = equalFields;
           this.nonEqualFields = nonEqualFields;
           this.rangeFields = rangeFields;
    }


    /**
     * Gets the equalFields value for this SviCloneQueryFilterSpec.
     * 
     * @return equalFields
     */
    public com.vmware.SviService.SviCloneQueryEqualityFields getEqualFields() {
        return equalFields;
    }


    /**
     * Sets the equalFields value for this SviCloneQueryFilterSpec.
     * 
     * @param equalFields
     */
    public void setEqualFields(com.vmware.SviService.SviCloneQueryEqualityFields equalFields) {
        this.equalFields = equalFields;
    }


    /**
     * Gets the nonEqualFields value for this SviCloneQueryFilterSpec.
     * 
     * @return nonEqualFields
     */
    public com.vmware.SviService.SviCloneQueryEqualityFields getNonEqualFields() {
        return nonEqualFields;
    }


    /**
     * Sets the nonEqualFields value for this SviCloneQueryFilterSpec.
     * 
     * @param nonEqualFields
     */
    public void setNonEqualFields(com.vmware.SviService.SviCloneQueryEqualityFields nonEqualFields) {
        this.nonEqualFields = nonEqualFields;
    }


    /**
     * Gets the rangeFields value for this SviCloneQueryFilterSpec.
     * 
     * @return rangeFields
     */
    public com.vmware.SviService.SviCloneQueryRangeFields getRangeFields() {
        return rangeFields;
    }


    /**
     * Sets the rangeFields value for this SviCloneQueryFilterSpec.
     * 
     * @param rangeFields
     */
    public void setRangeFields(com.vmware.SviService.SviCloneQueryRangeFields rangeFields) {
        this.rangeFields = rangeFields;
    }

    /**
     * Holds the object being compared while equals runs on this instance and is null otherwise. A
     * nested call that reaches this instance again returns true only for that same object instead
     * of recursing.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof SviCloneQueryFilterSpec)) return false;
        SviCloneQueryFilterSpec other = (SviCloneQueryFilterSpec) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Set before the fields are compared so that a cycle back into this method is caught by
        // the check above, and cleared once the result is known.
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null, or when this side is non-null and its
        // equals accepts the other's value. For example, a null equalFields here against a
        // non-null one on the other side makes the whole result false.
        _equals = true && 
            ((this.equalFields==null && other.getEqualFields()==null) || 
             (this.equalFields!=null &&
              this.equalFields.equals(other.getEqualFields()))) &&
            ((this.nonEqualFields==null && other.getNonEqualFields()==null) || 
             (this.nonEqualFields!=null &&
              this.nonEqualFields.equals(other.getNonEqualFields()))) &&
            ((this.rangeFields==null && other.getRangeFields()==null) || 
             (this.rangeFields!=null &&
              this.rangeFields.equals(other.getRangeFields())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True while hashCode is running on this instance; a re-entrant call returns 0 so that a
     * cyclic graph does not overflow the stack.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field, so a spec with all three fields
        // null hashes to 1. Int addition wraps silently on overflow.
        int _hashCode = 1;
        if (getEqualFields() != null) {
            _hashCode += getEqualFields().hashCode();
        }
        if (getNonEqualFields() != null) {
            _hashCode += getNonEqualFields().hashCode();
        }
        if (getRangeFields() != null) {
            _hashCode += getRangeFields().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SviCloneQueryFilterSpec.class, true);

    static {
        // Each element ties a Java field name to an XML element in the service namespace.
        // minOccurs 0 together with nillable true lets the element be omitted or sent as nil,
        // which reaches the bean as null.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://vmware.com/SviService", "SviCloneQueryFilterSpec"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("equalFields");
        elemField.setXmlName(new javax.xml.namespace.QName("http://vmware.com/SviService", "EqualFields"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://vmware.com/SviService", "SviCloneQueryEqualityFields"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("nonEqualFields");
        elemField.setXmlName(new javax.xml.namespace.QName("http://vmware.com/SviService", "NonEqualFields"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://vmware.com/SviService", "SviCloneQueryEqualityFields"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("rangeFields");
        elemField.setXmlName(new javax.xml.namespace.QName("http://vmware.com/SviService", "RangeFields"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://vmware.com/SviService", "SviCloneQueryRangeFields"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not consulted; each call builds a new BeanSerializer that shares the one
        // static typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // The deserializer likewise uses typeDesc to map incoming elements back onto the bean's
        // setters.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
