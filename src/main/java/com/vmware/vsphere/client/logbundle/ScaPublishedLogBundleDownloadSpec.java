/*
 * Marks a spec whose bundle UrlZipEntry.getInstance always fetches through SsoOverRestZipEntry,
 * before the URL scheme is even checked. It adds no fields.
 */
package com.vmware.vsphere.client.logbundle;

import com.vmware.vise.core.model.data;

@data
public class ScaPublishedLogBundleDownloadSpec extends LogBundleDownloadSpec {

   /* SERIAL VERSION UID */
   private static final long serialVersionUID = 1L;

   /* Constructor */
   public ScaPublishedLogBundleDownloadSpec() {
      super();
   }

}
