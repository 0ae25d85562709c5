package com.vmware.vim;

/**
 * An object to start collecting from, and the traversals from it.
 */
public class ObjectSpec extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference obj;
   private Boolean skip;
   private SelectionSpec[] selectSet;

   public ObjectSpec() {
   }

   public ManagedObjectReference getObj() {
      return obj;
   }

   public void setObj(ManagedObjectReference obj) {
      this.obj = obj;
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
         new org.apache.axis.description.TypeDesc(ObjectSpec.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ObjectSpec"));
      org.apache.axis.description.ElementDesc obj_ = new org.apache.axis.description.ElementDesc();
      obj_.setFieldName("obj");
      obj_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "obj"));
      obj_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      obj_.setMinOccurs(0);
      obj_.setNillable(false);
      typeDesc.addFieldDesc(obj_);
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
