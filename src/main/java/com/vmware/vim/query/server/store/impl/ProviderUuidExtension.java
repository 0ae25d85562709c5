package com.vmware.vim.query.server.store.impl;

/**
 * providerUuid($nodes): the uuid of the provider that holds each node's document.
 */
public class ProviderUuidExtension extends LibraryPathExtension {
   public ProviderUuidExtension() {
      super(1);
   }
}
