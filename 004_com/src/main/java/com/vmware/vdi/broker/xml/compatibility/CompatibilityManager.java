/*
 * Runs version-gated compatibility tests for one XML message processor as a chain. runAll queues
 * each test whose minimum version is above the request's API version and whose class list names
 * the processor's exact class. proceed then pops the head and calls its apply. For
 * AbstractCompatibilityTest subclasses, apply runs check and calls back into proceed, so tests run
 * in queue order until the queue empties or a check throws XmlCompatibilityException.
 */
package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.XmlMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;

import java.util.LinkedList;

import javax.servlet.http.HttpServletRequest;

/**
 * Manages the running of all CompatibilityTest.
 */
public class CompatibilityManager implements CompatibilityTestChain {
   private LinkedList pendingTests = new LinkedList();
   private Float apiVersion;
   private String messageClass;
   private XmlMessageProcessor processor;

   private CompatibilityManager(HttpServletRequest request, XmlMessageProcessor processor) {
      this.apiVersion = XmlRequestProcessor.getXmlApiVersion(request);
      this.processor = processor;
      this.messageClass = processor.getClass().getName();
   }

   private void addIfApplicable(CompatibilityTest test) {
      // The comparison is strict, so a 2.0 client skips 2.0-minimum tests. For example, a 2.5
      // request for ProcessorDesktopConnection queues only MaintenanceModeTest (3.0).
      if (this.apiVersion < test.getMinVersion()) {
         String[] arr = test.getMessageClasses();
         for (String s : arr) {
            if (s.equals(messageClass)) {
               pendingTests.add(test);
               break;
            }
         }
      }
   }

   @Override
   public final void proceed(HttpServletRequest request) throws XmlCompatibilityException {
      if (pendingTests.size() > 0) {
         // Removing the head before apply keeps a test from running twice when it re-enters
         // proceed.
         CompatibilityTest test = (CompatibilityTest) pendingTests.remove();
         if (test != null) {
            test.apply(request, this.processor, this);
         }
      }

   }

   /**
    * Runs the chain without attaching any tests.
    */
   public static void run(HttpServletRequest request, XmlMessageProcessor processor)
         throws XmlCompatibilityException {

      CompatibilityManager manager = new CompatibilityManager(request, processor);

      manager.proceed(request);
   }

   /**
    * Attaches all CompatibilityTests that apply to the request's API version
    * and processor, then runs them.
    */
   public static void runAll(HttpServletRequest request, XmlMessageProcessor processor)
         throws XmlCompatibilityException {

      CompatibilityManager manager = new CompatibilityManager(request, processor);

      // Insertion order fixes run order, so a DisclaimerTest failure stops every later test.
      manager.addIfApplicable(new DisclaimerTest());
      manager.addIfApplicable(new PasswordChangeTest());
      manager.addIfApplicable(new LocaleTest());
      manager.addIfApplicable(new MaintenanceModeTest());
      manager.addIfApplicable(new CompleteAuthTest());
      manager.proceed(request);
   }
}
