/*
 * Wraps a list of MoRefData so a collection of references can travel as a single DrData object.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.List;

public class MoRefDataList implements DrData
{
   private List<MoRefData> _moRefs;

   /**
    * The getter returns the stored List instance itself, not a copy. It returns null until
    * setMoRefs is called.
    */
   public List<MoRefData> getMoRefs() {
      return _moRefs;
   }
   /**
    * The caller's list is kept as it is, so later changes to it show through getMoRefs.
    */
   public void setMoRefs(List<MoRefData> moRefs) {
      this._moRefs = moRefs;
   }

   @Override
   public String toString() {
      return "MoRefDataList {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_moRefs = ", this._moRefs), false) + "\n}";
   }
}
