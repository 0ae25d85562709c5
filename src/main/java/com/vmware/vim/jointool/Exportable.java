/*
 * A directory-resident entity that can write itself to a PrintWriter in two forms, backup and
 * isolate, using a directory context.
 */
package com.vmware.vim.jointool;

import java.io.IOException;
import java.io.PrintWriter;

import javax.naming.directory.DirContext;

public interface Exportable extends LdapResident {
   public void exportToBackup(final PrintWriter pw, final DirContext dirCtx) throws IOException;

   public void exportToIsolate(final PrintWriter pw, final DirContext dirCtx) throws IOException;
}
