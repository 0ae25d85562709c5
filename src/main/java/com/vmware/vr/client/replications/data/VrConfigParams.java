/*
 * Holds a single configuration value, a maximum replication count, as a mutable DrData bean with a
 * logging toString.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VrConfigParams implements DrData {

   /**
    * Defaults to 0 when never set; the setter accepts any int, negatives included, without a
    * check.
    */
   private int _maxReplications;

   public int getMaxReplications() {
      return _maxReplications;
   }

   public void setMaxReplications(int maxReplications) {
      this._maxReplications = maxReplications;
   }

   @Override
   public String toString() {
      return    "VrConfigParams {"
            +
            // _maxReplications
            StringUtil.indent("\n" + StringUtils.toStringMemberObject("_maxReplications = ",
                  _maxReplications), false) + "\n}";
   }
}
