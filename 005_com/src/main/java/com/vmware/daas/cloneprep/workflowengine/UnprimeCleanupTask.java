/*
 * Builds a cleanup task that deletes one named folder under a resource pool on a VC server when a
 * template is unprimed. The constructor checks the spec and gets a connection from the shared
 * factory. Once the folder name and resource pool id are set, it calls build to plan the work.
 * build looks the folder up, refuses if it still holds children, and yields either no action or a
 * single destroy-folder action link. Those links set the total progress shares of a fresh task
 * state record.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.DestroyEntityAction;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.TemplateSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConnectionFactory;
import com.vmware.daas.vimclient.VcVersion;
import com.vmware.daas.vimclient.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Actions are planned once, in the constructor, so the folder check runs when the task is created
 * rather than when it executes.
 */
public class UnprimeCleanupTask extends Task implements ProgressUpdateable, ActionListGenerator {
    private static final CPLogger logger = new CPLogger(UnprimeCleanupTask.class);

    private final IVcConnection vcConnection;
    private final String rpMoid;
    private final String folderName;

    public UnprimeCleanupTask(Request request, ResourcePrimingSpec unprimeSpec) throws CPException {
        super(request);

        Assert.notNull(unprimeSpec, "ResourcePrimingSpec is null");

        VcConfig.VcConnectionSpec vcSpec = unprimeSpec.vcConnSpec;
        // A null parentsDisabled flag is passed on as false, so only an explicit TRUE disables
        // parents.
        VimClientConfig vcConfig = new VimClientConfig(
                vcSpec.vcConnId.urlEndPoint,
                vcSpec.vcConnId.userName,
                vcSpec.password,
                true,
                vcSpec.sslCertThumbprint,
                vcSpec.sslCertThumbprintAlgo,
                vcSpec.computePolicies,
                vcSpec.featureSet,
                Boolean.TRUE.equals(vcSpec.parentsDisabled));

        vcConnection = VcConnectionFactory.getInstance().getVcConnection(vcConfig);
        Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
        // Fails fast on an unsupported VC version before any folder lookup is attempted.
        vcConnection.getVcVersion().validateVersionSupport();

        TemplateSpec templateSpec = unprimeSpec.templateSpec;
        Assert.notNull(templateSpec, "TemplateSpec is null");
        // Construction is only valid for a spec that explicitly asks for unprime cleanup.
        Assert.that(templateSpec.unprimeCleanup, "Flag unprimeCleanup is false");
        // Both folderName and rpMoid must be assigned before build is called below, because
        // getFolderMoidForDeletion reads them.
        this.folderName = templateSpec.folderName;
        Assert.that(StringUtils.isNotBlank(templateSpec.folderName),
                "Folder name is not supplied for folder cleanup");
        this.rpMoid = unprimeSpec.computeSpec.resourcePoolMoId;

        // An absent folder gives an empty list and an occupied folder makes the constructor throw,
        // so no task exists in that case.
        addActionLinks(build(vcConnection.getVcVersion()));
        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);
    }

    /**
     * Returns the folder's moid when it exists and is empty, null when no folder of that name is
     * under the resource pool, and throws when it still has children.
     */
    private String getFolderMoidForDeletion() throws CPException {
        CPFolder folder = vcConnection.getFolderForRPByName(folderName, rpMoid);

        // No folder under the resource pool means there is nothing to delete.
        if (folder == null) {
            return null;
        }
        // Refresh to get the latest list of its contents
        folder = vcConnection.refreshAndGetFolderByMoid(folder.getMoid());
        // A null child array and a zero-length one both count as empty; with three children the
        // error reads "Folder <name> contains 3 child resources" and carries
        // FOLDER_OCCUPIED_FAULT.
        if (folder.getChildEntity() != null && folder.getChildEntity().length != 0) {
            String errorStr = String.format("Folder %s contains %d child resources. Failed to delete folder.",
                    folderName,
                    folder.getChildEntity().length);
            logger.error(errorStr);
            throw new CPException(errorStr, Fault.FaultType.FOLDER_OCCUPIED_FAULT);
        } else {
            return folder.getMoid();
        }

    }

    /**
     * The folder moid is captured when the link is created, but the destroy parameter is only
     * built when the action is about to run; no success or failure callbacks are attached.
     */
    private ActionLink createActionLinkForDeleteFolder(final String folderMoId) throws CPException {
        DestroyEntityAction destroyFolderAction = new DestroyEntityAction(this, vcConnection, rpMoid);
        ActionLink actionLink =
                new ActionLink(destroyFolderAction,
                        new PreActionExecute() {
                            @Override
                            public ActionInParam invoke() throws CPException {
                                return new DestroyEntityAction.ExecuteParam(folderMoId, MoType.FOLDER);
                            }
                        },
                        null, // ActionLinks execution succeeded
                        null // ActionLinks execution failed
                );

        return actionLink;
    }

    @Override
    public List<ActionLink> build(VcVersion version) throws CPException {
        // Checked again because build is also reachable through ActionListGenerator, not only from
        // the constructor.
        version.validateVersionSupport();

        List<ActionLink> links = new ArrayList<>();
        String folderMoid = getFolderMoidForDeletion();

        if (folderMoid != null) {
            links.add(createActionLinkForDeleteFolder(folderMoid));
        }

        return links;
    }
}
