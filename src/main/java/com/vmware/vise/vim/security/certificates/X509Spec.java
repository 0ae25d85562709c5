package com.vmware.vise.vim.security.certificates;

/**
 * One certificate that a node's certificate authority lists.
 */
public class X509Spec {
   /** The certificate, PEM encoded. */
   public String certificate;
}
