/*
 * Writes chosen LDAP subtrees to a file. The constructor stores the file name and the subtree set,
 * and prepare runs the whole export through LdapExportHelper and keeps its result; doIt and
 * doPostOpValidation do nothing. ldapExportParseSubtrees turns a comma-separated argument into the
 * subtree set the constructor takes.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.ExportHelper;

import java.util.HashSet;
import java.util.Set;

public class LdapExport extends AbstractOperation {

   private LdapInstanceManager _instanceMgr;
   private LdapExportHelper.LdapExportInfo exportInfo;
   private String _filename;
   private Set<ExportHelper.LdapExportSubtree> _exportSubtrees;

   public LdapExport(String filename, Set<ExportHelper.LdapExportSubtree> exportSubtrees)
         throws LdapInstanceManagerException {
      _instanceMgr = PlatformFactory.createLdapInstanceManager();

      _filename = filename;

      _exportSubtrees = exportSubtrees;
   }

   @Override
   public void prepare() throws OperationException {
      try {
         // The export runs here rather than in doIt, so any failure surfaces as an LDAP_EXPORT
         // OperationException during prepare.
         exportInfo = LdapExportHelper.doExport(_instanceMgr, _filename,
                                                 _exportSubtrees);
      } catch (ActionException e) {
         throw new OperationException(OperationException.LDAP_EXPORT, e);
      }
   }

   @Override
   public void doIt() throws OperationException {
   }

   @Override
   public void doPostOpValidation() throws OperationException {
   }

   /**
    * Each token is trimmed and matched by enum constant name, so "A, B" yields {A, B} and
    * duplicates collapse; an unknown or empty token (including an empty args string) makes valueOf
    * throw IllegalArgumentException.
    */
   public static Set<ExportHelper.LdapExportSubtree> ldapExportParseSubtrees (String args) {
      String[] values = args.split(",");
      HashSet<ExportHelper.LdapExportSubtree> subtreesToExport =
         new HashSet<ExportHelper.LdapExportSubtree>();
      for (String value : values) {
         subtreesToExport.add(ExportHelper.LdapExportSubtree.valueOf(value.trim()));
      }
      return subtreesToExport;
   }
   @Override
   public String toString() {
      return "LdapExport";
   }
}
