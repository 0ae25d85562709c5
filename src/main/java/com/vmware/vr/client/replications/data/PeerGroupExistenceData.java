/*
 * Pairs a group reference with a flag telling whether a peer group exists. validate() checks only
 * the reference, and toString() prints both fields.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

public class PeerGroupExistenceData implements DrData
{
   private MoRefData _groupRef;
   /**
    * This flag defaults to false until it is set. A false value is therefore the same whether it
    * was computed or never set.
    */
   private boolean _peerGroupExists;

   public MoRefData getGroupRef() {
      return _groupRef;
   }
   public void setGroupRef(MoRefData groupRef) {
      this._groupRef = groupRef;
   }

   public boolean isPeerGroupExists() {
      return _peerGroupExists;
   }
   public void setPeerGroupExists(boolean peerGroupExists) {
      _peerGroupExists = peerGroupExists;
   }

   /**
    * Validate.notNull throws IllegalArgumentException when _groupRef is null. The existence flag
    * is not checked.
    */
   public void validate() {
      Validate.notNull(_groupRef);
   }

   @Override
   public String toString() {
      return "PeerGroupExistenceData {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupRef = ", this._groupRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_peerGroupExists = ", this._peerGroupExists), false) + "\n}";
   }
}
