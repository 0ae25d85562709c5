package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The release kind of a version marker: a long-term release, a feature release or a development
 * version. Retained at runtime so the version's kind can be read by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface versionKind {
   Value value();

   public enum Value {
      LTS,
      FEATURE,
      DEV
   }
}
