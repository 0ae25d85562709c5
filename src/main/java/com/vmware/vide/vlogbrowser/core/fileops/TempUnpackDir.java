package com.vmware.vide.vlogbrowser.core.fileops;

import java.util.Objects;

/**
 * A directory an archive was unpacked into while staging, and the host the archive came from;
 * toString gives the directory's path.
 */
public class TempUnpackDir {
   private final String sourceFileHost;
   private final String path;

   public TempUnpackDir(String sourceFileHost, String path) {
      this.sourceFileHost = sourceFileHost;
      this.path = path;
   }

   public String getSourceFileHost() {
      return sourceFileHost;
   }

   @Override
   public String toString() {
      return path;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof TempUnpackDir
            && Objects.equals(path, ((TempUnpackDir) o).path)
            && Objects.equals(sourceFileHost, ((TempUnpackDir) o).sourceFileHost);
   }

   @Override
   public int hashCode() {
      return Objects.hash(sourceFileHost, path);
   }
}
