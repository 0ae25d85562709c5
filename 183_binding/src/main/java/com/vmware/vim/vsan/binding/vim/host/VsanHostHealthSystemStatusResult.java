/*
 * Holds a host's health-system status as a DynamicData interface under the wire name
 * VsanHostHealthSystemStatusResult, with hostname and status required, issues optional, and all
 * three properties tagged version9.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("VsanHostHealthSystemStatusResult")
@propertyOrder( {
   "hostname",
   "status",
   "issues"
})
@versionClass(version9.class)
public interface VsanHostHealthSystemStatusResult extends DynamicData {
   @versionClass(version9.class)
   String           getHostname();

   @versionClass(version9.class)
   void              setHostname(String hostname);

   @versionClass(version9.class)
   String           getStatus();

   @versionClass(version9.class)
   void              setStatus(String status);

   // Issues is a String array marked @map rather than @list, and being @optional it may be left
   // unset.
   @versionClass(version9.class)
   @optional()
   @map()
   String []        getIssues();

   @versionClass(version9.class)
   @optional()
   @map()
   void              setIssues(String [] issues);
}
