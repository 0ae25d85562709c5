package com.vmware.vide.vwcsdktools.ui;

import java.util.Map;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Gives the list names of a white-list table (name to items), in the table's order.
 */
public class WhiteListContentProvider implements IStructuredContentProvider {
   @Override
   public Object[] getElements(Object input) {
      return input instanceof Map ? ((Map<?, ?>) input).keySet().toArray() : new Object[0];
   }
}
