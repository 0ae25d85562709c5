package com.vmware.vim.binding.impl.vim.profile;

/**
 * An {@code Expression} represents a collection of elements to be used by the
 * compliance engine to track compliance state.
 */
@SuppressWarnings("all")
public class ExpressionImpl extends com.vmware.vim.binding.vim.profile.Expression {

   /**
    * Changing this value makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String id;

   private String displayName;

   /**
    * Starts false with the no-arg constructor, so an expression is not negated until this is set.
    */
   private boolean negated;

   public ExpressionImpl() {
   }

   /**
    * Subclasses such as CompositeExpressionImpl pass their shared fields through this constructor.
    */
   public ExpressionImpl(
      String id,
      String displayName,
      boolean negated
   ) {
      super();
      this.id = id;
      this.displayName = displayName;
      this.negated = negated;
   }

   /**
    * Unique identifier of an {@code Expression} in an {@code Expression}
    * collection
    */
   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * Friendly name of an expression
    */
   public String getDisplayName() {
      return this.displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   /**
    * Negate the result of the value of this expression
    */
   public boolean isNegated() {
      return this.negated;
   }

   public void setNegated(boolean negated) {
      this.negated = negated;
   }

   /**
    * Subclass toString output embeds this text after its "inherited from" line.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ExpressionImpl");
      objString.append(":\n");
      objString.append("id = ").append(id).append(",\n");
      objString.append("displayName = ").append(displayName).append(",\n");
      objString.append("negated = ").append(negated);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
