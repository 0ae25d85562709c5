package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import org.easymock.EasyMockSupport;
import org.slf4j.Logger;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;

/**
 * The base class for SPBM testng & EasyMock instrumented classes
 */
public class EasyMockBase extends EasyMockSupport {
   Logger log                      = SPSLoggerFactory.getLogger(this.getClass());
   static final Features feature   = new Features();

   /**
    * Hook-up api for one-time cleanup for EasyMockBase classes.
    */
   @BeforeClass(alwaysRun = true)
   public void cleanUpClass() {
      log.info("[BeforeClass] Cleanup and reset feature states for EasyMockBase" + this.getClass().getCanonicalName());

      // Resets at both class start and class end, so feature flags and mocks from one test class
      // do not leak into the next. alwaysRun makes TestNG run this whatever groups are selected.
      Features.resetFeatureState();
      resetAllToDefault();
   }

   /**
    * Hook-up api for one-time Cleanup for EasyMockBase
    */
   @AfterClass(alwaysRun = true)
   public void resetFeatureStates() {
      log.info("[AfterClass] Cleanup and reset feature states for EasyMockBase " + this.getClass().getCanonicalName());

      // Same reset as before the class, so the next test class starts from default states.
      Features.resetFeatureState();
      resetAllToDefault();
   }
}
