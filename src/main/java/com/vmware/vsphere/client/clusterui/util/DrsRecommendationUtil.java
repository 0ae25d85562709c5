package com.vmware.vsphere.client.clusterui.util;

import com.vmware.vim.binding.vim.cluster.HostInfraUpdateHaModeAction;
import com.vmware.vim.binding.vim.cluster.HostPowerAction;
import com.vmware.vim.binding.vim.cluster.InitialPlacementAction;
import com.vmware.vim.binding.vim.cluster.MigrationAction;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.storageDrs.HbrDiskMigrationAction;
import com.vmware.vim.binding.vim.storageDrs.StorageMigrationAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.clusterui.model.monitor.MonitorTargetData;
import com.vmware.vsphere.client.clusterui.model.monitor.RecommendationListItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns a flat array of cluster recommendations into grouped, sorted rows for the recommendations
 * grid. The steps are: index by key, invert prerequisites into parent sets, group linked
 * recommendations, order each group, then emit one row per action.
 */
public class DrsRecommendationUtil {

    /**
     * Max rating for a recommendation
     */
    public static final int MAX_STAR_RATING = 5;
    
    /** Icon - Host Power On */
    public static final String HOST_POWER_ON_ICON = "vx-icon-hostPowerOn";
    
    /** Icon - Host Power Off */
    public static final String HOST_POWER_OFF_ICON = "vx-icon-hostShutDown";
    
    /** Icon - Enter maintenance for host */
    public static final String HOST_ENTER_MAINTENANCE_ICON = "vx-icon-hostEnterMaintenanceMode";
    
    /** Icon - Enter quarantine for host */
    public static final String HOST_ENTER_QUARANTINE_ICON = "vx-icon-hostEnterQuarantine";
    
    /** Icon - Exit quarantine for host */
    public static final String HOST_EXIT_QUARANTINE_ICON = "vx-icon-hostExitQuarantine";
    
    /**
     * Default icon for a vm object
     */
    public static final String VIRTUAL_MACHINE_ICON = "vsphere-icon-vm";
    
    

    /**
     * Extract all managed object references that are relevant for a batch of recommendations (union of them)
     * @param recommendations array of recommendations
     * @return union of all target objects from the specified recommendations
     */
    public static ManagedObjectReference[] extractTargetsFromRecommendations(Recommendation[] recommendations) {
        // Null or empty input yields null rather than an empty array.
        if (ArrayUtil.isNullOrEmpty(recommendations)) {
            return null;
        }
        // A set, so an object named by several actions or recommendations is returned once. The
        // order of the result is unspecified.
        Set<ManagedObjectReference> objRefsSet = new HashSet<>();
        for (Recommendation rec : recommendations) {
            // Every recommendation must carry a non-null action array.
            for (com.vmware.vim.binding.vim.cluster.Action action : rec.action) {
                ManagedObjectReference[] objRefs = extractTargetsFromAction(action);
                objRefsSet.addAll(new ArrayList<>(Arrays.asList(objRefs)));
            }
        }
        return objRefsSet.toArray(new ManagedObjectReference[objRefsSet.size()]);
    }

