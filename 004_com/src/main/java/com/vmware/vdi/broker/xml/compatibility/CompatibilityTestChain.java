package com.vmware.vdi.broker.xml.compatibility;

import javax.servlet.http.HttpServletRequest;

/**
 * Implements the Chain of Responsibility pattern for compatibility tests.
 * This interface executes the "proceed" method by going into the next 
 * test in the chain. 
 */
public interface CompatibilityTestChain {
   /**
    * Proceeds to the next compatibility test in the chain.
    */
   public void proceed(HttpServletRequest request) throws XmlCompatibilityException;
}
