/*
 * Asks a target node to read named attribute values from an artifact. The sender builds it with a
 * target, the artifact and an attribute-name map, and these travel in the message body. On the
 * receiver, processMessage looks the values up through the server utilities and returns an OK
 * reply carrying the map and the same breadcrumb flag.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.Map;

public class WorkSpaceOneLaunchCheckVipaRequest extends VipaRequest {
    public static final String messageType = "workSpaceOneLaunchCheck";
    private String artifact;
    private Map<String, Boolean> attributeNames;

    public WorkSpaceOneLaunchCheckVipaRequest(final boolean breadcrumbTrail, final Target target, final String targetId, final String artifact, final Map<String, Boolean> attributeNames) {
        super(messageType, breadcrumbTrail, target, targetId);
        this.artifact = artifact;
        this.attributeNames = attributeNames;
    }

    /**
     * Needed by reflective creation in VipaRequest.newRequest; the fields are filled later by
     * unpackVipaBody.
     */
    public WorkSpaceOneLaunchCheckVipaRequest() {
        super(messageType);
    }

    @Override
    public VipaReply processMessage(final IVipaServer server) throws VipaException {
        final WorkSpaceOneLaunchCheckVipaReply reply = new WorkSpaceOneLaunchCheckVipaReply(isBreadcrumbTrail());
        final Map<String, Object> resultMap = server.getServerUtils().getAttributeValuesFromArtifact(artifact, attributeNames);
        reply.setWSOneCheckResult(resultMap);
        // The status is always OK here. If the lookup throws, no reply is built and the exception
        // propagates.
        reply.setStatus(WorkSpaceOneLaunchCheckVipaReply.OK);
        return reply;
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        final Map<String, Object> messagePack = super.packVipaBody();
        messagePack.put("artifact", artifact);
        messagePack.put("attributeNames", attributeNames);
        return messagePack;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> body) throws VipaException {
        super.unpackVipaBody(body);
        // Missing keys leave the fields null.
        artifact = (String) body.get("artifact");
        attributeNames = (Map<String, Boolean>) body.get("attributeNames");
    }

}
