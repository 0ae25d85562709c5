package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import javax.servlet.http.HttpServletRequest;

/**
 * Implements the Chain of Responsibility pattern for 
 * compatibility tests.
 */
public interface CompatibilityTest {
   
   /**
    * Applies the test in this object, then calls the next test in the chain,
    * by calling chain.proceed().  
    * @throws XmlCompatibilityException
    */
   public void apply(HttpServletRequest request, XmlMessageProcessor processor, 
                             CompatibilityTestChain chain) throws XmlCompatibilityException;

   /**
    *  @return  the API version below which this test applies
    */
   public float getMinVersion();

   /**
    *  Returns the fully qualified names of the XML request processor
    *  classes for which this test applies.
    *  @return                the processor classes for which this test applies
    */
   public String[] getMessageClasses();
}
