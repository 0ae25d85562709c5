/*
 * Pairs a replication group reference with its group image, so the two can be passed as one DrData
 * value. Both values are given at construction because there is no no-arg constructor. Setters can
 * still replace either value later.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GroupImageKeyValue implements DrData
{
   private MoRefData _groupRef;
   private VrReplicationImage _groupImage;

   /**
    * Neither argument is checked, so either one may be null. Both values are stored by reference,
    * not copied.
    */
   public GroupImageKeyValue(MoRefData groupRef, VrReplicationImage groupImage) {
      _groupRef = groupRef;
      _groupImage = groupImage;
   }

   public MoRefData getGroupRef() {
      return _groupRef;
   }
   public void setGroupRef(MoRefData groupRef) {
      this._groupRef = groupRef;
   }

   public VrReplicationImage getGroupImage() {
      return _groupImage;
   }
   public void setGroupImage(VrReplicationImage groupImage) {
      this._groupImage = groupImage;
   }

   /**
    * The output shows the group reference first, then the image. The two entries are separated by
    * a comma.
    */
   @Override
   public String toString() {
      return "GroupImageKeyValue {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupRef = ", this._groupRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupImage = ", this._groupImage), false) + "\n}";
   }
}
