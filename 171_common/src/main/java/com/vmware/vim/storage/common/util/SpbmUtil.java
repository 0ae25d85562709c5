/*
 * Builds and parses string identifiers for storage policy handling; getStorageId joins host and
 * path with '#', so "h1" and "/v" give "h1#/v".
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;

public class SpbmUtil {

   public static final String LEGACY_PROVIDER_NAMESPACE_SUFFIX = ".VASA10";

   public static String getSchemaNamespaceForLegacyProvider(String vendorNamespace) {
      return vendorNamespace + LEGACY_PROVIDER_NAMESPACE_SUFFIX;
   }

   public static String getStorageId(String host, String path) {
      return host + "#" + path;
   }

   public static KeyValue parseVirtualDiskKey(String key) {
      // Splits at the first colon only: "vm-7:2001" gives key "vm-7" and value "2001", while
      // "a:b:c" gives "a" and "b:c".
      int index = key.indexOf(":");
      if (index == -1) {
         throw new InvalidArgument();
      }

      KeyValue kv = new KeyValueImpl();
      String vmId = key.substring(0, index);
      String diskKey = key.substring(index + 1, key.length());

      kv.setKey(vmId);
      kv.setValue(diskKey);

      return kv;
   }

}
