package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.ConfigComponentChangeSet;
import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.OperationMismatchedSSOIdException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.configcomponentimpl.role.RoleConfig;
import com.vmware.vim.jointool.configcomponentimpl.role.RoleConfigChangeSet;
import com.vmware.vim.jointool.configcomponentimpl.role.RoleConflictResolver;
import com.vmware.vim.jointool.util.ExportHelper;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.ReportableException;
import com.vmware.vim.jointool.util.SsoUtil;
import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.licensing.LicenseUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * Operation that merges the local and remote role configurations and recreates the local instance
 * as a replica of the remote one. The merged data is then reimported into it.
 */
public class Join extends AbstractOperation {

   private String _ldapInstanceName;

   private LdapInstanceManager _instanceMgr;

   private String _ldapHost;

   private int _ldapPort;

   private String _instanceGuid;

   private String _applicationPartitionDN;

   private File _storageDir;

   boolean _force;

   private File _localDataFile;

   private File _backupFile;

   private String _remoteHost;

   private int _remotePort;

   private String _instanceName;

   private RoleConfigChangeSet _changeSet;

   private String _ldapUrl;

   private String _remoteUrl;

   private LicenseUtil _licenseUtil;

   private final String _vcUser;

   private final LdapInstanceManager _instanceManager = PlatformFactory.createLdapInstanceManager();

   /**
    * Creates a new instance of the Join Operation
    *
    * @param ldapInstanceName The name of the instance; this is Windows dependent. On Windows, this is the name
    * of the service, under which the LDAP instance is listening; on Linux, this is the name of the
    * instance that is listening on a given port
    * @param listenPort The port on which the instance to be joined will listen on
    * @param applicationPartitionDN The global config partition DN
    * @param vcUser vpxd user
    * @param storageDir directory location where the ldap data will be stored
    * @param remoteHost host of the remote instance that the instance will be joined to
    * @param remotePort port number that the remote instance listens on
    * @param instanceGuid unique id of the instance to be joined
    * @throws LdapInstanceManagerException If there is a problem in connecting to the LDAP instance
    */
   public Join(String ldapInstanceName, int listenPort, String applicationPartitionDN,
               String vcUser, File storageDir, String remoteHost, int remotePort, 
               String instanceGuid, boolean force) throws LdapInstanceManagerException {
      _remoteHost = remoteHost;
      _remotePort = remotePort;
      _ldapInstanceName = ldapInstanceName;
      _ldapPort = listenPort;
      _instanceGuid = instanceGuid;
      _applicationPartitionDN = applicationPartitionDN;
      _vcUser = vcUser;
      _storageDir = storageDir;
      _instanceMgr = PlatformFactory.createLdapInstanceManager();
      _ldapHost = _instanceMgr.getFullyQualifiedDomainName();
      _force = force;
      
      _ldapUrl = LdapUtil.getLdapURL(_instanceMgr.getLocalHostAddresses(), _ldapPort, "");
      // The remote URL uses the given host and port with an empty DN, in the same form as the
      // local one.
      _remoteUrl = LdapUtil.getLdapURL(_remoteHost, _remotePort, "");

      // Unlike Isolate, the licensing helper gets the remote URL from the start.
      _licenseUtil = new LicenseUtil(_instanceGuid, _ldapUrl, _remoteUrl, _applicationPartitionDN);
   }

   /**
    * Checks that the instance exists locally and is not already in Linked Mode, then builds the
    * merged role change set. Both preview() and prepare() call it, so each runs the checks again.
    */
   public RoleConfigChangeSet createChangeSet() throws OperationException {
      try {
         // Verify that the intended instance exists locally
         if (!_instanceMgr.doesInstanceExist(_ldapInstanceName)) {
            throw new OperationException(OperationException.JOIN_PREPARE,
                                         OperationException.INSTANCE_NOT_FOUND,
                                         _ldapInstanceName);
         }

         // Verify that the instance is not part of any other LM domain
         if (LdapUtil.isLinkedModeEnabled(_instanceMgr.getLocalHostAddresses(), _ldapPort,
                                          _instanceGuid, _applicationPartitionDN)) {
            throw new OperationException(OperationException.JOIN_PREPARE,
                                         OperationException.INSTANCE_ALREADY_IN_LINKED_MODE,
                                         _ldapInstanceName);
         }

         // Create role configs
         RoleConfig localRoleConfig = new RoleConfig(_instanceMgr.getLocalHostAddresses(), _ldapPort, _applicationPartitionDN);
         RoleConfig remoteRoleConfig = new RoleConfig(_remoteHost, _remotePort, _applicationPartitionDN);

         // Get instance name
         _instanceName = LdapUtil.getInstanceName(_instanceMgr.getLocalHostAddresses(), _ldapPort, _applicationPartitionDN, _instanceGuid);

         // Create combined config change set
         Set<Integer> allRoleIds = new HashSet<>(localRoleConfig.getRoleIds());
         allRoleIds.addAll(remoteRoleConfig.getRoleIds());

         // Role names are combined the same way, so the resolver sees every name already used on
         // either side.
         Set<String> allRoleNames = new HashSet<>(localRoleConfig.getRoleNames());
         allRoleNames.addAll(remoteRoleConfig.getRoleNames());

         RoleConflictResolver conflictResolver = new RoleConflictResolver(_instanceName, allRoleIds, allRoleNames);

         // The change set is built from the local config against the remote one, using the
         // resolver and this instance's name.
         return localRoleConfig.createConfigComponentChangeSet(remoteRoleConfig, conflictResolver);
      }
      catch(NamingException ne) {
         throw new OperationException(OperationException.JOIN_PREPARE, ne);
      }
   }

