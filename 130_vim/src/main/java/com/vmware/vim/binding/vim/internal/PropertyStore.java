package com.vmware.vim.binding.vim.internal;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The PropertyStore provides a standard interface to the Property Store for the
 * Property Provider subsystem.<p>
 *
 * There is one Property Store instance per service.
 *
 * Each PropertyStore entry refers to one its members variable's property path.
 * Different stores are used contain data of different nature.
 */
@managed
@versionClass(com.vmware.vim.binding.vim.version.legacy.class)
@wsdlName("InternalPropertyStore")
public interface PropertyStore extends com.vmware.vim.binding.evdatix.ManagedObject
{
   /**
    * Retrieve information concerning all the contents of the property store.
    *
    * @return the contents of the property store.
    *
    */
   @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
   @wsdlName("RetrievePropertyStoreContents")
   @privilege("System.Read")
   @list
   void RetrieveContents(@optional @list Future<ObjectEntry[]> _cancellableTask);

   /**
    * Retrieve information concerning all the contents of the property store.
    *
    * @return the contents of the property store.
    *
    */
   @wsdlName("RetrievePropertyStoreContents")
   @optional
   ObjectEntry[] RetrieveContents();

   /**
    * Remove all the contents stored in the property store.
    *
    */
   @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
   @wsdlName("ClearPropertyStore")
   void ClearContents(Future<Void> _cancellableTask);

   /**
    * Remove all the contents stored in the property store.
    *
    */
   @wsdlName("ClearPropertyStore")
   void ClearContents();

