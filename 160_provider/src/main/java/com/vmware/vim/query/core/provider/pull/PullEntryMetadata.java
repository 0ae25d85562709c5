/*
 * Describes metadata of a pulled entry: its kind, last modified time and generation.
 */
package com.vmware.vim.query.core.provider.pull;

import java.util.Calendar;

public interface PullEntryMetadata {
   public enum MetadataName {
      TAGS, UNKNONWN
   };

   public MetadataName getMetadataName();

   public Calendar getModifiedTime();

   public long getGeneration();
}
