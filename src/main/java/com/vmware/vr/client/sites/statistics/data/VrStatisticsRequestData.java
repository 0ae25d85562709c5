/*
 * Request payload that carries one or more statistics specs. validate checks the array and then
 * calls each spec's own validate, so subclass rules such as a required VM apply.
 */
package com.vmware.vr.client.sites.statistics.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

public class VrStatisticsRequestData implements DrData {
   private VrStatisticsRequestSpec[] _specs;

   public VrStatisticsRequestSpec[] getSpecs() {
      return _specs;
   }

   public void setSpecs(VrStatisticsRequestSpec[] specs) {
      this._specs = specs;
   }

   /**
    * Throws IllegalArgumentException when the array is null or empty. The specs are then checked
    * in order, and the first invalid one stops the loop.
    */
   public void validate() {
      Validate.notEmpty(
               _specs,
               "Statistics request spec is null.");
      for (VrStatisticsRequestSpec spec : _specs) {
         spec.validate();
      }
   }

   @Override
   public String toString() {
      return "VrStatisticsRequestData {" +
               // specs
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_specs = ", _specs),
                        false) +
               "\n}";
   }
}
