/*
 * Removes one machine from vCenter and LDAP for a ViewDbCmd, using a pool's vCenter driver and,
 * when one was given, the machine's LDAP record. removeMachine shuts the VM down, powers it off
 * and unregisters it, deletes its LDAP entry and runs the delete-machine scripts, then reports
 * whether a removal by name is still needed. removeMachineByName repeats these steps using only a
 * VM path. The public steps log inside an indented block, catch their own exceptions and report
 * failure as false or null. scriptParams collects MAC addresses, errors and names across calls on
 * one instance and is handed to the delete script at the end.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVCDriver;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang3.StringUtils;

public class MachineHelper {

	protected static final ViewDbLog log = ViewDbLog.getInstance();
	private static final LdapContextManager LDAP = LdapContextManager
			.getInstance();
	private final ViewDbCmd cmd;
	private final MiniPoolInformation poolInfo;
	private final MiniVmInformation vmInfo;
	/**
	 * Entries added by shutdownVm, removeVm and unregisterVm stay in the bag, so they reach the
	 * script only if those steps run before runDeleteMachineScripts on the same instance.
	 */
	private PropertyBag scriptParams = new PropertyBag(); // bag for
															// passing into
															// scripts

	private static void removeFromLdap(MiniVmInformation vmInfo)
			throws Exception {
		DirContext context = null;

		try {
			// destroySubcontext gets the name relative to the base DN, derived from the stored
			// full item DN.
			String vmRdn = Util.dnToRdn(vmInfo.getItemDn(), LDAP.getBaseDN());
			context = LDAP.getLdapContext();
			context.destroySubcontext(vmRdn);
		} finally {
			// The context is closed even when the deletion throws, and the exception still reaches
			// the caller.
			Util.closeContext(context, false);
		}
	}

	/**
	 * Escape the special characters of an LDAP search filter value.
	 */
	private static String escapeLdapFilterValue(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		// Each filter metacharacter becomes a backslash and two hex digits, as LDAP filter syntax
		// requires; for example "a(b*" becomes "a\28b\2a".
		for (char c : value.toCharArray()) {
			switch (c) {
			case '\\':
				sb.append("\\5c");
				break;
			case '*':
				sb.append("\\2a");
				break;
			case '(':
				sb.append("\\28");
				break;
			case ')':
				sb.append("\\29");
				break;
			case '\0':
				sb.append("\\00");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String removeFromLdapByPath(String vmPath) throws Exception {
		DirContext context = null;
		String error = null;

		try {
			context = LDAP.getLdapContext();

			SearchControls controls = new SearchControls();
			controls.setReturningAttributes(null);
			// Only direct children of ou=Servers are searched, so entries nested deeper are not
			// found.
			controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			String searchString = "(&(objectClass=pae-VM)(pae-VMPath="
					+ escapeLdapFilterValue(vmPath) + "))";
			NamingEnumeration<SearchResult> serverQuery = context.search(
					"ou=Servers", searchString, controls);
			try {
				// Only the first match is deleted; any further entries with the same path are left
				// in place.
				if (serverQuery != null && serverQuery.hasMoreElements()) {
					SearchResult searchResult = serverQuery.next();
					// getNameInNamespace gives the full DN, which is normalised before it is made
					// relative to the base DN.
					String machineDn = Util.normaliseDN(searchResult
							.getNameInNamespace());
					String baseDN = LDAP.getBaseDN();
					String vmRdn = Util.dnToRdn(machineDn, baseDN);
					context.destroySubcontext(vmRdn);
				} else {
					log.printMessage(Messages.ErrNotFound);
					// Not-found is reported by returning a message rather than by throwing;
					// callers treat null as success.
					error = "Machine not found in LDAP";
				}
			} finally {
				if (serverQuery != null) {
					serverQuery.close();
				}
			}
		} finally {
			Util.closeContext(context, false);
		}
		return error;
	}

	/**
	 * vmInfo is required by shutdownVm(), removeVm(), removeFromLdap(), runDeleteMachineScripts
	 * and removeMachine.
	 */
	MachineHelper(ViewDbCmd cmd, MiniPoolInformation poolInfo,
			MiniVmInformation vmInfo) {
		this.cmd = cmd;
		this.poolInfo = poolInfo;
		this.vmInfo = vmInfo;
	}

	/**
	 * With no vmInfo, only the path-based methods do any work; removeFromLdap() and removeMachine
	 * dereference vmInfo and must not be called.
	 */
	MachineHelper(ViewDbCmd cmd, MiniPoolInformation poolInfo) {
		this.cmd = cmd;
		this.poolInfo = poolInfo;
		vmInfo = null;
	}

	/**
	 * Shut down the VM.
	 * 
	 * @return true succeed; false otherwise.
	 */
	public boolean shutdownVm() {
		if (vmInfo != null) {
			return shutdownVm(vmInfo.getMoid(), vmInfo.getVmPath());
		}
		return false;
	}

	// shut down the VM identified by its MOID and VM path
	public boolean shutdownVm(String moid, String vmPath) {
		boolean ok = false;
		MiniVCDriver vcDriver = poolInfo.getDriver();

		log.printMessage(Messages.MsgShuttingDownVm, vmPath);
		try (ViewDbLog.Indent i = log.indent()) {
			try {
				VmController25 vm = new VmController25(moid, vmPath,
						vcDriver.getServiceConnection());
				// MACs are fetched before the shutdown and stored as VmMac.0, VmMac.1 and so on,
				// in the set's iteration order; if the fetch throws, the shutdown is skipped.
				Set<String> macs = vcDriver.getServiceConnection()
						.fetchVmMacAddresses(moid);
				int idx = 0;
				for (String mac : macs) {
					scriptParams.add("VmMac." + (idx++), mac);
				}
				// Waits up to 60000 ms, i.e. one minute.
				vm.shutdown(60000L, true);
				ok = true;
			} catch (Exception e) {
				// Only a NotFound failure leaves an Error entry for the scripts; every failure
				// returns false.
				if (e instanceof VmException25.NotFound) {
					scriptParams.add("Error", "VM not found in VC");
				}
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
			}
		}
		return ok;
	}

	/**
	 * FInd the VM in Vcenter
	 * 
	 * @return String The MOID or null if not found
	 */
	public String findInVC() throws Exception {

		MiniVCDriver vcDriver = poolInfo.getDriver();
		// The path is the folder followed directly by the name, e.g. folder "/DC/vm/Pool/" and
		// machine "m1" give "/DC/vm/Pool/m1", so the folder must end with a separator.
		String vmPath = poolInfo.getVmFolder() + cmd.optValueMachine;
		String vcVmMOID = null;

		log.printMessage(Messages.MsgCheckingVCenterVm, cmd.optValueMachine);
		try (ViewDbLog.Indent i = log.indent()) {

			try {
				ManagedObjectReference vmRef = vcDriver.getServiceConnection()
						.findManagedObject(vmPath);

				if (vmRef != null) {
					vcVmMOID = vmRef.getValue();
				}
				if (vcVmMOID != null) {
					log.printMessage(Messages.MsgMOID, vcVmMOID);
					// machine.id is only logged, never returned.
					String[] confItems = { "machine.id" };
					Map<String, String> config = VmController25
							.getConfigurationInfoByMoid(vcVmMOID, confItems,
									vcDriver.getServiceConnection());
					if (config != null) {
						String machineId = config.get("machine.id");
						if (!StringUtils.isEmpty(machineId)) {
							log.printMessage(Messages.MsgMachineId, machineId);
						} else {
							log.printMessage(Messages.ErrNotFound);
						}

					}
				} else {
					log.printMessage(Messages.ErrNotFound);
				}
			} catch (VmException25.NotFound e) {
				log.printMessage(Messages.ErrNotFound);
			} catch (Exception e) {
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
			}
		}
		// The MOID is returned even if the machine.id lookup afterwards threw.
		return vcVmMOID;
	}
	
	/**
	 * Determine if the VM is in Vcenter and get its MOID by VM path.
	 * 
	 * @param String
	 *            vmPath the VMpath of the machine
	 * @return String The MOID or null if not found
	 */
	public String getVmMoid(String vmPath) {

		MiniVCDriver vcDriver = poolInfo.getDriver();
		ManagedObjectReference vmRef = null;

		log.printMessage(Messages.MsgCheckingVCenterVm, vmPath);
		try (ViewDbLog.Indent i = log.indent()) {

			try {
				// A thrown exception yields null, the same as not found, so callers cannot tell
				// the two apart.
				vmRef = vcDriver.getServiceConnection().findManagedObject(vmPath);
				if (vmRef == null) {
					log.printMessage(Messages.ErrNotFound);
				}
			} catch (Exception e) {
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
			}
		}
		if(vmRef!=null){
			return vmRef.getValue();
		} else {
			return null;
		}
	}

	/**
	 * Remove VM from vCenter.
	 * 
	 * @return true succeed; false otherwise.
	 */
	public boolean removeVm() {
		boolean ok = false;
		if (vmInfo != null) {
			MiniVCDriver vcDriver = poolInfo.getDriver();

			log.printMessage(Messages.MsgUnregisterVm, vmInfo.getVmPath());
			try (ViewDbLog.Indent i = log.indent()) {
				try {
					VmController25 vm = new VmController25(vmInfo.getMoid(),
							vmInfo.getVmPath(), vcDriver.getServiceConnection());
					// Failure leaves ok false and records the exception message under Error for
					// the scripts.
					vm.powerOffAndUnregisterVm();
					ok = true;
				} catch (Exception e) {
					scriptParams.add("Error", "Exception: " + e.getMessage());
					log.printMessage(Messages.ErrException,
							e.getLocalizedMessage());
				}
			}
		}
		return ok;
	}
	
	/**
	 * Remove VM from vCenter.
	 * 
	 * @param String
	 *            moid the MOID of the machine
	 * @param String
	 *            vmPath the VMpath of the machine
	 * 
	 */
	public void unregisterVm(String moid, String vmPath) {
		MiniVCDriver vcDriver = poolInfo.getDriver();

		log.printMessage(Messages.MsgUnregisterVm, vmPath);
		try (ViewDbLog.Indent i = log.indent()) {
			try {
				VmController25 vm = new VmController25(moid, vmPath,
						vcDriver.getServiceConnection());
				vm.powerOffAndUnregisterVm();
			} catch (Exception e) {
				// For SVI-provisioned pools a failure is neither logged nor recorded, and the void
				// return gives callers no signal either way.
				if (!poolInfo.getPoolType().isSviProvisioned()) {
					scriptParams.add("Error", "Exception: " + e.getMessage());
					log.printMessage(Messages.ErrException,
							e.getLocalizedMessage());
				}
			}
		}
	}

	/**
	 * Run the Delete VM scripts
	 */
	public void runDeleteMachineScripts() {
		if (vmInfo != null) {

			log.printMessage(Messages.MsgRunningDeleteMachineScripts,
					vmInfo.getVmPath());
			try (ViewDbLog.Indent i = log.indent()) {
				try {
					// These identifying entries are added just before the call, next to any VmMac
					// and Error entries left by earlier steps.
					scriptParams.add("VmName", vmInfo.getName());
					scriptParams.add("VmDnsName", vmInfo.getIpHostNumber());
					scriptParams.add("VmDn", vmInfo.getItemDn());
					scriptParams.add("VmPath", vmInfo.getVmPath());
					scriptParams.add("PoolDn", poolInfo.getItemDn());
					scriptParams.add("VcDn", poolInfo.getDriver().getVcDn());
					PendingOperation.callDeleteVmScript(scriptParams);
				} catch (Exception e) {
					log.printMessage(Messages.ErrException,
							e.getLocalizedMessage());
				}
			}
		}
	}

	/**
	 * Find if the machine is in the LDAP directory and log its information.
	 * 
	 * @param vcVmMOID
	 *            the MOID found in vCenter, or null
	 */
	public void findInLDAP(String vcVmMOID) throws Exception {

		MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();

		log.printMessage(Messages.MsgCheckingLdapVm, cmd.optValueMachine);
		try (ViewDbLog.Indent i = log.indent()) {

			try {
				// This local shadows the field; the lookup uses the command's machine name,
				// independent of the helper's own record.
				MiniVmInformation vmInfo = tracker
						.getMachineInfoByName(cmd.optValueMachine);
				if (vmInfo != null) {
					// An empty vCenter MOID marks the record missing before logging, so the logged
					// info shows it.
					if (StringUtils.isEmpty(vcVmMOID)) {
						vmInfo.setMissing(true);
					}
					log.LogVmInfo(vmInfo);
					// A mismatch is reported only when both MOIDs are non-empty.
					if (StringUtils.isNotEmpty(vmInfo.getMoid())
							&& StringUtils.isNotEmpty(vcVmMOID)
							&& vcVmMOID != null
							&& !vcVmMOID.equals(vmInfo.getMoid())) {
						log.printMessage(Messages.ErrVcLdapMOIDMismatch);
					}
				} else {
					log.printMessage(Messages.ErrNotFound);
				}
			} catch (Exception e) {
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Remove the machine record from LDAP as provided in VMINFO The vmInfo must
	 * be in tact
	 * 
	 * @return boolean true on success.
	 */
	public boolean removeFromLdap() throws Exception {
		boolean ok = false;

		// Uses the field vmInfo, so this needs the three-argument constructor.
		log.printMessage(Messages.MsgRemovingMachineFromLDAP,
				vmInfo.getVmPath());
		try (ViewDbLog.Indent i = log.indent()) {
			try {
				removeFromLdap(vmInfo);
				ok = true;
			} catch (Exception e) {
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
			}
		}
		return ok;

	}

	/**
	 * Remove the machine record from LDAP, looked up by its VM path.
	 * 
	 * @return boolean true on success.
	 */
	public boolean removeFromLdap(String vmPath) {
		boolean ok = false;

		log.printMessage(Messages.MsgRemovingMachineFromLDAP, vmPath);
		try (ViewDbLog.Indent i = log.indent()) {
			try {
				// Succeeds only when the search found an entry and deleted it; a missing entry
				// gives false without an exception.
				ok = removeFromLdapByPath(vmPath) == null;
			} catch (Exception e) {
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
			}
		}
		return ok;

	}

	/**
	 * Remove the machine Assumes vmInfo invariant is intact
	 * 
	 * @return boolean true if the machine still has to be removed by name.
	 */

	public boolean removeMachine() throws Exception {
		boolean fDeleteByName = true;
		boolean fDeleteLdapRecord = true;

		// Both vCenter steps always run; a failure blocks LDAP deletion unless the VM is already
		// marked missing.
		if (!shutdownVm() && !vmInfo.isMissing()) {
			fDeleteLdapRecord = false;
		}
		if (!removeVm() && !vmInfo.isMissing()) {
			fDeleteLdapRecord = false;
		}

		// With the force option, the LDAP record is deleted despite vCenter failures. Example:
		// shutdown fails, VM not missing, no force gives the warning and returns false, so no
		// removal by name follows.
		if (!fDeleteLdapRecord && !cmd.optValueForce) {
			fDeleteByName = false;
			log.printMessage(
					Messages.WarnNotRemovingMachineFromLDAP,
					vmInfo.getVmPath(),
					I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
							Messages.OptionForce));
		} else {
			// removal by name is only needed if removing the LDAP record
			// failed here

			if (removeFromLdap() == true) {
				// The delete scripts run in this branch whatever the LDAP result; true is returned
				// only when the LDAP deletion failed here.
				fDeleteByName = false;
			}

			runDeleteMachineScripts();
		}

		return fDeleteByName;
	}

	/**
	 * Remove the machine by the passed in vmPath and name of the machine;
	 * vmInfo may be null
	 */

	public void removeMachineByName(String vmPath, String machine) {
		String moid = null;

		// When no MOID is found, shutdown and unregister are skipped but LDAP deletion by path is
		// still tried.
		moid = getVmMoid(vmPath);
		
		if (moid != null){
			shutdownVm(moid, vmPath);
		}
		
		if(moid != null){ 
			unregisterVm(moid, vmPath);			
		}
	
		// The result is ignored; failures appear only in the log.
		removeFromLdap(vmPath);
		// runDeleteMachineScripts does nothing without vmInfo, and this check makes that explicit.
		if (this.vmInfo != null) {
			runDeleteMachineScripts();
		}
	}

}