   /**
    * Entry holding statistical information on entries in the
    * {@link PropertyStore} and also includes content of the entry if
    * enableRetrieval was passed as true through the service configuration
    * parameter.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("InternalPropertyStorePropertyEntry") @data @propertyOrder({"path", "accessCount", "lastAccessTime", "entryTime", "size", "val"})
   public static class PropertyEntry extends DynamicDataImpl
   {
      // Keep this value fixed, or stored or transmitted entries from earlier builds stop
      // deserializing.
      private static final long serialVersionUID = 1L;

      // Field order matches the propertyOrder annotation (path, accessCount, lastAccessTime,
      // entryTime, size, val), and the full constructor takes its arguments in the same order.
      public String path;
      // accessCount and size are primitives, so an entry made with the no-argument constructor
      // reports 0 rather than an absent value. Only val is marked optional.
      public int accessCount;
      public Calendar lastAccessTime;
      public Calendar entryTime;
      public long size;
      public Object val;
   
      public PropertyEntry() { }
   
      // val is kept by reference, so later changes to the passed object show through this entry.
      public PropertyEntry(String path, int accessCount, Calendar lastAccessTime, Calendar entryTime, long size, Object val) {
         this.path = path;
         this.accessCount = accessCount;
         this.lastAccessTime = lastAccessTime;
         this.entryTime = entryTime;
         this.size = size;
         this.val = val;
      }
   
      /**
       * Property path of this particular entry.
       * @return the path property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String getPath() {
         return this.path;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setPath(String path) {
         this.path = path;
      }
   
      /**
       * Number of times an entry has been retrieved.
       * @return the accessCount property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public int getAccessCount() {
         return this.accessCount;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setAccessCount(int accessCount) {
         this.accessCount = accessCount;
      }
   
      /**
       * Time the entry was last accessed from the store.
       * @return the lastAccessTime property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public Calendar getLastAccessTime() {
         return this.lastAccessTime;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setLastAccessTime(Calendar lastAccessTime) {
         this.lastAccessTime = lastAccessTime;
      }
   
      /**
       * Time the entry was stored.
       * @return the entryTime property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public Calendar getEntryTime() {
         return this.entryTime;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setEntryTime(Calendar entryTime) {
         this.entryTime = entryTime;
      }
   
      /**
       * Size of the entry.
       * @return the size property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public long getSize() {
         return this.size;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setSize(long size) {
         this.size = size;
      }
   
      /**
       * Content of the entry if enableRetrieval was configured as true when
       * setting up the service and if the entry is below a certain threshold.
       *
       * When setting up the service or changing the configured settings,
       * enableRetrieval defines default if the content is shown and
       * maxShowContentSize defines the maximum size permitted when showing the
       * content. ref. {@link PropertyInfo} class.
       * @return the val property value.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public Object getVal() {
         // Marked optional, so callers must handle null here, for example when the content was not
         // retrieved.
         return this.val;
      }
   
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setVal(Object val) {
         this.val = val;
      }
   
      @Override
      public String toString() {
         // 320 is a starting capacity sized for six fields plus the dynamic part. Longer content
         // just grows the builder.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.internal.PropertyEntry) {\n");
   
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints "null" and an empty array prints an empty bracket pair, so the two
         // stay distinguishable.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {  
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(
                 StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(","); 
               }
               objString.append("\n");            
            }
            objString.append("   ");
            objString.append("]");
         }
         // More fields follow the dynamicProperty block, so it is closed with a comma.
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("accessCount = ");
         objString.append(getAccessCount());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("lastAccessTime = ");
         // Calendar values are printed with Calendar's own toString, not as a formatted date, and
         // a null time prints "null".
         objString.append(getLastAccessTime());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("entryTime = ");
         objString.append(getEntryTime());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("size = ");
         objString.append(getSize());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("val = ");
         // Only a non-null value goes through StringUtil.indent. Here the flag is false, unlike
         // the true used for array elements; keeping each flag as it is preserves the current
         // layout.
         if (getVal() == null) {
            objString.append("null");
         } else {  
            objString.append(
              StringUtil.indent("" + getVal(), false));
         }
         // val is the last field, so it ends with "\n}" and no comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Entry holding information per managed object identified by their
    * moRef. The entry holds the latest value stored for a particular managed
    * object property path.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("InternalPropertyStoreObjectEntry") @data @propertyOrder({"id", "moType", "properties"})
   public static class ObjectEntry extends DynamicDataImpl
   {
      // Keep this value fixed, or previously serialized object entries stop deserializing.
      private static final long serialVersionUID = 1L;

      // The id is documented as the serialized moRef, but nothing here builds or validates that
      // format.
      public String id;
      public String moType;
      // Optional list, so both null and an empty array are valid, and toString shows them
      // differently.
      public PropertyEntry[] properties;
   
      public ObjectEntry() { }
   
      // Arguments follow the propertyOrder sequence (id, moType, properties). The array is stored
      // by reference, not copied.
      public ObjectEntry(String id, String moType, PropertyEntry[] properties) {
         this.id = id;
         this.moType = moType;
         this.properties = properties;
      }
   
      /**
       * Obtain the id of the managed object. The id is formed by serializing the
       * properties of the managed object reference. If the managed object
       * reference is ([moId], [serverGuid], [moType]) then this represents
       * "[moId.[moType]@[serverGuid]".
       * @return the id property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String getId() {
         return this.id;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setId(String id) {
         this.id = id;
      }
   
      /**
       * MoType of the corresponding managed object.
       * @return the moType property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String getMoType() {
         return this.moType;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setMoType(String moType) {
         this.moType = moType;
      }
   
      /**
       * List of properties that have been associated with the {@link #id}.
       *
       * Property path as shown under {@link PropertyEntry.path}.
       * @return the properties property value.
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public PropertyEntry[] getProperties() {
         // Returns the stored array itself, so a caller that edits it changes this entry.
         return this.properties;
      }
   
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setProperties(PropertyEntry[] properties) {
         this.properties = properties;
      }
   
      @Override
      public String toString() {
         // 200 is a starting capacity. Nested PropertyEntry text usually makes the builder grow.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.internal.ObjectEntry) {\n");
   
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {  
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(
                 StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(","); 
               }
               objString.append("\n");            
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("id = ");
         objString.append(getId());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("moType = ");
         objString.append(getMoType());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("properties = ");
         // Null properties print "null", while an empty array prints an empty bracket pair.
         if (getProperties() == null) {
            objString.append("null");
         } else {  
            objString.append("(vim.internal.PropertyEntry) [\n");
            for (int i = 0; i < getProperties().length; i++) {
               objString.append("      ");
               // Each PropertyEntry renders as several lines through its own toString, and a null
               // element prints "null" because of the "" concatenation.
               objString.append(
                 StringUtil.indent("" + getProperties()[i], true));
               if (i < getProperties().length - 1) {
                  objString.append(","); 
               }
               objString.append("\n");            
            }
            objString.append("   ");
            objString.append("]");
         }
         // properties is the last field, so the object closes with "\n}" and no comma.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
