package com.vmware.vim.constants.vim.modularity;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

/*
Property paths of the "Context" data object.
*/
public final class CONTEXT {
   /**
    * Bare type name with no qualifier, so NS_TYPE_ becomes "vim25:Context".
    */
   public final static String TYPE_ = "Context";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /*
Name of the WSDL method.
   */
   public final String WSDL_METHOD_NAME;
   /*
Target the call is intended for.
   */
   public final String TARGET;
   /*
Instance identifier.
   */
   public final String INSTANCE_ID;
   /*
Operation identifier.
   */
   public final String OP_ID;
   /*
Migration identifier.
   */
   public final String MIGRATION_ID;
   /*
Numeric priority.
   */
   public final String PRIORITY;
   /*
Pool to use.
   */
   public final String POOL;
   /*
Host identifier.
   */
   public final String HOST;
   /*
Dictionary of service specific information.
   */
   public final String DATA;
   public final String DATA_LENGTH_;
   public final String DATA_LENGTH_PC;
   /**
    * Key-value entry paths share the prefix of DATA, so they address the data array as a whole,
    * with no element index.
    */
   public final KEY_ANY_VALUE DATA_;
   /*
Fault associated with the call.
   */
   public final String FAULT;
   /**
    * Every path is the prefix plus one segment. Prefix "ctx" gives OP_ID "ctx.opId" and
    * DATA_LENGTH_PC "ctx.data.length".
    */
   public CONTEXT(final String varName){
      DYNAMIC_TYPE = varName + ".dynamicType";
      WSDL_METHOD_NAME = varName + ".wsdlMethodName";
      TARGET = varName + ".target";
      INSTANCE_ID = varName + ".instanceId";
      OP_ID = varName + ".opId";
      MIGRATION_ID = varName + ".migrationId";
      PRIORITY = varName + ".priority";
      POOL = varName + ".pool";
      HOST = varName + ".host";
      DATA = varName + ".data";
      DATA_LENGTH_ = varName + ".data._length";
      DATA_LENGTH_PC = varName + ".data.length";
      DATA_ = new KEY_ANY_VALUE(varName + ".data");
      FAULT = varName + ".fault";
   }
}
