package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PatchManager;

/**
 * Holds only the static nested classes below. It has no state or methods of its own.
 */
public class PatchManager_Impl {

    /**
     * Options for a patch operation. port is an Integer, so it can be null, where a primitive int
     * would default to 0.
     */
    public static class PatchManagerOperationSpecImpl extends PatchManager.PatchManagerOperationSpec {

        private static final long serialVersionUID = 1L;

        private String proxy;
        private Integer port;
        private String userName;
        private String password;
        private String cmdOption;

        public PatchManagerOperationSpecImpl() {
        }

        public PatchManagerOperationSpecImpl(
                String proxy,
                Integer port,
                String userName,
                String password,
                String cmdOption) {
            this.proxy = proxy;
            this.port = port;
            this.userName = userName;
            this.password = password;
            this.cmdOption = cmdOption;
        }

        public String getProxy() {
            return this.proxy;
        }

        public void setProxy(String proxy) {
            this.proxy = proxy;
        }

        public Integer getPort() {
            return this.port;
        }

        public void setPort(Integer port) {
            this.port = port;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return this.password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getCmdOption() {
            return this.cmdOption;
        }

        public void setCmdOption(String cmdOption) {
            this.cmdOption = cmdOption;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder(200);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PatchManager_Impl.PatchManagerOperationSpecImpl").append(":\n");
            sb.append("proxy = ").append(this.proxy).append(",\n");
            sb.append("port = ").append(this.port).append(",\n");
            sb.append("userName = ").append(this.userName).append(",\n");
            // The password value is never written out. Any non-null password prints as "(not
            // shown)", and only null prints as "null". Keep this masking if the format or fields
            // change.
            sb.append("password = ").append((this.password == null ? "null" : "(not shown)")).append(",\n");
            sb.append("cmdOption = ").append(this.cmdOption).append("\n");
            sb.append("inherited from ").append(super.toString());
            return sb.toString();
        }
    }

    /**
     * url and proxy are kept as plain strings. Nothing here parses or checks them.
     */
    public static class LocatorImpl extends PatchManager.Locator {

        private static final long serialVersionUID = 1L;

        private String url;
        private String proxy;

        public LocatorImpl() {
        }

        public LocatorImpl(
                String url,
                String proxy) {
            this.url = url;
            this.proxy = proxy;
        }

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getProxy() {
            return this.proxy;
        }

        public void setProxy(String proxy) {
            this.proxy = proxy;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder(80);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PatchManager_Impl.LocatorImpl").append(":\n");
            sb.append("url = ").append(this.url).append(",\n");
            sb.append("proxy = ").append(this.proxy).append("\n");
            sb.append("inherited from ").append(super.toString());
            return sb.toString();
        }
    }

    /**
     * The array fields keep the caller's array. The constructor and setters store the reference,
     * and the getters hand back that same array, so changes made on either side are seen by both.
     * The boolean flags start as false with the no-argument constructor.
     */
    public static class StatusImpl extends PatchManager.Status {

        private static final long serialVersionUID = 1L;

        private String id;
        private boolean applicable;
        private String[] reason;
        private String integrity;
        private boolean installed;
        private String[] installState;
        private PatchManager.Status.PrerequisitePatch[] prerequisitePatch;
        private boolean restartRequired;
        private boolean reconnectRequired;
        private boolean vmOffRequired;
        private String[] supersededPatchIds;

        public StatusImpl() {
        }

