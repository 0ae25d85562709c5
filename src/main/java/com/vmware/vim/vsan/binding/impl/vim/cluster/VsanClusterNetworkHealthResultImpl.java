/*
 * Holds the outcome of a cluster-wide network health check as a plain data object: per-host result
 * objects, a group of Boolean check flags, lists of host names sorted by condition, partition
 * records and details on unexpected hosts. Values go in through the full constructor or through
 * setters after the empty constructor, and come back unchanged through getters. No method
 * validates, copies or derives anything, so each field is exactly what the last caller stored,
 * null included. toString reads the fields back through their getters in a fixed order and renders
 * them as an indented multi-line block, beginning with the dynamic type and dynamic properties
 * inherited from DynamicDataImpl.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPartitionInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo;

public class VsanClusterNetworkHealthResultImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkHealthResult
{
   /**
    * Fixed serialization version; changing it stops instances serialized under the old value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Not a parameter of the full constructor, so it stays null until setClusterInRDMAMode is
    * called, and toString does not print it.
    */
   private Boolean clusterInRDMAMode;

   /**
    * Leaves every field null, including every Boolean flag, until the matching setter is called.
    */
   public VsanClusterNetworkHealthResultImpl ()
   {
   }

   /**
    * Assigns each argument to the field of the same name. Arrays are kept by reference, not
    * copied, so a caller that later writes into an array it passed here changes what this object
    * reports.
    */
   public VsanClusterNetworkHealthResultImpl (
      com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult[] hostResults,
      Boolean issueFound,
      Boolean vsanVmknicPresent,
      Boolean matchingMulticastConfig,
      Boolean matchingIpSubnets,
      Boolean pingTestSuccess,
      Boolean largePingTestSuccess,
      Boolean hostLatencyCheckSuccess,
      Boolean potentialMulticastIssue,
      String[] otherHostsInVsanCluster,
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPartitionInfo[] partitions,
      String[] hostsWithVsanDisabled,
      String[] hostsDisconnected,
      String[] hostsCommFailure,
      String[] hostsInEsxMaintenanceMode,
      String[] hostsInVsanMaintenanceMode,
      com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo[] infoAboutUnexpectedHosts,
      Boolean clusterInUnicastMode)
   {
      this.hostResults = hostResults;
      this.issueFound = issueFound;
      this.vsanVmknicPresent = vsanVmknicPresent;
      this.matchingMulticastConfig = matchingMulticastConfig;
      this.matchingIpSubnets = matchingIpSubnets;
      this.pingTestSuccess = pingTestSuccess;
      this.largePingTestSuccess = largePingTestSuccess;
      this.hostLatencyCheckSuccess = hostLatencyCheckSuccess;
      this.potentialMulticastIssue = potentialMulticastIssue;
      this.otherHostsInVsanCluster = otherHostsInVsanCluster;
      this.partitions = partitions;
      this.hostsWithVsanDisabled = hostsWithVsanDisabled;
      this.hostsDisconnected = hostsDisconnected;
      this.hostsCommFailure = hostsCommFailure;
      this.hostsInEsxMaintenanceMode = hostsInEsxMaintenanceMode;
      this.hostsInVsanMaintenanceMode = hostsInVsanMaintenanceMode;
      this.infoAboutUnexpectedHosts = infoAboutUnexpectedHosts;
      this.clusterInUnicastMode = clusterInUnicastMode;
   }

   /**
    * Returns the stored array itself, or null if it was never set; writing into the returned array
    * changes this object.
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult[] getHostResults ()
   {
      return this.hostResults;
   }

   /**
    * Replaces the whole array reference; passing null clears it, and toString then prints
    * "hostResults = null".
    */
   public void setHostResults (
      com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult[] hostResults)
   {
      this.hostResults = hostResults;
   }

   private com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult[]
      hostResults;

   /**
    * isIssueFound and getIssueFound read the same field, as does every is/get pair below. Both
    * return the Boolean object, which may be null, so unboxing it into a boolean without a null
    * check throws NullPointerException.
    */
   public Boolean isIssueFound ()
   {
      return this.issueFound;
   }

   public Boolean getIssueFound ()
   {
      return this.issueFound;
   }

   public void setIssueFound (Boolean issueFound)
   {
      this.issueFound = issueFound;
   }

   private Boolean issueFound;

   public Boolean isVsanVmknicPresent ()
   {
      return this.vsanVmknicPresent;
   }

   public Boolean getVsanVmknicPresent ()
   {
      return this.vsanVmknicPresent;
   }

   public void setVsanVmknicPresent (Boolean vsanVmknicPresent)
   {
      this.vsanVmknicPresent = vsanVmknicPresent;
   }

   private Boolean vsanVmknicPresent;

   public Boolean isMatchingMulticastConfig ()
   {
      return this.matchingMulticastConfig;
   }

   public Boolean getMatchingMulticastConfig ()
   {
      return this.matchingMulticastConfig;
   }

   public void setMatchingMulticastConfig (Boolean matchingMulticastConfig)
   {
      this.matchingMulticastConfig = matchingMulticastConfig;
   }

   private Boolean matchingMulticastConfig;

   public Boolean isMatchingIpSubnets ()
   {
      return this.matchingIpSubnets;
   }

   public Boolean getMatchingIpSubnets ()
   {
      return this.matchingIpSubnets;
   }

   public void setMatchingIpSubnets (Boolean matchingIpSubnets)
   {
      this.matchingIpSubnets = matchingIpSubnets;
   }

   private Boolean matchingIpSubnets;

   public Boolean isPingTestSuccess ()
   {
      return this.pingTestSuccess;
   }

   public Boolean getPingTestSuccess ()
   {
      return this.pingTestSuccess;
   }

   public void setPingTestSuccess (Boolean pingTestSuccess)
   {
      this.pingTestSuccess = pingTestSuccess;
   }

   private Boolean pingTestSuccess;

   public Boolean isLargePingTestSuccess ()
   {
      return this.largePingTestSuccess;
   }

   public Boolean getLargePingTestSuccess ()
   {
      return this.largePingTestSuccess;
   }

   public void setLargePingTestSuccess (Boolean largePingTestSuccess)
   {
      this.largePingTestSuccess = largePingTestSuccess;
   }

   private Boolean largePingTestSuccess;

   public Boolean isHostLatencyCheckSuccess ()
   {
      return this.hostLatencyCheckSuccess;
   }

   public Boolean getHostLatencyCheckSuccess ()
   {
      return this.hostLatencyCheckSuccess;
   }

   public void setHostLatencyCheckSuccess (Boolean hostLatencyCheckSuccess)
   {
      this.hostLatencyCheckSuccess = hostLatencyCheckSuccess;
   }

   private Boolean hostLatencyCheckSuccess;

   public Boolean isPotentialMulticastIssue ()
   {
      return this.potentialMulticastIssue;
   }

   public Boolean getPotentialMulticastIssue ()
   {
      return this.potentialMulticastIssue;
   }

   public void setPotentialMulticastIssue (Boolean potentialMulticastIssue)
   {
      this.potentialMulticastIssue = potentialMulticastIssue;
   }

   private Boolean potentialMulticastIssue;

   /**
    * Host names are plain strings; toString prints each one as it is, without passing it through
    * StringUtil.indent.
    */
   public String[] getOtherHostsInVsanCluster ()
   {
      return this.otherHostsInVsanCluster;
   }

   public void setOtherHostsInVsanCluster (String[] otherHostsInVsanCluster)
   {
      this.otherHostsInVsanCluster = otherHostsInVsanCluster;
   }

   private String[] otherHostsInVsanCluster;

   /**
    * Each element is a partition record; toString prints each one through its own toString, passed
    * through StringUtil.indent.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPartitionInfo[]
      getPartitions ()
   {
      return this.partitions;
   }

   public void setPartitions (
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPartitionInfo[] partitions)
   {
      this.partitions = partitions;
   }

   private com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPartitionInfo[]
      partitions;

   public String[] getHostsWithVsanDisabled ()
   {
      return this.hostsWithVsanDisabled;
   }

   public void setHostsWithVsanDisabled (String[] hostsWithVsanDisabled)
   {
      this.hostsWithVsanDisabled = hostsWithVsanDisabled;
   }

   private String[] hostsWithVsanDisabled;

   public String[] getHostsDisconnected ()
   {
      return this.hostsDisconnected;
   }

   public void setHostsDisconnected (String[] hostsDisconnected)
   {
      this.hostsDisconnected = hostsDisconnected;
   }

   private String[] hostsDisconnected;

   public String[] getHostsCommFailure ()
   {
      return this.hostsCommFailure;
   }

   public void setHostsCommFailure (String[] hostsCommFailure)
   {
      this.hostsCommFailure = hostsCommFailure;
   }

   private String[] hostsCommFailure;

   public String[] getHostsInEsxMaintenanceMode ()
   {
      return this.hostsInEsxMaintenanceMode;
   }

   public void setHostsInEsxMaintenanceMode (String[] hostsInEsxMaintenanceMode)
   {
      this.hostsInEsxMaintenanceMode = hostsInEsxMaintenanceMode;
   }

   private String[] hostsInEsxMaintenanceMode;

   public String[] getHostsInVsanMaintenanceMode ()
   {
      return this.hostsInVsanMaintenanceMode;
   }

   public void setHostsInVsanMaintenanceMode (String[] hostsInVsanMaintenanceMode)
   {
      this.hostsInVsanMaintenanceMode = hostsInVsanMaintenanceMode;
   }

   private String[] hostsInVsanMaintenanceMode;

   /**
    * Returned by reference like the other arrays; null and an empty array print differently in
    * toString: "null" versus an empty bracket pair.
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo[]
      getInfoAboutUnexpectedHosts ()
   {
      return this.infoAboutUnexpectedHosts;
   }

   public void setInfoAboutUnexpectedHosts (
      com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo[] infoAboutUnexpectedHosts)
   {
      this.infoAboutUnexpectedHosts = infoAboutUnexpectedHosts;
   }

   private com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo[]
      infoAboutUnexpectedHosts;

   /**
    * The last field toString prints, so it is the only entry written without a trailing comma.
    */
   public Boolean isClusterInUnicastMode ()
   {
      return this.clusterInUnicastMode;
   }

   public Boolean getClusterInUnicastMode ()
   {
      return this.clusterInUnicastMode;
   }

   public void setClusterInUnicastMode (Boolean clusterInUnicastMode)
   {
      this.clusterInUnicastMode = clusterInUnicastMode;
   }

   private Boolean clusterInUnicastMode;

   @Override
   public String toString ()
   {
      // 800 is only the starting capacity; StringBuilder grows past it when many hosts are listed.
      final StringBuilder objString = new StringBuilder (800);
      objString.append ("(vim.cluster.VsanClusterNetworkHealthResult) {\n");
      // getDynamicType and getDynamicProperty come from the DynamicDataImpl base class, so
      // base-class data is printed before this class's own fields.
      objString.append ("   ").append ("dynamicType = ").append (
         this.getDynamicType ()).append (",\n");
      objString.append ("   ").append ("dynamicProperty = ");
      // A null array prints as "null" with no brackets, while an empty array prints the type
      // header followed directly by the closing bracket.
      if (this.getDynamicProperty () == null) {
         objString.append ("null");
      } else {
         objString.append ("(evdatix.DynamicProperty) [\n");
         // Every element goes on its own line, and a comma follows every element except the last.
         // With two elements the output is the header line, then six spaces, the first element and
         // a comma, then six spaces and the second element, then three spaces and "]".
         for (int i = 0; i < this.getDynamicProperty ().length; i++) {
            // Concatenating with "" turns a null element into the text "null" before it reaches
            // StringUtil.indent, so a null entry in the array does not stop the output.
            objString.append ("      ").append (
               com.vmware.vim.vmomi.core.util.StringUtil.indent (
                  "" + this.getDynamicProperty ()[i], true));
            if (i < this.getDynamicProperty ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      // Each field ends with ",\n" so the next field starts on a fresh line; only the final field
      // omits the comma.
      objString.append (",\n");
      objString.append ("   ").append ("hostResults = ");
      if (this.getHostResults () == null) {
         objString.append ("null");
      } else {
         objString.append ("(vim.host.VsanNetworkHealthResult) [\n");
         for (int i = 0; i < this.getHostResults ().length; i++) {
            objString.append ("      ").append (
               com.vmware.vim.vmomi.core.util.StringUtil.indent (
                  "" + this.getHostResults ()[i], true));
            if (i < this.getHostResults ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      // The Boolean is appended as an object, so a null flag prints as "null", never as false.
      objString.append ("   ").append ("issueFound = ").append (
         this.isIssueFound ()).append (",\n");
      objString.append ("   ").append ("vsanVmknicPresent = ").append (
         this.isVsanVmknicPresent ()).append (",\n");
      objString.append ("   ").append ("matchingMulticastConfig = ").append (
         this.isMatchingMulticastConfig ()).append (",\n");
      objString.append ("   ").append ("matchingIpSubnets = ").append (
         this.isMatchingIpSubnets ()).append (",\n");
      objString.append ("   ").append ("pingTestSuccess = ").append (
         this.isPingTestSuccess ()).append (",\n");
      objString.append ("   ").append ("largePingTestSuccess = ").append (
         this.isLargePingTestSuccess ()).append (",\n");
      objString.append ("   ").append ("hostLatencyCheckSuccess = ").append (
         this.isHostLatencyCheckSuccess ()).append (",\n");
      objString.append ("   ").append ("potentialMulticastIssue = ").append (
         this.isPotentialMulticastIssue ()).append (",\n");
      // String arrays use the label "STRING" instead of a type name.
      objString.append ("   ").append ("otherHostsInVsanCluster = ");
      if (this.getOtherHostsInVsanCluster () == null) {
         objString.append ("null");
      } else {
         objString.append ("(STRING) [\n");
         for (int i = 0; i < this.getOtherHostsInVsanCluster ().length; i++) {
            // A null host name prints as "null" because StringBuilder.append writes that text for
            // a null String.
            objString.append ("      ").append (
               this.getOtherHostsInVsanCluster ()[i]);
            if (i < this.getOtherHostsInVsanCluster ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("partitions = ");
      if (this.getPartitions () == null) {
         objString.append ("null");
      } else {
         // Partition records are printed through StringUtil.indent like the host results, unlike
         // the plain host-name lists just above and below.
         objString.append (
            "(vim.cluster.VsanClusterNetworkPartitionInfo) [\n");
         for (int i = 0; i < this.getPartitions ().length; i++) {
            objString.append ("      ").append (
               com.vmware.vim.vmomi.core.util.StringUtil.indent (
                  "" + this.getPartitions ()[i], true));
            if (i < this.getPartitions ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      // hostsWithVsanDisabled, hostsDisconnected, hostsCommFailure and the two maintenance-mode
      // lists all use the same pattern as otherHostsInVsanCluster. For example, hostsDisconnected
      // holding "a" and "b" prints "hostsDisconnected = (STRING) [", then "a," and "b" each
      // indented by six spaces, then "]".
      objString.append ("   ").append ("hostsWithVsanDisabled = ");
      if (this.getHostsWithVsanDisabled () == null) {
         objString.append ("null");
      } else {
         objString.append ("(STRING) [\n");
         for (int i = 0; i < this.getHostsWithVsanDisabled ().length; i++) {
            objString.append ("      ").append (
               this.getHostsWithVsanDisabled ()[i]);
            if (i < this.getHostsWithVsanDisabled ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("hostsDisconnected = ");
      if (this.getHostsDisconnected () == null) {
         objString.append ("null");
      } else {
         objString.append ("(STRING) [\n");
         for (int i = 0; i < this.getHostsDisconnected ().length; i++) {
            objString.append ("      ").append (
               this.getHostsDisconnected ()[i]);
            if (i < this.getHostsDisconnected ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("hostsCommFailure = ");
      if (this.getHostsCommFailure () == null) {
         objString.append ("null");
      } else {
         objString.append ("(STRING) [\n");
         for (int i = 0; i < this.getHostsCommFailure ().length; i++) {
            objString.append ("      ").append (this.getHostsCommFailure ()[i]);
            if (i < this.getHostsCommFailure ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("hostsInEsxMaintenanceMode = ");
      if (this.getHostsInEsxMaintenanceMode () == null) {
         objString.append ("null");
      } else {
         objString.append ("(STRING) [\n");
         for (int i = 0; i < this.getHostsInEsxMaintenanceMode ().length; i++) {
            objString.append ("      ").append (
               this.getHostsInEsxMaintenanceMode ()[i]);
            if (i < this.getHostsInEsxMaintenanceMode ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("hostsInVsanMaintenanceMode = ");
      if (this.getHostsInVsanMaintenanceMode () == null) {
         objString.append ("null");
      } else {
         objString.append ("(STRING) [\n");
         for (int i = 0; i < this.getHostsInVsanMaintenanceMode ().length; i++) {
            objString.append ("      ").append (
               this.getHostsInVsanMaintenanceMode ()[i]);
            if (i < this.getHostsInVsanMaintenanceMode ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("infoAboutUnexpectedHosts = ");
      if (this.getInfoAboutUnexpectedHosts () == null) {
         objString.append ("null");
      } else {
         // Unexpected-host records are printed through StringUtil.indent, like the host results
         // and partitions.
         objString.append (
            "(vim.host.VsanQueryResultHostInfo) [\n");
         for (int i = 0; i < this.getInfoAboutUnexpectedHosts ().length; i++) {
            objString.append ("      ").append (
               com.vmware.vim.vmomi.core.util.StringUtil.indent (
                  "" + this.getInfoAboutUnexpectedHosts ()[i], true));
            if (i < this.getInfoAboutUnexpectedHosts ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      // No ",\n" is appended after this value; clusterInRDMAMode is not written, so the output
      // ends with clusterInUnicastMode.
      objString.append ("   ").append ("clusterInUnicastMode = ").append (
         this.isClusterInUnicastMode ());
      // Closes the block opened by the header line, on its own line.
      objString.append ("\n}");
      return objString.toString ();
   };

   /**
    * Reads the same field as getClusterInRDMAMode; null unless the setter has been called, because
    * neither constructor assigns it.
    */
   public Boolean isClusterInRDMAMode() {
      return clusterInRDMAMode;
   }

   public Boolean getClusterInRDMAMode() {
      return clusterInRDMAMode;
   }

   /**
    * The only way to give this field a value; the full constructor leaves it untouched.
    */
   public void setClusterInRDMAMode(Boolean clusterInRDMAMode) {
      this.clusterInRDMAMode = clusterInRDMAMode;
   }
}
