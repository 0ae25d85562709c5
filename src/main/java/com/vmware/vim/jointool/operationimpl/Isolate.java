package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.ExportHelper;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.ReportableException;
import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.licensing.LicenseUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.naming.NamingException;

/**
 * Operation that takes the local instance out of its Linked Mode domain and recreates it as a
 * standalone instance. prepare() checks and exports, doIt() removes and recreates,
 * doPostOpValidation() confirms, and recover() uses the superclass rollback.
 */
public class Isolate extends AbstractOperation {

   private String _ldapInstanceName;

   private LdapInstanceManager _instanceMgr;

   private String _ldapHost;

   private int _ldapPort;

   private String _instanceGuid;

   private String _applicationPartitionDN;

   private LdapUtil.LdapInstance _reachablePeer;

   private File _storageDir;

   boolean _force;

   private File _isolateDataFile;

   private File _backupFile;

   private File _instanceDataFile;

   private String _ldapUrl;

   private LicenseUtil _licenseUtil;

   private final String _vcUser;

   private final LdapInstanceManager _instanceManager = PlatformFactory.createLdapInstanceManager();

   /**
    * Creates a new instance of the Isolate Operation
    *
    * @param ldapInstanceName The name of the instance; this is Windows dependent. On Windows, this is the name
    * of the service, under which the LDAP instance is listening; on Linux, this is the name of the
    * instance that is listening on a given port
    * @param listenPort The port on which the instance to be created will listen on
    * @param instanceGuid The GUID that uniquely identifies the instance that will be created
    * @param applicationPartitionDN The global config partition DN
    * @param vcUser vpxd user
    * @param storageDir directory location where the ldap data will be stored
    * @param force force the removal of the instance
    * @throws LdapInstanceManagerException If there is a problem in initializing the LDAPInstanceManager
    */
   public Isolate(String ldapInstanceName, int listenPort, String instanceGuid, String applicationPartitionDN,
                  String vcUser, File storageDir, boolean force) throws LdapInstanceManagerException {
      _ldapInstanceName = ldapInstanceName;
      _ldapPort = listenPort;
      _instanceGuid = instanceGuid;
      _applicationPartitionDN = applicationPartitionDN;
      _vcUser = vcUser;
      _storageDir = storageDir;
      _instanceMgr = PlatformFactory.createLdapInstanceManager();
      _ldapHost = _instanceMgr.getFullyQualifiedDomainName();
      _force = force;
      // The local URL is built from all local host addresses, the listen port and an empty DN. All
      // exports and the licensing helper read through it.
      _ldapUrl = LdapUtil.getLdapURL(_instanceMgr.getLocalHostAddresses(), _ldapPort, "");
      // The licensing helper gets no remote URL here. The peer's licensing is cleared later by
      // passing the peer host and port explicitly.
      _licenseUtil = new LicenseUtil(_instanceGuid, _ldapUrl,
                                     null /* No remote at this point in the operation */,
                                     _applicationPartitionDN);
   }

