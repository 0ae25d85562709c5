/*
 * Derives compliance-provider-info property paths by appending one segment per field to the parent
 * path. METADATA_ nests an association-metadata builder under parent.metadata.
 */
package com.vmware.vim.constants.pbm.compliance.provider;

import com.vmware.vim.constants.pbm.association.ASSOCIATION_METADATA;

public final class COMPLIANCE_PROVIDER_INFO {
   public static final String NS_TYPE_ = "pbm:PbmComplianceProviderInfo";

   public static final String TYPE_ = "PbmComplianceProviderInfo";
   public final String DYNAMIC_TYPE;
   public final String UNIQUE_ID;
   public final String LOCATION;
   public final String DESCRIPTION;
   public final String METADATA;
   public final ASSOCIATION_METADATA METADATA_;
   public final String PROVIDER;

   public COMPLIANCE_PROVIDER_INFO(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.UNIQUE_ID = parentId + ".uniqueId";
      this.LOCATION = parentId + ".location";
      this.DESCRIPTION = parentId + ".description";
      this.METADATA = parentId + ".metadata";
      // METADATA holds the path itself, while this builder derives paths beneath the same prefix.
      this.METADATA_ = new ASSOCIATION_METADATA(parentId + ".metadata");
      this.PROVIDER = parentId + ".provider";
   }
}
