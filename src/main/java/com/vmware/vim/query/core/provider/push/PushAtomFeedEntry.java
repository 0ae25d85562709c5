package com.vmware.vim.query.core.provider.push;

import com.vmware.vim.query.core.provider.AtomFeedEntry;

import java.util.List;

import org.w3c.dom.Document;

public interface PushAtomFeedEntry extends AtomFeedEntry {
   /**
    * Covariant override: push entries expose only PushEntryProperty items.
    */
   @Override
   public List<PushEntryProperty> getEntryPropertyList();

   public Document getContent();

   /** The generation the provider expects the object to have (negative: none). */
   public long getExpectedGeneration();
}
