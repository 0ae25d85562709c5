/*
 * Builds property paths for a namespace query result from a base path. These cover the dataInfo
 * array, its two length paths and a nextQuery path.
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_QUERY_RESULT {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerQueryResult";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerQueryResult";

   public final NAMESPACE_MANAGER_DATA_INFO DATA_INFO_;
   public final String DYNAMIC_TYPE;
   public final String DATA_INFO;
   public final String DATA_INFO_LENGTH_PC;
   public final String DATA_INFO_LENGTH_;
   public final String NEXT_QUERY;

   public NAMESPACE_MANAGER_QUERY_RESULT(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.DATA_INFO = basePath + ".dataInfo";
      this.DATA_INFO_LENGTH_ = basePath + ".dataInfo._length";
      this.DATA_INFO_LENGTH_PC = basePath + ".dataInfo.length";
      // DATA_INFO_ roots NAMESPACE_MANAGER_DATA_INFO at the array path itself. Base "q" gives
      // "q.dataInfo.key" and "q.dataInfo.value", with no element index.
      this.DATA_INFO_ = new NAMESPACE_MANAGER_DATA_INFO(basePath + ".dataInfo");
      this.NEXT_QUERY = basePath + ".nextQuery";
   }
}
