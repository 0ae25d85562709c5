/*
 * Holds a site's display name, connection status and type for the site list. TargetVcSiteData
 * extends it with VC and HMS references. toString prints the three fields, each on its own
 * indented line.
 */
package com.vmware.vr.client.sites.inventory.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Generic site data.
 */
// Doesn't extend InventoryData because the site list will not be made of inventory objects.
public class TargetSiteData implements DrData {

   /** The text as shown in site picker */
   private String _name;

   /**
    * Stays null until set; SiteConnectionStatus.UNKNOWN is a separate, explicit value.
    */
   private SiteConnectionStatus _status;

   private TargetSiteType _type;

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      this._name = name;
   }

   public SiteConnectionStatus getStatus() {
      return _status;
   }

   public void setStatus(SiteConnectionStatus status) {
      this._status = status;
   }

   public TargetSiteType getType() {
      return _type;
   }

   public void setType(TargetSiteType type) {
      this._type = type;
   }

   @Override
   public String toString() {
      // TargetVcSiteData nests this text under "super =" in its own toString.
      return "TargetSiteData {"
            + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_name = ", _name), false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_status = ", _status), false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_type = ", _type), false)
            + "\n}";
   }
}
