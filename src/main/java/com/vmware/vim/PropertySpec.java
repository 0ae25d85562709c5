package com.vmware.vim;

/**
 * The properties to collect of objects of one type.
 */
public class PropertySpec extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String type;
   private Boolean all;
   private String[] pathSet;

   public PropertySpec() {
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public Boolean getAll() {
      return all;
   }

   public void setAll(Boolean all) {
      this.all = all;
   }

   public String[] getPathSet() {
      return pathSet;
   }

   public void setPathSet(String[] pathSet) {
      this.pathSet = pathSet;
   }

   public String getPathSet(int i) {
      return pathSet[i];
   }

   public void setPathSet(int i, String value) {
      this.pathSet[i] = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(PropertySpec.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "PropertySpec"));
      org.apache.axis.description.ElementDesc type_ = new org.apache.axis.description.ElementDesc();
      type_.setFieldName("type");
      type_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "type"));
      type_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      type_.setMinOccurs(0);
      type_.setNillable(false);
      typeDesc.addFieldDesc(type_);
      org.apache.axis.description.ElementDesc all_ = new org.apache.axis.description.ElementDesc();
      all_.setFieldName("all");
      all_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "all"));
      all_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      all_.setMinOccurs(0);
      all_.setNillable(false);
      typeDesc.addFieldDesc(all_);
      org.apache.axis.description.ElementDesc pathSet_ = new org.apache.axis.description.ElementDesc();
      pathSet_.setFieldName("pathSet");
      pathSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "pathSet"));
      pathSet_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      pathSet_.setMinOccurs(0);
      pathSet_.setNillable(false);
      pathSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(pathSet_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
