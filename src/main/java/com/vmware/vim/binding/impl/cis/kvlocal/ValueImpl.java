/*
 * Data object pairing a string content with a long generation number, on top of the dynamic type
 * and dynamic property list inherited from DynamicDataImpl. toString renders all four as an
 * indented, brace-delimited block, with the dynamic property entries listed one per line.
 */
package com.vmware.vim.binding.impl.cis.kvlocal;

/**
 * Value Data Object implementation.
 */
@SuppressWarnings("all")
public class ValueImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.kvlocal.Value
{
   private static final long serialVersionUID = 1L;
   private String content;
   /**
    * A primitive long, so generation is 0 after the no-argument constructor and can never be null,
    * unlike content.
    */
   private long generation;

   public ValueImpl() {
   }

   /**
    * Sets both fields; a content of null is accepted and later prints as null.
    */
   public ValueImpl(
      String content
      , long generation
   ) {
      this.content = content;
      this.generation = generation;
   }

   public String getContent() {
      return this.content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public long getGeneration() {
      return this.generation;
   }

   public void setGeneration(long generation) {
      this.generation = generation;
   }

   @Override
   public java.lang.String toString() {
      // 160 is just the initial capacity; longer content makes the builder grow.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(cis.kvlocal.Value) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty property arrays print differently: null gives the word null, empty gives an
      // empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent((""+getDynamicProperty()[i]), true));
            // A comma follows each element except the last, so a single property gets no comma at
            // all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("content = ").append(getContent());
      objString.append(",\n");
      // The long is appended as plain decimal digits, for example 42 becomes the text 42.
      objString.append("   ").append("generation = ").append(getGeneration());
      objString.append("\n}");
      return objString.toString();
   }

}
