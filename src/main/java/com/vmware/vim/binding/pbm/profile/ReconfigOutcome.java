/*
 * Declares the version1 data interface PbmProfileReconfigOutcome, which holds a ServerObjectRef
 * entity together with an optional task identifier string and an optional Exception fault.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmProfileReconfigOutcome")
@data
@propertyOrder({ "entity", "taskMoid", "fault" })
public interface ReconfigOutcome extends DynamicData
{
   // entity is the only one of the three properties not marked @optional.
   @versionClass(version1.class)
   ServerObjectRef getEntity();

   @versionClass(version1.class)
   void setEntity(ServerObjectRef entity);

   // taskMoid is a plain String rather than a ServerObjectRef like entity, and it is marked
   // @optional.
   @optional
   @versionClass(version1.class)
   String getTaskMoid();

   @optional
   @versionClass(version1.class)
   void setTaskMoid(String taskMoid);

   @optional
   @versionClass(version1.class)
   Exception getFault();

   @optional
   @versionClass(version1.class)
   void setFault(Exception fault);
}
