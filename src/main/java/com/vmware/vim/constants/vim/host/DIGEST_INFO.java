package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DIGEST_INFO#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDigestInfo
 *  - extends DynamicData
 * 
 *- DIGEST_METHOD: (vim25:DIGEST_INFO:digestMethod)
 *  - type: String
 * 
 *- DIGEST_VALUE: (vim25:DIGEST_INFO:digestValue)
 *  - type: Byte
 *  - isArray: true
 * 
 *- DIGEST_VALUE_LENGTH_: (vim25:DIGEST_INFO:digestValue._length) = digestValue array length
 *- DIGEST_VALUE_LENGTH_PC: (vim25:DIGEST_INFO:digestValue.length)  = digestValue array length postcondition syntax
 * 
 *- OBJECT_NAME: (vim25:DIGEST_INFO:objectName)
 *  - type: String
 * 
 * </pre>
 */
public final class DIGEST_INFO {

   public static final String NS_TYPE_ = "vim25:HostDigestInfo";
   public static final String TYPE_ = "HostDigestInfo";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String DIGEST_METHOD;

   // datatype: Byte[]
   public final String DIGEST_VALUE, DIGEST_VALUE_LENGTH_, DIGEST_VALUE_LENGTH_PC;

   // datatype: String
   public final String OBJECT_NAME;

   /**
    * DIGEST_VALUE names a Byte array. With objName "g", its length paths are
    * "g.digestValue._length" and "g.digestValue.length", and OBJECT_NAME is "g.objectName".
    */
   public DIGEST_INFO(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.DIGEST_METHOD = objName + ".digestMethod";
      this.DIGEST_VALUE = objName + ".digestValue";
      this.DIGEST_VALUE_LENGTH_ = objName + ".digestValue._length";
      this.DIGEST_VALUE_LENGTH_PC = objName + ".digestValue.length";
      this.OBJECT_NAME = objName + ".objectName";
   }
}
