package com.vmware.vim.dataservices.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;
import java.util.TreeSet;

/**
 * One conflict between an entity on the source and the same-named entity on the target: the
 * attribute values only the source holds, those only the target holds, and the resolution chosen
 * for it (MERGE, SKIP or COPY; none: the file's global one).
 */
public class ConflictDetails {

   @JsonProperty("source")
   private Set<String> source = new TreeSet<String>();

   @JsonProperty("target")
   private Set<String> target = new TreeSet<String>();

   @JsonProperty("resolution")
   private String resolution;

   public Set<String> getSource() {
      return source;
   }

   public void setSource(Set<String> source) {
      this.source = source;
   }

   public Set<String> getTarget() {
      return target;
   }

   public void setTarget(Set<String> target) {
      this.target = target;
   }

   public String getResolution() {
      return resolution;
   }

   public void setResolution(String resolution) {
      this.resolution = resolution;
   }

   @Override
   public String toString() {
      return "[source=" + source + ", target=" + target + ", resolution=" + resolution + "]";
   }
}
