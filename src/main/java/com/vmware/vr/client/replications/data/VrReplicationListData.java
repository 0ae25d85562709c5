/*
 * Reply object that carries a list of replication items, a DrFault, or both, plus a compatibility
 * flag. The list starts as an empty ArrayList, so a freshly built reply already passes validate;
 * once a setter replaces the list with null, validate passes only if an error has been set.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Server reply carrying the list of replications.
 *
 */
public class VrReplicationListData implements DrData {
   /**
    * Built eagerly so callers can add items through getReplications() without a null check; the
    * getter returns this same list, not a copy.
    */
   private List<VrReplicationListItemData> _replications =
      new ArrayList<VrReplicationListItemData>();
   private DrFault                         _error;
   /**
    * Plain flag; no method here derives or checks it.
    */
   private boolean                         _isV14Compatible;

   /**
    * Constructor.
    */
   public VrReplicationListData() {
   }

   /**
    * @return the replications
    */
   public List<VrReplicationListItemData> getReplications() {
      return _replications;
   }

   /**
    * @param replications the replications to set
    */
   public void setReplications(List<VrReplicationListItemData> replications) {
      this._replications = replications;
   }

   /**
    * @return the error
    */
   public DrFault getError() {
      return _error;
   }

   /**
    * @param error the error to set
    */
   public void setError(DrFault error) {
      this._error = error;
   }

   /**
    * @return the _isV14Compatible
    */
   public boolean isV14Compatible() {
      return _isV14Compatible;
   }

   /**
    * @param v14Compatible the _isV14Compatible to set
    */
   public void setV14Compatible(boolean v14Compatible) {
      this._isV14Compatible = v14Compatible;
   }

   public void validate() {
      // Throws IllegalArgumentException only when both the list and the error are null; an empty
      // list with no error, or a list together with an error, is accepted.
      Validate.isTrue(_replications != null || _error != null);
   }

   @Override
   public String toString() {
      return "VrReplicationListData {" +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replications = ",
                                                           _replications),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_error = ", _error), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isV14Compatible = ",
                                                           _isV14Compatible), false) +
             "\n}";
   }
}
