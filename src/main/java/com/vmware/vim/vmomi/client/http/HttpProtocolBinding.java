package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.common.ProtocolBinding;

/**
 * A protocol binding over HTTP: it also hands out the HTTP client it sends with, so that other
 * requests to the same server can share its connections and its session.
 */
public interface HttpProtocolBinding extends ProtocolBinding {

   /**
    * @return the HTTP client of the binding (an {@code org.apache.http.client.HttpClient}); the
    *         requests it sends carry the binding's session, and a session the server sets in an
    *         answer becomes the binding's
    */
   Object getImpl();

   /** The HTTP settings this binding was made with. */
   HttpConfiguration getConfiguration();
}
