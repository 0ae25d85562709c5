package com.vmware.vr.client.sites.inventory.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Request data for fetching HBR instances.
 */
public class HbrRequestSpec implements DrData {
   /**
    * The VC GUID to which the HBR is registered or is selected.
    */
   private String _vcGuid;
   /**
    * Whether to fetch only connected or disconnected at HMS HBR instances.
    */
   private Boolean _connected;
   /**
    * Whether only the local HBR instances are requested.
    */
   private boolean _isLocal;

   public String getVcGuid() {
      return _vcGuid;
   }

   public void setVcGuid(String vcGuid) {
      _vcGuid = vcGuid;
   }

   /**
    * Boxed, so null is a third state next to true and false; unboxing it into a boolean throws
    * NullPointerException.
    */
   public Boolean getConnected() {
      return _connected;
   }

   public void setConnected(Boolean connected) {
      this._connected = connected;
   }

   /**
    * Primitive, so an unset spec reads as not local.
    */
   public boolean isLocal() {
      return _isLocal;
   }

   public void setLocal(boolean isLocal) {
      this._isLocal = isLocal;
   }

   /**
    * A new field must be added here by hand to appear in the output.
    */
   @Override
   public String toString() {
      return "HbrRequestSpec {"
            + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_vcGuid = ", _vcGuid), false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_connected = ", _connected), false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_isLocal = ", _isLocal), false)
            + "\n" + '}';
   }
}