        /**
         * Arguments are stored in order with no checks. Null arrays are kept as null, not replaced
         * by empty arrays.
         */
        public StatusImpl(
                String id,
                boolean applicable,
                String[] reason,
                String integrity,
                boolean installed,
                String[] installState,
                PatchManager.Status.PrerequisitePatch[] prerequisitePatch,
                boolean restartRequired,
                boolean reconnectRequired,
                boolean vmOffRequired,
                String[] supersededPatchIds) {
            this.id = id;
            this.applicable = applicable;
            this.reason = reason;
            this.integrity = integrity;
            this.installed = installed;
            this.installState = installState;
            this.prerequisitePatch = prerequisitePatch;
            this.restartRequired = restartRequired;
            this.reconnectRequired = reconnectRequired;
            this.vmOffRequired = vmOffRequired;
            this.supersededPatchIds = supersededPatchIds;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isApplicable() {
            return this.applicable;
        }

        public void setApplicable(boolean applicable) {
            this.applicable = applicable;
        }

        public String[] getReason() {
            return this.reason;
        }

        public void setReason(String[] reason) {
            this.reason = reason;
        }

        public String getIntegrity() {
            return this.integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public boolean isInstalled() {
            return this.installed;
        }

        public void setInstalled(boolean installed) {
            this.installed = installed;
        }

        public String[] getInstallState() {
            return this.installState;
        }

        public void setInstallState(String[] installState) {
            this.installState = installState;
        }

        public PatchManager.Status.PrerequisitePatch[] getPrerequisitePatch() {
            return this.prerequisitePatch;
        }

        public void setPrerequisitePatch(PatchManager.Status.PrerequisitePatch[] prerequisitePatch) {
            this.prerequisitePatch = prerequisitePatch;
        }

        public boolean isRestartRequired() {
            return this.restartRequired;
        }

        public void setRestartRequired(boolean restartRequired) {
            this.restartRequired = restartRequired;
        }

        public boolean isReconnectRequired() {
            return this.reconnectRequired;
        }

        public void setReconnectRequired(boolean reconnectRequired) {
            this.reconnectRequired = reconnectRequired;
        }

        public boolean isVmOffRequired() {
            return this.vmOffRequired;
        }

        public void setVmOffRequired(boolean vmOffRequired) {
            this.vmOffRequired = vmOffRequired;
        }

        public String[] getSupersededPatchIds() {
            return this.supersededPatchIds;
        }

        public void setSupersededPatchIds(String[] supersededPatchIds) {
            this.supersededPatchIds = supersededPatchIds;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder(440);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PatchManager_Impl.StatusImpl").append(":\n");
            sb.append("id = ").append(this.id).append(",\n");
            sb.append("applicable = ").append(this.applicable).append(",\n");
            // Arrays are appended with the default Object rendering, a type code and identity
            // hash, not their elements. A null array prints "null". The same holds for
            // installState, prerequisitePatch and supersededPatchIds below.
            sb.append("reason = ").append(this.reason).append(",\n");
            sb.append("integrity = ").append(this.integrity).append(",\n");
            sb.append("installed = ").append(this.installed).append(",\n");
            sb.append("installState = ").append(this.installState).append(",\n");
            sb.append("prerequisitePatch = ").append(this.prerequisitePatch).append(",\n");
            sb.append("restartRequired = ").append(this.restartRequired).append(",\n");
            sb.append("reconnectRequired = ").append(this.reconnectRequired).append(",\n");
            sb.append("vmOffRequired = ").append(this.vmOffRequired).append(",\n");
            sb.append("supersededPatchIds = ").append(this.supersededPatchIds).append("\n");
            sb.append("inherited from ").append(super.toString());
            return sb.toString();
        }

        /**
         * Static nested, so it holds no reference to any StatusImpl instance. Its id and
         * installState are separate from the enclosing status's fields of the same names.
         */
        public static class PrerequisitePatchImpl extends PatchManager.Status.PrerequisitePatch {

            private static final long serialVersionUID = 1L;

            private String id;
            private String[] installState;

            public PrerequisitePatchImpl() {
            }

            public PrerequisitePatchImpl(
                    String id,
                    String[] installState) {
                this.id = id;
                this.installState = installState;
            }

            public String getId() {
                return this.id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String[] getInstallState() {
                return this.installState;
            }

            public void setInstallState(String[] installState) {
                this.installState = installState;
            }

            public String toString() {
                final StringBuilder sb = new StringBuilder(80);
                sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PatchManager_Impl.StatusImpl.PrerequisitePatchImpl").append(":\n");
                sb.append("id = ").append(this.id).append(",\n");
                // Same array rendering as in StatusImpl: identity string, not elements.
                sb.append("installState = ").append(this.installState).append("\n");
                sb.append("inherited from ").append(super.toString());
                return sb.toString();
            }
        }
    }

    /**
     * status holds Status entries. The array is stored and returned by reference, not copied.
     */
    public static class ResultImpl extends PatchManager.Result {

        private static final long serialVersionUID = 1L;

        private String version;
        private PatchManager.Status[] status;
        private String xmlResult;

        public ResultImpl() {
        }

        public ResultImpl(
                String version,
                PatchManager.Status[] status,
                String xmlResult) {
            this.version = version;
            this.status = status;
            this.xmlResult = xmlResult;
        }

        public String getVersion() {
            return this.version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public PatchManager.Status[] getStatus() {
            return this.status;
        }

        public void setStatus(PatchManager.Status[] status) {
            this.status = status;
        }

        public String getXmlResult() {
            return this.xmlResult;
        }

        public void setXmlResult(String xmlResult) {
            this.xmlResult = xmlResult;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PatchManager_Impl.ResultImpl").append(":\n");
            sb.append("version = ").append(this.version).append(",\n");
            sb.append("status = ").append(this.status).append(",\n");
            // xmlResult is appended in full, so a long result makes this string just as long. 120
            // is only the starting capacity.
            sb.append("xmlResult = ").append(this.xmlResult).append("\n");
            sb.append("inherited from ").append(super.toString());
            return sb.toString();
        }
    }
}
