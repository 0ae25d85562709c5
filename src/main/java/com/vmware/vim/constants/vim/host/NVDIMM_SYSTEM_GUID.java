package com.vmware.vim.constants.vim.host;

/**
 * The <code>NvdimmGuid</code> data object type describes a uniquely identified non-volatile 
 * dual in-line memory module.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmGuid
 */
public final class NVDIMM_SYSTEM_GUID {
   
   public static final String NS_TYPE_ = "vim25:NvdimmGuid";
   
   public static final String TYPE_ = "NvdimmGuid";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Unique identifier for the NVDIMM.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String UUID;
   

    /**
    * @param path property path prefix
    */
   public NVDIMM_SYSTEM_GUID(String path) {
      // Only two paths are built. The prefix "g" gives "g.dynamicType" and "g.uuid". The prefix is
      // not checked, so null yields "null.uuid".
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.UUID = path+".uuid";
   }



}
