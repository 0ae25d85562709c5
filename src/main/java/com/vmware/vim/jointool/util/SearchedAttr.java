/*
 * Holds a DNS host name paired with a long time value, both set only by the constructor.
 */
package com.vmware.vim.jointool.util;

class SearchedAttr {
   String dnsHostName;
   long currentTime;

   SearchedAttr(String host, long time) {
      dnsHostName = host;
      currentTime = time;
   }
}
