/*
 * Carries the basic VUM settings that getVsanVumConfig returns: an enabled flag, two integer
 * intervals, per-cluster entries and the time the release database was last updated. Every
 * property is optional and uses a boxed or reference type, so each getter can return null when a
 * value is absent. The per-cluster list is tagged version19 and the release date version9, both
 * later than the type's version4.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version9;

import java.util.Calendar;

/**
 * Basic Vum configuration.
 * Basic Vum 配置。
 */
@versionClass(version4.class)
@wsdlName("VsanVumSystemConfig")
@data
@propertyOrder({ "enabled", "autoCheckInterval", "metadataUpdateInterval", "clusterConfig",
      "releaseDbLastUpdate" })
public interface VsanVumSystemConfig extends DynamicData {
   // This is a deprecated second reader. propertyOrder lists enabled only once, so use getEnabled
   // instead.
   @optional
   @versionClass(version4.class)
   @Deprecated
   Boolean isEnabled();


   @optional
   @versionClass(version4.class)
   Boolean getEnabled();


   @optional
   @versionClass(version4.class)
   void setEnabled(Boolean enabled);


   @optional
   @versionClass(version4.class)
   Integer getAutoCheckInterval();


   @optional
   @versionClass(version4.class)
   void setAutoCheckInterval(Integer autoCheckInterval);


   @optional
   @versionClass(version4.class)
   Integer getMetadataUpdateInterval();


   @optional
   @versionClass(version4.class)
   void setMetadataUpdateInterval(Integer metadataUpdateInterval);


   // The element type is the same one VsanVumSystemConfigSpec uses, so entries read here have the
   // right type to pass back through setVsanVumConfig.
   @optional
   @list
   @versionClass(version19.class)
   VsanVumSystemClusterConfig[] getClusterConfig();


   @optional
   @list
   @versionClass(version19.class)
   void setClusterConfig(VsanVumSystemClusterConfig[] clusterConfig);


   @optional
   @versionClass(version9.class)
   Calendar getReleaseDbLastUpdate();


   @optional
   @versionClass(version9.class)
   void setReleaseDbLastUpdate(Calendar releaseDbLastUpdate);
}
