/*
 * Declares the write side of connection server handling: updating one server against its earlier
 * info, enabling, disabling and backing up several servers with a result for each name, and
 * enabling, disabling or reconfiguring on-ramp.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.config.model.OnRampSpec;
import com.vmware.vdi.rest.config.model.PublicKeyInfo;

import java.util.List;
import java.util.Set;

public interface ConnectionServerWriteOperation <U, I>
{

   void updateConnectionServer(String vcInfoName, U updateSpec, I oldInfo);

   /*
    * Return ConnectionServerNames and their enablement status
    */
   List<BulkItemResponseInfo> enableConnectionServers(Set<String> connectionserverNames);

   /*
    * Return ConnectionServerNames and their enablement status
     */
   List<BulkItemResponseInfo> disableConnectionServers(Set<String> connectionServerNames);


   PublicKeyInfo enableOnRamp(OnRampSpec onRampSpec);

   void disableOnRamp();

   void updateOnRampConfig(OnRampSpec onRampSpec);

   List<BulkItemResponseInfo> initiateConnectionSeverBackup(Set<String> connectionServerNames);

}
