/*
 * Before and after each TestNG test class, logs the class name, resets Features state and resets
 * every mock made through this EasyMock support.
 */
package com.vmware.vim.storage.common.util;

import org.easymock.EasyMockSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;

public class EasyMockBase extends EasyMockSupport
{
    Logger log = LoggerFactory.getLogger(this.getClass());
    static final Features feature = new Features();

    @BeforeClass(alwaysRun = true)
    public void cleanUpClass(){
        log.info("[BeforeClass] Cleanup and reset feature states for EasyMockBase" +
                                this.getClass().getCanonicalName());
        // alwaysRun keeps this reset running even when group filters would skip it.
        Features.resetFeatureState();
        resetAllToDefault();
    }

    @AfterClass(alwaysRun = true)
    public void resetFeatureStates(){
        log.info("[AfterClass] Cleanup and reset feature states for EasyMockBase " +
            this.getClass().getCanonicalName());
        Features.resetFeatureState();
        resetAllToDefault();
    }
}
