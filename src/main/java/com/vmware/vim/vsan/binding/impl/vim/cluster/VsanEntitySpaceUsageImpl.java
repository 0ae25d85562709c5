package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanEntitySpaceUsage;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;

/**
 * Space usage for one entity. It does no validation, and every property may be null.
 */
public class VsanEntitySpaceUsageImpl
   extends DynamicDataImpl implements VsanEntitySpaceUsage {
   /**
    * Default constructor.
    */
   public VsanEntitySpaceUsageImpl() { }

   /**
    * Convenience constructor to set all properties.
    */
   public VsanEntitySpaceUsageImpl(
      String entityId,
      VsanObjectSpaceSummary[] spaceUsageByObjectType,
      Long totalCapacityB,
      Long freeCapacityB,
      DataEfficiencyCapacityState efficientCapacity) {
      this.entityId = entityId;
      this.spaceUsageByObjectType = spaceUsageByObjectType;
      this.totalCapacityB = totalCapacityB;
      this.freeCapacityB = freeCapacityB;
      // The array and the nested state object are kept by reference, not copied.
      this.efficientCapacity = efficientCapacity;
   }

   /**
    * See getter (field entityId is documented by getter)
    * @param _val Property value
    */
   public void setEntityId(final String _val) {
      entityId = _val;
   }

   /**
    * The entity ID
    * @return String
    */
   public String getEntityId() {
      return entityId;
   }

   private String entityId;

   /**
    * See getter (field spaceUsageByObjectType is documented by getter)
    * @param _val Property value
    */
   public void setSpaceUsageByObjectType(
      final VsanObjectSpaceSummary[] _val) {
      spaceUsageByObjectType = _val;
   }

   /**
    * Space usage info
    * @return VsanObjectSpaceSummary
    */
   public VsanObjectSpaceSummary[] getSpaceUsageByObjectType() {
      return spaceUsageByObjectType;
   }

   /**
    * Each element is printed separately by toString, in array order.
    */
   private VsanObjectSpaceSummary[] spaceUsageByObjectType;

   /**
    * See getter (field totalCapacityB is documented by getter)
    * @param _val Property value
    */
   public void setTotalCapacityB(final Long _val) {
      totalCapacityB = _val;
   }

   /**
    * Total capacity of the entity in bytes
    * @return Long
    */
   public Long getTotalCapacityB() {
      return totalCapacityB;
   }

   /**
    * A boxed Long, so null means not set rather than zero bytes.
    */
   private Long totalCapacityB;

   /**
    * See getter (field freeCapacityB is documented by getter)
    * @param _val Property value
    */
   public void setFreeCapacityB(final Long _val) {
      freeCapacityB = _val;
   }

   /**
    * Free capacity of the entity in bytes
    * @return Long
    */
   public Long getFreeCapacityB() {
      return freeCapacityB;
   }

   /**
    * No relation to totalCapacityB is enforced here. A free value larger than the total is stored
    * and printed as given.
    */
   private Long freeCapacityB;

   /**
    * See getter (field efficientCapacity is documented by getter)
    * @param _val Property value
    */
   public void setEfficientCapacity(final DataEfficiencyCapacityState _val) {
      efficientCapacity = _val;
   }

   /**
    * Data efficiency capacity state
    * @return DataEfficiencyCapacityState
    */
   public DataEfficiencyCapacityState getEfficientCapacity() {
      return efficientCapacity;
   }

   private DataEfficiencyCapacityState efficientCapacity;

   /**
    * Keep this value fixed; changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * toString method
    * @return String representation of object.
    */
   @Override
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanEntitySpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("entityId = ");
      objString.append(getEntityId());
      objString.append(",").append("\n");
      objString.append("   ").append("spaceUsageByObjectType = ");
      if (getSpaceUsageByObjectType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
         // A comma goes between elements but not after the last one. A null element prints as null
         // through the empty-string concatenation.
         for (int i = 0; i < getSpaceUsageByObjectType().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getSpaceUsageByObjectType()[i], true));
            if (i < getSpaceUsageByObjectType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("totalCapacityB = ");
      // A null Long is appended as the text null by StringBuilder.append(Object), so an unset
      // capacity never throws here.
      objString.append(getTotalCapacityB());
      objString.append(",").append("\n");
      objString.append("   ").append("freeCapacityB = ");
      objString.append(getFreeCapacityB());
      objString.append(",").append("\n");
      objString.append("   ").append("efficientCapacity = ");
      // Only a non-null state is passed to StringUtil.indent; otherwise the literal null is
      // written.
      if (getEfficientCapacity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getEfficientCapacity(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
