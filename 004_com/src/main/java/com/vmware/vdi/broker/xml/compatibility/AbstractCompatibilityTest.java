package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import javax.servlet.http.HttpServletRequest;

/**
 * The Template Method Pattern, in which template method is apply()
 */
public abstract class AbstractCompatibilityTest implements CompatibilityTest {

   /**
    * check runs before chain.proceed, so a test that throws stops every remaining test. The catch
    * only rethrows.
    */
   @Override
   public final void apply(HttpServletRequest request, XmlMessageProcessor processor,
                    CompatibilityTestChain chain) throws XmlCompatibilityException {
      try {
         check(request, processor);
         chain.proceed(request);
      } catch (XmlCompatibilityException e) {
         throw e;
      }
   }
   /**
    * All the work of the test will take place in this method.
    * Since the apply() routine is final in the abstract base class,
    * implementers only need to implement this routine.
    */
   public abstract void check(HttpServletRequest request, XmlMessageProcessor processor)
         throws XmlCompatibilityException;
}
