/*
 * Declares a data interface that bundles three VsanWhatIfEvacDetail values as getter and setter
 * pairs with no logic of its own. @propertyOrder fixes their sequence as noAction, ensureAccess,
 * evacAllData, and each accessor carries the same version3 class as the type.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@data
@wsdlName("VsanWhatIfEvacResult")
@versionClass(version3.class)
@propertyOrder({"noAction", "ensureAccess", "evacAllData"})
public interface VsanWhatIfEvacResult extends DynamicData {

   // No default body is given, so what a getter returns before its setter is called depends on the
   // implementation.
   @versionClass(version3.class)
   VsanWhatIfEvacDetail getNoAction();

   @versionClass(version3.class)
   void setNoAction(VsanWhatIfEvacDetail what);

   @versionClass(version3.class)
   VsanWhatIfEvacDetail getEnsureAccess();

   @versionClass(version3.class)
   void setEnsureAccess(VsanWhatIfEvacDetail what);

   @versionClass(version3.class)
   VsanWhatIfEvacDetail getEvacAllData();

   @versionClass(version3.class)
   void setEvacAllData(VsanWhatIfEvacDetail what);
}
