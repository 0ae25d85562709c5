package com.vmware.vim.constants.vim.host;

/**
* Information about a signature, the method used to generate it and the key
* used to sign.
*/
public final
class SIGNATURE_INFO
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSignatureInfo";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSignatureInfo";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;
   
   /**
   * Fully qualified property name
   */
   public final String SIGNING_METHOD;
   
   /**
   * Fully qualified property name
   */
   public final String SIGNATURE_VALUE;

   /**
   * Vector property length
   * (<code>SIGNATURE_VALUE + "._length"</code>)
   */
   public final String SIGNATURE_VALUE_LENGTH_;
   
   /**
   * Vector property length
   * (<code>SIGNATURE_VALUE + ".length"</code>)
   */
   public final String SIGNATURE_VALUE_LENGTH_PC;
   
   /**
   * Fully qualified property name
   */
   public final String SIGNING_KEY;
   
   /**
   * Fully qualified property name
   */
   public final String NONCE;

   /**
   * Vector property length
   * (<code>NONCE + "._length"</code>)
   */
   public final String NONCE_LENGTH_;
   
   /**
   * Vector property length
   * (<code>NONCE + ".length"</code>)
   */
   public final String NONCE_LENGTH_PC;
   
   /**
   * Fully qualified property name
   */
   public final String DATE_TIME;


   /**
   * Constructor
   */
   public
   SIGNATURE_INFO(String parent_)
   {
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      SIGNING_METHOD = parent_ + ".signingMethod";
      SIGNATURE_VALUE = parent_ + ".signatureValue";
      // The length paths are built from SIGNATURE_VALUE, not parent_, so they must stay after its
      // assignment. Java rejects reading a blank final before it is set. Parent "sig" gives
      // "sig.signatureValue._length".
      SIGNATURE_VALUE_LENGTH_ = SIGNATURE_VALUE + "._length";
      SIGNATURE_VALUE_LENGTH_PC = SIGNATURE_VALUE + ".length";
      SIGNING_KEY = parent_ + ".signingKey";
      NONCE = parent_ + ".nonce";
      // The same rule holds for NONCE. Both length spellings, "._length" and ".length", come from
      // the nonce path and follow it.
      NONCE_LENGTH_ = NONCE + "._length";
      NONCE_LENGTH_PC = NONCE + ".length";
      DATE_TIME = parent_ + ".dateTime";
   }
}
