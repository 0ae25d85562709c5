/*
 * Checked MethodFault subtype that carries the namespace involved in the mismatch; no constructor
 * takes the namespace, so it is set afterwards through setNamespace.
 */
package com.vmware.vim.storage.common.fault;

public class ContainerNamespaceMismatch extends MethodFault {

   private static final long serialVersionUID = -3034263310652348515L;

   /**
    * Package-private, so classes in this package can assign it directly as well as through the
    * setter; it stays null until set.
    */
   String namespace;

   public ContainerNamespaceMismatch() {
      super();
   }

   public ContainerNamespaceMismatch(String message) {
      super(message);
   }

   public ContainerNamespaceMismatch(String message, Throwable cause) {
      super(message, cause);
   }

   public ContainerNamespaceMismatch(Throwable cause) {
      super(cause);
   }

   public String getNamespace() {
      return namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContainerNamespaceMismatch [namespace=");
      builder.append(this.namespace);
      builder.append("]");
      return builder.toString();
   }
}