    /**
     * Extract all related to the action managed object references
     * @param action  DRS action
     * @return Affected object references from the action
     */
    public static ManagedObjectReference[] extractTargetsFromAction(com.vmware.vim.binding.vim.cluster.Action action) {
        // The result lists the target first, then any host, source or destination. Duplicates are
        // kept. buildRecommendationTargets keeps this order index by index. HbrDiskMigrationAction
        // contributes only source and destination, never its target.
        List<ManagedObjectReference> targetObjectRefs = new ArrayList<>();        
        // HbrDiskMigrationAction is checked first; all other actions contribute their target
        if (action instanceof HbrDiskMigrationAction) {
            HbrDiskMigrationAction hbrMigrationAction = (HbrDiskMigrationAction) action;
            targetObjectRefs.add(hbrMigrationAction.source);
            targetObjectRefs.add(hbrMigrationAction.destination);
        } else {
            targetObjectRefs.add(action.target);
            if (action instanceof InitialPlacementAction) {
                InitialPlacementAction initialPlacementAction = (InitialPlacementAction) action;
                targetObjectRefs.add(initialPlacementAction.targetHost);
            } else if (action instanceof MigrationAction) {
                MigrationAction migrationAction = (MigrationAction) action;
                targetObjectRefs.add(migrationAction.drsMigration.source);
                targetObjectRefs.add(migrationAction.drsMigration.destination);
            } else if(action instanceof StorageMigrationAction) {
                StorageMigrationAction storageMigAction = (StorageMigrationAction) action;
                targetObjectRefs.add(storageMigAction.source);
                targetObjectRefs.add(storageMigAction.destination);
            }
        }
        return targetObjectRefs.toArray(new ManagedObjectReference[targetObjectRefs.size()]);
    }

    /**
     * @param recommendations flat array of the recommendation
     * @return Map<String, Recommendation>  
     * 	map with the recommendation key as key and the recommendation as value.
     */
    public static Map<String, Recommendation> buildRecommendationsIndex(Recommendation[] recommendations) {
        // A repeated key keeps the last recommendation with that key. Null or empty input gives an
        // empty map, never null.
        Map<String, Recommendation> recDict = new HashMap<>();
        if (!ArrayUtil.isNullOrEmpty(recommendations)) {
            for (Recommendation rec : recommendations) {
                recDict.put(rec.key, rec);
            }
        }
        return recDict;
    }

    /**
     * @param allRecs flat array of recommendations
     * @return computed dependency graph for the flat recommendations 
     * 	- key is recommendation key - value is set of parent node keys
     */
    public static Map<String, Set<String>> getRecommendationsDependencies(Recommendation[] allRecs) {
        // Inverts prerequisites: if A lists B as a prerequisite, B's set gets A. Example: A→[B]
        // and C→[B] give B={A,C}, A={}, C={}. Every key gets an entry, which is empty when nothing
        // requires it; makeGraphs and linearizeGraph depend on that. allRecs must not be null.
        // Cost grows with the square of the number of recommendations.
        Map<String, Set<String>> dependencyMap = new HashMap<>();
        for (Recommendation rec : allRecs) {
            Set<String> parentList = new HashSet<String>();
            dependencyMap.put(rec.key, parentList);
            for (Recommendation possibleParent : allRecs) {
                // A recommendation that lists itself is not recorded as its own parent.
                if (!possibleParent.key.equals(rec.key) && !ArrayUtil.isNullOrEmpty(possibleParent.prerequisite)) {
                    for (String childKey : possibleParent.prerequisite) {
                        if (childKey.equals(rec.key)) {
                            parentList.add(possibleParent.key);
                            break;
                        }
                    }
                }
            }
        }
        return dependencyMap;
    }
    
    /**
     * Take the flat recommendations, group and sort them
     * @param recDict index of recommendations
     * @param parentRecs dependency map - key is recommendation key - value is set of parent keys
     * @return array of arrays each containing a group of recommendations
     */
    public static List<List<String>> buildRecommendationsGroups(
    	Map<String, Recommendation> recDict, 
    	Map<String, Set<String>> parentRecs) {
    	
    	// Each group holds recommendations linked through prerequisites, and no key appears in two
    	// groups.
    	List<Set<String>> graphs = makeGraphs(recDict, parentRecs);
        List<List<String>> recGroups = new ArrayList<>();
        for(Set<String> graph : graphs) {
        	recGroups.add(linearizeGraph(graph, recDict, parentRecs));
        }
        // Collections.sort is stable, so recommendations with equal ratings keep their linearized
        // order.
        for(List<String> group : recGroups) {
        	// make descending sorted groups based on level of priority
        	Collections.sort(group, new RecommendationsComparator(recDict));
        }
        // make descending sorted groups of groups based on level of priority
        Collections.sort(recGroups, new GroupComparator(recDict));
    	return recGroups;
    };
    
