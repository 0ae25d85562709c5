/*
 * Pairs a property name with an array of key-value parameters, both optional.
 * VsanMassCollectorSpec holds these objects in its propertiesParams list.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanMassCollectorPropertyParams
@versionClass(version3.class)
@wsdlName("VsanMassCollectorPropertyParams")
@data
@propertyOrder({
    "propertyName",
    "propertyParams",
})
public interface VsanMassCollectorPropertyParams extends DynamicData {

   // A plain string; the type itself has no link to the spec's properties array.
   @optional
   @versionClass(version3.class)
   public String getPropertyName();
   @optional
   @versionClass(version3.class)
   public void setPropertyName(String propertyName);

   // Tagged @map and typed KeyAnyValue[], so each entry carries its own key alongside a value of
   // any type.
   @map
   @optional
   @versionClass(version3.class)
   public KeyAnyValue[] getPropertyParams();
   @map
   @optional
   @versionClass(version3.class)
   public void setPropertyParams(KeyAnyValue[] propertyParams);
}
