/*
 * Implements the "adddg" command: it reads the vCenter config id, parent VM id, snapshot id, AD
 * config id and optional customization spec, builds a deployment group that clones from that VM
 * snapshot, and returns the id the service assigns. Missing required values yield the usage text
 * instead of a call.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.CloneCustomizationType;
import com.vmware.SviService.DeploymentGroup;
import com.vmware.SviService.GOSPolicy;
import com.vmware.SviService.SviService;
import com.vmware.SviService.VmSnapshot;

public class SviAddDG extends SviCommand {

	public SviAddDG() {
		super();
	}

	@Override
	public String getCommand() {
		return "adddg";
	}

	@Override
	public String getDescription() {
		return "Add a deployment group";
	}

	@Override
	public String getHelp() {
		StringBuffer buf = new StringBuffer();
		buf.append("adddg [-svi sviurl] -vc vcConfigId -p parentVMId -s snapshotId -ad AdConfigId [-c customizationSpec]");
		return buf.toString();
	}

	@Override
	public String execute(String[] commandTokens) {
		String vcConfigId = null, parentVM = null, snapshotId = null, custSpec = null;
		String domain = null;
		setSviArg(commandTokens);
		// A flag consumes the token after it, so ["-vc","vc-1","-p","vm-12","-s","snap-3"] sets
		// vcConfigId to "vc-1", parentVM to "vm-12" and snapshotId to "snap-3"; unrecognised
		// tokens are skipped.
		for (int i = 0; i < commandTokens.length; i++) {
			if (commandTokens[i].equals("-vc")) {
				vcConfigId = commandTokens[++i];
			}
			else if (commandTokens[i].equals("-p")) {
				parentVM = commandTokens[++i];
			}
			else if (commandTokens[i].equals("-s")) {
				snapshotId = commandTokens[++i];
			}
			else if (commandTokens[i].equals("-c")) {
				custSpec = commandTokens[++i];
			}
			else if (commandTokens[i].equals("-ad")) {
				domain = commandTokens[++i];
			}
		}
		String dgId = null;
		// Only these three values are checked; when -ad is absent the guest policy below receives
		// a null AD config id.
		if (vcConfigId != null && parentVM != null && snapshotId != null) {
			try {
				VmSnapshot snapShot = new VmSnapshot();
				snapShot.setVmMoId(parentVM);
				snapShot.setSsMoId(snapshotId);
				SviService sviService = getSVIService();
				DeploymentGroup dg = new DeploymentGroup();
				if (custSpec != null) {
					dg.setCustomizationSpecificationName(custSpec);
				}
				dg.setVcConfigId(vcConfigId);
				dg.setParentVm(snapShot);
				// Customization type and container path are fixed here and cannot be changed from
				// the command line.
				dg.setCustomizationType(CloneCustomizationType.KwikPrep);
				GOSPolicy gosPolicy = new GOSPolicy();
				gosPolicy.setAdConfigId(domain);
				gosPolicy.setContainerPath("CN=Computers");
				dg.setGuestPolicy(gosPolicy);
				dgId = sviService.addDeploymentGroup(dg);
			}
			catch (Exception ex) {
				// Service failures surface as an unchecked exception, so nothing is returned in
				// that case.
				throw new RuntimeException(ex);
			}
			return "Added Deployment Group " + dgId;
		}
		return getHelp();
	}
}
