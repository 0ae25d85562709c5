/*
 * Holds one pushed feed entry on top of AtomFeedEntryImpl: a property list, an XML DOM document as
 * content, and an expected generation. Setters keep the given references and getters hand them
 * back unchanged, so callers share these objects with the entry.
 */
package com.vmware.vim.query.core.provider.push.impl;

import com.vmware.vim.query.core.provider.impl.AtomFeedEntryImpl;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushEntryProperty;

import java.util.List;

import org.w3c.dom.Document;

public class PushAtomFeedEntryImpl extends AtomFeedEntryImpl implements
      PushAtomFeedEntry {
   protected List<PushEntryProperty> _entryPropertyList;
   protected Document _content;

   /**
    * Keeps the caller's list itself, so later changes to it show through the getter.
    */
   public void setEntryPropertyList(List<PushEntryProperty> entryPropertyList) {
       this._entryPropertyList = entryPropertyList;
   }

   public void setContent(Document content) {
       // The DOM Document is stored as is, so edits the caller makes to it later show through
       // getContent.
       this._content = content;
   }

   /**
    * Returns null until setEntryPropertyList has been called.
    */
   @Override
   public List<PushEntryProperty> getEntryPropertyList() {
       return _entryPropertyList;
   }

   @Override
   public Document getContent() {
      return _content;
   }

   /**
    * Starts at -1, which the interface reads as no expected generation until the setter runs.
    */
   private long _expectedGeneration = -1;

   @Override
   public long getExpectedGeneration() {
      return _expectedGeneration;
   }

   public void setExpectedGeneration(long expectedGeneration) {
      _expectedGeneration = expectedGeneration;
   }
}
