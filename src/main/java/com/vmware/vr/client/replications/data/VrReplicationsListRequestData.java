/*
 * Carries the two flags of a replications-list request, incoming and SRM availability, as a DrData
 * bean. Both flags stay false until their setters run.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VrReplicationsListRequestData implements DrData {
   private boolean _incoming;
   private boolean _srmAvailable;

   public VrReplicationsListRequestData() {
   }

   public boolean isIncoming() {
      return this._incoming;
   }

   public void setIncoming(boolean incoming) {
      this._incoming = incoming;
   }

   public boolean isSrmAvailable() {
      return this._srmAvailable;
   }

   public void setSrmAvailable(boolean srmAvailable) {
      this._srmAvailable = srmAvailable;
   }

   @Override
   public String toString() {
      // Puts each field on its own indented line through StringUtil.indent and
      // toStringMemberObject, separates the two with a comma, and puts the closing brace on a
      // final line.
      return "VrReplicationsListRequestData {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_incoming = ", Boolean.valueOf(this._incoming)), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_srmAvailable = ", Boolean.valueOf(this._srmAvailable)), false) + "\n" + "}";
   }
}
