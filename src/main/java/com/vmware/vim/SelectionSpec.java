package com.vmware.vim;

/**
 * A named reference to a traversal.
 */
public class SelectionSpec extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String name;

   public SelectionSpec() {
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(SelectionSpec.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "SelectionSpec"));
      org.apache.axis.description.ElementDesc name_ = new org.apache.axis.description.ElementDesc();
      name_.setFieldName("name");
      name_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "name"));
      name_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      name_.setMinOccurs(0);
      name_.setNillable(false);
      typeDesc.addFieldDesc(name_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
