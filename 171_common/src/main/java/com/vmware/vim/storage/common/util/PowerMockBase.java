package com.vmware.vim.storage.common.util;

import org.powermock.api.easymock.PowerMock;
import org.powermock.core.MockRepository;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.modules.testng.PowerMockTestCase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;

/**
 * Base class for PowerMock based tests that resets the feature states and the
 * PowerMock state before and after each test class.
 */
@PowerMockIgnore( { "javax.security.*", "javax.xml.*", "org.apache.commons.logging.*", "org.slf4j.*", "org.xml.*",
      "org.w3c.*", "com.vmware.vim.storage.common.util.Features"})
public class PowerMockBase extends PowerMockTestCase {

   private static Logger         log     = LoggerFactory.getLogger(PowerMockBase.class);

   final static Features         feature = new Features();

   /**
    * Resetting this in @BeforeClass cleans up the stale state from other test classes
    */
   @BeforeClass(alwaysRun = true)
   public void cleanUpClass() {
      log.info("[BeforeClass] Cleanup and reset feature states for PowerMockBase class " + this.getClass().getCanonicalName());
      // Resetting before the class clears state left by earlier test classes, including those not
      // extending this base. Resetting after leaves a clean state for the next class.
      Features.resetFeatureState();

      // Clear mock repository
      MockRepository.clear();
      PowerMock.resetAll();
   }

   /**
    * Resetting feature state and mocks in @AfterClass
    */
   @AfterClass(alwaysRun = true)
   public void resetFeatureState() {
      log.info("[AfterClass] Cleanup and Reset feature states for PowerMockBase class " + this.getClass().getCanonicalName());
      Features.resetFeatureState();

      // Clear mock repository
      MockRepository.clear();
      PowerMock.resetAll ();
   }
}
