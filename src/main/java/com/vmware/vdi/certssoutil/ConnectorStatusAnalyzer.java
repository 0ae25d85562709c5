/*
 * Builds one status report per configured connector. loadConnectorStatuses matches each
 * connector's primary and secondary enrollment server to connectivity and parsed environment data
 * by FQDN. fetchElementStatuses then runs the domain, forest, CA and template checks for each
 * connected server. analyzeEnrollmentStatus folds those element statuses into a ConnectorResult
 * through CertSsoStatusAnalyzer, and formatKey labels each item as "fqdn(attr,...)". When the
 * connectivity map or the connector list is missing or empty, the report is an empty list.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.certssoutil.status.CertSsoElementStatus;
import com.vmware.vdi.certssoutil.status.CertSsoStatusEnum;
import com.vmware.vdi.certssoutil.status.ConnectorResult;
import com.vmware.vdi.certssoutil.status.ConnectorStatus;
import com.vmware.vdi.certssoutil.status.EnrollmentServerEnvData;
import com.vmware.vdi.certssoutil.tools.CertSsoStatusAnalyzer;
import com.vmware.vdi.certssoutil.tools.EsPropertyBagParser;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The logger is the only field, so each call to getAllConnectorStatus rebuilds everything from
 * CertSsoEnv.
 */
public class ConnectorStatusAnalyzer {

	private static final Logger logger = Logger.getLogger(ConnectorStatusAnalyzer.class);

	/**
	 * Returns one result per connector, in connector order. The identity fields are copied before
	 * analysis because analyzeEnrollmentStatus reads the result's secondary FQDN, not the
	 * connector's, to decide whether a secondary server exists.
	 */
	public List<ConnectorResult> getAllConnectorStatus() {
		List<ConnectorResult> connectorResultList = new ArrayList<ConnectorResult>();

		for (ConnectorStatus val : loadConnectorStatuses()) {
			ConnectorResult connectorResult = new ConnectorResult();
			connectorResult.setDomainFqdn(val.getDomainFqdn());
			connectorResult.setPrimaryEsFqdn(val.getPrimaryEsFqdn());
			connectorResult.setSecondaryEsFqdn(val.getSecondaryEsFqdn());
			connectorResult.setCaCns(val.getCaCns());
			connectorResult.setTemplateName(val.getTemplateName());

			analyzeEnrollmentStatus(val, connectorResult);

			connectorResultList.add(connectorResult);
		}
		return connectorResultList;
	}

