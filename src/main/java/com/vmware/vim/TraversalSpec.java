package com.vmware.vim;

/**
 * A step from an object of one type along a reference property.
 */
public class TraversalSpec extends SelectionSpec implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String type;
   private String path;
   private Boolean skip;
   private SelectionSpec[] selectSet;

   public TraversalSpec() {
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public Boolean getSkip() {
      return skip;
   }

   public void setSkip(Boolean skip) {
      this.skip = skip;
   }

   public SelectionSpec[] getSelectSet() {
      return selectSet;
   }

   public void setSelectSet(SelectionSpec[] selectSet) {
      this.selectSet = selectSet;
   }

   public SelectionSpec getSelectSet(int i) {
      return selectSet[i];
   }

   public void setSelectSet(int i, SelectionSpec value) {
      this.selectSet[i] = value;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(TraversalSpec.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "TraversalSpec"));
      org.apache.axis.description.ElementDesc type_ = new org.apache.axis.description.ElementDesc();
      type_.setFieldName("type");
      type_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "type"));
      type_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      type_.setMinOccurs(0);
      type_.setNillable(false);
      typeDesc.addFieldDesc(type_);
      org.apache.axis.description.ElementDesc path_ = new org.apache.axis.description.ElementDesc();
      path_.setFieldName("path");
      path_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "path"));
      path_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      path_.setMinOccurs(0);
      path_.setNillable(false);
      typeDesc.addFieldDesc(path_);
      org.apache.axis.description.ElementDesc skip_ = new org.apache.axis.description.ElementDesc();
      skip_.setFieldName("skip");
      skip_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "skip"));
      skip_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      skip_.setMinOccurs(0);
      skip_.setNillable(false);
      typeDesc.addFieldDesc(skip_);
      org.apache.axis.description.ElementDesc selectSet_ = new org.apache.axis.description.ElementDesc();
      selectSet_.setFieldName("selectSet");
      selectSet_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "selectSet"));
      selectSet_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "SelectionSpec"));
      selectSet_.setMinOccurs(0);
      selectSet_.setNillable(false);
      selectSet_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(selectSet_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