    /**
     * Construct the data for dataGrid of Recommendations items
     * @param graphGroups List<List<String>> 
     * @param recDict Map<String, Recommendation>
     * @param nodeParents Map<String, Set<String>> 
     * @return List<RecommendationListItemData>
     */
    public static List<RecommendationListItemData> makeDataGridData(
        List<List<String>> graphGroups,
        Map<String, Recommendation> recDict,
        Map<String, Set<String>> nodeParents,
        Map<String, MonitorTargetData> objPropsByRef,
        ObjectReferenceService objectReferenceService) {
    	
        // There is one row per action, so a recommendation with three actions yields three rows.
        // Only its first row (isFirst) carries the prerequisite and dependant keys.
        List<RecommendationListItemData> data = new ArrayList<>();
        for(List<String> graph : graphGroups) {
            for(String recKey : graph) {
                Recommendation rec = recDict.get(recKey);
                int cnt = 0;
                for (com.vmware.vim.binding.vim.cluster.Action action : rec.action) {
                    ManagedObjectReference[] targetObjects = extractTargetsFromAction(action);
                    String formatRecString = getRecommendationText(action);
                    
                    // Gather all target objects data
                    MonitorTargetData[] recTargets = buildRecommendationTargets(targetObjects, objPropsByRef, objectReferenceService);
                    
                    RecommendationListItemData listItem = createRecommendationListItemData(rec, action, objPropsByRef, objectReferenceService);
                    listItem.isFirst = (cnt == 0);
                    listItem.recommendationText = formatRecString;
                    listItem.targetObjects = recTargets;
                    if (listItem.isFirst) {                    	
                    	// The prerequisite can be null
                    	if (rec.getPrerequisite() != null) {
                    		// Collects direct and transitive prerequisites that are present in
                    		// recDict. When prerequisite is null the field keeps its default.
                    		Set<String> prerequisiteRecommendations = new HashSet<String>();
                    		addSubGraph(recDict, rec.getPrerequisite(), prerequisiteRecommendations);
                    		listItem.prerequisiteRecommendations = prerequisiteRecommendations.toArray(new String[0]);
                    	}
                    	// Dependants are the recommendations that require this one, directly or
                    	// through others.
                    	Set<String> dependantRecommendations = getDependantRecommendations(nodeParents, recKey);
                    	listItem.dependantRecommendations = dependantRecommendations.toArray(new String[0]);
                    }
                    data.add(listItem);
                    cnt++;
                }
            }
        }
        return data;
    }
    
    /**
     * @param nodeParents Map<String, Set<String>> 
     * @param recKey String 
     * @return Set<String> A set of recommendations keys that depends directly and indirectly the recommendation with provided key
     */
    private static Set<String> getDependantRecommendations(Map<String, Set<String>> nodeParents, String recKey){
    	// Walks parent sets upward. With A→[B] and B→[C], C's parents {B} and then B's parents {A}
    	// give {A,B}. A key with no entry yields an empty set.
    	Set<String> dependantRecommendations = new HashSet<String>();
		Set<String> recommendationParents = nodeParents.get(recKey);
		if(recommendationParents != null){
			dependantRecommendations.addAll(recommendationParents);
			// recursively add parents
			for(String parentKey :recommendationParents ){
				dependantRecommendations.addAll(getDependantRecommendations(nodeParents, parentKey));
			}
    	}
    	return dependantRecommendations;
    }
    
