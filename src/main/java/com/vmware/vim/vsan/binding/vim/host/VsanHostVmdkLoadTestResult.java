/*
 * Records one host's vmdk load test outcome as a DynamicData interface under the wire name
 * VsanHostVmdkLoadTestResult, with the type and every accessor marked @Deprecated. Hostname and
 * issueFound are required, while the fault message and the @list array of VsanVmdkLoadTestResult
 * entries are optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("VsanHostVmdkLoadTestResult")
@Deprecated
@propertyOrder( {
   "hostname",
   "issueFound",
   "faultMessage",
   "vmdkResults"
})
@versionClass(version9.class)
public interface VsanHostVmdkLoadTestResult extends DynamicData {
   @versionClass(version9.class)
   @Deprecated
   String           getHostname();

   @versionClass(version9.class)
   @Deprecated
   void              setHostname(String hostname);

   @versionClass(version9.class)
   @Deprecated
   boolean           isIssueFound();

   @versionClass(version9.class)
   @Deprecated
   void              setIssueFound(boolean issueFound);

   @versionClass(version9.class)
   @optional()
   @Deprecated
   String           getFaultMessage();

   @versionClass(version9.class)
   @optional()
   @Deprecated
   void              setFaultMessage(String faultMessage);

   // Each array element is a VsanVmdkLoadTestResult. The host-level issueFound flag is set on its
   // own and is not computed from these entries here.
   @versionClass(version9.class)
   @optional()
   @list()
   @Deprecated
   VsanVmdkLoadTestResult [] getVmdkResults();

   @versionClass(version9.class)
   @optional()
   @list()
   @Deprecated
   void              setVmdkResults(VsanVmdkLoadTestResult [] vmdkResults);


}
