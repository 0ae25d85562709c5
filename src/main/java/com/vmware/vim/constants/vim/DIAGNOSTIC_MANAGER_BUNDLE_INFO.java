package com.vmware.vim.constants.vim;

/**
 * Property paths of the DiagnosticManagerBundleInfo type: the system and URL of a log bundle.
 */
public final class DIAGNOSTIC_MANAGER_BUNDLE_INFO {
   
   public final static String NS_TYPE_ = "vim25:DiagnosticManagerBundleInfo";
   
   public final static String TYPE_ = "DiagnosticManagerBundleInfo";
   
   /**
    * Prefix "b" gives "b.system" and "b.url". A null prefix produces "null.system", since Java
    * string concatenation renders null as text.
    */
   public DIAGNOSTIC_MANAGER_BUNDLE_INFO(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SYSTEM = prefix + "." + "system";
      URL = prefix + "." + "url";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * system
    */
   public final String SYSTEM;
   
   /**
    * url
    */
   public final String URL;
   
}
