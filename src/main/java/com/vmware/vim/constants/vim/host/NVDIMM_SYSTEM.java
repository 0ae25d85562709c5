package com.vmware.vim.constants.vim.host;

/**
 * The <code>HostNvdimmSystem</code> type provides information about the
 * NVDIMM devices in the host.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNvdimmSystem
 */
public final class NVDIMM_SYSTEM {
   
   public static final String NS_TYPE_ = "vim25:HostNvdimmSystem";
   
   public static final String TYPE_ = "HostNvdimmSystem";
   
   /**
    * NVDIMM system information.
    * <pre>
    * Type:   NvdimmSystemInfo
    * </pre>
    */
   public static final String NVDIMM_SYSTEM_INFO = "nvdimmSystemInfo";

   /**
    * Static, with no prefix: this class has no constructor, and the nested object is rooted at the
    * bare "nvdimmSystemInfo" property.
    */
   public static final NVDIMM_SYSTEM_NVDIMM_SYSTEM_INFO NVDIMM_SYSTEM_INFO_ = new NVDIMM_SYSTEM_NVDIMM_SYSTEM_INFO("nvdimmSystemInfo");

}
