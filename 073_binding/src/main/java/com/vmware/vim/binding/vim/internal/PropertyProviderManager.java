/*
 * Declares a remote managed object with one operation that records property updates for a single
 * managed object. The operation comes in a Future-based form and a direct form, both under the
 * wire name RecordPropertyUpdates. Each update is a PropertyUpdate data object that pairs a
 * property path with a change operation type taken from the property collector.
 */
package com.vmware.vim.binding.vim.internal;

import com.vmware.vim.binding.vim.version.h20;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@wsdlName("InternalPropertyProviderManager")
@versionClass(h20.class)
public interface PropertyProviderManager
   extends ManagedObject
{

   /**
    * Record update for some property of a managed object
    */
   @versionClass(h20.class)
   @wsdlName("RecordPropertyUpdates")
   @privilege("System.Internal.Notify")
   void RecordUpdates(
                      @versionClass(h20.class)
                      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
                      @name("obj")
                      ManagedObjectReference obj,
                      @list
                      @versionClass(h20.class)
                      @name("updates")
                      PropertyUpdate[] updates,
                      Future<Void> _future);

   /**
    * The Java method is named RecordUpdates while its wire name is RecordPropertyUpdates. This
    * form takes no Future and carries no version or privilege annotations; those appear only on
    * the Future overload above, which requires System.Internal.Notify.
    */
   @wsdlName("RecordPropertyUpdates")
   void RecordUpdates(
                      ManagedObjectReference obj,
                      PropertyUpdate[] updates);

   /**
    * Declared with version1 although the enclosing interface uses h20; propertyOrder fixes the
    * serialized field order as propPath, then opType.
    */
   @versionClass(version1.class)
   @data
   @wsdlName("PropertyUpdate")
   @propertyOrder({
      "propPath",
      "opType"
   })
   public interface PropertyUpdate
      extends DynamicData
   {
      @versionClass(version1.class)
      String getPropPath();

      @versionClass(version1.class)
      void setPropPath(
                       String propPath);

      // The operation kind reuses PropertyCollector.Change.Op instead of declaring a local enum.
      @versionClass(version1.class)
      PropertyCollector.Change.Op getOpType();

      @versionClass(version1.class)
      void setOpType(
                     PropertyCollector.Change.Op opType);
   }
}
