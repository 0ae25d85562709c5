/*
 * Extends the shared action-availability record with a replication reference and a name, so that
 * one object reports whether a given action id is available for one replication. This class adds
 * no setters for its two fields: they are filled only by the four-argument constructor, and the
 * no-argument constructor leaves both null.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds the availability of a replication action.
 */
public class ReplicationAvailabilityData extends ActionAvailabilityData {
   private MoRefData _vrRef;
   private String _name;

   public ReplicationAvailabilityData() {
   }

   public ReplicationAvailabilityData(
      String actionId,
      boolean available,
      MoRefData vrRef,
      String name) {

      // Action id and availability go to the parent constructor; this class stores only the
      // reference and the name.
      super(actionId, available);
      this._vrRef = vrRef;
      this._name = name;
   }

   public MoRefData getVrRef() {
      return _vrRef;
   }

   public String getName() {
      return _name;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // The parent's own toString output is nested as a "super =" entry after this class's two
      // fields.
      sb.append("ReplicationAvailabilityData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vrRef = ", _vrRef), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_name = ", _name), false))
         .append(StringUtil.indent("\nsuper = " + super.toString(), false))
         .append("\n}");

      return sb.toString();
   }
}
