/*
 * Stores vCenter connection records through the DAO and answers inventory questions about a
 * vCenter by building PropertyCollector filters. The record methods upsert and read VcEntity rows
 * and convert them to VcInfo. Each inventory query looks up the stored record for a hostname,
 * builds a fresh SimpleVcService from it, and runs its body through VcContext.inVcSessionDo with
 * that service. Inside the body, small builder methods put together traversal, object, property
 * and filter specs, private walker methods send them to the PropertyCollector and gather the
 * result pages, and the public methods turn the returned ObjectContent property sets into the read
 * types. Some public methods build on others: isNetworkAccessibleByCluster uses getVcHosts, and
 * the cluster VM lookup uses getVcHostVirtualMachines.
 */
package com.vmware.openstack.service.resmgmt.impl;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.vcservice.SimpleVcService;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.apitypes.VcClusterRead;
import com.vmware.openstack.apitypes.VcDatacenterRead;
import com.vmware.openstack.apitypes.VcDatastoreRead;
import com.vmware.openstack.apitypes.VcHostRead;
import com.vmware.openstack.apitypes.VcHostVirtualMachineRead;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.apitypes.VcNetworkRead;
import com.vmware.openstack.apitypes.VcVirtualMachineRead;
import com.vmware.openstack.dal.IVcDAO;
import com.vmware.openstack.entity.VcEntity;
import com.vmware.openstack.service.resmgmt.IVcInfoService;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveOptions;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveResult;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.TraversalSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VcInfoService implements IVcInfoService {
    private static final Logger logger = Logger.getLogger(VcInfoService.class);
    /**
     * Bytes in one mebibyte (2^20). The host memory usage figure is multiplied by this to bring it
     * to bytes before it is subtracted from total memory.
     */
    private static final float MTOB = 1048576;
    /**
     * Bytes in one gibibyte (2^30). Byte totals are divided by this to give the GB figures
     * reported for datastores and for cluster memory and storage.
     */
    private static final float GTOB = 1073741824;
    /**
     * Hertz per megahertz. The host CPU usage figure is scaled by this so it can be subtracted
     * from the core frequency total, which is in hertz.
     */
    private static final float MHZTOHZ = 1000000;
    /**
     * Hertz per gigahertz. The summed free CPU hertz of a cluster is divided by this to give the
     * GHz figure set on each cluster.
     */
    private static final float GHZTOHZ = 1000000000;

    /**
     * Service name passed to every SimpleVcService built by getEphemeralVcService.
     */
    private static final String SERVICE_NAME = "simpleVCService";
    /**
     * Access mode that every mount of a datastore must report for the datastore to stay a
     * candidate in both datastore filters.
     */
    private static final String READ_WRITE = "readWrite";

    /**
     * Read once, when the class loads, from the vc.session_time_out setting with 120000 passed as
     * the default, and handed to each new SimpleVcService.
     */
    private static final int SESSION_TIME_OUT = Configuration.getInt(
            "vc.session_time_out", 120000);

    /**
     * DAO for stored vCenter records, set by Spring through the setter below. Every record method
     * and getEphemeralVcService depend on it.
     */
    private IVcDAO vcDao;
    @Autowired
    public void setVcDao(IVcDAO vcDao) {
        this.vcDao = vcDao;
    }

    public IVcDAO getVcDao() {
        return vcDao;
    }



    /**
     * Upserts by UUID. When a row with the incoming UUID exists, only fields that carry a value
     * overwrite it. Otherwise a new row takes every field as given, nulls included.
     */
    @Override
    @Transactional
    public void addVc(VcInfo vc) {
        VcEntity vcEntity = vcDao.findByVcUUID(vc.getUuid());
        if(vcEntity != null ){
            // A blank hostname, username, password, thumbprint or UUID leaves the stored value
            // unchanged, so callers can send partial updates.
            if(!CommonUtil.isBlank(vc.getHostname())){
                vcEntity.setHostname(vc.getHostname());
            }
            // The port is taken only when present and positive. A null, zero or negative port
            // keeps the stored one.
            if(null != vc.getPort() && vc.getPort().intValue() > 0){
                vcEntity.setPort(vc.getPort());
            }
            if(!CommonUtil.isBlank(vc.getUsername())){
                vcEntity.setUsername(vc.getUsername());
            }
            if(!CommonUtil.isBlank(vc.getPassword())){
                vcEntity.setPassword(vc.getPassword());
            }
            if(!CommonUtil.isBlank(vc.getThumbprint())){
                vcEntity.setThumbprint(vc.getThumbprint());
            }
            if(!CommonUtil.isBlank(vc.getUuid())){
                vcEntity.setUuid(vc.getUuid());
            }
            // The management flag can only be raised here. An incoming false leaves a stored true
            // in place, so this path cannot clear it.
            if(vc.isManagement() ){
                vcEntity.setManagement(vc.isManagement());
            }
            vcDao.update(vcEntity);
        }else {
            // No row matched, so every field is copied as given: missing values are stored as
            // null, and the management flag takes the incoming value whether true or false.
            vcEntity = new VcEntity();
            vcEntity.setHostname(vc.getHostname());
            vcEntity.setPort(vc.getPort());
            vcEntity.setUsername(vc.getUsername());
            vcEntity.setPassword(vc.getPassword());
            vcEntity.setThumbprint(vc.getThumbprint());
            vcEntity.setUuid(vc.getUuid());
            vcEntity.setManagement(vc.isManagement());
            vcDao.insert(vcEntity);
        }
    }

    /**
     * Applies addVc's upsert to each entry in list order. An empty list changes nothing.
     */
    @Override
    @Transactional
    public void updateVcs(List<VcInfo> vcs) {
        for (VcInfo vc : vcs) {
            addVc(vc);
        }
    }

    /**
     * Converts every stored row to VcInfo. An empty table yields an empty list.
     */
    @Override
    @Transactional(readOnly = true)
    public List<VcInfo> getVcInfo() {
        List<VcEntity> vcEntities = vcDao.findAll();
        List<VcInfo> vcInfo = new ArrayList<VcInfo>();
        for(VcEntity vc : vcEntities){
            VcInfo vcRead = createVcInfo(vc);
            vcInfo.add(vcRead);
        }
        return vcInfo;
    }

    /**
     * Looks up the row whose hostname matches and converts it. createVcInfo reads the entity's
     * fields directly, so the hostname must match a stored row.
     */
    @Override
    @Transactional(readOnly = true)
    public VcInfo getVcInfo(String hostname) {
        VcEntity vcEntity = vcDao.findByHostname(hostname);
        return createVcInfo(vcEntity);
    }

    /**
     * Copies every stored field, password included, into a new VcInfo, so callers get a separate
     * object rather than the entity.
     */
    private VcInfo createVcInfo(VcEntity vc){
        VcInfo vcRead = new VcInfo();
        vcRead.setHostname(vc.getHostname());
        vcRead.setPort(vc.getPort());
        vcRead.setUsername(vc.getUsername());
        vcRead.setPassword(vc.getPassword());
        vcRead.setThumbprint(vc.getThumbprint());
        vcRead.setUuid(vc.getUuid());
        vcRead.setManagement(vc.isManagement());
        return vcRead;
    }

    /**
     * Builds a new SimpleVcService from the stored record on every call; nothing is kept between
     * calls. The port is turned into a string, so the stored record must have a port. Every
     * vCenter query in this class starts here, directly or through another public method.
     */
    @Override
    public VcService getEphemeralVcService(String hostname) throws Exception {
        VcInfo vcInfo = getVcInfo(hostname);
        SimpleVcService vcService = new SimpleVcService(SERVICE_NAME,
                SESSION_TIME_OUT, vcInfo.getHostname(), vcInfo.getPort().toString(),
                vcInfo.getUsername(), vcInfo.getPassword(),
                vcInfo.getThumbprint());

        return vcService;
    }

    /**
     * Fills in a PropertyCollector TraversalSpec: starting from an object of the given type,
     * follow the named property path, then apply selectSet to what it reaches. The name lets a
     * SelectionSpec elsewhere refer back to this spec, which is how the recursive walks below are
     * written. A null selectSet stops the walk after one hop.
     */
    private TraversalSpec buildTraversalSpec(String name, String type, String path, boolean skip, SelectionSpec[] selectSet){
        TraversalSpec traversalSpec = new PropertyCollector.TraversalSpec();
        traversalSpec.setType(new TypeNameImpl(type));
        traversalSpec.setPath(path);
        traversalSpec.setSkip(skip);
        traversalSpec.setName(name);
        traversalSpec.setSelectSet(selectSet);

        return traversalSpec;
    }

    /**
     * Builds a folder walk that repeats itself. The spec follows Folder.childEntity, and its only
     * selection is a SelectionSpec naming folderTraversal, which is this same spec, so nested
     * folders are descended to any depth.
     */
    private TraversalSpec buildFolderTraversalSpec(){
        SelectionSpec visitFolderSelectSpec = new PropertyCollector.SelectionSpec(
                "folderTraversal");
        TraversalSpec folderTraversalSpec = buildTraversalSpec("folderTraversal", "Folder", "childEntity", false, new SelectionSpec[] { visitFolderSelectSpec });

        return folderTraversalSpec;
    }

    /**
     * Same self-referring shape as the folder walk, but it goes upward. ManagedEntity.parent is
     * followed again and again until an object has no parent, so every ancestor is reached.
     */
    private TraversalSpec buildParentTraversalSpec(){
        SelectionSpec selectSpec = new PropertyCollector.SelectionSpec(
                "parentTraversal");
        TraversalSpec parentTraversalSpec = buildTraversalSpec("parentTraversal", "ManagedEntity", "parent", false, new SelectionSpec[] { selectSpec });

        return parentTraversalSpec;
    }

    /**
     * Adds dcTraversal to the recursive folder walk. dcTraversal hops from each Datacenter it
     * reaches to that datacenter's datastore property, and it also names folderTraversal. The
     * result reaches every datastore under every datacenter below the starting folder.
     */
    private TraversalSpec buildRootFolderToDatastores() {
        SelectionSpec visitFolderSelectSpec = new PropertyCollector.SelectionSpec(
                "folderTraversal");
        TraversalSpec dcTraversalSpec = buildTraversalSpec("dcTraversal", "Datacenter", "datastore", false, new SelectionSpec[] { visitFolderSelectSpec });
        TraversalSpec folderTraversalSpec = buildTraversalSpec("folderTraversal", "Folder", "childEntity", false, new SelectionSpec[] { visitFolderSelectSpec, dcTraversalSpec });

        return folderTraversalSpec;
    }

    /**
     * Convenience form of the overload below for a single selection.
     */
    private ObjectSpec buildObjectSpec(ManagedObjectReference moref, SelectionSpec selectSet, boolean skip){
        return buildObjectSpec(moref, new SelectionSpec[] {selectSet}, skip);
    }

    /**
     * Sets the starting point of a filter. With skip true, the starting object itself is left out
     * of the results and only what the traversals reach is reported. datastorePath is the only
     * caller that passes false, so that the datastore's own name comes back.
     */
    private ObjectSpec buildObjectSpec(ManagedObjectReference moref, SelectionSpec[] selectSet, boolean skip){
        ObjectSpec objectSpec = new PropertyCollector.ObjectSpec();
        objectSpec.setObj(moref);
        objectSpec.setSelectSet(selectSet);
        objectSpec.setSkip(skip);

        return objectSpec;
    }

    /**
     * Names which properties to return for objects of one type. Every caller passes all as false,
     * so only the paths in pathSet are returned. Objects of other types that a traversal reaches
     * are not reported by this spec.
     */
    private PropertySpec buildPropertySpec(String type, String pathSet[], boolean all){
        PropertySpec dcPropSet = new PropertyCollector.PropertySpec();
        dcPropSet.setType(new TypeNameImpl(type));
        dcPropSet.setPathSet(pathSet);
        dcPropSet.setAll(all);

        return dcPropSet;
    }

    /**
     * Convenience form of the overload below for a single PropertySpec.
     */
    private FilterSpec buildFilterSpec(ObjectSpec objectSpec, PropertySpec propSpec){
        return buildFilterSpec(objectSpec, new PropertySpec[]{propSpec});
    }

    /**
     * Joins one starting ObjectSpec with one or more PropertySpecs. clusterToHostsDatastores is
     * the caller that passes two, one for hosts and one for datastores.
     */
    private FilterSpec buildFilterSpec(ObjectSpec objectSpec, PropertySpec[] propSpec){
        FilterSpec filterSpec = new PropertyCollector.FilterSpec();
        filterSpec.setObjectSet(new ObjectSpec[] { objectSpec });
        filterSpec.setPropSet(propSpec);

        return filterSpec;
    }

    /**
     * Runs the recursive folder walk from the root folder and returns the requested Datacenter
     * properties. Only the first page is read; no continuation token is followed, unlike the
     * walkers that return a List.
     */
    private RetrieveResult rootFolderToDatacenters(PropertyCollector propCollector, ManagedObjectReference rootFolder, String[] props) throws InvalidProperty {
        TraversalSpec folderTraversalSpec = buildFolderTraversalSpec();
        ObjectSpec objectSpec = buildObjectSpec(rootFolder, folderTraversalSpec, true);
        PropertySpec dcPropSet = buildPropertySpec("Datacenter", props, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, dcPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        return result;
    }

    /**
     * Returns every page of Datastore properties found below the root folder. The property list
     * matches the one getVcDatastoreRead reads.
     */
    private List<RetrieveResult> rootFolderToDatastores(PropertyCollector propCollector, ManagedObjectReference rootFolder) throws InvalidProperty {
        TraversalSpec dsTraversalSpec = buildRootFolderToDatastores();
        ObjectSpec objectSpec = buildObjectSpec(rootFolder, dsTraversalSpec, true);

        String[] dsProps = new String[] { "name", "summary.freeSpace", "summary.capacity", "summary.type", "overallStatus", "summary.accessible", "host" };
        PropertySpec dcPropSet = buildPropertySpec("Datastore", dsProps, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, dcPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        // retrievePropertiesEx returns the first page, and each later page is fetched with the
        // previous page's token until a page comes back without one. Null pages are not added, so
        // an empty inventory gives an empty list rather than null.
        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Walks upward from a cluster: clTraversal hops to the cluster's parent and parentTraversal
     * keeps climbing. The property spec keeps only Datacenter names, so folders passed on the way
     * are not reported. Only the first page is read.
     */
    private RetrieveResult clusterToDatacenter(PropertyCollector propCollector, ManagedObjectReference clMoref) throws InvalidProperty {
        TraversalSpec parentTraversalSpec = buildParentTraversalSpec();
        TraversalSpec clTraversalSpec = buildTraversalSpec("clTraversal", "ClusterComputeResource", "parent", false, new SelectionSpec[] { parentTraversalSpec });
        ObjectSpec objectSpec = buildObjectSpec(clMoref, clTraversalSpec, true);

        PropertySpec clPropSet = buildPropertySpec("Datacenter", new String[] { "name" }, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, clPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        return result;
    }

    /**
     * Climbs from a datastore to the top of the inventory. It returns the name of the datastore
     * itself, because skip is false, and of every ancestor, because the property spec covers any
     * ManagedEntity. getDatastorePath joins these names into a path.
     */
    private RetrieveResult datastorePath(PropertyCollector propCollector, ManagedObjectReference dsMoref) throws InvalidProperty {
        TraversalSpec parentTraversalSpec = buildParentTraversalSpec();
        TraversalSpec dsTraversalSpec = buildTraversalSpec("dsTraversal", "Datastore", "parent", false, new SelectionSpec[] { parentTraversalSpec });
        ObjectSpec objectSpec = buildObjectSpec(dsMoref, dsTraversalSpec, false);

        PropertySpec clPropSet = buildPropertySpec("ManagedEntity", new String[] { "name" }, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, clPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        return result;
    }

    /**
     * Descends from a datacenter into its hostFolder, then recursively through child folders. It
     * returns the requested properties of every ClusterComputeResource found at any folder depth,
     * over all pages.
     */
    private List<RetrieveResult> datacenterToClusters(PropertyCollector propCollector, ManagedObjectReference dcMoref, String[] props) throws InvalidProperty {
        TraversalSpec folderTraversalSpec = buildFolderTraversalSpec();
        TraversalSpec dcTraversalSpec = buildTraversalSpec("dcTraversal", "Datacenter", "hostFolder", false, new SelectionSpec[] { folderTraversalSpec });
        ObjectSpec objectSpec = buildObjectSpec(dcMoref, dcTraversalSpec, true);

        PropertySpec clPropSet = buildPropertySpec("ClusterComputeResource", props, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, clPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        // Same paging loop as rootFolderToDatastores: keep following tokens until a page carries
        // none.
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Makes two single-hop walks from one cluster, one to its hosts and one to its datastores,
     * with a property spec for each type. The pages therefore mix HostSystem and Datastore
     * objects, and callers tell them apart by moref type. The host CPU and memory figures feed
     * getVcDatacenters' totals; the datastore fields feed getSharedVcDatastoreRead.
     */
    private List<RetrieveResult> clusterToHostsDatastores(PropertyCollector propCollector, ManagedObjectReference clMoref) throws InvalidProperty {
        TraversalSpec hostTraversalSpec = buildTraversalSpec("hostTraversal", "ClusterComputeResource", "host", false, null);
        TraversalSpec datastoreTraversalSpec = buildTraversalSpec("datastoreTraversal", "ClusterComputeResource", "datastore", false, null);
        SelectionSpec selectSet[] = new SelectionSpec[]{hostTraversalSpec, datastoreTraversalSpec};
        ObjectSpec objectSpec = buildObjectSpec(clMoref, selectSet, true);

        String[] hostProps = new String[] { "hardware.cpuInfo.hz", "hardware.cpuInfo.numCpuCores", "summary.quickStats.overallCpuUsage", "hardware.memorySize", "summary.quickStats.overallMemoryUsage"};
        PropertySpec hostPropSet = buildPropertySpec("HostSystem", hostProps, false);

        String[] dsProps = new String[] { "name", "summary.freeSpace", "summary.capacity", "summary.type", "overallStatus", "summary.accessible", "host" };
        PropertySpec dsPropSet = buildPropertySpec("Datastore", dsProps, false);

        PropertySpec propSet[] = new PropertySpec[]{hostPropSet, dsPropSet};
        FilterSpec filterSpec = buildFilterSpec(objectSpec, propSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Requests the same datastore properties as clusterToHostsDatastores but without the host
     * walk, so only Datastore objects come back. getVcDatastores uses it for a cluster.
     */
    private List<RetrieveResult> clusterToDatastores(PropertyCollector propCollector, ManagedObjectReference clMoref) throws InvalidProperty {
        TraversalSpec datastoreTraversalSpec = buildTraversalSpec("datastoreTraversal", "ClusterComputeResource", "datastore", false, null);
        ObjectSpec objectSpec = buildObjectSpec(clMoref, datastoreTraversalSpec, true);

        String[] dsProps = new String[] { "name", "summary.freeSpace", "summary.capacity", "summary.type", "overallStatus", "summary.accessible", "host" };
        PropertySpec dsPropSet = buildPropertySpec("Datastore", dsProps, false);

        FilterSpec filterSpec = buildFilterSpec(objectSpec, dsPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Returns the name of each network listed on the cluster, over all pages.
     */
    private List<RetrieveResult> clusterToNetworks(PropertyCollector propCollector, ManagedObjectReference clMoref) throws InvalidProperty {
        TraversalSpec netTraversalSpec = buildTraversalSpec("netTraversal", "ClusterComputeResource", "network", false, null);
        ObjectSpec objectSpec = buildObjectSpec(clMoref, netTraversalSpec, true);

        String[] netProps = new String[] { "name" };
        PropertySpec netPropSet = buildPropertySpec("Network", netProps, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, netPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Returns the name, maintenance mode, connection state and hardware summary of each host in
     * the cluster. Only the first page is read.
     */
    private RetrieveResult clusterToHosts(PropertyCollector propCollector, ManagedObjectReference clMoref) throws InvalidProperty {
        TraversalSpec hostTraversalSpec = buildTraversalSpec("hostTraversal", "ClusterComputeResource", "host", false, null);
        ObjectSpec objectSpec = buildObjectSpec(clMoref, hostTraversalSpec, true);

        String[] hostProps = new String[] { "name", "runtime.inMaintenanceMode", "runtime.connectionState", "summary.hardware" };
        PropertySpec hostPropSet = buildPropertySpec("HostSystem", hostProps, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, hostPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        return result;
    }

    /**
     * Returns the names of the networks attached to one host. getVcHosts calls it once per host.
     */
    private List<RetrieveResult> hostToNetworks(PropertyCollector propCollector, ManagedObjectReference hostMoref) throws InvalidProperty {
        TraversalSpec netTraversalSpec = buildTraversalSpec("netTraversal", "HostSystem", "network", false, null);
        ObjectSpec objectSpec = buildObjectSpec(hostMoref, netTraversalSpec, true);

        String[] netProps = new String[] { "name" };
        PropertySpec netPropSet = buildPropertySpec("Network", netProps, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, netPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Returns the names of the VMs on one host, over all pages. getVcHostVirtualMachines calls it
     * once per host.
     */
    private List<RetrieveResult> hostToVirtualMachines(PropertyCollector propCollector, ManagedObjectReference hostMoref) throws InvalidProperty {
        TraversalSpec vmTraversalSpec = buildTraversalSpec("vmTraversal", "HostSystem", "vm", false, null);
        ObjectSpec objectSpec = buildObjectSpec(hostMoref, vmTraversalSpec, true);

        String[] vmProps = new String[] { "name" };
        PropertySpec vmPropSet = buildPropertySpec("VirtualMachine", vmProps, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, vmPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }


    /**
     * Returns the names of the VMs listed on one datastore, over all pages.
     */
    private List<RetrieveResult> datstoreToVirtualMachines(PropertyCollector propCollector, ManagedObjectReference datastoreMoref) throws InvalidProperty {
        TraversalSpec vmTraversalSpec = buildTraversalSpec("vmTraversal", "Datastore", "vm", false, null);
        ObjectSpec objectSpec = buildObjectSpec(datastoreMoref, vmTraversalSpec, true);

        String[] vmProps = new String[] { "name" };
        PropertySpec vmPropSet = buildPropertySpec("VirtualMachine", vmProps, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, vmPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Makes two hops: from the cluster to its networks, then from any DistributedVirtualPortgroup
     * among them to its switch. The property spec reports only VmwareDistributedVirtualSwitch
     * names, so other networks and the portgroups themselves produce no objects. getVcDvs drops
     * names that repeat.
     */
    private List<RetrieveResult> clusterToDvs(PropertyCollector propCollector, ManagedObjectReference clMoref) throws InvalidProperty {
        TraversalSpec dvsTraversalSpec = buildTraversalSpec("dvsTraversal", "DistributedVirtualPortgroup", "config.distributedVirtualSwitch", false, null);
        TraversalSpec netTraversalSpec = buildTraversalSpec("netTraversal", "ClusterComputeResource", "network", false, new SelectionSpec[] { dvsTraversalSpec });
        ObjectSpec objectSpec = buildObjectSpec(clMoref, netTraversalSpec, true);

        String[] netProps = new String[] { "name" };
        PropertySpec netPropSet = buildPropertySpec("VmwareDistributedVirtualSwitch", netProps, false);
        FilterSpec filterSpec = buildFilterSpec(objectSpec, netPropSet);

        FilterSpec[] filterSpecs = { filterSpec };
        RetrieveOptions options = new PropertyCollector.RetrieveOptions();

        List<RetrieveResult> results = new ArrayList<RetrieveResult>();
        RetrieveResult result = propCollector.retrievePropertiesEx(filterSpecs, options);
        if(result != null){
            results.add(result);
        }
        while (result != null && result.getToken() != null) {
            result = propCollector.continueRetrievePropertiesEx(result.getToken());
            if(result != null){
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Lists each host of a cluster with its networks. It costs one property query for the hosts
     * plus one more per host for its networks, all inside the same session call.
     */
    @Override
    public List<VcHostRead> getVcHosts(final String hostname, final String clusterMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcHostRead>>() {
                    @Override
                    protected List<VcHostRead> body() throws Exception {
                        // The cluster moref string is parsed inside the session body, so a
                        // malformed value fails there rather than before the session.
                        ManagedObjectReference clMoref = MoUtil.stringToMoref(clusterMoref);
                        RetrieveResult hostResults = clusterToHosts(propCollector, clMoref);

                        List<VcHostRead> hosts = new ArrayList<VcHostRead>();
                        if(hostResults != null){
                            // Objects whose moref type is not HostSystem are skipped. Properties
                            // are matched by name rather than by position.
                            for(ObjectContent hostResult : hostResults.getObjects()){
                                ManagedObjectReference hostMoref = hostResult.getObj();
                                String hostType = hostMoref.getType();

                                if(hostType.equals("HostSystem")) {
                                    VcHostRead hostRead = new VcHostRead();

                                    for(DynamicProperty prop : hostResult.getPropSet()) {
                                        String name = prop.getName();
                                        Object value = prop.getVal();
                                        if(name.equals("name")){
                                            hostRead.setName((String) value);
                                        }else if(name.equals("runtime.inMaintenanceMode")){
                                            hostRead.setInMaintenanceMode((Boolean) value);
                                        }else if(name.equals("runtime.connectionState")){
                                            // The connection state is stored as the name of its
                                            // enum constant.
                                            hostRead.setConnectionState(((HostSystem.ConnectionState) value).name());
                                        }else if(name.equals("summary.hardware")){
                                            // Only the CPU package count is taken from the
                                            // hardware summary.
                                            Summary.HardwareSummary summary = (Summary.HardwareSummary) value;
                                            hostRead.setCpuPackageNum(summary.getNumCpuPkgs());
                                        }
                                    }

                                    // The host is added to the list before its networks are set.
                                    // The list holds the same object, so the later setNetworks
                                    // still shows in the result.
                                    hosts.add(hostRead);

                                    List<RetrieveResult> netResults = hostToNetworks(propCollector, hostMoref);
                                    List<VcNetworkRead> nets = new ArrayList<VcNetworkRead>();
                                    for(RetrieveResult netResult : netResults){
                                        for(ObjectContent object : netResult.getObjects()){
                                            VcNetworkRead netRead = new VcNetworkRead();
                                            // Only name was requested, so the first property of
                                            // each network object is its name.
                                            netRead.setName((String) object.getPropSet()[0].getVal());
                                            nets.add(netRead);
                                        }
                                    }
                                    hostRead.setNetworks(nets);
                                }
                            }

                        }

                        return hosts;
                    }
                },
                vcService);
    }

    /**
     * Works like getVcHosts, but attaches each host's VM names instead of its networks and does
     * not read the hardware summary.
     */
    @Override
    public List<VcHostVirtualMachineRead> getVcHostVirtualMachines(final String hostname, final String clusterMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcHostVirtualMachineRead>>() {
                    @Override
                    protected List<VcHostVirtualMachineRead> body() throws Exception {
                        ManagedObjectReference clMoref = MoUtil.stringToMoref(clusterMoref);
                        RetrieveResult hostResults = clusterToHosts(propCollector, clMoref);

                        List<VcHostVirtualMachineRead> hosts = new ArrayList<VcHostVirtualMachineRead>();
                        if(hostResults != null){
                            for(ObjectContent hostResult : hostResults.getObjects()){
                                ManagedObjectReference hostMoref = hostResult.getObj();
                                String hostType = hostMoref.getType();

                                if(hostType.equals("HostSystem")) {
                                    VcHostVirtualMachineRead hostRead = new VcHostVirtualMachineRead();

                                    for(DynamicProperty prop : hostResult.getPropSet()) {
                                        String name = prop.getName();
                                        Object value = prop.getVal();
                                        if(name.equals("name")){
                                            hostRead.setName((String) value);
                                        }else if(name.equals("runtime.inMaintenanceMode")){
                                            hostRead.setInMaintenanceMode((Boolean) value);
                                        }else if(name.equals("runtime.connectionState")){
                                            hostRead.setConnectionState(((HostSystem.ConnectionState) value).name());
                                        }
                                    }

                                    hosts.add(hostRead);

                                    List<RetrieveResult> vmResults = hostToVirtualMachines(propCollector, hostMoref);
                                    List<VcVirtualMachineRead> vms = new ArrayList<VcVirtualMachineRead>();
                                    for(RetrieveResult vmResult : vmResults){
                                        for(ObjectContent object : vmResult.getObjects()){
                                            VcVirtualMachineRead vmRead = new VcVirtualMachineRead();
                                            vmRead.setName((String) object.getPropSet()[0].getVal());
                                            vms.add(vmRead);
                                        }
                                    }
                                    hostRead.setVirtualMachines(vms);
                                }
                            }

                        }

                        return hosts;
                    }
                },
                vcService);
    }

    /**
     * Lists the names of the VMs on one datastore, given the datastore's moref string.
     */
    @Override
    public List<VcVirtualMachineRead> getVMsByVCDatastore(final String hostname, final String datastoreMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcVirtualMachineRead>>() {
                    @Override
                    protected List<VcVirtualMachineRead> body() throws Exception {
                        ManagedObjectReference dsMoref = MoUtil.stringToMoref(datastoreMoref);
                        List<RetrieveResult> vmResults = datstoreToVirtualMachines(propCollector, dsMoref);
                        List<VcVirtualMachineRead> vms = new ArrayList<VcVirtualMachineRead>();
                        for(RetrieveResult vmResult : vmResults){
                            for(ObjectContent object : vmResult.getObjects()){
                                VcVirtualMachineRead vmRead = new VcVirtualMachineRead();
                                vmRead.setName((String) object.getPropSet()[0].getVal());
                                vms.add(vmRead);
                            }
                        }
                        return vms;
                    }
                },
                vcService);
    }

    /**
     * Returns true as soon as one host's network names contain every requested port group name;
     * the names must all be on a single host, not spread across hosts. Example: with hosts A {pg1,
     * pg2} and B {pg3}, a request for {pg1, pg3} gives false and a request for {pg1} gives true. A
     * cluster with no hosts gives false, and an empty request gives true when there is at least
     * one host.
     */
    @Override
    public boolean isNetworkAccessibleByCluster(Set<String> portGroupNames, final String hostname, final String clusterMoref) throws Exception {
        List<VcHostRead> hosts = getVcHosts(hostname, clusterMoref);

        for (VcHostRead vcHost : hosts) {
            List<VcNetworkRead> vcNetworks = vcHost.getNetworks();
            List<String> hostNetworkNames = new ArrayList<String>();
            for(VcNetworkRead vcNetwork : vcNetworks){
                hostNetworkNames.add(vcNetwork.getName());
            }

            if(hostNetworkNames.containsAll(portGroupNames)){
                return true;
            }

        }

        return false;
    }

    /**
     * Builds the datacenter, cluster and capacity tree. It makes one query for the datacenters,
     * one per datacenter for its clusters, and one per cluster for its hosts and datastores, and
     * sums those figures into each cluster's free CPU, memory and storage.
     */
    @Override
    public List<VcDatacenterRead> getVcDatacenters(final String hostname) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcDatacenterRead>>() {
                    @Override
                    protected List<VcDatacenterRead> body() throws Exception {
                        // The root folder comes from the service instance content of the same
                        // service whose collector runs the query.
                        RetrieveResult dcResults = rootFolderToDatacenters(propCollector, vcService.getServiceInstanceContent().getRootFolder(), new String[]{"name"});

                        List<VcDatacenterRead> dcs = new ArrayList<VcDatacenterRead>();

                        if(dcResults != null){
                            for(ObjectContent dcResult : dcResults.getObjects()){
                                ManagedObjectReference dcMoref = dcResult.getObj();
                                String dcType = dcMoref.getType();
                                if(dcType.equals("Datacenter")) {
                                    VcDatacenterRead dcRead = new VcDatacenterRead();
                                    // Only name was requested, so the first property is the
                                    // datacenter name.
                                    dcRead.setName((String) dcResult.getPropSet()[0].getVal());

                                    dcs.add(dcRead);

                                    List<RetrieveResult> clResults = datacenterToClusters(propCollector, dcMoref, new String[] { "name" });
                                    if(clResults != null){
                                        List<VcClusterRead> clusters = new ArrayList<VcClusterRead>();
                                        for(RetrieveResult clResult : clResults){
                                            for(ObjectContent object : clResult.getObjects()){
                                                ManagedObjectReference clMoref = object.getObj();
                                                String clType = clMoref.getType();
                                                if(clType.equals("ClusterComputeResource")){
                                                    VcClusterRead clusterRead = new VcClusterRead();
                                                    clusterRead.setName((String) object.getPropSet()[0].getVal());
                                                    // The moref is kept in string form so it can be
                                                    // passed back to this class's cluster-based methods,
                                                    // which parse it with stringToMoref.
                                                    clusterRead.setMoref(MoUtil.morefToString(clMoref));

                                                    clusters.add(clusterRead);

                                                    List<RetrieveResult> hostDsResults = clusterToHostsDatastores(propCollector, clMoref);
                                                    if(hostDsResults != null) {

                                                        // Running totals for this cluster. They stay in
                                                        // hertz and bytes until the divisions after the
                                                        // loop.
                                                        float avaiableCpuGHz = 0, avaiblaeMemGB = 0, avaialbeStorageGB = 0;
                                                        int numHosts = 0, numDatastores = 0;
                                                        for(RetrieveResult hostDsResult : hostDsResults){
                                                            for(ObjectContent hostDsObject : hostDsResult.getObjects()) {
                                                                // These are reset for each object, so a datastore
                                                                // adds zero CPU and memory to the sums below and a
                                                                // host adds zero storage.
                                                                long hz = 0;
                                                                short numCpuCores = 0;
                                                                long overallCpuUsageMHz = 0;
                                                                long memorySize = 0;
                                                                long overallMemoryUsageMHz = 0;
                                                                long freeSpace = 0;

                                                                ManagedObjectReference moref = hostDsObject.getObj();
                                                                String type = moref.getType();
                                                                if(type.equals("HostSystem")){
                                                                    numHosts ++;
                                                                    for(DynamicProperty prop : hostDsObject.getPropSet()){
                                                                        String name = prop.getName();
                                                                        Object value = prop.getVal();
                                                                        // Each value is cast to the wrapper type of its
                                                                        // property. The two usage figures arrive as Integer
                                                                        // and are widened to long.
                                                                        if(name.equals("hardware.cpuInfo.hz")){
                                                                            hz = ((Long)value).longValue();
                                                                        }else if(name.equals("hardware.cpuInfo.numCpuCores")){
                                                                            numCpuCores = ((Short)value).shortValue();
                                                                        }else if(name.equals("summary.quickStats.overallCpuUsage")){
                                                                            overallCpuUsageMHz = ((Integer)value).intValue();
                                                                        }else if(name.equals("hardware.memorySize")){
                                                                            memorySize = ((Long)value).longValue();
                                                                        }else if(name.equals("summary.quickStats.overallMemoryUsage")){
                                                                            overallMemoryUsageMHz = ((Integer)value).intValue();
                                                                        }
                                                                    }
                                                                }else if(type.equals("Datastore")){
                                                                    numDatastores ++;
                                                                    for(DynamicProperty prop : hostDsObject.getPropSet()){
                                                                        String name = prop.getName();
                                                                        Object value = prop.getVal();
                                                                        if(name.equals("summary.freeSpace")){
                                                                            freeSpace = ((Long)value).longValue();
                                                                        }
                                                                    }
                                                                }
                                                                // Free CPU in hertz is the core frequency times the
                                                                // core count, minus usage in MHz scaled to Hz.
                                                                // Example: 2,000,000,000 Hz × 8 cores − 4,000 MHz ×
                                                                // 1,000,000 = 12,000,000,000 Hz, which becomes 12
                                                                // GHz after the division below.
                                                                avaiableCpuGHz +=  hz * numCpuCores - overallCpuUsageMHz * MHZTOHZ;
                                                                // Free memory in bytes is total memory minus the
                                                                // usage figure multiplied by 1,048,576. Example:
                                                                // 68,719,476,736 − 16,384 × 1,048,576 =
                                                                // 51,539,607,552 bytes, which becomes 48 GB after
                                                                // division by 2^30.
                                                                avaiblaeMemGB += memorySize - overallMemoryUsageMHz * MTOB;
                                                                // Free storage is the sum of each datastore's free
                                                                // bytes.
                                                                avaialbeStorageGB += freeSpace;
                                                            }
                                                        }
                                                        // The conversion runs once for the whole cluster,
                                                        // after every page has been summed.
                                                        avaiableCpuGHz /= GHZTOHZ;
                                                        avaiblaeMemGB /= GTOB;
                                                        avaialbeStorageGB /= GTOB;

                                                        clusterRead.setAvaiableCpuGHz(avaiableCpuGHz);
                                                        clusterRead.setAvaiblaeMemGB(avaiblaeMemGB);
                                                        clusterRead.setAvaialbeStorageGB(avaialbeStorageGB);
                                                        clusterRead.setNumHosts(numHosts);
                                                        clusterRead.setNumDatastores(numDatastores);
                                                    }

                                                }
                                            }
                                            // Clusters are set after the list is filled, so a
                                            // datacenter with no clusters gets an empty list.
                                            dcRead.setClusters(clusters);
                                        }
                                    }
                                }
                            }
                        }


                        return dcs;
                    }
                },
                vcService);
    }

    /**
     * Keeps only the datastores that every host of the cluster can write. It first collects the
     * moref values of all HostSystem objects in the results, then checks each datastore's mounts
     * against that set. Example: with cluster hosts {host-1, host-2}, a datastore mounted
     * read-write on host-1 and host-9 is dropped because host-2 is missing, while one mounted
     * read-write on host-1, host-2 and host-9 is kept.
     */
    private List<VcDatastoreRead> getSharedVcDatastoreRead(List<RetrieveResult> hostDsResults) {
        List<VcDatastoreRead> datastores = new ArrayList<VcDatastoreRead>();
        if(hostDsResults != null){
            // The host pass finishes before any datastore is judged, so the result does not depend
            // on where hosts and datastores fall across pages.
            Set<String> clusterHosts = new HashSet<String>();
            for(RetrieveResult hostDsResult : hostDsResults){
                for(ObjectContent object : hostDsResult.getObjects()){
                    ManagedObjectReference moref = object.getObj();
                    String type = moref.getType();
                    if(type.equals("HostSystem")){
                        clusterHosts.add(moref.getValue());
                    }
                }
            }

            for(RetrieveResult hostDsResult : hostDsResults){
                for(ObjectContent object : hostDsResult.getObjects()){
                    ManagedObjectReference moref = object.getObj();
                    String type = moref.getType();
                    if(type.equals("Datastore")){
                        VcDatastoreRead dsRead = new VcDatastoreRead();
                        boolean isCandidate = true;

                        for(DynamicProperty prop : object.getPropSet()){
                            String name = prop.getName();
                            Object value = prop.getVal();
                            if(name.equals("summary.accessible")){
                                dsRead.setAccessible((Boolean) value);
                            }else if(name.equals("name")){
                                dsRead.setName((String) value);
                            }else if(name.equals("summary.freeSpace")){
                                // Byte counts are divided by 2^30 in float, so 107,374,182,400
                                // bytes becomes 100.0.
                                dsRead.setFreeSpaceGB(((Long)value).longValue() / GTOB);
                            }else if(name.equals("summary.capacity")){
                                dsRead.setCapacityGB(((Long)value).longValue() / GTOB);
                            }else if(name.equals("summary.type")){
                                dsRead.setType((String) value);
                            }else if(name.equals("overallStatus")){
                                dsRead.setStatus(((ManagedEntity.Status) value).toString());
                            }else if(name.equals("host")){
                                // numHosts counts every mount, including mounts on hosts outside
                                // the cluster.
                                Datastore.HostMount[] hosts = (Datastore.HostMount[]) value;
                                dsRead.setNumHosts(hosts.length);
                                Set<String> dsHosts = new HashSet<String>();
                                for(Datastore.HostMount hostMount : hosts){
                                    MountInfo mountInfo = hostMount.getMountInfo();
                                    // A mount must be accessible, mounted and readWrite. The first
                                    // mount that fails any of these rejects the datastore and ends
                                    // the scan of its mounts.
                                    if(mountInfo.getAccessible() && mountInfo.getMounted() && READ_WRITE.equals(mountInfo.getAccessMode())){
                                        dsHosts.add(hostMount.getKey().getValue());
                                    } else {
                                        isCandidate = false;
                                        break;
                                    }
                                }
                                // Every cluster host must appear among the good mounts; extra
                                // hosts outside the cluster do not matter. When the results hold
                                // no HostSystem objects, this check passes.
                                if(!dsHosts.containsAll(clusterHosts)){
                                    isCandidate = false;
                                }
                            }
                        }

                        // A datastore must also report summary.accessible as true. The moref is
                        // converted to a string only for the datastores that are kept.
                        if (isCandidate && dsRead.isAccessible()) {
                            dsRead.setMoref(MoUtil.morefToString(moref));
                            datastores.add(dsRead);
                        }
                    }
                }
            }
        }

        return datastores;
    }

    /**
     * Applies the same per-datastore filter as getSharedVcDatastoreRead but without the
     * cluster-host check. A datastore is kept when summary.accessible is true and every mount is
     * accessible, mounted and readWrite.
     */
    private List<VcDatastoreRead> getVcDatastoreRead(List<RetrieveResult> dsResults) {
        List<VcDatastoreRead> datastores = new ArrayList<VcDatastoreRead>();
        if(dsResults != null){
            for(RetrieveResult dsResult : dsResults){
                for(ObjectContent object : dsResult.getObjects()){
                    ManagedObjectReference dsMoref = object.getObj();
                    String type = dsMoref.getType();
                    if(type.equals("Datastore")){
                        VcDatastoreRead dsRead = new VcDatastoreRead();
                        boolean isCandidate = true;

                        for(DynamicProperty prop : object.getPropSet()){
                            String name = prop.getName();
                            Object value = prop.getVal();
                            if(name.equals("summary.accessible")){
                                dsRead.setAccessible((Boolean) value);
                            }else if(name.equals("name")){
                                dsRead.setName((String) value);
                            }else if(name.equals("summary.freeSpace")){
                                dsRead.setFreeSpaceGB(((Long)value).longValue() / GTOB);
                            }else if(name.equals("summary.capacity")){
                                dsRead.setCapacityGB(((Long)value).longValue() / GTOB);
                            }else if(name.equals("summary.type")){
                                dsRead.setType((String) value);
                            }else if(name.equals("overallStatus")){
                                dsRead.setStatus(((ManagedEntity.Status) value).toString());
                            }else if(name.equals("host")){
                                Datastore.HostMount[] hosts = (Datastore.HostMount[]) value;
                                dsRead.setNumHosts(hosts.length);
                                for(Datastore.HostMount hostMount : hosts){
                                    MountInfo mountInfo = hostMount.getMountInfo();
                                    if(!mountInfo.getAccessible() || !mountInfo.getMounted() || !READ_WRITE.equals(mountInfo.getAccessMode())){
                                        isCandidate = false;
                                        break;
                                    }
                                }
                            }
                        }

                        if (isCandidate && dsRead.isAccessible()) {
                            dsRead.setMoref(MoUtil.morefToString(dsMoref));
                            datastores.add(dsRead);
                        }
                    }
                }
            }
        }

        return datastores;
    }

    /**
     * Returns the datastores attached to the cluster that pass getVcDatastoreRead's mount filter.
     * Unlike getSharedVcDatastores, a datastore does not need to reach every host of the cluster.
     */
    @Override
    public List<VcDatastoreRead> getVcDatastores(final String hostname, final String clusterMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcDatastoreRead>>() {
                    @Override
                    protected List<VcDatastoreRead> body() throws Exception {
                        ManagedObjectReference moref = MoUtil.stringToMoref(clusterMoref);

                        List<RetrieveResult> dsResults = clusterToDatastores(propCollector, moref);

                        return getVcDatastoreRead(dsResults);
                    }
                },
                vcService);
    }

    /**
     * Returns the datastores that pass the mount filter and are also mounted read-write on every
     * host of the cluster.
     */
    @Override
    public List<VcDatastoreRead> getSharedVcDatastores(final String hostname, final String clusterMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcDatastoreRead>>() {
                    @Override
                    protected List<VcDatastoreRead> body() throws Exception {
                        ManagedObjectReference moref = MoUtil.stringToMoref(clusterMoref);

                        List<RetrieveResult> dsResults = clusterToHostsDatastores(propCollector, moref);

                        return getSharedVcDatastoreRead(dsResults);
                    }
                },
                vcService);
    }

    /**
     * Returns every datastore under every datacenter of the vCenter, filtered the same way as the
     * cluster form.
     */
    @Override
    public List<VcDatastoreRead> getVcDatastores(final String hostname) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcDatastoreRead>>() {
                    @Override
                    protected List<VcDatastoreRead> body() throws Exception {
                        List<RetrieveResult> dsResults = rootFolderToDatastores(propCollector, vcService.getServiceInstanceContent().getRootFolder());

                        return getVcDatastoreRead(dsResults);
                    }
                },
                vcService);
    }

    /**
     * Returns the first Datacenter reported above the cluster, with its moref string and name. The
     * query result and its first object are read directly, so the cluster must lie under a
     * datacenter.
     */
    @Override
    public VcDatacenterRead getVcDatacenter(final String hostname, final String clusterMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<VcDatacenterRead>() {
                    @Override
                    protected VcDatacenterRead body() throws Exception {
                        RetrieveResult dsResults = clusterToDatacenter(propCollector, MoUtil.stringToMoref(clusterMoref));

                        VcDatacenterRead dcRead = new VcDatacenterRead();
                        dcRead.setMoref(MoUtil.morefToString(dsResults.getObjects()[0].getObj()));
                        dcRead.setName((String) dsResults.getObjects()[0].getPropSet()[0].getVal());

                        return dcRead;
                    }
                },
                vcService);
    }

    /**
     * Turns a datastore's ancestry into a string of the form datacenter:datastore:100, with the
     * names of any other folders put in front, each followed by a slash. Each ancestor is inserted
     * at the front, so the final order follows the order the objects come back in. Example:
     * Datastore ds1, Folder datastore, Datacenter dc1, Folder f gives f/dc1:ds1:100, because the
     * folder named datastore is skipped.
     */
    @Override
    public String getDatastorePath(final String hostname, final String dsMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<String>() {
                    @Override
                    protected String body() throws Exception {
                        RetrieveResult results = datastorePath(propCollector, MoUtil.stringToMoref(dsMoref));

                        // No result gives null rather than an empty path.
                        if(results == null){
                            return null;
                        }

                        StringBuilder path = new StringBuilder();
                        DynamicProperty prop = null;
                        for(PropertyCollector.ObjectContent result : results.getObjects()){
                            String type = result.getObj().getType();
                            // Only name was requested, so the first property is the object's name.
                            prop = result.getPropSet()[0];
                            if(type.equals("Datastore")){
                                path.append(prop.getVal());
                            }
                            else if(type.equals("Datacenter")){
                                path.insert(0, prop.getVal() + ":");
                            }else if(type.equals("Folder")){
                                String name = (String) prop.getVal();
                                // Folders named datacenters or datastore, in any letter case, are
                                // left out of the path.
                                if(name.equalsIgnoreCase("datacenters") ||
                                        name.equalsIgnoreCase("datastore") ){
                                    continue;
                                }
                                path.insert(0, prop.getVal() + "/");
                            }
                        }
                        // The fixed :100 suffix is always appended after the datastore name.
                        path.append(":100");
                        return path.toString();
                    }
                },
                vcService);
    }

    /**
     * Lists the networks on the cluster with their moref strings and names, keeping duplicates as
     * returned.
     */
    @Override
    public List<VcNetworkRead> getVcNetworks(final String hostname, final String clusterMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcNetworkRead>>() {
                    @Override
                    protected List<VcNetworkRead> body() throws Exception {
                        ManagedObjectReference moref = MoUtil.stringToMoref(clusterMoref);
                        List<RetrieveResult> netResults =  clusterToNetworks(propCollector, moref);

                        List<VcNetworkRead> nets = new ArrayList<VcNetworkRead>();
                        for(RetrieveResult netResult : netResults){
                            for(ObjectContent object : netResult.getObjects()){
                                VcNetworkRead net = new VcNetworkRead();
                                net.setMoref(MoUtil.morefToString(object.getObj()));
                                net.setName((String) object.getPropSet()[0].getVal());
                                nets.add(net);
                            }
                        }

                        return nets;
                    }
                },
                vcService);
    }

    /**
     * Lists the distributed switches behind the cluster's portgroups.
     */
    @Override
    public List<VcNetworkRead> getVcDvs(final String hostname, final String clusterMoref) throws Exception {
        VcService vcService = getEphemeralVcService(hostname);
        final PropertyCollector propCollector = vcService.getPropertyCollector();

        return VcContext.inVcSessionDo(
                new VcSession<List<VcNetworkRead>>() {
                    @Override
                    protected List<VcNetworkRead> body() throws Exception {
                        ManagedObjectReference moref = MoUtil.stringToMoref(clusterMoref);
                        List<RetrieveResult> netResults =  clusterToDvs(propCollector, moref);

                        List<VcNetworkRead> nets = new ArrayList<VcNetworkRead>();
                        Set<String> dvsNames = new HashSet<String>();
                        for(RetrieveResult netResult : netResults){
                            for(ObjectContent object : netResult.getObjects()){
                                VcNetworkRead net = new VcNetworkRead();
                                net.setMoref(MoUtil.morefToString(object.getObj()));
                                net.setName((String) object.getPropSet()[0].getVal());
                                // Names are compared exactly, letter case included, and only the
                                // first moref seen for each name is kept.
                                if(!dvsNames.contains(net.getName())){
                                    dvsNames.add(net.getName());
                                    nets.add(net);
                                }
                            }
                        }

                        return nets;
                    }
                },
                vcService);
    }

    /**
     * Joins the per-host VM lists of the cluster into one list, in host order. The vCenter session
     * is opened through getVcHostVirtualMachines.
     */
    @Override
    public List<VcVirtualMachineRead> getVMsByVCCluster(String vcIp,
                                                        String formatedClusterMobId) throws Exception {
        List<VcVirtualMachineRead> vmsInCluster = new ArrayList<VcVirtualMachineRead>();
        List<VcHostVirtualMachineRead> hosts = getVcHostVirtualMachines(vcIp, formatedClusterMobId);
        for(VcHostVirtualMachineRead host : hosts){
            vmsInCluster.addAll(host.getVirtualMachines());
        }
        return vmsInCluster;
    }

    /**
     * Finds the datastore named datastoreName, compared without regard to letter case, among the
     * cluster's datastores that pass the mount filter, then lists its VMs through the moref-based
     * overload. Two separate services are built, one for each lookup. If several names differ only
     * in letter case, the first match wins.
     */
    @Override
    public List<VcVirtualMachineRead> getVMsByVCDatastore(String vcIp,
                                                          String formatedClusterMobId, String datastoreName) throws Exception {

        List<VcDatastoreRead> datastoreReads = getVcDatastores(vcIp, formatedClusterMobId);

        // Logs the whole candidate list as JSON at info level.
        logger.info("There are datastores " + CommonUtil.getJsonStringByObject(datastoreReads));

        String datastoreMoref = null;
        for(VcDatastoreRead datastoreRead : datastoreReads){
            if(datastoreRead.getName().equalsIgnoreCase(datastoreName)){
                datastoreMoref = datastoreRead.getMoref();
                break;
            }
        }

        if(datastoreMoref != null){
            return getVMsByVCDatastore(vcIp, datastoreMoref);
        }else {
            // No datastore matched, so the result is null rather than an empty list.
            return null;
        }
    }
}
