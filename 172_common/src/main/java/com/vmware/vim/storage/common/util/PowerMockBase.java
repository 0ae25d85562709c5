package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import org.powermock.api.easymock.PowerMock;
import org.powermock.core.MockRepository;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.modules.testng.PowerMockTestCase;
import org.slf4j.Logger;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;

/**
 * This is the base class that will be extended for UnitTest PowerMock setup.
 */
@PowerMockIgnore({ "javax.security.*", "javax.xml.*", "org.apache.commons.logging.*",
   "org.slf4j.*", "org.xml.*", "org.w3c.*", "com.vmware.vim.storage.common.util.Features" })
public class PowerMockBase extends PowerMockTestCase {
   private static Logger log = SPSLoggerFactory.getLogger(PowerMockBase.class);

   // Features is listed in @PowerMockIgnore, so it is loaded outside PowerMock's class loader. Its
   // static state is shared across test classes and needs the resets below.
   final static Features feature;

   static {
      feature = new Features();
   }

   /**
    * Reset feature before every unit test class for PowerMock
    */
   @BeforeClass(alwaysRun = true)
   public void cleanUpClass() {
      log.info("[BeforeClass] Cleanup and reset feature states for PowerMockBase class "
         + getClass().getCanonicalName());
      // Resetting before and after each class stops feature state and mocks left by one class from
      // leaking into the next. alwaysRun keeps this in place when groups are filtered.
      Features.resetFeatureState();
      MockRepository.clear();
      PowerMock.resetAll();
   }

   /**
    * Reset feature cache after every unit test class for PowerMock
    */
   @AfterClass(alwaysRun = true)
   public void resetFeatureState() {
      log.info("[AfterClass] Cleanup and Reset feature states for PowerMockBase class "
         + getClass().getCanonicalName());
      Features.resetFeatureState();
      MockRepository.clear();
      PowerMock.resetAll();
   }
}
