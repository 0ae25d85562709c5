package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * RDMA information on underlying NIC devices.
 */
@versionClass(version13.class)
@wsdlName("VsanNicRdmaInfo")
@data
@propertyOrder({"rdmaCapable", "rdmaProtocolCapable", "dcbEnabled", 
      "dcbMode", "pfcEnabled", "pfcConfig"})
public interface VsanNicRdmaInfo extends DynamicData {
   /**
    * Boolean to indicate whether the underlying NIC device supports RDMA.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isRdmaCapable();


   /**
    * Boolean to indicate whether the underlying NIC device supports RDMA.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   Boolean getRdmaCapable();


   /**
    * Boolean to indicate whether the underlying NIC device supports RDMA.
    *
    * @param rdmaCapable
    */
   @optional
   @versionClass(version13.class)
   void setRdmaCapable(Boolean rdmaCapable);

   /**
    * The RDMA protocol the NIC device is capable of.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   String getRdmaProtocolCapable();


   /**
    * The RDMA protocol the NIC device is capable of.
    *
    * @param rdmaProtocolCapable
    */
   @optional
   @versionClass(version13.class)
   void setRdmaProtocolCapable(String rdmaProtocolCapable);

   /**
    * Boolean to indicate whether DCB is enabled on the host or not.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isDcbEnabled();


   /**
    * Boolean to indicate whether DCB is enabled on the host or not.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   Boolean getDcbEnabled();


   /**
    * Boolean to indicate whether DCB is enabled on the host or not.
    *
    * @param dcbEnabled
    */
   @optional
   @versionClass(version13.class)
   void setDcbEnabled(Boolean dcbEnabled);

   /**
    * DCB mode.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   String getDcbMode();


   /**
    * DCB mode.
    *
    * @param dcbMode
    */
   @optional
   @versionClass(version13.class)
   void setDcbMode(String dcbMode);

   /**
    * Boolean to indicate whether PFC is enabled or not.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isPfcEnabled();


   /**
    * Boolean to indicate whether PFC is enabled or not.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   Boolean getPfcEnabled();


   /**
    * Boolean to indicate whether PFC is enabled or not.
    *
    * @param pfcEnabled
    */
   @optional
   @versionClass(version13.class)
   void setPfcEnabled(Boolean pfcEnabled);

   /**
    * PFC config.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   String getPfcConfig();


   /**
    * PFC config.
    *
    * @param pfcConfig
    */
   @optional
   @versionClass(version13.class)
   void setPfcConfig(String pfcConfig);
}
