/*
 * Declares how XML input streams become feed objects: one method reads a pull feed, another a
 * content feed, each given a call ID and able to throw XMLStreamException; a third returns
 * metadata for a content feed request URI.
 */
package com.vmware.vim.query.client.provider.impl;

import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

public interface AtomFeedUnmarshaller {
   public PullAtomFeed unmarshalPullFeed(InputStream inputStream, String callID)
         throws XMLStreamException;

   public ContentAtomFeed unmarshalContentFeed(InputStream inputStream, String callID)
         throws XMLStreamException;

   public Map<String, String> getContentFeedMetadata(URI originalRequestUri);
}
