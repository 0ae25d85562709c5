package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.vlsi.client.Connection;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * What the console's http session holds of its View API login: the connection and the callback
 * that logs it in again. When the session drops it (ConnectionUtil.teardown, or the session
 * ends), the connection is closed.
 */
final class ViewApiConnectionHolder implements HttpSessionBindingListener {
   final Connection connection;
   final ViewApiRetryCallback retryCallback;

   ViewApiConnectionHolder(Connection connection, ViewApiRetryCallback retryCallback) {
      this.connection = connection;
      this.retryCallback = retryCallback;
   }

   @Override
   public void valueBound(HttpSessionBindingEvent event) {
   }

   @Override
   public void valueUnbound(HttpSessionBindingEvent event) {
      retryCallback.setConnection(null);
      connection.close();
   }
}
