/*
 * Gives shared page parts the current project, the whitelists keyed by string, and the shell.
 */
package com.vmware.vide.vwcsdktools.ui;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Shell;

public interface ISharedPage {
   public IProject getProject();
   public Map<String, Set<String>> getWhiteLists();
   public Shell getCurrentShell();
}
