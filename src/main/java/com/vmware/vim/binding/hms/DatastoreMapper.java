/*
 * Declares a remote managed-object interface for reading, looking up, setting and removing
 * pairings between a primary datastore and a secondary one, plus the two data classes those calls
 * carry. Each of the four operations names a site by a managed-object reference and reports back
 * through a Future argument instead of a return value, so callers read results or completion from
 * that Future. By their annotations, the two read calls need the Mappings.View privilege and the
 * two changing calls need Mappings.Manage. DatastoreMapping holds one pair of datastore
 * references, and DatastoreMappingKeyedValue wraps a mapping with the key and fault fields of its
 * parent.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object used for mapping primary datastores to local datastores
 * and vice-versa.
 */
@fullyQualifiedEvdatixName("hms.DatastoreMapper")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsDatastoreMapper")
@Deprecated
public interface DatastoreMapper extends ManagedObject {
   
   /**
    * Data connecting two managed object reference.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDatastoreMapperDatastoreMapping")
   @data
   @propertyOrder({ "primaryObject", "secondaryObject" })
   public static class DatastoreMapping extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      /**
       * Default constructor. Invoked indirectly when deserializing the object.
       * In most cases, should not be directly invoked from substantive client code.
       */
      public DatastoreMapping() {
      }
      
      // Both references are stored as given; nothing here checks them for null or for the type
      // they point to.
      public DatastoreMapping(ManagedObjectReference primaryObject, ManagedObjectReference secondaryObject) {
         this.primaryObject = primaryObject;
         this.secondaryObject = secondaryObject;
      }
      
      // Public fields and accessors share the same storage, so a direct field write shows up in
      // the getters and in toString.
      public ManagedObjectReference primaryObject;
      public ManagedObjectReference secondaryObject;
      
      // The annotation marks this reference as a Datastore, but the Java type is a generic
      // ManagedObjectReference, so the compiler does not enforce that.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public ManagedObjectReference getPrimaryObject() { return primaryObject; }
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public void setPrimaryObject(ManagedObjectReference primaryObject) {
         this.primaryObject = primaryObject;
      }
      
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public ManagedObjectReference getSecondaryObject() { return secondaryObject; }
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      public void setSecondaryObject(ManagedObjectReference secondaryObject) {
         this.secondaryObject = secondaryObject;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.DatastoreMapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
         if (getDynamicProperty() != null) {
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Each reference prints as null when unset, or through StringUtil.indent with false so
         // that nested reference text lines up under its label.
         objString.append("   ").append("primaryObject = ").append(getPrimaryObject() == null ? "null" : StringUtil.indent("" + getPrimaryObject(), false)).append(",\n");
         objString.append("   ").append("secondaryObject = ").append(getSecondaryObject() == null ? "null" : StringUtil.indent("" + getSecondaryObject(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * Schema object that specifies a keyed value for a ManagedObjectReference.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDatastoreMapperDatastoreMappingKeyedValue")
   @data
   @propertyOrder("value")
   public static class DatastoreMappingKeyedValue extends MoKeyedValue {
      private static final long serialVersionUID = 1L;
      
      /**
       * Default constructor. Invoked indirectly when deserializing the object.
       * In most cases, should not be directly invoked from substantive client code.
       */
      public DatastoreMappingKeyedValue() {
      }
      
      /**
       * fault and key go to the parent constructor, while value is kept here and may be null
       * because the property is optional.
       */
      public DatastoreMappingKeyedValue(Exception fault, ManagedObjectReference key, DatastoreMapping value) {
         super(fault, key);
         this.value = value;
      }
      
      public DatastoreMapping value;
      
      /**
       * Map value.
       */
      @optional
      @versionClass(version7.class)
      public DatastoreMapping getValue() { return value; }
      @optional
      @versionClass(version7.class)
      public void setValue(DatastoreMapping value) {
         this.value = value;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(hms.DatastoreMappingKeyedValue) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
         if (getDynamicProperty() != null) {
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The output lists the inherited fault and key before value, matching the constructor's
         // argument order.
         objString.append("   ").append("fault = ").append(getFault() == null ? "null" : StringUtil.indent("" + getFault(), false)).append(",\n");
         objString.append("   ").append("key = ").append(getKey() == null ? "null" : StringUtil.indent("" + getKey(), false)).append(",\n");
         objString.append("   ").append("value = ").append(getValue() == null ? "null" : StringUtil.indent("" + getValue(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * The mappings for the site arrive as an array through _returnval, which is marked optional, so
    * a caller should allow for the result being absent.
    */
   @versionClass(version7.class)
   @wsdlName("HmsDatastoreMapperGetDatastoreMappings")
   @privilege("HmsDatastoreMapper.com.vmware.vcHms.Mappings.View")
   @internal
   @list
   @Deprecated
   void getDatastoreMappings(
         @name("site")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
         ManagedObjectReference site,
         @optional
         @list
         Future<DatastoreMapping[]> _returnval);
   
   /**
    * Takes several datastores at once and answers with keyed values rather than a bare mapping
    * list; each entry carries a key, an optional mapping and a fault field.
    */
   @versionClass(version7.class)
   @wsdlName("HmsDatastoreMapperFindDatastoreMapping")
   @privilege("HmsDatastoreMapper.com.vmware.vcHms.Mappings.View")
   @internal
   @list
   @Deprecated
   void findDatastoreMapping(
         @name("datastore")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @map
         ManagedObjectReference[] datastore,
         @name("site")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
         ManagedObjectReference site,
         @list
         Future<DatastoreMappingKeyedValue[]> _returnval);
   
   /**
    * Sends a list of mappings for the site. The Future<Void> carries only completion or failure,
    * no data.
    */
   @versionClass(version7.class)
   @wsdlName("HmsDatastoreMapperSetDatastoreMappings")
   @privilege("HmsDatastoreMapper.com.vmware.vcHms.Mappings.Manage")
   @internal
   @Deprecated
   void setDatastoreMappings(
         @name("mappings")
         @versionClass(version7.class)
         @list
         DatastoreMapping[] mappings,
         @name("site")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
         ManagedObjectReference site,
         Future<Void> _returnval);
   
   /**
    * Takes datastore references rather than DatastoreMapping objects. Like setDatastoreMappings,
    * it needs the Manage privilege and reports only completion or failure.
    */
   @versionClass(version7.class)
   @wsdlName("HmsDatastoreMapperRemoveDatastoreMappings")
   @privilege("HmsDatastoreMapper.com.vmware.vcHms.Mappings.Manage")
   @internal
   @Deprecated
   void removeDatastoreMappings(
         @name("datastores")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @map
         ManagedObjectReference[] datastores,
         @name("site")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
         ManagedObjectReference site,
         Future<Void> _returnval);
}
