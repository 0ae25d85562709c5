/*
 * Answers Issue queries for cm:Server objects and returns at most one error-level issue per
 * server. getData checks each query spec with querySpecRelevant, which accepts only an Issue
 * target with an EQUALS constraint on info.entity against a server reference and a single
 * requested property named info. Specs that fail the check get a null slot, so results stay
 * aligned with their specs by index. For a relevant spec, the server is checked first against the
 * unreachable-server cache and then for the renvabexExistsAndDown flag, both read through the
 * DataRetriever. The chosen IssueInfo is wrapped in a one-item ResultSet under the info property.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.core.model.monitor.IssueStatus;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;
import com.vmware.vsphere.client.cm.util.CmUtil;
import com.vmware.vsphere.client.cm.util.DataRetriever;
import com.vmware.vsphere.client.cm.util.DataRetrieverResult;
import com.vmware.vsphere.client.cm.util.InternalServerInfo;
import com.vmware.vsphere.client.cm.util.PropertyCache;

import java.net.URI;

/**
 * Data provider adapter used to get the issue related to a server object.
 * Currently it can provide an issue in two cases:
 *    - the server is recorded as unreachable
 *    - an instance of renvabex exists on the server but is down.
 *
 *  All issues are reported as errors.
 */
@type("Issue")
public class ServerIssueAdapter implements DataProviderAdapter {

    private static final String ISSUE_INFO_PROPERTY = "info";
    /**
     * Property path that a supported constraint must name exactly, "info.entity".
     */
    private static final String ISSUE_ENTITY_PROPERTY = ISSUE_INFO_PROPERTY + ".entity";
    private static final String ISSUE_TYPE = "Issue";
    private final DataRetriever _dataRetriever;
    /**
     * Keyed by the server id taken from the reference; a non-null entry means the server was
     * recorded as unreachable.
     */
    private final PropertyCache<String> _unreachableServerCache;

    public ServerIssueAdapter(DataRetriever dataRetriever, PropertyCache<String> unreachableServerCache) {
        this._dataRetriever = dataRetriever;
        this._unreachableServerCache = unreachableServerCache;
    }

    @Override
    public Response getData(RequestSpec reqSpec) throws Exception {
        Response response = new Response();
        QuerySpec[] querySpecs = reqSpec.querySpec;

        // One slot per query spec, in the order of reqSpec.querySpec, so callers match results to
        // specs by index.
        response.resultSet = new ResultSet[querySpecs.length];

        for (int i = 0; i < querySpecs.length; i++) {
            if (querySpecRelevant(querySpecs[i], _dataRetriever.getObjectReferenceService())) {
                response.resultSet[i] = getResultSet(querySpecs[i]);
            } else {
                response.resultSet[i] = null;
            }
        }
        return response;
    }

    private ResultSet getResultSet(QuerySpec querySpec) {
        Constraint constraint = querySpec.resourceSpec.constraint;
        // querySpecRelevant has already required a PropertyConstraint whose value is a cm:Server
        // reference, so the casts below depend on getData calling it first.
        assert constraint instanceof PropertyConstraint;
        URI serverReference = (URI) ((PropertyConstraint) constraint).comparableValue;

        // A server yields at most one issue. Unreachable takes precedence, and renvabex is only
        // checked when the server is not marked unreachable.
        IssueInfo info = getIssueForServer(serverReference);
        // A null result set in the slot means the server has no issue.
        if (info == null) {
            return null;
        }

        // Single item whose resourceObject and sole property both point at the server, with the
        // IssueInfo stored as the value of info.
        ResultSet resultSet = new ResultSet();
        resultSet.queryName = querySpec.name;
        resultSet.items = new ResultItem[1];
        ResultItem resultItem = new ResultItem();
        resultItem.resourceObject = serverReference;

        resultItem.properties = new PropertyValue[1];
        resultItem.properties[0] = new PropertyValue();
        resultItem.properties[0].resourceObject = serverReference;
        resultItem.properties[0].propertyName = ISSUE_INFO_PROPERTY;
        resultItem.properties[0].value = info;

        resultSet.items[0] = resultItem;
        return resultSet;
    }

    private IssueInfo getIssueForServer(URI serverReference) {
        IssueInfo info = getServerUnreachableIssue(serverReference);
        if (info != null) {
            return info;
        }

        return getRenvabexDownIssue(serverReference);
    }

