/*
 * Mutable pair of a namespace URI and a local part, implementing QName on top of DynamicDataImpl.
 * The constructor and setters store the strings as given, without validation, and the no-arg
 * constructor leaves both null.
 */
package com.vmware.vim.binding.impl.dataservice;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public class QNameImpl
      extends DynamicDataImpl
      implements QName {

   public QNameImpl() {}

   public QNameImpl(
         String namespaceURI,
         String localPart
   ) {
      this.namespaceURI = namespaceURI;
      this.localPart = localPart;
   }

   @Override
   public String getNamespaceURI() {
      return this.namespaceURI;
   }

   @Override
   public void setNamespaceURI(String namespaceURI) {
      this.namespaceURI = namespaceURI;
   }

   @Override
   public String getLocalPart() {
      return this.localPart;
   }

   @Override
   public void setLocalPart(String localPart) {
      this.localPart = localPart;
   }

   @Override
   public String toString() {
      // Lists namespaceURI and then localPart, each as the raw string or "null", followed by the
      // DynamicDataImpl text; for ("ns", "Host") the output starts with the class name, then
      // "namespaceURI = ns," and "localPart = Host".
      StringBuilder strBuilder = new StringBuilder(80); // super class adds some chars
      strBuilder.append("com.vmware.vim.binding.impl.dataservice.QNameImpl");
      strBuilder.append(":\n");
      strBuilder.append("namespaceURI = ");
      strBuilder.append(this.namespaceURI);
      strBuilder.append(",\n");
      strBuilder.append("localPart = ");
      strBuilder.append(this.localPart);
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());
      return strBuilder.toString();
   }

   private static final long serialVersionUID = 1L;

   private String namespaceURI;
   private String localPart;
}
