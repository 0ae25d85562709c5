/*
 * Serializable base for storage entities. It holds a unique identifier that subclasses read
 * directly and a DOM element that is reached only through getElement and setElement.
 */
package com.vmware.vim.sms.domain;

import java.io.Serializable;

import org.w3c.dom.Element;

public class BaseStorageEntity implements Serializable {

   private static final long serialVersionUID = 559557889647950246L;
   /**
    * Protected so that subclasses such as BackingStoragePool can print it in their own toString
    * without calling the getter.
    */
   protected String uniqueIdentifier;
   private Element xmlElement;

   public String getUniqueIdentifier() {
      return uniqueIdentifier;
   }

   public void setUniqueIdentifier(String uniqueIdentifier) {
      this.uniqueIdentifier = uniqueIdentifier;
   }

   public Element getElement() {
      return xmlElement;
   }

   public void setElement(Element element) {
      this.xmlElement = element;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BaseStorageEntity [uniqueIdentifier=");
      builder.append(uniqueIdentifier);
      builder.append(", xmlElement=");
      builder.append(xmlElement);
      builder.append("]");
      return builder.toString();
   }

}
