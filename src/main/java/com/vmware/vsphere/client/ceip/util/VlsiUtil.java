/*
 * Holds a fixed one-minute HTTP response timeout and applies it to a VMOMI client HTTP
 * configuration.
 */
package com.vmware.vsphere.client.ceip.util;

import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.util.concurrent.TimeUnit;

public class VlsiUtil {

   /**
    * 60,000 milliseconds, which fits in an int without loss.
    */
   public static final int VLSI_HTTP_RESPONSE_TIMEOUT = (int) TimeUnit.MINUTES
         .toMillis(1);

   // Sets the HTTP response timeout to one minute.
   public static void setHttpResponseTimeout(HttpClientConfiguration httpClientConfig) {
      httpClientConfig.getHttpConfiguration()
            .setTimeoutMs(VLSI_HTTP_RESPONSE_TIMEOUT);
   }

}
