/*
 * Describes an iSCSI target: on top of the common target settings, it carries an optional LUN
 * count, object information, an ioOwnerHost string, and the initiators and initiator groups tied
 * to it.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VsanIscsiTarget")
@data()
@propertyOrder(value = { "lunCount", "objectInformation", "ioOwnerHost", "initiators", "initiatorGroups", })

public interface VsanIscsiTarget
   extends VsanIscsiTargetCommonInfo {

   // lunCount is a boxed Integer and may be null, so a missing count is distinct from a count of
   // zero.
   @optional
   @versionClass(version11.class)
   Integer getLunCount();

   @optional
   @versionClass(version11.class)
   void setLunCount(Integer lunCount);

   @optional
   @versionClass(version11.class)
   VsanObjectInformation getObjectInformation();

   @optional
   @versionClass(version11.class)
   void setObjectInformation(VsanObjectInformation objectInformation);

   @optional
   @versionClass(version11.class)
   String getIoOwnerHost();

   @optional
   @versionClass(version11.class)
   void setIoOwnerHost(String ioOwnerHost);

   @map
   @optional
   @versionClass(version11.class)
   String[] getInitiators();

   @map
   @optional
   @versionClass(version11.class)
   void setInitiators(String[] initiators);

   // initiatorGroups holds String values, not VsanIscsiInitiatorGroup objects, and like initiators
   // it is marked @map and may be null.
   @map
   @optional
   @versionClass(version11.class)
   String[] getInitiatorGroups();

   @map
   @optional
   @versionClass(version11.class)
   void setInitiatorGroups(String[] initiatorGroups);

}
