package com.vmware.vsphere.client.util.uri;

import com.vmware.vise.data.uri.DefaultUriSchemeUtil;

import java.net.URI;

/**
 * The parts of the plug-ins' object references "urn:vri:&lt;type&gt;:&lt;id&gt;[:&lt;server guid&gt;]".
 */
public final class UriSchemeUtil {

   private UriSchemeUtil() {
   }

   /** The id of the object a reference names (its first id segment), null for another URI. */
   public static String getId(URI uri) {
      String[] segments = DefaultUriSchemeUtil.getIdSegments(uri);
      return segments == null ? null : segments[0];
   }
}
