/*
 * Data object carrying only a generation number, on top of the dynamic type and dynamic property
 * list inherited from DynamicDataImpl. toString renders the inherited fields and the generation as
 * an indented, brace-delimited block.
 */
package com.vmware.vim.binding.impl.cis.kvlocal;

/**
 * ValueResult Data Object implementation.
 */
@SuppressWarnings("all")
public class ValueResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.kvlocal.ValueResult
{
   private static final long serialVersionUID = 1L;
   /**
    * A primitive long, so generation is 0 after the no-argument constructor and is never null.
    */
   private long generation;

   public ValueResultImpl() {
   }

   public ValueResultImpl(
      long generation
   ) {
      this.generation = generation;
   }

   public long getGeneration() {
      return this.generation;
   }

   public void setGeneration(long generation) {
      this.generation = generation;
   }

   @Override
   public java.lang.String toString() {
      // A starting capacity of 120, smaller than in the other data objects here because this one
      // has a single field of its own.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
      objString.append("(cis.kvlocal.ValueResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null, while an empty one prints its brackets with nothing
      // in between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent((""+getDynamicProperty()[i]), true));
            // Commas go between elements only: with three properties the first two lines end in a
            // comma and the third does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("generation = ").append(getGeneration());
      objString.append("\n}");
      return objString.toString();
   }

}
