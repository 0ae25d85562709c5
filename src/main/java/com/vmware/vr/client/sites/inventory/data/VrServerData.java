package com.vmware.vr.client.sites.inventory.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bean to represent VR server data.
 */
public class VrServerData implements DrData {
   /**
    * Whether current vmomi session is authenticated or not.
    */
   private boolean _isAuthenticated;
   /**
    * The VC server name.
    */
   private String _siteName;
   /**
    * The VC server MoRef.
    */
   private MoRefData _vcRef;

   /**
    * @return the VC server authentication status.
    */
   public boolean getIsAuthenticated() {
      // Under JavaBeans naming, this accessor pair exposes a property named "isAuthenticated";
      // renaming either accessor changes that name.
      return _isAuthenticated;
   }

   /**
    * @param isAuthenticated The VC server authentication status.
    */
   public void setIsAuthenticated(boolean isAuthenticated) {
      // Primitive, so unset data reads as not authenticated.
      _isAuthenticated = isAuthenticated;
   }

   /**
    * @return the VC server name.
    */
   public String getSiteName() {
      return _siteName;
   }

   /**
    * @param siteName The VC server name.
    */
   public void setSiteName(String siteName) {
      _siteName = siteName;
   }

   /**
    * @return the VC server instance MoRef.
    */
   public MoRefData getVcRef() {
      return _vcRef;
   }

   /**
    * @param vcRef The VC server instance MoRef.
    */
   public void setVcRef(MoRefData vcRef) {
      _vcRef = vcRef;
   }

   /**
    * A new field must be added here by hand to appear in the output.
    */
   @Override
   public String toString() {
      return "VrServerData {"
            + StringUtil.indent("\n"
                  + StringUtils.toStringMemberObject("_isAuthenticated = ", _isAuthenticated),
                  false)
            + "," + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_siteName = ", _siteName), false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_vcRef = ", _vcRef), false)
            + "\n" + '}';
   }
}
