package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.OrderSpec;
import com.vmware.vim.binding.cis.ds.ResultSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Result specification constraining the number and order of data being returned
 */
public class ResultSpecImpl extends DynamicDataImpl
                          implements ResultSpec {

   /**
    * Default constructor.
    */
   public
   ResultSpecImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_maxResultItemCount maxResultItemCount
    * @param i_computeTotalItemCount computeTotalItemCount
    * @param i_offset offset
    * @param i_orderCriteria orderCriteria
    */
   public
   ResultSpecImpl(Integer i_maxResultItemCount,
                  Boolean i_computeTotalItemCount,
                  Integer i_offset,
                  OrderSpec[] i_orderCriteria) {
      // Every parameter is boxed or an array, so any of them may be null. Nothing is
      // range-checked, so a negative offset or count is stored exactly as given.
      this.maxResultItemCount = i_maxResultItemCount;
      this.computeTotalItemCount = i_computeTotalItemCount;
      this.offset = i_offset;
      this.orderCriteria = i_orderCriteria;
   }

   /**
    * If instances are serialized, changing this value stops ones written with the old value from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * maxResultItemCount of ResultSpec
    */
   private Integer maxResultItemCount;

   /**
    * computeTotalItemCount of ResultSpec
    */
   private Boolean computeTotalItemCount;

   /**
    * offset of ResultSpec
    */
   private Integer offset;

   /**
    * orderCriteria of ResultSpec
    */
   private OrderSpec[] orderCriteria;

   /**
    * Get maxResultItemCount of ResultSpec
    * @return maxResultItemCount
    */
   @Override
   public Integer getMaxResultItemCount() {
      return this.maxResultItemCount;
   }

   /**
    * Set maxResultItemCount of ResultSpec
    * @param maxResultItemCount maxResultItemCount
    */
   @Override
   public void setMaxResultItemCount(Integer maxResultItemCount) {
      this.maxResultItemCount = maxResultItemCount;
   }

   /**
    * Get computeTotalItemCount of ResultSpec
    * @return computeTotalItemCount
    */
   @Override
   public Boolean isComputeTotalItemCount() {
      // Both accessors read the same boxed field and can return null. Code such as if
      // (spec.isComputeTotalItemCount()) then throws NullPointerException when the flag was never
      // set.
      return this.computeTotalItemCount;
   }

   /**
    * Get computeTotalItemCount of ResultSpec.
    * Same as {@link #isComputeTotalItemCount() isComputeTotalItemCount}
    * @return computeTotalItemCount
    */
   @Override
   public Boolean getComputeTotalItemCount() {
      // This must keep returning the same field as isComputeTotalItemCount(), or the two accessors
      // would disagree.
      return this.computeTotalItemCount;
   }

   /**
    * Set computeTotalItemCount of ResultSpec
    * @param computeTotalItemCount computeTotalItemCount
    */
   @Override
   public void setComputeTotalItemCount(Boolean computeTotalItemCount) {
      // Passing null clears the flag for both accessors at once.
      this.computeTotalItemCount = computeTotalItemCount;
   }

   /**
    * Get offset of ResultSpec
    * @return offset
    */
   @Override
   public Integer getOffset() {
      return this.offset;
   }

   /**
    * Set offset of ResultSpec
    * @param offset offset
    */
   @Override
   public void setOffset(Integer offset) {
      // There is no check that the offset is non-negative or smaller than the number of results.
      this.offset = offset;
   }

   /**
    * Get orderCriteria of ResultSpec
    * @return orderCriteria
    */
   @Override
   public OrderSpec[] getOrderCriteria() {
      return this.orderCriteria;
   }

   /**
    * Set orderCriteria of ResultSpec
    * @param orderCriteria orderCriteria
    */
   @Override
   public void setOrderCriteria(OrderSpec[] orderCriteria) {
      // The array is stored by reference, and its element order is kept as the caller built it.
      this.orderCriteria = orderCriteria;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.ds.ResultSpec) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("maxResultItemCount = ")
               .append(getMaxResultItemCount()).append(",\n");
      // This uses the is-form accessor. Both forms return the same value, so the output is the
      // same either way.
      objString.append("   ").append("computeTotalItemCount = ")
               .append(isComputeTotalItemCount()).append(",\n");
      objString.append("   ").append("offset = ")
               .append(getOffset()).append(",\n");
      objString.append("   ").append("orderCriteria = ");
      if (getOrderCriteria() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.OrderSpec) [\n");
         // A comma follows every criterion except the last. With one criterion the block holds a
         // single line and no comma.
         for (int i = 0; i < getOrderCriteria().length; i += 1) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getOrderCriteria()[i], true));
            if (i < getOrderCriteria().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
