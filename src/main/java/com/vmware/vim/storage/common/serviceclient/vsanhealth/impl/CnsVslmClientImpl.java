/*
 * Wraps a VMOMI client for the vSLM endpoint; all behaviour comes from the shared base client
 * except close, which only changes the exception type.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth.impl;

import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.vmomi.AbstractVmomiClient;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.CnsVslmClient;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.vmomi.client.Client;

/**
 * Implementation of {@link CnsVslmClient}
 */
public class CnsVslmClientImpl extends AbstractVmomiClient implements CnsVslmClient {

   /**
    * Package-private, so instances are made by the factory in this package.
    */
   CnsVslmClientImpl(Client client) {
      super(client);
   }

   @Override
   public void close() throws VsanHealthException {
      try {
         super.close();
      } catch (CommonException ce) {
         // Keeps the original cause and message so callers deal with one exception type.
         throw VsanHealthException.fromEx(ce.getCause(), ce.getMessage());
      }
   }

}