    /**
     * Create MonitorTargetData entries for each one of targetObjects
     * @param targetObjects ManagedObjectReference[]
     * @param objPropsByRef Map<String, MonitorTargetData> 
     * @param objectReferenceService ObjectReferenceService
     * @return Array of MonitorTargetData created
     */
    private static MonitorTargetData[] buildRecommendationTargets(ManagedObjectReference[] targetObjects, Map<String, MonitorTargetData> objPropsByRef, ObjectReferenceService objectReferenceService) {
    	// Index i matches targetObjects[i]. An entry is null where the target's uid has no entry
    	// in objPropsByRef.
    	int objectLength = targetObjects.length;
        MonitorTargetData[] recTargets = new MonitorTargetData[objectLength];                    
        for (int i = 0; i < objectLength; i++) {
        	ManagedObjectReference objRef = targetObjects[i];
            MonitorTargetData recTarget = objPropsByRef.get(objectReferenceService.getUid(objRef));
            recTargets[i] = recTarget;
        }
        return recTargets;
    }
    
    /**
     * @param recommendation
     * @param action
     * @param objPropsByRef Map<String, MonitorTargetData> key is the entity id
     * @param objectReferenceService ObjectReferenceService
     * @return Constructed element of list for data grid
     */
    private static RecommendationListItemData createRecommendationListItemData(Recommendation recommendation, 
    		com.vmware.vim.binding.vim.cluster.Action action,
    		Map<String, MonitorTargetData> objPropsByRef,
    		ObjectReferenceService objectReferenceService) {
        RecommendationListItemData item = new RecommendationListItemData();
        item.parentRecommendation = recommendation;
        item.action = action;            
        item.image = getRecommendationImage(action, objPropsByRef, objectReferenceService);
        // Different numbers of priority in DRS and UI (5 stars)
        int rating = MAX_STAR_RATING - recommendation.rating + 1;
        item.priorityRating = Integer.toString(rating);
        return item;
    }
    
    /**
     * @param action
     * @param objPropsByRef Map<String, MonitorTargetData> key is the entity id
     * @param objectReferenceService ObjectReferenceService
     * @return Returns the icon id of the corresponding recommendation image
     */
    private static String getRecommendationImage(com.vmware.vim.binding.vim.cluster.Action action, Map<String, MonitorTargetData> objPropsByRef,
    		ObjectReferenceService objectReferenceService) {
    	String vmId;
        // Icon is defined by the type of the action
        if(action instanceof HostPowerAction ) {
            HostPowerAction hostPowerAction = (HostPowerAction) action;
            // Any operation type other than powerOn shows the power-off icon.
            if (hostPowerAction.operationType == HostPowerAction.OperationType.powerOn) {
            	return HOST_POWER_ON_ICON;
            } else {
            	return HOST_POWER_OFF_ICON;
            }
        } else if (action instanceof MigrationAction) {
            MigrationAction migrationAction = (MigrationAction) action;
            // The icon comes from the migrated VM's entry in objPropsByRef, so its uid must have
            // one.
            vmId = objectReferenceService.getUid(migrationAction.drsMigration.vm);
            MonitorTargetData objectDetailsMigration = objPropsByRef.get(vmId);
         	return objectDetailsMigration.getPrimaryIconId();
        } else if (action instanceof InitialPlacementAction) {
            InitialPlacementAction initialPlacementAction = (InitialPlacementAction) action;
            // Placement shows the icon of the action target, which must have an entry in
            // objPropsByRef.
            String targetUid = objectReferenceService.getUid(initialPlacementAction.target);
            MonitorTargetData objectDetailsPlacement = objPropsByRef.get(targetUid);
            return objectDetailsPlacement.getPrimaryIconId();
        } else if (action instanceof HostInfraUpdateHaModeAction) {
            HostInfraUpdateHaModeAction infraUpdateHaAction = (HostInfraUpdateHaModeAction) action;
            String opType = infraUpdateHaAction.operationType;
            // operationType must be the exact name of an enum constant, or valueOf throws
            // IllegalArgumentException. Constants not listed fall through to the default icon.
            switch (HostInfraUpdateHaModeAction.OperationType.valueOf(opType)) {
                case enterMaintenance:
                	return HOST_ENTER_MAINTENANCE_ICON;
                case exitQuarantine:
                	return HOST_EXIT_QUARANTINE_ICON;
                case enterQuarantine:
                	return HOST_ENTER_QUARANTINE_ICON;
            }
        }
        // Return a default value
        return VIRTUAL_MACHINE_ICON;
    }
    
