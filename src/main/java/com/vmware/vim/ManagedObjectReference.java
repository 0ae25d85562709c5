package com.vmware.vim;

/**
 * A reference to a managed object of the server by its type and id, as the older web-services
 * API sends it: {@code <_this type="Folder">group-d1</_this>}.
 */
public class ManagedObjectReference
      implements java.io.Serializable, org.apache.axis.encoding.SimpleType,
      com.vmware.core.ManagedObjectReference {

   private static final long serialVersionUID = 1L;

   private String _value;
   private String type;

   public ManagedObjectReference() {
   }

   public ManagedObjectReference(String _value) {
      this._value = _value;
   }

   public String get_value() {
      return _value;
   }

   public void set_value(String _value) {
      this._value = _value;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   /** The id: the text the web-services engine writes. */
   @Override
   public String toString() {
      return _value;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof com.vmware.core.ManagedObjectReference)) {
         return false;
      }
      com.vmware.core.ManagedObjectReference other = (com.vmware.core.ManagedObjectReference) obj;
      return java.util.Objects.equals(type, other.getType())
            && java.util.Objects.equals(_value, other.get_value());
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(type, _value);
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(ManagedObjectReference.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      org.apache.axis.description.AttributeDesc attr = new org.apache.axis.description.AttributeDesc();
      attr.setFieldName("type");
      attr.setXmlName(new javax.xml.namespace.QName("", "type"));
      attr.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      typeDesc.addFieldDesc(attr);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
