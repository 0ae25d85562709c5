/*
 * Runs host strings through one normalizer on both read and write, so stored and returned values
 * share the same normalized form.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.dal.AttrDefn;

/**
 * This transform normalizes host strings for users of the DAL.
 */
public class HostTransform extends AbstractSingleAttrTransform<String, String> {
   public HostTransform(AttrDefn<String> defn) {
      super(defn);
   }

   @Override
   protected String get(String value) {
      // Null passes through as null rather than reaching the normalizer.
      if (value == null) {
         return null;
      }

      return NetworkAddressUtil.normalizeHostString(value);
   }

   @Override
   protected String update(String value, String orig) {
      if (value == null) {
         return null;
      }

      return NetworkAddressUtil.normalizeHostString(value);
   }
}
