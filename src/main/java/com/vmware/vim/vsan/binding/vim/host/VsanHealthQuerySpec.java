package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Describes various aspects of the health report to be collected
 * for a cluster and its remote clusters.
 */
@data()
@propertyOrder({
 "includeAllRemoteClusters",
 "remoteClusterUuids",
 "latencyOnly",
 "mode",
 "objectHealthVersion"
})
@versionClass(version15.class)
@wsdlName("VsanHealthQuerySpec")
public interface VsanHealthQuerySpec extends
   DynamicData
{
   /**
    * True if all remote clusters should be fetched.
    * @deprecated use {@link #getIncludeAllRemoteClusters()}
    */
   @optional()
   @versionClass(version15.class)
   @Deprecated()
   java.lang.Boolean isIncludeAllRemoteClusters();

   // Preferred accessor; the deprecated isIncludeAllRemoteClusters reads the same property. Boxed,
   // so null means the caller left it unset.
   @optional()
   @versionClass(version15.class)
   java.lang.Boolean getIncludeAllRemoteClusters();

   @optional()
   @versionClass(version15.class)
   void setIncludeAllRemoteClusters(java.lang.Boolean toSet);

   /**
    * List of remote cluster uuids for which health report
    * should be collected.
    */
   @map()
   @optional()
   @versionClass(version15.class)
   java.lang.String [] getRemoteClusterUuids();

   @map()
   @optional()
   @versionClass(version15.class)
   void setRemoteClusterUuids(java.lang.String [] toSet);

   /**
    * If true only latency information will be fetched.
    * @deprecated use {@link #getLatencyOnly()}
    */
   @optional()
   @versionClass(version15.class)
   @Deprecated()
   java.lang.Boolean isLatencyOnly();

   // Replaces the deprecated isLatencyOnly; null is distinct from false.
   @optional()
   @versionClass(version15.class)
   java.lang.Boolean getLatencyOnly();

   @optional()
   @versionClass(version15.class)
   void setLatencyOnly(java.lang.Boolean toSet);

   // mode was added in version16 and objectHealthVersion in version19, both later than the
   // version15 type itself. Peers that speak only version15 do not know these properties.
   @optional()
   @versionClass(version16.class)
   java.lang.String getMode();

   @optional()
   @versionClass(version16.class)
   void setMode(java.lang.String toSet);

   /**
    * This parameter specifies health version to be used for object health computation
    */
   @optional()
   @versionClass(version19.class)
   java.lang.String getObjectHealthVersion();

   @optional()
   @versionClass(version19.class)
   void setObjectHealthVersion(java.lang.String toSet);
}
