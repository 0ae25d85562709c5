/*
 * Describes an action request over a list of replications, each given by its MoRefData, plus an
 * optional flag on whether replica disks are kept. It is a plain mutable DrData bean with a
 * logging toString.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.List;

public class VrReplicationActionRequest implements DrData {

   private List<MoRefData> _replications;
   /**
    * A boxed Boolean, so it can be null, and the no-argument constructor leaves it null. Callers
    * that unbox the result of isRetainReplicaDisks into a boolean get a NullPointerException in
    * that case.
    */
   private Boolean _retainReplicaDisks;

   public VrReplicationActionRequest() {
   }

   public VrReplicationActionRequest(Boolean _retainReplicaDisks) {
      this._retainReplicaDisks = _retainReplicaDisks;
   }

   public List<MoRefData> getReplications() {
      return _replications;
   }

   public void setReplications(List<MoRefData> replications) {
      this._replications = replications;
   }

   public Boolean isRetainReplicaDisks() {
      return _retainReplicaDisks;
   }

   public void setRetainReplicaDisks(Boolean retainReplicaDisks) {
      this._retainReplicaDisks = retainReplicaDisks;
   }


   @Override
   public String toString() {
      // The replications list is printed under the label _list, not under its field name.
      return    "VrReplicationActionRequest {"
                +
                // _list
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_list = ",
                         _replications), false) + ","
                +
                // _retainReplicaDisks
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_retainReplicaDisks = ",
                         _retainReplicaDisks), false) + "\n}";
   }
}
