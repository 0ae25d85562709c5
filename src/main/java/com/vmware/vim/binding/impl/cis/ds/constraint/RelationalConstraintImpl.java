/*
 * Constrains a target type by its relation to other resources: a relation name, a flag for the
 * inverse direction, and a further constraint applied to the related resource. Because that
 * further constraint is itself a ResourceConstraint, relational, property, identity or composite
 * constraints can be chained, and toString prints the chained one as a nested block. The
 * constructor passes the target type to ResourceConstraintImpl and stores the rest unchanged.
 */
package com.vmware.vim.binding.impl.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.constraint.RelationalConstraint;
import com.vmware.vim.binding.cis.ds.constraint.ResourceConstraint;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Constraint on relation to other resources.
 */
public class RelationalConstraintImpl extends ResourceConstraintImpl
                          implements RelationalConstraint {

   /**
    * Default constructor.
    */
   public
   RelationalConstraintImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_targetType targetType
    * @param i_relation relation
    * @param i_hasInverseRelation hasInverseRelation
    * @param i_constraintOnRelatedResource constraintOnRelatedResource
    */
   public
   RelationalConstraintImpl(String i_targetType,
                            String i_relation,
                            boolean i_hasInverseRelation,
                            ResourceConstraint i_constraintOnRelatedResource) {
      super(i_targetType);
      this.relation = i_relation;
      // hasInverseRelation is a primitive boolean, so it can never be null and prints as true or
      // false. The no-argument constructor leaves it false, while the object fields start as null.
      this.hasInverseRelation = i_hasInverseRelation;
      // The related constraint is stored by reference. It may be null, which toString prints as
      // null.
      this.constraintOnRelatedResource = i_constraintOnRelatedResource;
   }

   private static final long serialVersionUID = 1L;

   /**
    * relation of RelationalConstraint
    */
   private String relation;

   /**
    * hasInverseRelation of RelationalConstraint
    */
   private boolean hasInverseRelation;

   /**
    * constraintOnRelatedResource of RelationalConstraint
    */
   private ResourceConstraint constraintOnRelatedResource;

   /**
    * Get relation of RelationalConstraint
    * @return relation
    */
   @Override
   public String getRelation() {
      return this.relation;
   }

   /**
    * Set relation of RelationalConstraint
    * @param relation relation
    */
   @Override
   public void setRelation(String relation) {
      this.relation = relation;
   }

   /**
    * Get hasInverseRelation of RelationalConstraint
    * @return hasInverseRelation
    */
   @Override
   public boolean isHasInverseRelation() {
      return this.hasInverseRelation;
   }

   /**
    * Set hasInverseRelation of RelationalConstraint
    * @param hasInverseRelation hasInverseRelation
    */
   @Override
   public void setHasInverseRelation(boolean hasInverseRelation) {
      this.hasInverseRelation = hasInverseRelation;
   }

   /**
    * Get constraintOnRelatedResource of RelationalConstraint
    * @return constraintOnRelatedResource
    */
   @Override
   public ResourceConstraint getConstraintOnRelatedResource() {
      return this.constraintOnRelatedResource;
   }

   /**
    * Set constraintOnRelatedResource of RelationalConstraint
    * @param constraintOnRelatedResource constraintOnRelatedResource
    */
   @Override
   public void setConstraintOnRelatedResource(ResourceConstraint constraintOnRelatedResource) {
      this.constraintOnRelatedResource = constraintOnRelatedResource;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Builds the full text itself instead of calling the base toString, so a field added to
      // ResourceConstraintImpl would not appear here unless it is listed in this method as well.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.ds.constraint.RelationalConstraint) {\n");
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
      objString.append("   ").append("targetType = ")
               .append(getTargetType()).append(",\n");
      objString.append("   ").append("relation = ")
               .append(getRelation()).append(",\n");
      objString.append("   ").append("hasInverseRelation = ")
               .append(isHasInverseRelation()).append(",\n");
      objString.append("   ").append("constraintOnRelatedResource = ");
      // Only one nested constraint is printed, so no brackets or commas are used. Its own toString
      // supplies the inner lines, which go through StringUtil.indent with false. A relational
      // constraint whose related constraint is another relational one therefore prints two levels
      // of braces.
      if (getConstraintOnRelatedResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConstraintOnRelatedResource(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
