/*
 * Represents a remote session that launches one application. Setters store the application and its
 * launch options. addApplicationToMap turns them into an APPLICATION sub-map, used both in the
 * start-session message (extending the superclass map) and in the StartProcess message.
 * startProcess sends StartProcess through the inherited manager and turns the agent's ERROR-CODE
 * into exceptions. It does nothing but log an error unless setApplication has accepted an
 * application with an executable path. The class also builds and caches a static id from the user
 * DN, static session GUID, server DN, pool DN and session type.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

class ApplicationSessionImp extends RemoteSessionImp implements ApplicationSession,
        ModifiableApplicationSession {
    private static final Logger log = Logger.getLogger(ApplicationSessionImp.class);

    /**
     * Stays null until setApplication accepts an application; addApplicationToMap and startProcess
     * skip their work while it is null.
     */
    RemoteApplication launchApplication = null;
    boolean startMaximized = false;
    /**
     * Defaults to true until setRemotableContent changes it.
     */
    private boolean remotableContent = true;
    private Map<String, List<String>> params;
    private List<String> appHistory = null;
    private String staticApplicationSessionId = null;

    ApplicationSessionImp(FarmImp theCreatingFarm, ClientLaunchTimer timerTTL) {
        super(theCreatingFarm, timerTTL);
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.APPLICATION;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected HashMap<String, Object> createStartSessionMessageMap() {
        // Extends the superclass message with the APPLICATION entry; when no application is set,
        // the map is returned as the superclass built it.
        HashMap<String, Object> msgMap = super.createStartSessionMessageMap();
        addApplicationToMap(msgMap);
        return msgMap;
    }

    @Override
    public void setApplication(RemoteApplication application) {
        // A null application or a blank executable path is ignored, keeping any application set
        // earlier.
        if ((null != application) && (StringUtils.isNotBlank(application.getExecutablePath()))) {
            launchApplication = application;
            if (log.isDebugEnabled()) {
                log.debug("Application for session: " + launchApplication);
            }
        } else {
            log.debug("setApplication called with no executable application");
        }
    }

    @Override
    public void setMaximized(boolean maximized) {
        startMaximized = maximized;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void startProcess() throws AgentCodifiedException, NoSuchSessionException,
            ApplicationAntiAffinityException {
        if (null != launchApplication) {
            log.debug("StartProcess started");
            // Initialises the inherited manager, which getManager() is used for further down.
            initManager();

            HashMap<String, Object> msgMap = new HashMap<String, Object>();
            msgMap.put("SESSIONID", getServerSessionId());
            // MULTISESSION is sent only for authenticated multi-session launches, and LOCATIONID
            // only in that case and when non-null.
            if (!isUnauthenticatedAccess() && isMultiSessionLaunch()) {
                // For multi-session launches, tell the agent so.
                msgMap.put("MULTISESSION", String.valueOf(isMultiSessionLaunch()));
                if (getLocationId() != null) {
                    msgMap.put("LOCATIONID", getLocationId());
                }
            }
            if (StringUtils.isNotBlank(getUserDn())) {
                msgMap.put("USERDN", getUserDn());
            }
            if (StringUtils.isNotBlank(getUserSid())) {
                msgMap.put("BROKERUSERSID", getUserSid());
            }
            // Ask the agent to report an error code.
            msgMap.put("SENDERRORCODE", String.valueOf(true));

            addApplicationToMap(msgMap);

            if (log.isDebugEnabled()) {
                log.debug("StartProcess - launching application: " + launchApplication);
            }
            getManager().resetAnswer();
            HashMap responseMap = getManager().sendMessage(
                    "StartProcess", msgMap);
            // A null or empty reply has no error code to inspect, so it is reported as
            // NoSuchSessionException.
            if (responseMap == null || responseMap.isEmpty()) {
                if (log.isDebugEnabled()) {
                    log.debug("startProcess failed, no error code to report. The agent did not respond in time, or is returning a legacy error.");
                }
                throw new NoSuchSessionException();
            } else {
                // only the first response is used
                HashMap answerMap = (HashMap) responseMap.values().iterator().next();
                String rawErrorCode = (String) answerMap
                        .get("ERROR-CODE");

                AgentResponseCodes.AgentErrorCode errorCode;
                // A reply without ERROR-CODE is treated as success.
                if (rawErrorCode == null) {
                    errorCode = AgentResponseCodes.AgentErrorCode.AGENT_ERR_OK;
                } else {
                    errorCode = AgentResponseCodes.getAgentErrorCode(rawErrorCode);
                }

                // AGENT_ERR_LB_REJECT becomes ApplicationAntiAffinityException; any other code
                // except AGENT_ERR_OK becomes AgentCodifiedException carrying the raw code.
                if (errorCode == AgentResponseCodes.AgentErrorCode.AGENT_ERR_LB_REJECT) {
                    if (log.isDebugEnabled()) {
                        log.debug("startProcess failed, application anti affinity rule applied.");
                    }
                    throw new ApplicationAntiAffinityException();
                } else if (errorCode != AgentResponseCodes.AgentErrorCode.AGENT_ERR_OK) {
                    if (log.isDebugEnabled()) {
                        log.debug("startProcess failed, agent returned error '"
                                + rawErrorCode + "'");
                    }
                    throw new AgentCodifiedException(rawErrorCode);
                }
            }
            log.debug("StartProcess completed");
        } else {
            log.error("startProcess called on session without an application");
        }
    }

    @SuppressWarnings("unchecked")
    private void addApplicationToMap(Map<String, Object> msgMap) {
        if (null != launchApplication) {

            if (StringUtils.isBlank(launchApplication.getAppId())
                    || StringUtils.isBlank(launchApplication.getExecutablePath())) {
                log.error("addApplicationToMap: APPID or APPEXECUTABLE is empty");
            }

            Map<String, Object> launchAppMap = new HashMap<String, Object>();
            launchAppMap.put("APPID", launchApplication.getAppId());
            launchAppMap.put("APPEXECUTABLE", launchApplication.getExecutablePath());
            launchAppMap.put("APPSTARTDIR",
                    StringUtils.defaultString(launchApplication.getStartDirectory()));
            launchAppMap.put("APPARGUMENTS",
                    StringUtils.defaultString(launchApplication.getParameters()));
            launchAppMap.put("APPMAXIMIZED", Boolean.toString(startMaximized));
            launchAppMap.put("APPCUSTOMIZEDPARAMS", params);
            launchAppMap.put("AVMAPPTOKEN", getAvmAppToken());

            if (launchApplication.getAppLaunchLimitEnabled()) {
                launchAppMap.put("APPLAUNCHSINGLETON", true);
            }

            if (launchApplication.isAppAffinityRuleDefined()) {
                Map<String, Object> lbRuleMap = new HashMap<String, Object>();
                lbRuleMap.put("PATTERN",
                        launchApplication.getAppAffinityPattern());
                lbRuleMap
                        .put("COUNT", launchApplication
                                .getAppAffinityCount());
                launchAppMap.put("LBRULE", lbRuleMap);
            }

            msgMap.put("APPLICATION", launchAppMap);
        }
    }

    @Override
    public void setRemotableContent(boolean remotableContent) {
        this.remotableContent = remotableContent;
    }

    @Override
    public boolean hasRemotableContent() {
        return remotableContent;
    }

    @Override
    public void setParams(Map<String, List<String>> params) {
        this.params = params;
    }

    @Override
    public void setAppHistory(List<String> appHistory) {
        this.appHistory = appHistory;
    }

    @Override
    public List<String> getAppHistory() {
        return appHistory;
    }

    @Override
    public String getStaticApplicationSessionId() {
        if ((staticApplicationSessionId == null)
                && StringUtils.isNotBlank(getStaticSessionGuid())) {
            StringBuilder builder = new StringBuilder();
            builder.append('(').append(StringUtils.lowerCase(getUserDn())).append(')');
            builder.append('/').append(getStaticSessionGuid());
            builder.append('@').append(getServerDn()).append('.');
            if (getServerPoolDn() != null) {
                builder.append(getServerPoolDn());
            }
            builder.append(':');
            if (isFakeSession()) {
                builder.append("FAKE");
            } else {
                builder.append(getSessionType().toString());
            }
            staticApplicationSessionId = builder.toString();
        }
        return staticApplicationSessionId;
    }
}
