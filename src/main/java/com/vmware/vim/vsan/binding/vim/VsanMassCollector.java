/*
 * Managed-object interface that declares three remote operations, each in two forms. The callback
 * form delivers its outcome through a Future argument, and the blocking form returns it and throws
 * the listed faults. RetrieveLookupTable takes no input and yields a string.
 * VsanRetrieveProperties takes an array of VsanMassCollectorSpec and yields
 * PropertyCollector.ObjectContent entries, and VsanRetrievePropertiesJson takes the same specs and
 * yields one string. Both forms of each operation share one wsdlName.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanMassCollector
@managed
@versionClass(version3.class)
@wsdlName("VsanMassCollector")
public interface VsanMassCollector extends ManagedObject {

   /**
    * The version, the Global.Settings privilege, the internal marker and the fault list are
    * declared only on this callback form; the blocking overload repeats just the wsdlName.
    */
   @versionClass(version3.class)
   @wsdlName("RetrieveLookupTable")
   @privilege("Global.Settings")
   @internal
   @faults({
      "NotFound",
      "InvalidProperty",
      "InvalidType",
   })
   public void retrieveLookupTable(
         Future<String> result);

   @wsdlName("RetrieveLookupTable")
   public String retrieveLookupTable()
         throws NotFound,
                InvalidProperty,
                InvalidType;

   @versionClass(version3.class)
   @wsdlName("VsanRetrieveProperties")
   @privilege("Global.Settings")
   @list
   @faults({
      "NotFound",
      "InvalidArgument",
      "InvalidProperty",
      "InvalidType",
      "ManagedObjectNotFound",
   })
   public void vsanRetrieveProperties(
         @versionClass(version3.class) @list @name("massCollectorSpecs") VsanMassCollectorSpec[] massCollectorSpecs,
         @optional @list Future<PropertyCollector.ObjectContent[]> result);

   @wsdlName("VsanRetrieveProperties")
   @optional
   public PropertyCollector.ObjectContent[] vsanRetrieveProperties(
         VsanMassCollectorSpec[] massCollectorSpecs)
         throws NotFound,
                InvalidArgument,
                InvalidProperty,
                InvalidType,
                ManagedObjectNotFound;

   /**
    * Takes the same spec input as VsanRetrieveProperties, but returns one string instead of
    * ObjectContent entries and is marked internal.
    */
   @versionClass(version3.class)
   @wsdlName("VsanRetrievePropertiesJson")
   @privilege("Global.Settings")
   @internal
   @faults({
      "NotFound",
      "InvalidArgument",
      "InvalidProperty",
      "InvalidType",
      "ManagedObjectNotFound",
   })
   public void vsanRetrievePropertiesJson(
         @versionClass(version3.class) @list @name("massCollectorSpecs") VsanMassCollectorSpec[] massCollectorSpecs,
         Future<String> result);

   /**
    * Throws the same five faults as the variant that returns an array.
    */
   @wsdlName("VsanRetrievePropertiesJson")
   public String vsanRetrievePropertiesJson(
         VsanMassCollectorSpec[] massCollectorSpecs)
         throws NotFound,
                InvalidArgument,
                InvalidProperty,
                InvalidType,
                ManagedObjectNotFound;
}
