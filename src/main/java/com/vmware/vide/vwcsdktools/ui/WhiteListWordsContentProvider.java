package com.vmware.vide.vwcsdktools.ui;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Gives the items of one white list; any other input, null included, gives none.
 */
public class WhiteListWordsContentProvider implements IStructuredContentProvider {
   @Override
   public Object[] getElements(Object input) {
      return input instanceof Collection ? ((Collection<?>) input).toArray() : new Object[0];
   }
}