   /**
    * Performs prerequisite checks and gets the instance ready for the Isolate operation.
    * Specifically, we check (1) for dependent services not running (2) if the instance to be isolated
    * is part of an LM domain (3) if we can reach any other instance and (actually) backs up the
    * instance to be isolated by creating a LDIF file
    * @throws OperationException If any of the prerequisite checks (listed above) or backup fails
    */
   @Override
   public void prepare() throws OperationException {
      try {
         String[] dependentServices = _instanceMgr.getDependentServices();
         // The check walks the list from last to first and throws on the first running service,
         // before any data is touched.
         if (dependentServices.length > 0) {
            // Traverse in reverse order
            for (int i = dependentServices.length; i > 0; i--) {
               if (Util.isServiceRunning(dependentServices[i-1])) {
                  throw new OperationException(OperationException.ISOLATE_PREPARE,
                                               OperationException.SERVICE_NOT_STOPPED,
                                               dependentServices[i-1]);
               }
            }
         }
         // Verify that the intended instance exists
         if (!_instanceMgr.doesInstanceExist(_ldapInstanceName)) {
            throw new OperationException(OperationException.ISOLATE_PREPARE,
                                         OperationException.INSTANCE_NOT_FOUND,
                                         _ldapInstanceName);
         }
         // Verify that the instance is in LM (and hence has to be removed from its peer)
         if (!LdapUtil.isLinkedModeEnabled(_instanceMgr.getLocalHostAddresses(),
                                           _ldapPort, _instanceGuid, _applicationPartitionDN)) {
            throw new OperationException(OperationException.ISOLATE_PREPARE,
                                         OperationException.INSTANCE_NOT_IN_LINKED_MODE);
         }
         // Verify that a peer instance is reachable. If not, the instance can only
         // be isolated in forced mode
         _reachablePeer = LdapUtil.findReachablePeer(_instanceMgr, _ldapPort,
                                                     _applicationPartitionDN);
         // With no reachable peer, only forced mode may continue. doIt() then takes the local-only
         // branch.
         if ((_reachablePeer == null) && (!_force)) {
             throw new OperationException(OperationException.ISOLATE_PREPARE,
                                          OperationException.UNABLE_TO_REACH_ANY_PEER);
         }
         // Create the backup file used to recover the instance later
         _backupFile = File.createTempFile("jointool_backup", ".ldif");
         PrintWriter pw = new PrintWriter(_backupFile);
         try {
            ExportHelper.doExportForBackup(_instanceGuid, _ldapUrl, pw);
         } finally {
            pw.close();
         }
         // Export the data to be imported into the isolated instance and the
         // Instances and Licensing data used for rollback
         _isolateDataFile = File.createTempFile("isolate_data", ".ldif");
         pw = new PrintWriter(_isolateDataFile);
         try {
            ExportHelper.doExportForIsolate(_instanceGuid, _ldapUrl, pw);
         } finally {
            pw.close();
         }
         // Only the Instances and Licensing subtrees are exported here. The file is passed to each
         // DestroyLdapContext action.
         _instanceDataFile = File.createTempFile("instance_data", ".ldif");
         pw = new PrintWriter(_instanceDataFile);
         try {
            ExportHelper.doExportForRollback(_instanceGuid, _ldapUrl,
                                             new String[] { "OU=Instances", "OU=Licensing" }, pw);
         } finally {
            pw.close();
         }
      } catch (UtilException ue) {
         throw new OperationException(OperationException.ISOLATE_PREPARE, ue);
      } catch (IOException ioe) {
         throw new OperationException(OperationException.ISOLATE_PREPARE, ioe);
      } catch (NamingException ne) {
         throw new OperationException(OperationException.ISOLATE_PREPARE, ne);
      }
   }

