/*
 * Command handler whose execute method takes no action and returns null.
 */
package com.vmware.vide.vwcsdktools.handlers;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

public class AnnotationCheckerHandler extends AbstractHandler implements IHandler {

   public Object execute(ExecutionEvent event) throws ExecutionException {

      return null;
   }
}
