package com.vmware.vim;

/**
 * A label and summary of an item.
 */
public class Description extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String label;
   private String summary;

   public Description() {
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getSummary() {
      return summary;
   }

   public void setSummary(String summary) {
      this.summary = summary;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(Description.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "Description"));
      org.apache.axis.description.ElementDesc label_ = new org.apache.axis.description.ElementDesc();
      label_.setFieldName("label");
      label_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "label"));
      label_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      label_.setMinOccurs(0);
      label_.setNillable(false);
      typeDesc.addFieldDesc(label_);
      org.apache.axis.description.ElementDesc summary_ = new org.apache.axis.description.ElementDesc();
      summary_.setFieldName("summary");
      summary_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "summary"));
      summary_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      summary_.setMinOccurs(0);
      summary_.setNillable(false);
      typeDesc.addFieldDesc(summary_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
