/*
 * Checker used for unsupported annotation types; run returns a new, empty Results on each call.
 */
package com.vmware.vide.vwcsdktools.processors;

import javax.lang.model.element.Element;

public class NullChecker implements IChecker{
   NullChecker(){
   }
   
   @Override
   public Results run(Element e) {
      Results results = new Results();
      return results;
   }

}
