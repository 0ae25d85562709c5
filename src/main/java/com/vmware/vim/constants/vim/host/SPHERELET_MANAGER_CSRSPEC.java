package com.vmware.vim.constants.vim.host;

/**
* DataType to create CSR
*/
public final
class SPHERELET_MANAGER_CSRSPEC
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:SphereletCSRSpec";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "SphereletCSRSpec";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String COUNTRY;

   /**
   * Fully qualified property name
   */
   public final String STATE;

   /**
   * Fully qualified property name
   */
   public final String CITY;

   /**
   * Fully qualified property name
   */
   public final String ORGANIZATION;

   /**
   * Fully qualified property name
   */
   public final String HOST_NAME;

   /**
   * Fully qualified property name
   */
   public final String ALT_NAME;

   /**
   * Vector property length
   * (<code>ALT_NAME + "._length"</code>)
   */
   public final String ALT_NAME_LENGTH_;

   /**
   * Vector property length
   * (<code>ALT_NAME + ".length"</code>)
   */
   public final String ALT_NAME_LENGTH_PC;


   /**
   * Constructor
   */
   public
   SPHERELET_MANAGER_CSRSPEC(String parent_)
   {
      // Each field is parent_ plus one suffix, so parent "csr" gives "csr.country", "csr.hostName"
      // and so on.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      COUNTRY = parent_ + ".country";
      STATE = parent_ + ".state";
      CITY = parent_ + ".city";
      ORGANIZATION = parent_ + ".organization";
      HOST_NAME = parent_ + ".hostName";
      ALT_NAME = parent_ + ".altName";
      // ALT_NAME is the only vector here, so only it gets length paths. They are built from its
      // value and must therefore come after it: "csr.altName._length" and "csr.altName.length".
      ALT_NAME_LENGTH_ = ALT_NAME + "._length";
      ALT_NAME_LENGTH_PC = ALT_NAME + ".length";
   }
}
