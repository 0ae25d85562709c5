package com.vmware.vr.client.sites.inventory.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Info class to uniquely identify a group of sites.
 * A specific site can be identified with a specific site type and id (TargetSiteData::Id)
 * For example "VC" can be used as _type to retrieve all vc sites.
 */
public class TargetSiteInfo implements DrData {
   /** Scope of the request */
   private TargetSiteType _type;
   /** GUID for a specific site */
   private String _id;

   /**
    * A type alone selects every site of that type; adding an id narrows it to one site.
    */
   public TargetSiteType getType() {
      return _type;
   }

   public void setType(TargetSiteType type) {
      this._type = type;
   }

   /**
    * May be null when the whole group of the given type is meant.
    */
   public String getId() {
      return _id;
   }

   public void setId(String id) {
      this._id = id;
   }

   @Override
   public String toString() {
      return "TargetSiteInfo {"
            + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_type = ", _type), false)
            + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_id = ", _id), false)
            + "\n}";
   }
}
