package com.vmware.vim.vmomi.core.types.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import org.junit.jupiter.api.Test;

/**
 * The three ways the bindings write a member's version all name the same version; an element
 * without the annotation belongs to the root version.
 */
class VersionClassFormsTest {
   interface Sample {
      @versionClass(version2.class)
      String getPlain();

      @versionClass({ version2.class })
      String getListed();

      @versionClass(version = version2.class)
      String getNamed();

      String getUntagged();
   }

   @Test
   void everyFormOfTheAnnotationNamesItsVersion() throws Exception {
      EvdatixContext.getContext();
      EvdatixVersionMap versions = EvdatixVersionMap.Factory.getEvdatixVersionMap();
      assertEquals(versions.getVersion(version2.class), TypeBuilder.versionOf(Sample.class.getMethod("getPlain")));
      assertEquals(versions.getVersion(version2.class), TypeBuilder.versionOf(Sample.class.getMethod("getListed")));
      assertEquals(versions.getVersion(version2.class), TypeBuilder.versionOf(Sample.class.getMethod("getNamed")));
      assertEquals(versions.getVersion(version0.class), TypeBuilder.versionOf(Sample.class.getMethod("getUntagged")));
   }
}
