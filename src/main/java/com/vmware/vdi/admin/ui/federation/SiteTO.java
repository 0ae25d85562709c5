package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.federation.Site;

/**
 * Transfer object of a site of the pod federation, as the console's federation pages read it.
 */
public class SiteTO {
   private final SiteId entityId;
   private final Site.SiteBase siteBase;

   public SiteTO(Site.SiteInfo info) {
      this.entityId = info.getId();
      this.siteBase = info.getBase();
   }

   public SiteId getEntityId() {
      return entityId;
   }

   public Site.SiteBase getSiteBase() {
      return siteBase;
   }
}