   @Override
   public ConfigComponentChangeSet preview() throws OperationException {
      // The capability check runs before the change set is built and throws if Linked Mode cannot
      // be used.
      _licenseUtil.verifyLinkedModeCapability(
                                         false /* Whether this is the first VC instance */);
      // throws an exception with a suitable message in case the feature cannot be used
      return createChangeSet();
   }

   /**
    * Performs prerequisite checks and gets the instance ready for the Join operation
    * @throws OperationException If any of the prerequisite checks or backup fails
    */
   @Override
   public void prepare() throws OperationException {
      try {
         String[] dependentServices = _instanceMgr.getDependentServices();
         if (dependentServices.length > 0) {
            // Traverse in reverse order
            for (int i = dependentServices.length; i > 0; i--) {
               if (Util.isServiceRunning(dependentServices[i-1])) {
                  throw new OperationException(OperationException.JOIN_PREPARE,
                                               OperationException.SERVICE_NOT_STOPPED,
                                               dependentServices[i-1]);
               }
            }
         }

         // Verify that the Linked Mode feature can be used
         _licenseUtil.verifyLinkedModeCapability(
                                            false /* Whether this is the first VC instance */);
         // The change set is kept for doIt(), which applies its updated data locally and passes it
         // to UpdateDatabase at the end.
         _changeSet = createChangeSet();

         // Create a backup file to restore from in case of error.
         _backupFile = File.createTempFile("jointool_backup", ".ldif");
         PrintWriter pw = new PrintWriter(_backupFile);
         try {
            ExportHelper.doExportForBackup(_instanceGuid, _ldapUrl, pw);
         } finally {
            pw.close();
         }
      } catch (UtilException ue) {
         throw new OperationException(OperationException.JOIN_PREPARE, ue);
      } catch (IOException ioe) {
         throw new OperationException(OperationException.JOIN_PREPARE, ioe);
      } catch (NamingException ne) {
         throw new OperationException(OperationException.JOIN_PREPARE, ne);
      }
   }

   /**
    * Joins (adds) an instance to the Linked Mode domain of the remote instance by
    * recreating it as a replica of the remote instance.
    */
   @Override
   public void doIt() throws OperationException {
      try {
         // The SSO deployment check runs only when a remote host is set. A mismatch aborts before
         // any local change.
         if (_remoteHost != null) {
            if(!SsoUtil.verifySsoDeploymentId(_remoteHost, _remotePort, _applicationPartitionDN)) {
               throw new OperationMismatchedSSOIdException(OperationException.JOIN_PREPARE,
                                                 OperationMismatchedSSOIdException.NOT_VALID_SSO_DOMAIN_ID,
                                                 _remoteHost);
            }
         }

         try {
            // Apply config changes to local host
            applyConfig(_changeSet.getUpdatedData(), _instanceMgr.getLocalHostAddresses(), _ldapPort, _applicationPartitionDN);

            // Create intermediate backup file to restore
            _localDataFile = File.createTempFile("local_data", ".ldif");
            PrintWriter pw = new PrintWriter(_localDataFile);
            try {
               ExportHelper.doExportForIsolate(_instanceGuid, _ldapUrl, pw);
            } finally {
               pw.close();
            }
         } catch (IOException ioe) {
            throw new OperationException(OperationException.JOIN_PREPARE, ioe);
         } catch (NamingException ne) {
            throw new OperationException(OperationException.JOIN_PREPARE, ne);
         }

         // Stop and remove the instance on the local host
         RemoveLocalInstance removeInst = new RemoveLocalInstance(_instanceMgr,
                                                                  _ldapInstanceName,
                                                                  _ldapPort, _applicationPartitionDN,
                                                                  null, -1, _backupFile);
         // The removal gets no peer host and port -1.
         removeInst.doAction();

         // Create a replica instance of the remote instance
         try {
            // The replica is built from the remote instance using the same name, port and storage
            // directory.
            CreateReplicaInstance createInst = new CreateReplicaInstance(_instanceMgr,
                                                                         _ldapInstanceName,
                                                                         _ldapPort,
                                                                         _applicationPartitionDN,
                                                                         _storageDir,
                                                                         _remoteHost,
                                                                         _remotePort);
            createInst.doAction();
         } catch(ActionException e) {
            throw new OperationException(OperationException.JOIN, e);
         }

         // Force recalculation of the topology
         try {
            // Topology recalculation and replica confirmation come before the import, so the local
            // data lands in an initialized replica.
            _instanceMgr.forceTopologyRecalculation(_ldapPort,
                                                    _remoteHost,
                                                    _remotePort);

            _instanceMgr.confirmReplicaInitialization(_ldapPort,
                                                      _applicationPartitionDN);

            // Import the updated data
            _instanceMgr.importLDIF(_ldapHost, _ldapPort,
                                    _localDataFile.getPath(),
                                    4);
         } catch(LdapInstanceManagerException e) {
            throw new OperationException(OperationException.JOIN, e);
         }

         // Finish the initialization of the instance
         _instanceManager.postInstanceInit(_instanceManager.getLocalHostAddresses(), _ldapPort, _vcUser);

         try {
            // Force replication between the remote and the local instance
            _instanceMgr.forceReplication(_remoteHost, _remotePort,
                                          _ldapHost, _ldapPort,
                                          _applicationPartitionDN);
         } catch (LdapInstanceManagerException e) {
            throw new OperationException(OperationException.JOIN, e);
         }

         // The change set is applied to the database only after replication succeeds.
         UpdateDatabase updateDb = new UpdateDatabase(_changeSet);
         updateDb.doAction();
      }
      catch(ReportableException e) {
         throw new OperationException(OperationException.JOIN, e);
      }
   }

