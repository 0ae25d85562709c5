package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * calltime, vmknic, tcpdumpFilter and snaplen are non-optional. pkts, pcap, error and hostname may
 * be null.
 */
@versionClass(version9.class)
@wsdlName("VsanVsanPcapResult")
@data
@propertyOrder({
      "calltime",
      "vmknic",
      "tcpdumpFilter",
      "snaplen",
      "pkts",
      "pcap",
      "error",
      "hostname",
})
public interface VsanVsanPcapResult extends DynamicData {

   /**
    * @return Time taken to make the call.
    */
   @versionClass(version9.class)
   float getCalltime();

   @versionClass(version9.class)
   void setCalltime(float calltime);

   /**
    * @return Name of VMKernel NIC used.
    */
   @versionClass(version9.class)
   String getVmknic();

   @versionClass(version9.class)
   void setVmknic(String vmknic);

   /**
    * @return tcpdump filter.
    */
   @versionClass(version9.class)
   String getTcpdumpFilter();

   @versionClass(version9.class)
   void setTcpdumpFilter(String tcpdumpFilter);

   /**
    * @return Snap length.
    */
   @versionClass(version9.class)
   int getSnaplen();

   // As with tcpdump, this caps the bytes kept per packet, so 96 keeps only the first 96 bytes of
   // each.
   @versionClass(version9.class)
   void setSnaplen(int snaplen);

   /**
    * @return Metadata of packets captured.
    */
   @map
   @optional
   @versionClass(version9.class)
   String[] getPkts();

   // Each setter repeats its getter's annotations, @map included, so change both together.
   @map
   @optional
   @versionClass(version9.class)
   void setPkts(
         String[] pkts);

   /**
    * @return Pcap data.
    */
   @optional
   @versionClass(version9.class)
   String getPcap();

   @optional
   @versionClass(version9.class)
   void setPcap(String pcap);

   /**
    * @return Fault that was encountered when trying to capture packets.
    */
   @optional
   @versionClass(version9.class)
   Exception getError();

   // A capture fault is returned here as data rather than thrown, so check it before reading pcap
   // or pkts.
   @optional
   @versionClass(version9.class)
   void setError(Exception error);

   /**
    * @return Host on which the capture was done.
    */
   @optional
   @versionClass(version9.class)
   String getHostname();

   @optional
   @versionClass(version9.class)
   void setHostname(String hostname);
}
