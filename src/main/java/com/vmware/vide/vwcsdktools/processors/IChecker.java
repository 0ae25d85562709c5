/*
 * Runs one annotation's checks on an element and returns the problems found.
 */
package com.vmware.vide.vwcsdktools.processors;

import javax.lang.model.element.Element;

public interface IChecker {
   Results run(Element e);
}
