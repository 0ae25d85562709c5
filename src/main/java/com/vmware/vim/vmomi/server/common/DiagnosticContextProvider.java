package com.vmware.vim.vmomi.server.common;

import java.util.Map;

/**
 * A task that carries the diagnostic context (operation id, session, ...) of the request it
 * serves, for the thread that runs it to log with.
 */
public interface DiagnosticContextProvider {

   Map<String, Object> getDiagnosticContext();
}
