/*
 * Describes one injected fault as five properties in the order propertyOrder gives: an int key, a
 * description, and a Target, a Trigger and an Action, each an empty base type whose subtypes carry
 * the detail. FaultInjectionManager accepts these in addFault and returns them from getFaults.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass(version1.class)
@wsdlName("VpxFaultInjectorFault")
@data
@propertyOrder({
   "key",
   "description",
   "target",
   "trigger",
   "action",
})
public interface Fault extends DynamicData
{   
   @versionClass(version1.class)
   int getKey();

   @versionClass(version1.class)
   void setKey(int key);

   // Only description is marked optional; key, target, trigger and action carry no such mark.
   @optional
   @versionClass(version1.class)
   String getDescription();

   @optional
   @versionClass(version1.class)
   void setDescription(String description);

   @versionClass(version1.class)
   Target getTarget();

   @versionClass(version1.class)
   void setTarget(Target target);

   @versionClass(version1.class)
   Trigger getTrigger();

   @versionClass(version1.class)
   void setTrigger(Trigger trigger);

   @versionClass(version1.class)
   Action getAction();

   @versionClass(version1.class)
   void setAction(Action action);
}
