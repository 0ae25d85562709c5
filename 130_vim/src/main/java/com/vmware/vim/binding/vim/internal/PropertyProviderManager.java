package com.vmware.vim.binding.vim.internal;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The PropertyProviderManager class manages how {@link PropertyProvider}
 * objects are set up, run and how the information they pull is stored in
 * PropertyProviders.
 */
@managed
@versionClass(com.vmware.vim.binding.vim.version.legacy.class)
@wsdlName("InternalPropertyProviderManager")
public interface PropertyProviderManager extends com.vmware.vim.binding.evdatix.ManagedObject
{
   /**
    * Record property changes. This initiates the recording of property changes
    * in the {@link PropertyProvider}. The changes initiated from the
    * {@link PropertyProvider} will be indicated in the property collector.
    *
    * @param obj ManagedObject whose property has changed
    * @param updates List of property updates to record
    */
   @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
   @wsdlName("RecordPropertyUpdates")
   @privilege("System.Internal.Notify")
   void RecordUpdates(@name("obj") @versionClass(com.vmware.vim.binding.vim.version.legacy.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference obj, @name("updates") @versionClass(com.vmware.vim.binding.vim.version.legacy.class) @optional @list PropertyUpdate[] updates, Future<Void> _cancellableTask);

   /**
    * Record property changes. This initiates the recording of property changes
    * in the {@link PropertyProvider}. The changes initiated from the
    * {@link PropertyProvider} will be indicated in the property collector.
    *
    * @param obj ManagedObject whose property has changed
    * @param updates List of property updates to record
    */
   @wsdlName("RecordPropertyUpdates")
   void RecordUpdates(ManagedObjectReference obj, PropertyUpdate[] updates);

   /**
    * Describes the property update to {@link PropertyProvider} objects.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("PropertyUpdate") @data @propertyOrder({"propPath", "opType"})
   public static class PropertyUpdate extends DynamicDataImpl
   {
      // Keep this value fixed, or previously serialized updates will no longer deserialize.
      private static final long serialVersionUID = 1L;

      // The public fields and the accessors share the same state. The propertyOrder annotation
      // names these fields as strings, so renaming a field means updating those strings too.
      public String propPath;
      public PropertyCollector.Change.Op opType;
   
      public PropertyUpdate() { }
   
      // Arguments follow the propertyOrder sequence, path first and then the operation. Neither is
      // checked, so either may be null.
      public PropertyUpdate(String propPath, PropertyCollector.Change.Op opType) {
         this.propPath = propPath;
         this.opType = opType;
      }
   
      /**
       * Property path of the property that has been updated.
       * @return the propPath property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String getPropPath() {
         return this.propPath;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setPropPath(String propPath) {
         this.propPath = propPath;
      }
   
      /**
       * Op type i.e. add,remove,assign of the property update.
       * @return the opType property value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public PropertyCollector.Change.Op getOpType() {
         return this.opType;
      }
   
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setOpType(PropertyCollector.Change.Op opType) {
         this.opType = opType;
      }
   
      @Override
      public String toString() {
         // 160 is only a starting capacity. The builder grows when the dynamic properties or the
         // path run longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.internal.PropertyUpdate) {\n");
   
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
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing. The text is then passed through StringUtil.indent before being placed
               // after the six-space prefix.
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
         // Unlike in the base layout, a comma follows the dynamicProperty block here because
         // propPath and opType come after it.
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("propPath = ");
         objString.append(getPropPath());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("opType = ");
         // StringBuilder.append prints a null operation as "null". The last field closes with
         // "\n}" and takes no comma.
         objString.append(getOpType());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
