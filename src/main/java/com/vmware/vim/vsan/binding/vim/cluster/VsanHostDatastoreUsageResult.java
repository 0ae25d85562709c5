/*
 * Carries one host's result: its hostname, the usage threshold configured on it as an Integer, the
 * current usage as a Float, a threshold-exceeded flag, and an Exception for a failed lookup. Only
 * hostname lacks the optional mark. The wrapper types Integer, Float and Boolean let those values
 * be null, which a primitive could not be.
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
 * Datastore usage data for a single host.
 */
@versionClass(version20.class)
@wsdlName("VsanHostDatastoreUsageResult")
@data
@propertyOrder({
    "hostname",
    "configuredUsageThresholdOnHost",
    "currentUsage",
    "thresholdExceeded",
    "error",
    })
public interface VsanHostDatastoreUsageResult extends DynamicData
{

   @versionClass(version20.class)
   String getHostname();

   @versionClass(version20.class)
   void setHostname(String hostname);

   @optional
   @versionClass(version20.class)
   Integer getConfiguredUsageThresholdOnHost();

   @optional
   @versionClass(version20.class)
   void setConfiguredUsageThresholdOnHost(Integer configuredUsageThresholdOnHost);

   @optional
   @versionClass(version20.class)
   Float getCurrentUsage();

   @optional
   @versionClass(version20.class)
   void setCurrentUsage(Float currentUsage);

   // Deprecated boolean-style getter. getThresholdExceeded returns the same Boolean type and is
   // the getter paired with setThresholdExceeded.
   @optional
   @versionClass(version20.class)
   @Deprecated
   Boolean isThresholdExceeded();

   @optional
   @versionClass(version20.class)
   Boolean getThresholdExceeded();

   @optional
   @versionClass(version20.class)
   void setThresholdExceeded(Boolean thresholdExceeded);

   // error is typed as java.lang.Exception, so any exception subtype can be stored in it.
   @optional
   @versionClass(version20.class)
   Exception getError();

   @optional
   @versionClass(version20.class)
   void setError(Exception error);
}
