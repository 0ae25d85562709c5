/*
 * Lets a type render its own log text for a given nesting depth and log level.
 */
package com.vmware.vim.storage.common.logging;

import com.vmware.vim.storage.common.logging.Level;

public interface Loggable {

   String toString(int arrayFormatDepth, Level level);
}
