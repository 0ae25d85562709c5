/*
 * Maps transfer package chain entries under the package base DN to TransferPackageChain objects
 * through one instance created at class load. serialize writes the description, display name,
 * chain state as text and the list of package DNs. deserialize reads them back and parses the
 * state with the enum's valueOf. getByTransferPackageDn finds every chain whose package list
 * includes a given package DN.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.TransferPackageChain;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * DAO for Transfer Package Chain entities
 */
public class AdamTransferPackageChainManager extends AdamEntityManager<TransferPackageChain> {

	/**
	 * Holds the chain state as text: serialize writes it only when a state is set, and deserialize
	 * parses it back into the enum.
	 */
	private final static String ATTR_PKG_CHAIN_STATE = "pae-TransferPackageChainState";
	private final static String ATTR_PKG_DN = "pae-TransferPackageDN";

	private static AdamTransferPackageChainManager singletone = new AdamTransferPackageChainManager();

	private AdamTransferPackageChainManager() {
	}

	public static AdamTransferPackageChainManager getInstance() {
		return singletone;
	}

	@Override
	protected String[] getEntityAttributes() {
		return new String[] { 
				"CN",
				"Description",
				"pae-DisplayName",
				ATTR_PKG_CHAIN_STATE,
				ATTR_PKG_DN };
	}

	@Override
	protected String getEntityId(TransferPackageChain pkgChain) {
		return pkgChain.getId();
	}

	@Override
	protected List<String> getObjectClass() {
		return Utility.makeStringList("pae-TransferPackageChain");
	}

	@Override
	protected String getRootDir(VDIContext ctx) {
		return ctx.getPackageBaseDN();
	}

	@Override
	protected Attributes serialize(TransferPackageChain pkgChain) {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, "Description", pkgChain.getDescription());
		addAttribute(attributes, "pae-DisplayName", pkgChain.getDisplayName());
		TransferPackageChain.PackageChainState pkgState = pkgChain.getState(); 
		// A chain without a state skips the attribute instead of calling toString on null.
		if(pkgState != null){
			addAttribute(attributes, ATTR_PKG_CHAIN_STATE, pkgState.toString());
		}
		addAttribute(attributes, ATTR_PKG_DN, pkgChain.getPackageChain());
		return attributes;
	}

	@Override
	protected TransferPackageChain deserialize(Attributes attributes)
			throws ADAMServerException {
		String id = getAttribute(attributes, "CN");
		String description = getAttribute(attributes, "Description");
		String displayName = getAttribute(attributes, "pae-DisplayName");
		String state = getAttribute(attributes, ATTR_PKG_CHAIN_STATE);
		TransferPackageChain.PackageChainState pkgState = null; 
		// valueOf needs the stored text to match an enum constant name exactly, and any other
		// string throws IllegalArgumentException; when no state string is found the state stays
		// null.
		if(state != null){
			pkgState = TransferPackageChain.PackageChainState.valueOf(state);
		}		
		List<String> pkgList = getListAttr(attributes, ATTR_PKG_DN);
		
		// Description and display name are not constructor arguments, so they are set after
		// construction.
		TransferPackageChain pkgChain = new TransferPackageChain(id, pkgList, pkgState);
		pkgChain.setDescription(description);
		pkgChain.setDisplayName(displayName);
		return pkgChain;
	}

	public List<TransferPackageChain> getByTransferPackageDn(VDIContext ctx, String pkgDn) throws ADAMServerException {
		return search(ctx, ATTR_PKG_DN, pkgDn);
	}
}
