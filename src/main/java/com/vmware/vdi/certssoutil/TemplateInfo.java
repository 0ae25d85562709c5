/*
 * Holds one certificate template's name, hash algorithm and minimum key length as public fields,
 * with helpers to compare, copy and render them. Comparison and the text and XML forms treat a
 * null hash the same as an empty one, and they treat a null name the same as an empty one. A
 * template with no name compares as no template at all.
 */
package com.vmware.vdi.certssoutil;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class TemplateInfo {

   public String name;
   public int minKeyLen;
   public String hashAlg;

   public TemplateInfo() {
      this.hashAlg = null;
      this.name = null;
      this.minKeyLen = 0;
   }

   public TemplateInfo(String name, String hash, int minKeyLen) {
      this.name = name;
      this.hashAlg = hash;
      this.minKeyLen = minKeyLen;
   }

   /**
    * Copy constructor. It reads other's fields, so other must not be null.
    */
   public TemplateInfo(TemplateInfo other) {
      this.name = other.name;
      this.hashAlg = other.hashAlg;
      this.minKeyLen = other.minKeyLen;
   }

   /**
    * A template counts as empty when the reference is null or its name is null or empty. Its other
    * fields are not checked.
    */
   private static boolean isEmptyTemplate(TemplateInfo ti) {
      return (ti == null || StringUtils.isEmpty(ti.name));
   }

   /**
    * Compare 2 TemplateInfo instances.
    * 
    * @param source
    *           first instance to compare
    * @param dest
    *           instance to compare with
    * 
    * @return true if equal
    */
   public static boolean equals(TemplateInfo source, TemplateInfo dest) {
      // Two empty templates are equal whatever their hash or key length. One empty and one
      // non-empty template are unequal.
      if (isEmptyTemplate(source) && isEmptyTemplate(dest)) {
         return true;
      }
      if (isEmptyTemplate(source) || isEmptyTemplate(dest)) {
         return false;
      }

      boolean equal = true;
      // Names compare without case, and hash algorithms compare with case unless both are empty.
      // Example: ("User", "SHA256", 2048) equals ("user", "SHA256", 2048) but not ("user",
      // "sha256", 2048).
      equal = (source.minKeyLen == dest.minKeyLen)
            && StringUtils.equalsIgnoreCase(source.name, dest.name)
            && ((StringUtils.isEmpty(source.hashAlg) && StringUtils.isEmpty(dest.hashAlg))
            || StringUtils.equals(source.hashAlg, dest.hashAlg));

      return equal;
   }

   /**
    * Overwrites all three fields of dest in place. A null source leaves dest unchanged.
    */
   public static void copy (TemplateInfo source, TemplateInfo dest) {
      if (source == null) {
         return;
      }
      if (dest == null) {
         // No destination to copy into; the copy made here is discarded.
         new TemplateInfo(source);
         return;
      }

      dest.name = source.name;
      dest.minKeyLen = source.minKeyLen;
      dest.hashAlg = source.hashAlg;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append("TemplateInfo :[");
      sb.append("name:").append(StringUtils.isEmpty(name) ? "null" : name);
      sb.append(",hashAlgorithm:")
            .append(StringUtils.isEmpty(hashAlg) ? "null" : hashAlg);
      sb.append(",minKeyLength:").append(this.minKeyLen);

      sb.append(']');
      return sb.toString();

   }

   /**
    * An empty name or hash is written as the text "null", and a key length of 0 is written as "0".
    */
   public Element getStateXml() {
      Element element = DocumentHelper.createElement("TemplateInfo");
      addTextElement(element, "name", StringUtils.isEmpty(name) ? "null" : name);
      addTextElement(element, "minKeyLength", Integer.toString(minKeyLen));
      addTextElement(element, "hashAlgorithm",
            StringUtils.isEmpty(hashAlg) ? "null" : hashAlg);
      return element;
   }

   private void addTextElement (Element parent, String name, String text) {
      Element elm = DocumentHelper.createElement(name);
      elm.setText(text);
      parent.add(elm);
   }
}
