/*
 * Holds path strings for the properties of a persistent-memory namespace creation spec, each
 * formed by appending the member name to the constructor's prefix; the prefix "spec" gives SIZE
 * "spec.size" and INTERLEAVESET_ID "spec.interleavesetID".
 */
package com.vmware.vim.constants.vim.host;

public final class NVDIMM_SYSTEM_PMEM_NAMESPACE_CREATE_SPEC {
   public static final String NS_TYPE_ = "vim25:NvdimmPMemNamespaceCreateSpec";
   public static final String TYPE_ = "NvdimmPMemNamespaceCreateSpec";

   public final String DYNAMIC_TYPE;
   public final String FRIENDLY_NAME;
   public final String SIZE;
   public final String INTERLEAVESET_ID;

   public NVDIMM_SYSTEM_PMEM_NAMESPACE_CREATE_SPEC(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.FRIENDLY_NAME = path + ".friendlyName";
      this.SIZE = path + ".size";
      this.INTERLEAVESET_ID = path + ".interleavesetID";
   }
}