    /**
     * @param graph
     * @param allRecs
     * @param dependencyMap
     * @return List<String> List containing the order of recommendations within a group
     */
    private static List<String> linearizeGraph(
    	Set<String> graph, 
    	Map<String, Recommendation> allRecs, 
    	Map<String, Set<String>> dependencyMap) {
    	
        // since we are gonna modify the sets we copy the original in order to not
        // mess the original map
    	Map<String, Set<String>> dependencyMapClone = new HashMap<>();
    	// The value sets are copied as well, because parentSet.remove below would otherwise empty
    	// the caller's sets. Later groups and makeDataGridData still read them.
    	for (Map.Entry<String, Set<String>> entry : dependencyMap.entrySet()) {
    	    dependencyMapClone.put(entry.getKey(), new HashSet<>(entry.getValue()));
    	}
        List<String> result = new ArrayList<>();
        
        List<String> parentlessRecs = new ArrayList<>();
        for(String key : graph) {
            // Every key in graph must have an entry in dependencyMap.
            if(dependencyMapClone.get(key).size() == 0) {
                parentlessRecs.add(key);
            }
        }
        // Kahn-style ordering: a recommendation is emitted only after every recommendation that
        // requires it, so dependants come before their prerequisites. Example: A→[B] yields [A,
        // B].
        while(parentlessRecs.size() > 0) {
            String rec = parentlessRecs.get(0);
            parentlessRecs.remove(0);
            result.add(rec);
            if(!ArrayUtil.isNullOrEmpty(allRecs.get(rec).prerequisite)) {
                for(String child : allRecs.get(rec).prerequisite) {
                    // Prerequisite keys missing from the index have no entry and are skipped.
                    if(dependencyMapClone.containsKey(child)) {
                        Set<String> parentSet = dependencyMapClone.get(child);
                        parentSet.remove(rec);
                        if(parentSet.size() == 0) {
                            parentlessRecs.add(child);
                        }                    
                    }
                }            
            }
        }
        return result;
    };
    
    /**
     * @param allRecs
     * @param dependencyMap
     * @return List<Set<String>> List containing groups of recommendations
     */
    private static List<Set<String>> makeGraphs(Map<String, Recommendation> allRecs, Map<String, Set<String>> dependencyMap) {
        List<Set<String>> graphList = new ArrayList<>();
        // Starts a group from each parentless recommendation plus all of its transitive
        // prerequisites.
        for(Map.Entry<String, Set<String>> rec : dependencyMap.entrySet()) {
            Set<String> parentsSet = rec.getValue();
            if(parentsSet.size() == 0) {
                // add all its children
                Set<String> subGraph = new HashSet<>();
                subGraph.add(rec.getKey());
                addSubGraph(allRecs, allRecs.get(rec.getKey()).prerequisite, subGraph);
                boolean intersectionFound = true; // to ensure at least one iteration
                // Merges the group with any existing group that shares a key, then rescans from
                // the start, since the merged set may overlap further groups. Example: A→[B] then
                // C→[B]: {C,B} meets {A,B} and becomes {A,B,C}.
                while(intersectionFound) {
                    intersectionFound = false;
                    for(int curGraph = 0; !intersectionFound && curGraph < graphList.size(); curGraph++) {
                        Set<String> graph = graphList.get(curGraph);
                        for(String key : subGraph) {
                            if(graph.contains(key)) {
                                // intersection found
                                graph.addAll(subGraph);
                                // Removing at curGraph is fine because intersectionFound ends the
                                // loop before the index advances.
                                graphList.remove(curGraph);
                                subGraph = graph;
                                intersectionFound = true;
                                break;
                            }                        
                        }
                    }
                }
                // add subGraph to graph list
                graphList.add(subGraph);
            }
        } 
        return graphList;
    }
    
