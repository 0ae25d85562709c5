/*
 * Request bean naming the replication groups a Remove-availability query concerns and whether they
 * are incoming. It only holds state: nothing checks the array, so a null or empty groups array
 * reaches the reader unchanged.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * RemoveAvailabilityRequestData holds the parameters needed to request
 * data about "Remove" operation availability.
 *
 */
public class RemoveAvailabilityRequestData implements DrData {
   /**
    * True, if the replication is incoming
    */
   private boolean _isIncoming;
   /** A list of affected replication references */
   private MoRefData[] _groupRefs;

   public boolean isIncoming() {
      return _isIncoming;
   }
   public void setIncoming(boolean incoming) {
      _isIncoming = incoming;
   }
   /**
    * Returns the stored array itself, not a copy, so writing to its elements changes this request.
    */
   public MoRefData[] getGroupRefs() {
      return _groupRefs;
   }
   public void setGroupRefs(MoRefData[] groupRefs) {
      _groupRefs = groupRefs;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Both fields are logged, with the flag first and the array last.
      sb.append("RemoveAvailabilityRequestData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isIncoming = ", _isIncoming), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupRefs = ", _groupRefs), false))
         .append("\n}");

      return sb.toString();
   }
}
