/*
 * Works out which ThinApp applications a session may use and which MSI package to deliver for each
 * one. getAppsForSession treats the pool and the server as server DNs and calls getAllEnabledApps,
 * which merges directly entitled apps with the apps of entitled groups. getMsisForSession picks
 * one package per app, and getPathsForSessionApps keys those packages by source path plus package
 * path. When full user apps are not allowed, apps with the "full" presentation type are kept only
 * when their entitlement comes through a server DN.
 */
package com.vmware.vdi.adamwrapper.utilities;

import com.vmware.vdi.adamwrapper.adam.AdamMsiPackageManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationGroupManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationSourceManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationGroup;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationSource;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Processing of entitlements for ThinApp applications.  Responsible for resolving which applications
 * are enabled and entitled for a given user session.
 *
 */
public class ThinAppEntitlementProcessor {

	private static ThinAppEntitlementProcessor instance = new ThinAppEntitlementProcessor();
	/**
	 * Shared across calls and used for the random package pick.
	 */
	private static final Random rand = new Random();
	
	/**
	 * Gets the shared instance of this class.
	 */
	public static ThinAppEntitlementProcessor getInstance() {
		return instance;
	}
	
	
	
	private List<ThinAppApplication> consolidateApps(VDIContext ctx, List<ThinAppApplication> individualApps,
			List<ThinAppApplicationGroup> appGroups) throws ADAMServerException {
		return consolidateApps(ctx, individualApps, appGroups, true);
	}
	
	
	/**
	 * Returns the individual apps followed by the apps of the given groups. Disabled group apps
	 * are skipped, and so are group apps with presentation type full when allowFull is false.
	 * Individual apps are added as given, without filtering.
	 */
	private List<ThinAppApplication> consolidateApps(VDIContext ctx, List<ThinAppApplication> individualApps,
			List<ThinAppApplicationGroup> appGroups,
			boolean allowFull) throws ADAMServerException {
		AdamThinAppApplicationManager appMan = AdamThinAppApplicationManager.getInstance();
		
		List<ThinAppApplication> allApps = new LinkedList<ThinAppApplication>();
		if (individualApps != null && individualApps.size() > 0)
			allApps.addAll(individualApps);
		if (appGroups != null && appGroups.size() > 0) {
			List<ThinAppApplication> groupedApps = appMan.getForApplicationGroups(ctx, appGroups);
			for (ThinAppApplication app : groupedApps) {
				if (!app.isDisabled() && (allowFull || !"full".equals(app.getPresentationType())))
					allApps.add(app);
			}
		}
		
		return allApps;
	}
	
	
	/**
	 * True if any element of a also occurs in b; an empty a gives false.
	 */
	private boolean intersect(List<String> a, List<String> b) {
		for (String s : a) {
			if (b.contains(s))
				return true;
		}
		
		return false;
	}
	
	
	/**
	 * Get all enabled apps for the given session.
	 */
	public List<ThinAppApplication> getAllEnabledApps(VDIContext ctx, List<String> userSids, List<String> serverDNs,
			boolean allowFullUserApps) throws ADAMServerException {
		AdamThinAppApplicationManager appMan = AdamThinAppApplicationManager.getInstance();
		AdamThinAppApplicationGroupManager appGrpMan = AdamThinAppApplicationGroupManager.getInstance();
		
		List<ThinAppApplication> individualApps = appMan.getByPrincipalsOrServers(ctx, userSids, serverDNs, true);
		List<ThinAppApplication> enabledEntitledApps;
		// Without full user apps, a directly entitled app keeps a full presentation only if one of
		// its server DNs is in the session's list. For example, a full app entitled only to a user
		// SID is dropped, while the same app entitled to the pool DN is kept.
		if (!allowFullUserApps) {
			enabledEntitledApps = new LinkedList<ThinAppApplication>();
			for (ThinAppApplication app : individualApps) {
				if (!intersect(app.getServerDNs(), serverDNs)) {
					if (!"full".equals(app.getPresentationType()))
						enabledEntitledApps.add(app);
				} else
					enabledEntitledApps.add(app);
			}
		} else
			enabledEntitledApps = individualApps;
		
		
		List<ThinAppApplicationGroup> appGroups = appGrpMan.getByPrincipalsOrServers(ctx, userSids, serverDNs, true);
		if (!allowFullUserApps) {
			List<ThinAppApplicationGroup> userGroups = new LinkedList<ThinAppApplicationGroup>();
			List<ThinAppApplicationGroup> serverGroups = new LinkedList<ThinAppApplicationGroup>();
			
			// A group counts as server-entitled when any of its server DNs matches the session's
			// list; otherwise it is treated as user-entitled.
			for (ThinAppApplicationGroup grp : appGroups) {
				if (intersect(grp.getServerDNs(), serverDNs))
					serverGroups.add(grp);
				else
					userGroups.add(grp);
			}
			
			// Server-entitled groups keep full apps; user-entitled groups drop them.
			enabledEntitledApps = consolidateApps(ctx, enabledEntitledApps, serverGroups);
			// This call appends to the list returned by the previous call, so apps from server
			// groups come before apps from user groups.
			enabledEntitledApps = consolidateApps(ctx, enabledEntitledApps, userGroups, false);
		} else
			enabledEntitledApps = consolidateApps(ctx, enabledEntitledApps, appGroups);
		
		
		return enabledEntitledApps;
	}
	
	
	/**
	 * The key is the source path with the package path appended and no separator added; for
	 * example, /share/ and app.msi give /share/app.msi. When two packages share a combined path,
	 * only the later one is kept.
	 */
	public Map<String, MsiPackage> getPathsForSessionApps(VDIContext ctx, List<String> userSids, String poolDN,
			String serverDN, boolean allowFullUserApps) throws ADAMServerException {
		Map<String, MsiPackage> appPaths = new HashMap<String, MsiPackage>();
		
		List<MsiPackage> msis = getMsisForSession(ctx, userSids, poolDN, serverDN, allowFullUserApps);
		
		// Now, resolve everything together with paths.
		AdamThinAppApplicationSourceManager sourceMan = AdamThinAppApplicationSourceManager.getInstance();
		List<ThinAppApplicationSource> sources = sourceMan.getForPackages(ctx, msis);
		
		Map<String, String> sourceDNToPath = new HashMap<String, String>();
		// Indexes the sources by DN, so each package can find its own source through getSourceDN.
		for (ThinAppApplicationSource source : sources)
			sourceDNToPath.put(sourceMan.getDN(ctx, source.getId()), source.getPath());
		
		for (MsiPackage msi : msis)
			appPaths.put(sourceDNToPath.get(msi.getSourceDN()) + msi.getPath(), msi);
		
		return appPaths;
	}
	
	
	public List<MsiPackage> getMsisForSession(VDIContext ctx, List<String> userSids, String poolDN,
			String serverDN, boolean allowFullUserApps) throws ADAMServerException {
		List<ThinAppApplication> apps = getAppsForSession(ctx, userSids, poolDN, serverDN, allowFullUserApps);
		
		AdamMsiPackageManager msiMan = AdamMsiPackageManager.getInstance();
		
		List<MsiPackage> finalPackages = new LinkedList<MsiPackage>();
		// Resolve all appropriate MSIs by DN
		for (ThinAppApplication app : apps) {
			// An app whose MSI DNs resolve to nothing is skipped, so the result can hold fewer
			// packages than there are apps.
			List<MsiPackage> msis = msiMan.getByDnList(ctx, app.getMsiDNs());
			if (msis.isEmpty())
				continue;
			
			// Pick one of the available MSIs at random
			MsiPackage m = msis.get(rand.nextInt(msis.size()));
			// Each app contributes one package, chosen uniformly at random from its resolved MSIs,
			// so repeated calls may return different packages.
			finalPackages.add(m);
		}
		
		return finalPackages;
	}
	
	
	/**
	 * Get all enabled apps for the given session.
	 */
	public List<ThinAppApplication> getAppsForSession(VDIContext ctx, List<String> userSids, String poolDN,
			String serverDN, boolean allowFullUserApps) throws ADAMServerException {
		// The pool DN and the server DN go into one list, so an entitlement to either one counts
		// as a server entitlement.
		List<String> servers = new LinkedList<String>();
		servers.add(poolDN);
		servers.add(serverDN);
		
		return getAllEnabledApps(ctx, userSids, servers, allowFullUserApps);
	}
	
	
	
}
