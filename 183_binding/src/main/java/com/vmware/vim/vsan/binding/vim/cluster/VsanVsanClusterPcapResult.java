package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanVsanPcapResult;

/**
 * Data structure representing results of the VSAN cluster pcap test.
 */
@versionClass(version9.class)
@wsdlName("VsanVsanClusterPcapResult")
@data
@propertyOrder({"pkts", "groups", "issues", "hostResults"})
public interface VsanVsanClusterPcapResult extends DynamicData {
   /**
    * Packets that are dropped or missing, as a map.
    */
   @map
   @optional
   @versionClass(version9.class)
   String[] getPkts();

   // Marked @map and carried as a String array. It is optional and may be null.
   @map
   @optional
   @versionClass(version9.class)
   void setPkts(String[] pkts);

   /**
    * Categorized packets
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanVsanClusterPcapGroup[] getGroups();

   // Each entry is a VsanVsanClusterPcapGroup. The array may be null.
   @list
   @optional
   @versionClass(version9.class)
   void setGroups(VsanVsanClusterPcapGroup[] groups);

   /**
    * Issues found in the test run, as a map.
    */
   @map
   @optional
   @versionClass(version9.class)
   String[] getIssues();

   // Marked @map like pkts and carried as a String array. It may be null.
   @map
   @optional
   @versionClass(version9.class)
   void setIssues(String[] issues);

   /**
    * VsanVsanPcapResult from each host
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanVsanPcapResult[] getHostResults();

   // Each entry is the result from one host. The array may be null.
   @list
   @optional
   @versionClass(version9.class)
   void setHostResults(VsanVsanPcapResult[] hostResults);
}
