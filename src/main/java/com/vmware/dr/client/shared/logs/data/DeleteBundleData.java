package com.vmware.dr.client.shared.logs.data;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Names a generated log bundle to delete, and the site it is on.
 */
public class DeleteBundleData implements DrData {
   private static final long serialVersionUID = 1L;
   private String _key;
   private MoRefData _siteReference;

   public String getKey() {
      return _key;
   }

   public void setKey(String key) {
      _key = key;
   }

   public MoRefData getSiteReference() {
      return _siteReference;
   }

   public void setSiteReference(MoRefData siteReference) {
      _siteReference = siteReference;
   }
}