    /**
     * Recursively add the given children and all their prerequisites to the sub graph
     * @param allRecs Map<String, Recommendation> index of all recommendations
     * @param children String[] keys of the child recommendations
     * @param subGraph Set<String> set collecting the recommendation keys
     */
    private static void addSubGraph(Map<String, Recommendation> allRecs, String[] children, Set<String> subGraph) {
        // Keys not in allRecs are skipped, and so are their prerequisites. A shared prerequisite
        // is walked again from each path, but the set keeps it once.
        if (!ArrayUtil.isNullOrEmpty(children)) {
            for(String recKey : children) {
                if(allRecs.containsKey(recKey)) {
                    subGraph.add(recKey);
                    addSubGraph(allRecs, allRecs.get(recKey).prerequisite, subGraph);
                }            
            } 
        }        
    }
    
    /** 
     * @param action com.vmware.vim.binding.vim.cluster.Action
     * @return The text of the corresponding recommendation
     */
    private static String getRecommendationText(com.vmware.vim.binding.vim.cluster.Action action) {
        // Action types not matched below get an empty string.
        String retVal = "";
        if (action instanceof InitialPlacementAction) {
            retVal = Util.getLocalizedString("RecommendationListItemData.initialPlacement");
        } else if (action instanceof HostPowerAction) {
            HostPowerAction hostPowerAction = (HostPowerAction) action;
            // operationType must be non-null here. Any value other than powerOff reads as power
            // on.
            if (hostPowerAction.operationType.equals(HostPowerAction.OperationType.powerOff)) {
                retVal = Util.getLocalizedString("RecommendationListItemData.hostPowerOff");
            } else {
                retVal = Util.getLocalizedString("RecommendationListItemData.hostPowerOn");
            }            
        } else if (action instanceof MigrationAction) {
            retVal = Util.getLocalizedString("RecommendationListItemData.migration");            
        } else if (action instanceof HostInfraUpdateHaModeAction) {
            HostInfraUpdateHaModeAction infraUpdateHaAction = (HostInfraUpdateHaModeAction) action;
            String opType = infraUpdateHaAction.operationType;
            String strOp = "";
            // Constants not listed leave the text empty.
            switch (HostInfraUpdateHaModeAction.OperationType.valueOf(opType)) {
            case enterMaintenance:
                strOp = Util.getLocalizedString("RecommendationListItemData.infraHaUpdate.enter.maintenance");
                break;
            case exitQuarantine:
                strOp = Util.getLocalizedString("RecommendationListItemData.infraHaUpdate.exit.quarantine");
                break;
            case enterQuarantine:
                strOp = Util.getLocalizedString("RecommendationListItemData.infraHaUpdate.enter.quarantine");
                break;
            default:
                break;
            }
            retVal = strOp;
        }
        return retVal;
    }
    /**
     * Orders by raw DRS rating, higher first. recDict must contain both keys.
     */
    private static class RecommendationsComparator implements Comparator<String> {
        private final Map<String, Recommendation> recDict;
        public RecommendationsComparator(Map<String, Recommendation> recDict) {
            this.recDict = recDict;
        }

        @Override
        public int compare(String o1, String o2) {
            Recommendation rec1 = recDict.get(o1);
            Recommendation rec2 = recDict.get(o2);
            // sort in descending order (from max rating to min rating)
            return rec2.getRating() - rec1.getRating();
        }            
    }

    /**
     * Compares groups by their first key only, which after the per-group sort has the highest
     * rating. Every group holds at least its parentless root, so get(0) always finds an element.
     */
    private static class GroupComparator implements Comparator<List<String>> {
        private final Map<String, Recommendation> recDict;
        
        public GroupComparator(Map<String, Recommendation> recDict) {
            this.recDict = recDict;
        }

        @Override
        public int compare(List<String> o1, List<String> o2) {
            Recommendation rec1 = recDict.get(o1.get(0));
            Recommendation rec2 = recDict.get(o2.get(0));
            // sort in descending order (from max rating to min rating)
            return rec2.getRating() - rec1.getRating();
        }            
    }
}
