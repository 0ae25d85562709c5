/*
 * Holds only the dynamic type path for a ClusterDasHostInfo, so prefix "i" yields "i.dynamicType".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_HOST_INFO
{
   public static final String NS_TYPE_ = "vim25:ClusterDasHostInfo";
   public static final String TYPE_ = "ClusterDasHostInfo";
   
   public final String DYNAMIC_TYPE;
   
   public DAS_HOST_INFO(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
   }
}
