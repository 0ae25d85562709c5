/*
 * A lifecycle listener that also keeps other listeners, added one by one or set as a list.
 */
package com.vmware.vim.vmomi.core.common;

import java.util.List;

public interface LifecycleManager extends LifecycleListener
{
   public void addLifecycleListener(LifecycleListener listener);
   public void setLifecycleListeners(List<LifecycleListener> listeners);
}
