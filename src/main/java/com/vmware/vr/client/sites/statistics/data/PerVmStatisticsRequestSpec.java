/*
 * Request spec for statistics about a single VM. It adds a VM reference to the base spec and makes
 * validation require that VM. toString nests the base class's output under a super entry.
 */
package com.vmware.vr.client.sites.statistics.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

public class PerVmStatisticsRequestSpec extends VrStatisticsRequestSpec {

   private MoRefData _vmRef;

   public MoRefData getVmRef() {
      return _vmRef;
   }

   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }

   /**
    * Repeats the base checks through the getters and adds the VM check. Each failing
    * Validate.notNull throws IllegalArgumentException with its message, so the first missing field
    * ends validation.
    */
   @Override
   public void validate() {
      Validate.notNull(
               getStartDate(),
               "Start date is not specified.");
      Validate.notNull(
               getEndDate(),
               "End date is not specified.");
      Validate.notNull(
               getType(),
               "Type is not specified.");
      Validate.notNull(
               _vmRef,
               "VM is not specified.");
   }

   @Override
   public String toString() {
      return "PerVmStatisticsRequestSpec {" +
               // vmRef
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef),
                        false) +
               // super
               StringUtil.indent(
                        "\nsuper = " + super.toString(),
                        false) +
               "\n}";
   }

}
