package com.vmware.vim;

/**
 * A change of one property.
 */
public class PropertyChange extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String name;
   private PropertyChangeOp op;
   private Object val;

   public PropertyChange() {
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public PropertyChangeOp getOp() {
      return op;
   }

   public void setOp(PropertyChangeOp op) {
      this.op = op;
   }

   public Object getVal() {
      return val;
   }

   public void setVal(Object val) {
      this.val = val;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PropertyChange.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertyChange"));
      org.apache.axis.description.ElementDesc name_ = new org.apache.axis.description.ElementDesc();
      name_.setFieldName("name");
      name_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "name"));
      name_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      name_.setMinOccurs(0);
      name_.setNillable(false);
      typeDesc.addFieldDesc(name_);
      org.apache.axis.description.ElementDesc op_ = new org.apache.axis.description.ElementDesc();
      op_.setFieldName("op");
      op_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "op"));
      op_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertyChangeOp"));
      op_.setMinOccurs(0);
      op_.setNillable(false);
      typeDesc.addFieldDesc(op_);
      org.apache.axis.description.ElementDesc val_ = new org.apache.axis.description.ElementDesc();
      val_.setFieldName("val");
      val_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "val"));
      val_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "anyType"));
      val_.setMinOccurs(0);
      val_.setNillable(false);
      typeDesc.addFieldDesc(val_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