   /**
    * Isolates (removes) an instance from its Linked Mode domain, including
    * removal of its entries on a reachable peer (if any). The instance is replaced
    * by a standalone instance.
    */
   @Override
   public void doIt() throws OperationException {
      try {
         // These are the containers under the partition whose entries for a GUID are deleted. For
         // partition "DC=p", the first is "OU=Instances,DC=p".
         String[] contextDNs = { "OU=Instances," + _applicationPartitionDN,
                                 "OU=LicenseEntities,OU=Licensing," +  _applicationPartitionDN,
                                 "OU=ComponentSpecs,OU=Health," + _applicationPartitionDN };
         // This is read before the local instance is removed. A null result means only the
         // instance GUID's entries are deleted.
         String qsGuid = LdapUtil.getQsGuidForVcGuid(_instanceGuid, _ldapUrl);

         // With force and no peer, the contexts are deleted with no host and the local port
         // instead of a peer's.
         if (_force && _reachablePeer == null) {
            // Forced mode without a reachable peer: remove the instance data locally only
            DestroyLdapContext deleteInstData = new DestroyLdapContext(null, _ldapPort,
                                                                       _instanceMgr,
                                                                       _instanceDataFile,
                                                                       _instanceGuid,
                                                                       contextDNs);
            deleteInstData.doAction();

            if (qsGuid != null) {
               DestroyLdapContext deleteQsData = new DestroyLdapContext(null, _ldapPort,
                                                                        _instanceMgr,
                                                                        _instanceDataFile,
                                                                        qsGuid,
                                                                        contextDNs);
               deleteQsData.doAction();
            }

            // Stop and remove the instance on the local host
            RemoveLocalInstance removeInst = new RemoveLocalInstance(_instanceMgr,
                                                                     _ldapInstanceName,
                                                                     _ldapPort, _applicationPartitionDN,
                                                                     null, -1, _backupFile);
            // The removal gets no peer host and port -1 because there is no peer to contact.
            removeInst.doAction();
         } else {
            // Remove the required entries on the reachable peer
            DestroyLdapContext deleteInstData = new DestroyLdapContext(_reachablePeer.getHostName(),
                                                                       _reachablePeer.getPort(),
                                                                       _instanceMgr,
                                                                       _instanceDataFile,
                                                                       _instanceGuid,
                                                                       contextDNs);
            // The instance's entries are deleted on the peer before the local instance goes away,
            // so the rest of the domain stops listing it.
            deleteInstData.doAction();
            if (qsGuid != null) {
               DestroyLdapContext deleteQsData = new DestroyLdapContext(_reachablePeer.getHostName(),
                                                                        _reachablePeer.getPort(),
                                                                        _instanceMgr,
                                                                        _instanceDataFile,
                                                                        qsGuid,
                                                                        contextDNs);
               deleteQsData.doAction();
            }

            try {
               // This pushes replication from the local instance to the peer. Its failure is
               // swallowed, so the removal and recreation still run.
               _instanceMgr.forceReplication(
                  _ldapHost, _ldapPort,
                  _reachablePeer.getHostName(), _reachablePeer.getPort(),
                  _applicationPartitionDN);
            } catch (LdapInstanceManagerException e) {
               // A failed replication does not stop the isolation
            }

            // Stop and remove the instance on the local host
            RemoveLocalInstance remove_create_Inst = new RemoveLocalInstance(_instanceMgr,
                                                                             _ldapInstanceName,
                                                                             _ldapPort, _applicationPartitionDN,
                                                                             _reachablePeer.getHostName(),
                                                                             _reachablePeer.getPort(),
                                                                             _backupFile);
            remove_create_Inst.doAction();
         }

         // Create a standalone instance
         CreateStandaloneInstance createInst = new CreateStandaloneInstance(_instanceMgr,
                                                                           _ldapInstanceName,
                                                                           _ldapPort,
                                                                           _applicationPartitionDN,
                                                                           _storageDir);
         createInst.doAction();
         // Import the standalone LDIF
         new ImportStandaloneLdif(_instanceMgr, _ldapPort).doAction();

         // Import the exported instance data
         _instanceMgr.importLDIF(null, _ldapPort,
                                 _isolateDataFile.getPath(),
                                 4);

         // Clear Isolated Instance LM feature in use modes
         _licenseUtil.clearLocalLinkedModeFeatureInUse();

         // Clear other (peer) instance LM feature in use modes
         if(_reachablePeer != null) {
            _licenseUtil.clearRemoteLinkedModeFeatureInUse(_reachablePeer.getHostName(),
                                                           _reachablePeer.getPort());
         }

         // Finish the initialization of the instance
         _instanceMgr.postInstanceInit(_instanceManager.getLocalHostAddresses(), _ldapPort, _vcUser);
      }
      catch(ReportableException e) {
         // Any ReportableException from the steps above is reported as an ISOLATE failure. Steps
         // already done are not undone here.
         throw new OperationException(OperationException.ISOLATE, e);
      }
   }

   /**
    * Verify that the Isolate operation was successful; however the validation
    * is "weak", and cannot check for the actual actions that were performed as part
    * of the Isolate operation.
    */
   @Override
   public void doPostOpValidation() throws OperationException {
      // The validation fails if the local instance still reports Linked Mode.
      try {
         // Ensure that the instance is not in Linked Mode
         if (LdapUtil.isLinkedModeEnabled((_instanceMgr.getLocalHostAddresses()),
                                          _ldapPort, _instanceGuid, _applicationPartitionDN)) {
            throw new OperationException(OperationException.ISOLATE_POST_VALIDATION,
                                         OperationException.INSTANCE_STILL_IN_LINKED_MODE);
         }
         // Existing LDAP DB backups are cleaned out only after the instance is confirmed out of
         // Linked Mode.
         RecoveryHelper.cleanoutExistingLdapDbBackups();
      } catch(NamingException e) {
         throw new OperationException(OperationException.ISOLATE_POST_VALIDATION, e);
      }
   }

   /**
    * Rolls back a prior (failed) Isolate operation (rollback will not apply if
    * the actual Isolation succeeded, even if some of the post-op validation steps failed
    * for any reason)
    * @throws OperationException If the rollback fails
    */
   @Override
   public void recover() throws OperationException {
      try {
         // Rollback is done entirely by the superclass. Its failure is rewrapped as
         // ISOLATE_RECOVER.
         super.recover();
      } catch(OperationException ae) {
         throw new OperationException(OperationException.ISOLATE_RECOVER, ae);
      }
   }

   @Override
   public String toString() {
      return "Isolate instance " + _ldapInstanceName;
   }
}
