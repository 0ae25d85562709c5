package com.vmware.vsphere.client.vcextension.common;

import com.vmware.vise.data.uri.DefaultUriSchemeUtil;

import java.net.URI;

/**
 * The data-service URI of an extension of a management server, in the client's URI scheme:
 * {@code urn:vri:VcExtension:<extension key>:<server GUID>}.
 */
public class ExtensionUriSpec {
   private static final String TYPE = "VcExtension";

   private final URI _uri;
   private final String _serverGuid;
   private final String _key;

   public ExtensionUriSpec(URI uri) {
      String[] id = TYPE.equals(DefaultUriSchemeUtil.getType(uri))
            ? DefaultUriSchemeUtil.getIdSegments(uri) : null;
      if (id == null || id.length != 2) {
         throw new IllegalArgumentException("Not an extension URI: " + uri);
      }
      _uri = uri;
      _key = id[0];
      _serverGuid = id[1];
   }

   public static URI toDataServiceUri(String extensionKey, String serverGuid) {
      return DefaultUriSchemeUtil.createUri(TYPE, new String[] { extensionKey, serverGuid });
   }

   public URI getUri() {
      return _uri;
   }

   public String getServerGuid() {
      return _serverGuid;
   }

   public String getKey() {
      return _key;
   }

   @Override
   public String toString() {
      return String.valueOf(_uri);
   }
}