	/**
	 * Puts the comma-joined attributes in parentheses after the prefix. For example,
	 * formatKey("es1", "corp", "ca1") gives "es1(corp,ca1)", and with no attributes the result is
	 * "es1()". StringBuffer appends a null part as the text null.
	 */
	private String formatKey(String prefix, String... attributeNames) {
		StringBuffer sb = new StringBuffer();
		sb.append(prefix).append("(");
		boolean isFirst = true;
		for (String val : attributeNames) {
			if (!isFirst) {
				sb.append(",");
			} else {
				isFirst = false;
			}
			sb.append(val);
		}

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks each CA reported by the primary server, and by the secondary when it is given.
	 * Messages are collected in a local result, which is merged into res at a single level for the
	 * whole CA group.
	 */
	private void analyzeCaStatus(ConnectorStatus conn, CertSsoElementStatus primary,
			CertSsoElementStatus secondary, ConnectorResult res) {
		final String kCaCheckPrefix = ":CA not able to use Template configured for TrueSSO";

		List<String> missCa = new ArrayList<String>();
		ConnectorResult result = new ConnectorResult();
		// noOfInfo counts CAs that passed both checks and can host the template. noOfNotOk counts
		// CAs that failed a check, whether or not they are usable.
		int noOfInfo = 0;
		int noOfNotOk = 0;
		for (String caName : primary.caCertificateStatus.keySet()) {

			String caCert = formatKey(conn.getPrimaryEsFqdn(), conn.getDomainFqdn(), caName);
			boolean ret = CertSsoStatusAnalyzer.analyzeItemResult(primary.caCertificateStatus.get(caName), caCert, "Analyzing CaCertificate status (Primary ES)", result);
			// This short-circuits: the CA status is analyzed only when the certificate status
			// passed, so a failing certificate adds no CA-status message.
			ret = ret && CertSsoStatusAnalyzer.analyzeItemResult(primary.caStatus.get(caName), caCert, "Analyzing CaCertificate status (Primary ES)", result);

			boolean usable = conn.isCaHostingPrefTemplate(caName, true);
			if (!ret) {
				noOfNotOk++;
			} else if (usable) {
				noOfInfo++;
			}
			// A CA that cannot use the configured template is named in missCa even when its checks
			// passed.
			if (!usable) {
				missCa.add(caCert + kCaCheckPrefix);
			}
			CertSsoStatusAnalyzer.addItemResult(primary.caConnetionState.get(caName), caCert, result);
		}

		if (secondary != null) {
			for (String caName : secondary.caCertificateStatus.keySet()) {

				String caCert = formatKey(conn.getSecondaryEsFqdn(), conn.getDomainFqdn(), caName);
				boolean ret = CertSsoStatusAnalyzer.analyzeItemResult(secondary.caCertificateStatus.get(caName), caCert, "Analyzing CaCertificate status (Secondary ES)", result);
				ret = ret && CertSsoStatusAnalyzer.analyzeItemResult(secondary.caStatus.get(caName), caCert, "Analyzing CaCertificate status (Secondary ES)", result);

				boolean usable = conn.isCaHostingPrefTemplate(caName, false);
				if (!ret) {
					noOfNotOk++;
				} else if (usable) {
					noOfInfo++;
				}
				if (!usable) {
					missCa.add(caCert + kCaCheckPrefix);
				}
				CertSsoStatusAnalyzer.addItemResult(secondary.caConnetionState.get(caName), caCert, result);
			}
		}
		// append levels: 1 = error, 2 = warn, 3 = info
		if (noOfInfo == 0) {
			if (!missCa.isEmpty()) {
				result.updateCodeToError();
				result.addErrorDesc(String.join(",", missCa));
			}
			res.append(result, 1);
			if (logger.isTraceEnabled()) {
				logger.trace("CertSso: Analyzing CA Status, Set to Error, Code:" + res.getStatusCode() + ", Desc:" + res.getStatusString());
			}
		} else if (noOfNotOk > 0 || !missCa.isEmpty()) {
			// This case means at least one good CA exists alongside problems. For example, if ca1
			// passes and is usable while ca2 fails its certificate check, noOfInfo is 1 and
			// noOfNotOk is 1, which gives level 2.
			if (!missCa.isEmpty()) {
				result.updateCodeToWarn();
				result.addWarnDesc(String.join(",", missCa));
			}
			res.append(result, 2);
			if (logger.isTraceEnabled()) {
				logger.trace("CertSso: Analyzing CA Status, Set to Warn, Code:" + res.getStatusCode() + ", Desc:" + res.getStatusString());
			}
		} else {
			// Reached only when every CA passed and can host the template.
			res.append(result, 3);
			if (logger.isTraceEnabled()) {
				logger.trace("CertSso: Analyzing CA Status, Set to Info, Code:" + res.getStatusCode() + ", Desc:" + res.getStatusString());
			}
		}
	}

	/**
	 * Runs the checks in a fixed order (connectivity, domain, forest directory and enrollment
	 * certificate, CA, then template) and writes each into res.
	 */
	private void analyzeEnrollmentStatus(ConnectorStatus conn, ConnectorResult res) {
		String domainName = conn.getDomainFqdn();
		List<CertSsoElementStatus> certSsoCheckStatusList = fetchElementStatuses(conn);

		// fetchElementStatuses always returns the primary at index 0 and the secondary at index 1,
		// so both gets are in range.
		CertSsoElementStatus primary = certSsoCheckStatusList.get(0);
		int count = 0;
		String primaryEnrollmentKey = "";
		String secondaryEnrollmentKey = "";
		CertSsoElementStatus secondary = null;

		// The secondary is analyzed only when one is configured. Otherwise its element status is
		// built but ignored.
		if (!StringUtils.isEmpty(res.getSecondaryEsFqdn())) {
			count = 2;
			secondary = certSsoCheckStatusList.get(1);
		} else {
			count = 1;
		}

		String item = "Analyzing EnrollmentServer connectivity";
		boolean ret = true;
		if (count == 2) {
			ret = CertSsoStatusAnalyzer.analyzeItemResult(primary.esConnection, secondary.esConnection, conn.getPrimaryEsFqdn(), conn.getSecondaryEsFqdn(), item, res);
		} else {
			ret = CertSsoStatusAnalyzer.analyzeItemResult(primary.esConnection, conn.getPrimaryEsFqdn(), item, res);
		}
		// A failed connectivity result ends the analysis here, so res holds no domain, forest, CA
		// or template entries.
		if (!ret) {
			return;
		}
		primaryEnrollmentKey = formatKey(conn.getPrimaryEsFqdn(), domainName);
		if (count == 2) {
			secondaryEnrollmentKey = formatKey(conn.getSecondaryEsFqdn(), domainName);
		}
		item = "Analyzing Domain state";
		if (count == 2) {
			// The results of the domain, forest and template checks are discarded. Only
			// connectivity can stop the later checks.
			CertSsoStatusAnalyzer.analyzeItemResult(primary.domain, secondary.domain, primaryEnrollmentKey, secondaryEnrollmentKey, item, res);
		} else {
			CertSsoStatusAnalyzer.analyzeItemResult(primary.domain, primaryEnrollmentKey, item, res);
		}

		item = "Analyzing (Forest) Directory & Enrollment Certificate state";
		if (count == 2) {
			CertSsoStatusAnalyzer.analyzeItemResult(primary.directory, secondary.directory, primaryEnrollmentKey, secondaryEnrollmentKey, item, res);
			CertSsoStatusAnalyzer.analyzeItemResult(primary.enrollCert, secondary.enrollCert, primaryEnrollmentKey, secondaryEnrollmentKey, item, res);
		} else {
			CertSsoStatusAnalyzer.analyzeItemResult(primary.directory, primaryEnrollmentKey, item, res);
			CertSsoStatusAnalyzer.analyzeItemResult(primary.enrollCert, primaryEnrollmentKey, item, res);
		}
		// secondary is null for a connector with a single server, and analyzeCaStatus then checks
		// the primary only.
		analyzeCaStatus(conn, primary, secondary, res);

		// Template keys add the template name, for example "es1(corp,UserTemplate)".
		String primaryTemplateKey = formatKey(conn.getPrimaryEsFqdn(), domainName, conn.getTemplateName());
		String secondaryTemplateKey = "";
		item = "Analyzing Template state";
		if (count == 2) {
			secondaryTemplateKey = formatKey(conn.getSecondaryEsFqdn(), domainName, conn.getTemplateName());
			CertSsoStatusAnalyzer.analyzeItemResult(primary.template, secondary.template, primaryTemplateKey, secondaryTemplateKey, item, res);
		} else {
			CertSsoStatusAnalyzer.analyzeItemResult(primary.template, primaryTemplateKey, item, res);
		}
	}

	/**
	 * Builds element statuses for both servers even when no secondary is configured. A server that
	 * is not connected is set to Error "Disconnected" and none of its checks run, so its other
	 * fields keep their initial values.
	 */
	private List<CertSsoElementStatus> fetchElementStatuses(ConnectorStatus conn) {
		CertSsoElementStatus primary = new CertSsoElementStatus();
		CertSsoElementStatus secondary = new CertSsoElementStatus();

		if (!conn.isEsConnected(true)) {
			primary.esConnection.set(CertSsoStatusEnum.Error, "Disconnected");
		} else {
			primary.esConnection.set(CertSsoStatusEnum.Ok, "Connected");
			CertSsoStatusAnalyzer.checkDomainStatus(conn, true, primary);
			CertSsoStatusAnalyzer.checkForestStatus(conn, true, primary);
			CertSsoStatusAnalyzer.checkCaStatus(conn, true, primary);
			CertSsoStatusAnalyzer.checkTemplateStatus(conn, true, primary);
		}
		if (logger.isTraceEnabled()) {
			logger.trace("CertSso: Domain:" + conn.getDomainFqdn()
					+ ", EnrollmentServer(Primary):" + conn.getPrimaryEsFqdn()
					+ ", ConnectionStatus:" + primary.esConnection.getDesc()
					+ "(" + primary.esConnection.getCode() + ")");
		}
		if (!conn.isEsConnected(false)) {
			secondary.esConnection.set(CertSsoStatusEnum.Error, "Disconnected");
		} else {
			secondary.esConnection.set(CertSsoStatusEnum.Ok, "Connected");
			CertSsoStatusAnalyzer.checkDomainStatus(conn, false, secondary);
			CertSsoStatusAnalyzer.checkForestStatus(conn, false, secondary);
			CertSsoStatusAnalyzer.checkCaStatus(conn, false, secondary);
			CertSsoStatusAnalyzer.checkTemplateStatus(conn, false, secondary);
		}
		if (logger.isTraceEnabled()) {
			logger.trace("CertSso: Domain:" + conn.getDomainFqdn()
					+ ", EnrollmentServer(Secondary):" + conn.getSecondaryEsFqdn()
					+ ", ConnectionStatus:" + secondary.esConnection.getDesc()
					+ "(" + secondary.esConnection.getCode() + ")");
		}

		List<CertSsoElementStatus> certSsoElementStatusList = new ArrayList<CertSsoElementStatus>();
		certSsoElementStatusList.add(primary);
		certSsoElementStatusList.add(secondary);
		return certSsoElementStatusList;
	}

	/**
	 * Returns an empty list when the connectivity data or the connector list is null or empty.
	 */
	private List<ConnectorStatus> loadConnectorStatuses() {
		List<ConnectorStatus> connectorList = new ArrayList<ConnectorStatus>();
		Map<String, EnrollmentServerEnvData> esEnvDataMap = new HashMap<String, EnrollmentServerEnvData>();

		Map<String, String> connected = CertSsoEnv.getESConnectivityStatus(true);
		if (connected == null || connected.isEmpty()) {
			if (logger.isTraceEnabled()) {
				logger.trace("CertSso: Connectivity status for EnrollmentServer(s) not found");
			}
			return connectorList;
		}

		List<ConnectorData> connectorDataList = CertSsoEnv.getAllConnectors();
		if (connectorDataList == null || connectorDataList.isEmpty()) {
			if (logger.isTraceEnabled()) {
				logger.trace("CertSso: No TrueSso Connectors found");
			}
			return connectorList;
		}

		List<PropertyBag> esEnvDataList = CertSsoEnv.getAllEnvState();

		// Environment data is indexed by FQDN. Bags that cannot be parsed are skipped, and a later
		// bag with the same FQDN replaces an earlier one.
		for (PropertyBag pb : esEnvDataList) {
			EnrollmentServerEnvData envData = EsPropertyBagParser.parseEs(pb);
			if (envData != null) {
				esEnvDataMap.put(envData.getFqdn(), envData);
			} else {
				if (logger.isTraceEnabled()) {
					logger.trace("CertSso: EnrollmentServerEnvData skipped, valid tags not found, " + pb);
				}
			}

		}

		for (ConnectorData connData : connectorDataList) {
			ConnectorStatus conn = new ConnectorStatus(connData);

			// Both servers take the same path, so an empty secondary FQDN simply marks the
			// secondary as disconnected.
			applyEsConnectivity(conn.getPrimaryEsFqdn(), true, esEnvDataMap, connected, conn);
			applyEsConnectivity(conn.getSecondaryEsFqdn(), false, esEnvDataMap, connected, conn);

			connectorList.add(conn);
		}

		return connectorList;
	}

	private void applyEsConnectivity(String esFqdn, boolean isPrimary,
			Map<String, EnrollmentServerEnvData> esEnvDataMap,
			Map<String, String> connected,
			ConnectorStatus conn) {

		// A server is treated as reachable only if its FQDN is non-empty and is a key in both the
		// environment map and the connectivity map. Only the keys of the connectivity map are
		// consulted here, not its values.
		if (StringUtils.isEmpty(esFqdn) || !esEnvDataMap.containsKey(esFqdn) || !connected.containsKey(esFqdn)) {
			conn.setEsConnected(false, isPrimary);
			return;
		}

		EnrollmentServerEnvData esConnData = esEnvDataMap.get(esFqdn);

		// The connected flag comes from the parsed environment data. The detailed bags are parsed
		// into conn only when they are present.
		conn.setEsConnected(esConnData.getIsConnected(), isPrimary);
		PropertyBag bag = esConnData.getEnvData();
		if (bag != null) {
			EsPropertyBagParser.parseBags(bag, conn, isPrimary);
		}
	}
}
