/*
 * Holds the group references and the incoming flag that a details lookup over several replications
 * reads. Callers fill it through the setters and then call validate, which rejects a null or empty
 * group list; toString prints both fields as an indented block.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Information needed to calculate details for multiple replications.
 *
 */
public class VrReplicationDetailsMultiSpec implements DrData {
   /**
    * Null until setGroupRefs is called; the list is stored as passed, so later changes the caller
    * makes to it show through here.
    */
   private List<MoRefData>         _groupRefs;
   private boolean                 _incoming;

   /**
    * Constructor.
    */
   public VrReplicationDetailsMultiSpec() {
   }

   public List<MoRefData> getGroupRefs() {
      return _groupRefs;
   }

   public void setGroupRefs(List<MoRefData> groupRefs) {
      this._groupRefs = groupRefs;
   }

   public void validate() {
      // Throws IllegalArgumentException when the list is null or has no elements; the message uses
      // the label "_replicationRefs", the same label toString prints.
      Validate.notEmpty(_groupRefs, "_replicationRefs");
   }

   public boolean isIncoming() {
      return _incoming;
   }

   public void setIncoming(boolean incoming) {
      this._incoming = incoming;
   }

   @Override
   public String toString() {
      return "VrReplicationDetailsMultiSpec {"
         + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicationRefs = ",
                                                         _groupRefs), false)
            + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_incoming = ",
                                                                  _incoming),
                                      false)
            + "\n}";
   }
}
