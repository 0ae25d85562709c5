/*
 * Leaf path builder for a filter parameter: it nests no other builder and only appends suffixes to
 * root, giving for example "x.parameters" and "x.parameters.length" for root "x".
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER {
   public static final String TYPE_ = "DvsFilterParameter";
   public static final String NS_TYPE_ = "vim25:DvsFilterParameter";

   public final String DYNAMIC_TYPE;
   public final String PARAMETERS;
   public final String PARAMETERS_LENGTH_;
   public final String PARAMETERS_LENGTH_PC;
  
   public DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      PARAMETERS = root + ".parameters";
      PARAMETERS_LENGTH_ = root + ".parameters._length";
      PARAMETERS_LENGTH_PC = root + ".parameters.length";
   }
}
