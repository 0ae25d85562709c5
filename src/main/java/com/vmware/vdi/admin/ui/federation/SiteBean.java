package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.vlsi.binding.vdi.federation.Site;
import com.vmware.vdi.vlsi.binding.vdi.federation.Site.SiteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The sites of the pod federation, read over the console's desktop API connection.
 */
public class SiteBean {

   /**
    * @return the sites, one SiteTO each; empty when the federation has none
    */
   public List list() {
      List result = new ArrayList();
      SiteInfo[] sites = ConnectionUtil.getConnection().get(Site.class).list();
      if (sites != null) {
         for (SiteInfo site : sites) {
            result.add(new SiteTO(site));
         }
      }
      return result;
   }
}
