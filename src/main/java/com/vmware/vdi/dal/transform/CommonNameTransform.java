package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

/**
 * A transform to get/set a common name (i.e., a 'cn' value) from/to an LDAP
 * distinguished name attribute.
 */
public class CommonNameTransform extends AbstractSingleAttrTransform<String, String> {
   private final String baseDn;

   public CommonNameTransform(AttrDefn<String> defn, String baseDn) {
      super(defn);
      this.baseDn = baseDn;
   }

   @Override
   protected String get(String value) {
      if (value == null) {
         return null;
      }
      // Only the first RDN is read, and its attribute type is not checked; for example "OU=x,DC=y"
      // gives "x".
      final int firstEq = value.indexOf("=");
      final int firstComma = value.indexOf(",");
      final String attrVal;
      // For example "CN=pool1,OU=Pools" gives "pool1"; a value without "=" before its first "," is
      // returned whole.
      if (firstEq > 0 && firstComma > firstEq) {
         attrVal = value.substring(firstEq + 1, firstComma);
      } else {
         attrVal = value;
      }
      return attrVal;
   }

   @Override
   protected String update(String value, String orig) {
      if (value == null) {
         return null;
      }

      // TODO: Use some sort of DN-utility for this?
      return String.format("CN=%s,%s", value, baseDn);
   }
}
