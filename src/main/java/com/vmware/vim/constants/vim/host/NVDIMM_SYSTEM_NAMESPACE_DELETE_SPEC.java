package com.vmware.vim.constants.vim.host;

/**
 * The <code>NvdimmNamespaceDeleteSpec</code> data object type specifies the
 * deletion of a namespace.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmNamespaceDeleteSpec
 */
public final class NVDIMM_SYSTEM_NAMESPACE_DELETE_SPEC {
   
   public static final String NS_TYPE_ = "vim25:NvdimmNamespaceDeleteSpec";
   
   public static final String TYPE_ = "NvdimmNamespaceDeleteSpec";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * UUID for the namespace.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String UUID;
   

    /**
    * @param path property path prefix
    */
   public NVDIMM_SYSTEM_NAMESPACE_DELETE_SPEC(String path) {
      // Besides dynamicType, this is the only path. The prefix "del" gives "del.uuid".
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.UUID = path+".uuid";
   }



}