    private IssueInfo getServerUnreachableIssue(URI serverReference) {
        assert CmReferenceUtil.isReferenceOfType(serverReference, "cm:Server",
                _dataRetriever.getObjectReferenceService());

        IssueInfo info = null;

        String serverInstanceUUID = CmReferenceUtil.getServerId(serverReference);

        // The cache is read with the fixed property name "__singleton"; any non-null value,
        // whatever it holds, marks the server unreachable.
        Object excObject = _unreachableServerCache.getProperty(serverInstanceUUID, "__singleton");
        if (excObject != null) {
            // Only the name is requested, so [0][0] is the name of the one server that matches the
            // reference.
            Object serverAttributes[][] =
                    getServerProperties(new String[] {"name"}, serverReference);

            String serverName = (String) serverAttributes[0][0];

            info = new IssueInfo();
            info.entity = serverReference;
            info.entityName = serverName;
            // The localized description takes the server name as its argument; the type display
            // name has none.
            info.description = CmUtil.getLocalizedString("issue.serverUnreachable", serverName);
            info.typeDisplayName = CmUtil.getLocalizedString("issue.connectionIssueType");

            info.status = IssueStatus.ERROR;
        }

        return info;
    }

    private IssueInfo getRenvabexDownIssue(URI serverReference) {
        String[] properties = {"name",
                "renvabexExistsAndDown"};
        // Name and flag come from the same retrieval, so a server without an issue still costs one
        // lookup.
        Object[][] values = getServerProperties(properties, serverReference);
        // With properties {"name", "renvabexExistsAndDown"}, values[0][0] is the name and
        // values[1][0] is the flag of the single server.
        String serverName = (String) values[0][0];
        boolean renvabexDown = (Boolean) values[1][0];

        if (!renvabexDown) {
            return null;
        }

        IssueInfo info = new IssueInfo();
        info.entity = serverReference;
        info.entityName = serverName;
        info.description = CmUtil.getLocalizedString("issue.renvabexNotRunning", serverName);
        info.typeDisplayName = CmUtil.getLocalizedString("issue.renvabexIssueType");
        info.status = IssueStatus.ERROR;

        return info;
    }

    /**
     * Retrieves the server matching the reference by object identity and extracts the requested
     * properties; the result is indexed by property first, then by server, which the callers'
     * [property][0] reads rely on.
     */
    private Object[][] getServerProperties(String[] properties, URI serverReference) {
        ObjectIdentityConstraint constraint = QueryUtil.createObjectIdentityConstraint(serverReference);
        DataRetrieverResult dataRetrieverResult = _dataRetriever.retrieveServers(constraint);
        return _dataRetriever.getServerValueExtractor().getValues((InternalServerInfo[]) dataRetrieverResult
                .getResult(), properties);
    }

    /**
     * All three checks must pass; for example, a spec asking for info plus a second property is
     * rejected because exactly one property name is allowed.
     */
    private static boolean querySpecRelevant(QuerySpec querySpec, ObjectReferenceService objectRefService) {
        Constraint constraint = querySpec.resourceSpec.constraint;
        if (!(constraint instanceof PropertyConstraint)) {
            return false;
        }

        PropertyConstraint propertyConstraint = ((PropertyConstraint) constraint);

        // The target type must equal "Issue" exactly, case included.
        boolean isTypeConstraintSupported = ISSUE_TYPE.equals(constraint.targetType);
        boolean isConstraintSupported = propertyConstraint.comparator == Comparator.EQUALS
                && ISSUE_ENTITY_PROPERTY.equals(propertyConstraint.propertyName)
                && CmReferenceUtil.isReferenceOfType(
                        propertyConstraint.comparableValue,
                        "cm:Server",
                        objectRefService);
        PropertySpec[] propertySpecs = querySpec.resourceSpec.propertySpecs;
        boolean arePropertySpecsSupported = propertySpecs.length == 1
                && propertySpecs[0].propertyNames.length == 1
                && propertySpecs[0].propertyNames[0].equals(ISSUE_INFO_PROPERTY);

        return isTypeConstraintSupported && isConstraintSupported && arePropertySpecsSupported;
    }
}
