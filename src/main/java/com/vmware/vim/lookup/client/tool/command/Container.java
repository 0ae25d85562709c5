package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.util.VmAfd;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Container {

	private final Map<String, Site> sites;
	private List<String> scannerWarnings;

	public Container() {
		this.sites = new HashMap<String, Site>();
		this.scannerWarnings = new ArrayList<String>();
	}

	/**
	 * Groups registrations by site and then by node, and then runs problem detection. A second
	 * call adds to the existing groups and rescans them.
	 */
	public void setServiceRegistrations(ServiceRegistration.Info[] infos) {

		// Group the infos into a sites and nodes structure.

		for (ServiceRegistration.Info info : infos) {

			String siteId = info.getSiteId();
			String nodeId = info.getNodeId();

			if (siteId == null || siteId.trim().isEmpty()) {
				 // Registrations with a blank site id all share one placeholder site.
				 siteId = "##NO_SITE##";
			}

			// The nodeId may be null or whitespace.
			if (nodeId == null || nodeId.trim().isEmpty()) {

				// See if all endpoints share a common hostname.

				String hostname = null;

				if (info.getServiceEndpoints() != null) {
					for (ServiceRegistration.Endpoint endpoint : info.getServiceEndpoints()) {
						URI url = endpoint.getUrl();
						// A hostname is kept only if every endpoint URL that has a host agrees,
						// case-insensitively. Endpoints without a URL or host are ignored, and any
						// disagreement clears it.
						if (hostname == null && url != null && url.getHost() != null) {
							hostname = url.getHost();
						} else if (hostname != null && url != null && url.getHost() != null && !hostname.equalsIgnoreCase(url.getHost())) {
							hostname = null;
							break;
						}
					}
				}

				if (hostname != null) {

					// The local node is special. If we're running locally, we can grab the LDU id.
					if (hostname.equalsIgnoreCase(VmAfd.getPNID())) {
						nodeId = VmAfd.getLDU();
					} else {
						nodeId = "##NO_HOSTNAME##";
					}
				} else {
					nodeId = "##NO_HOSTNAME##";
				}
			}

			if (!sites.containsKey(siteId)) {
				Site newSite = new Site();
				newSite.addService(nodeId, info);
				sites.put(siteId, newSite);
			} else {
				sites.get(siteId).addService(nodeId, info);
			}
		}

		detectProblems();
	}

	private void detectProblems() {

		String nodeId = VmAfd.getLDU();
		Scan problemScanner = new Scan();

		// For each host we add all problems to their respective hosts
		for (Site s : sites.values()) {

			Map<String, Node> nodes = s.getNodes();

			for (Node n : nodes.values()) {
				// The local node receives the full scan. A remote node is scanned only if its type
				// is UNKNOWN; other nodes get no host type or problems here.
				if (n.getHostId().equalsIgnoreCase(nodeId)) {
					// This is us, scan for all problems.
					List<Problem> issuesDetected = problemScanner.detectProblems(n.getServices());
					n.setHostType(Scan.checkHostType(n));
					n.setProblems(issuesDetected);
				} else {
					// This is not us; only hosts of unknown type are scanned.
					if (Scan.checkHostType(n) == Scan.HostType.UNKNOWN) {
						List<Problem> issuesDetected = problemScanner.detectProblemsForUnknownHost(n.getServices());
						n.setHostType(Scan.checkHostType(n));
						n.setProblems(issuesDetected);
					}
				}
			}
		}

		// Warnings accumulate across calls and are never cleared.
		if (!problemScanner.getScannerWarnings().isEmpty()) {

			scannerWarnings.addAll(problemScanner.getScannerWarnings());
		}
	}

	public Map<String, Site> getSites() {
		return sites;
	}

	static class Site {

		private final Map<String, Node> nodes;

		public Site() {
			this.nodes = new HashMap<String, Node>();
		}

		public void addService(String nodeId, ServiceRegistration.Info service) {

			if (nodes.containsKey(nodeId)) {
				nodes.get(nodeId).addService(service);
			} else {
				Node newNode = new Node(nodeId);
				newNode.addService(service);
				nodes.put(nodeId, newNode);
			}
		}

		public Map<String, Node> getNodes() {
			return nodes;
		}
	}
}
