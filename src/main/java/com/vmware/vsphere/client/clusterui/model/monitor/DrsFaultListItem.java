/*
 * Pairs a reason string and a TargetNameData target with a list of DrsFaultDetailItem entries.
 * Equality and hashing rest only on reason and target, so items with the same pair but different
 * details compare equal and collide in hash-based collections.
 */
package com.vmware.vsphere.client.clusterui.model.monitor;

import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class DrsFaultListItem {

   private String _reason;

   private TargetNameData _target;

   private List<DrsFaultDetailItem> _details;

   public List<DrsFaultDetailItem> getDetails() {
      return _details;
   }

   public void setDetails(List<DrsFaultDetailItem> details) {
      this._details = details;
   }

   public TargetNameData getTarget() {
      return _target;
   }

   public void setTarget(TargetNameData target) {
      this._target = target;
   }

   public String getReason() {
      return _reason;
   }

   public void setReason(String reason) {
      this._reason = reason;
   }

   @Override
   public boolean equals(Object o) {
      // Exact class match, so a subclass instance never equals this type; ObjectUtils.equals
      // treats two nulls as equal.
      if (o != null && o.getClass() == DrsFaultListItem.class) {
         DrsFaultListItem listObj = (DrsFaultListItem) o;
         return ObjectUtils.equals(_target, listObj._target)
                  && ObjectUtils.equals(_reason, listObj._reason);
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields equals compares, so equal items always share a hash; the
      // details list stays out.
      return new HashCodeBuilder(13, 19).append(_reason).append(_target)
               .toHashCode();
   }
}
