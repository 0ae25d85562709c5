package com.vmware.vim.storage.common;

import com.vmware.vim.storage.common.util.Features;

public class CommonConstants {
   /**
    * Xerces parser feature URI; when set to true, the parser rejects any document that contains a
    * DOCTYPE declaration.
    */
   public static final String FEATURE_DISALLOW_DTDS = "http://apache.org/xml/features/disallow-doctype-decl";

   /**
    * A common namespace for VSAN. The "vSAN" spelling is used when the "vSANRebranding" feature is
    * enabled, "VSAN" otherwise.
    */
   public static final String GLOBAL_VSAN_NAMESPACE = Features.isEnabled("vSANRebranding") ? "vSAN" : "VSAN";
}
