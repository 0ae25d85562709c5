/*
 * Reports one host's DPD status as a String next to its hostname, with an optional Exception for a
 * failed check. hostname and dpdStatus carry no optional mark; error does.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * DPD status for a single host.
 */
@versionClass(version20.class)
@wsdlName("VsanHostDpdLivenessResult")
@data
@propertyOrder({
    "hostname",
    "dpdStatus",
    "error",
    })
public interface VsanHostDpdLivenessResult extends DynamicData
{

   @versionClass(version20.class)
   String getHostname();

   @versionClass(version20.class)
   void setHostname(String hostname);

   // dpdStatus is a plain String, and no enum in this type limits its values.
   @versionClass(version20.class)
   String getDpdStatus();

   @versionClass(version20.class)
   void setDpdStatus(String dpdStatus);

   @optional
   @versionClass(version20.class)
   Exception getError();

   @optional
   @versionClass(version20.class)
   void setError(Exception error);
}
