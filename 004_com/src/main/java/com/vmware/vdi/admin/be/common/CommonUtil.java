package com.vmware.vdi.admin.be.common;

public class CommonUtil {


   /**
    * Given a dn starting with "CN=test1" this function will return "test1".
    * 
    * @param dn
    *           - A DN; only its first key value pair is used. If that pair is not of the
    *           form key=value, null is returned.
    * @return the result of the conversion.
    */
   public static String convertDnToId(String dn) {
      if (dn == null) {
         return null;
      }
      // Only the first pair is used: "CN=test1,OU=x" gives "test1", while "CN=" or "a=b=c" gives
      // null.
      String[] split = dn.split(",", 2);
      split = split[0].split("=");
      if (split.length != 2) {
         return null;
      }
      return split[1];

   }
}