   /**
    * Verify that the Join operation was successful; however the validation
    * is "weak", and cannot check for the actual actions that were performed as part
    * of the join operation.
    */
   @Override
   public void doPostOpValidation() throws OperationException {
      try {
         // Ensure that the instance is found in Linked Mode
         if (!LdapUtil.isInstanceFound(_instanceMgr.getLocalHostAddresses(), _ldapPort,
                                       _applicationPartitionDN, _instanceGuid)) {
            throw new OperationException(OperationException.JOIN_POST_VALIDATION,
                                         OperationException.INSTANCE_NOT_FOUND,
                                         _instanceGuid);
         }

         // The join counts as failed unless at least two VC instances are visible from the local
         // instance.
         if (LdapUtil.getVcInstances(_instanceMgr.getLocalHostAddresses(), _ldapPort,
                                     _applicationPartitionDN).size() < 2) {
            throw new OperationException(OperationException.JOIN_POST_VALIDATION,
                                         OperationException.FEWER_THAN_TWO_INSTANCES_FOUND_POST_JOIN);
         }
         // The Linked Mode in-use flag is set only after both checks pass.
         _licenseUtil.setLinkedModeFeatureInUse(false);
         RecoveryHelper.cleanoutExistingLdapDbBackups();
      } catch (NamingException e) {
         throw new OperationException(OperationException.JOIN_POST_VALIDATION, e);
      } catch (UtilException e) {
         throw new OperationException(OperationException.JOIN_POST_VALIDATION, e);
      }
   }

   /**
    * Rolls back a prior (failed) Join operation (rollback will not apply if
    * the actual join succeeded, even if some of the post-op validation steps failed
    * for any reason)
    * @throws OperationException If the rollback fails
    */
   @Override
   public void recover() throws OperationException {
      try {
         super.recover();
      }
      catch(OperationException ae) {
         throw new OperationException(OperationException.JOIN_RECOVER, ae);
      }
   }

   @Override
   public String toString() {
      return "Join instance " + _ldapInstanceName;
   }

   /**
    * Deletes every role under OU=UserRoles and recreates each role from the config. Each role is
    * created under its numeric ID, with the role name as an attribute.
    */
   private void applyConfig(RoleConfig config, String ldapHost, int ldapPort, String applicationPartitionDN) throws NamingException {
      DirContext ctx = LdapUtil.getConnection(ldapHost, ldapPort, applicationPartitionDN);
      DirContext rolesCtx = null;
      try {
         // Remove roles
         LdapUtil.cleanContainer(ctx, "OU=UserRoles");

         // Create new roles
         rolesCtx = LdapUtil.lookupContext(ctx, "OU=UserRoles");
         Collection<RoleConfig.Role> roles = config.getRoles();
         for (RoleConfig.Role role : roles) {
            Map<String, Object> attrsMap = new HashMap<>();
            attrsMap.put("vmw-vc-RoleName", role.getName());

            Set<String> privs = role.getPrivs();
            // The privilege attribute is left out entirely when a role has no privileges.
            if (!privs.isEmpty()) {
               attrsMap.put("vmw-vc-PrivilegeList", privs);
            }

            LdapUtil.createContainer(rolesCtx, "vmw-vc-Role", String.valueOf(role.getId()), attrsMap);
         }
      } finally {
         try {
            if (rolesCtx != null) {
               rolesCtx.close();
            }
         } finally {
            ctx.close();
         }
      }
   }
}
