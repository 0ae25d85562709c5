/*
 * Declares the remote operations of a managed object that sets up and maintains a cluster store
 * from a host, together with the enums and data classes those operations use. Each operation
 * appears twice under one wsdlName: one form takes a Future that receives the outcome, and the
 * other returns it directly. Operations marked @task yield a reference to a Task object, while
 * queryStatus and queryHealth return QueryStatusResult and HealthResult. Those two, like
 * CreateUserResult, BootstrapResult and RunReplicaResult, extend ClusterOpResult and add their own
 * fields. ClusterStatus nests one ClusterMemberInfo and an array of Namespace, each Namespace
 * holds NamespaceMember entries, and every data class prints itself with the same toString layout.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@internal
@versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
@fullyQualifiedEvdatixName(value = "vim.host.DistEsxClusterStoreManager")
@wsdlName(value = "HostDistEsxClusterStoreManager")
public interface DistEsxClusterStoreManager extends ManagedObject {

    /**
     * Four agent states. ClusterStatus.agentState is a String, and setAgentState accepts any text
     * without checking it against these constants.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerAgentState")
    public enum AgentState {
        Standalone,
        PrepareToBootstrap,
        PrepareToRunReplica,
        Hosted,

    }

    /**
     * Four alarm kinds. ClusterStatus.alarmCause is a String, and nothing in this interface
     * converts between it and these constants.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerAgentAlarm")
    public enum AgentAlarm {
        KvStoreStartupFailed,
        KvStoreShutdownFailed,
        KvStoreCleanupFailed,
        PersistenceFailed,

    }

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerClusterOpResult")
    @data
    @propertyOrder({"result","description"})
    public static class ClusterOpResult extends DynamicDataImpl {
        // Fixed explicitly, so serialization does not depend on a computed identifier that would
        // change whenever the class's members change.
        private static final long serialVersionUID = 1L;

        // Eighteen outcome codes. The result field is a String, so code that compares it with
        // these constants must turn the text into a constant or a constant into text; nothing here
        // does that for the caller.
        @internal
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        @wsdlName(value = "HostDistEsxClusterStoreManagerClusterOpResultClusterOpResultCode")
        public static enum ClusterOpResultCode {
            UnknownError,
            Ok,
            Timeout,
            Unavailable,
            InvalidState,
            ClusterIdMismatch,
            ClusterAlreadyBootstrapped,
            NotAClusterMember,
            ClusterMembersAccessFailed,
            LocalKvStoreError,
            NotANamespaceMember,
            IsANamespaceMember,
            SoleNamespaceMember,
            RemovePending,
            UserAlreadyExists,
            UserNotFound,
            AuthenticationFailed,
            AgentUnreachable,

        }

        // Public and writable directly as well as through the setter, so the getter returns
        // whatever was last stored by either route.
        public String result;
        // Marked @optional through its accessors and may be null; toString then prints the word
        // null.
        public String description;

        // No-argument form leaves both fields null and is used by code that fills the object
        // through setters.
        public ClusterOpResult() {
        }

        // Stores both arguments as given; neither is checked, so null or any text is accepted.
        public ClusterOpResult(
            String result,
            String description
        ) {
            this.result = result;
            this.description = description;
        }

        // Unlike getDescription, this accessor has no @optional mark, so the result value is
        // treated as required.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getResult() {
            return this.result;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setResult(String result) {
            this.result=result;
        }

        // @optional on both accessors marks description as a value that may be absent.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getDescription() {
            return this.description;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setDescription(String description) {
            this.description=description;
        }

        // Output has three levels: the type header, one line per field, and for the dynamic
        // properties an indented bracketed list. Subclasses repeat this layout and add their own
        // fields after description.
        @Override
        public String toString() {
            // 160 is only the starting capacity; StringBuilder grows past it when the text runs
            // longer.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.ClusterOpResult) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints as null. An empty array still prints the
            // opening and closing brackets with nothing between them.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Each element goes through the "" + value concatenation, so a null element prints
                // as null instead of throwing, and StringUtil.indent then adjusts the element's
                // possibly multi-line text.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // A comma follows every element except the last. With three elements, i = 0
                    // and i = 1 add one, and i = 2 fails the check of 2 < 2.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("result = ");
            objString.append(this.getResult()).append(",\n");
            objString.append("   ").append("description = ");
            // The last field ends with a bare newline instead of ",\n", so the closing brace is
            // not preceded by a trailing comma.
            objString.append(this.getDescription()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerCreateUserResult")
    @data
    @propertyOrder({"password"})
    public static class CreateUserResult extends ClusterOpResult {
        private static final long serialVersionUID = 1L;

        // Public field, so the @secret mark on the accessors does not stop direct reads of it
        // within the program.
        public String password;

        public CreateUserResult() {
        }

        public CreateUserResult(
            String result,
            String description,
            String password
        ) {
            // The parent constructor sets result and description, so this constructor only has to
            // store the password.
            super(result, description);
            this.password = password;
        }

        // @secret and @optional on both accessors: the value may be null and is flagged as
        // sensitive for whatever processes these annotations.
        @secret
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getPassword() {
            return this.password;
        }

        @secret
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setPassword(String password) {
            this.password=password;
        }

        // Same layout as ClusterOpResult.toString, with password added last. The starting capacity
        // is 200 because one more line is expected.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.CreateUserResult) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("result = ");
            objString.append(this.getResult()).append(",\n");
            objString.append("   ").append("description = ");
            // Ends with ",\n" here instead of a bare newline because password follows description.
            objString.append(this.getDescription()).append(",\n");
            objString.append("   ").append("password = ");
            // Only the presence of a password is shown. A null value prints null, and any other
            // value, including an empty string, prints the fixed text (not shown).
            if (this.getPassword() == null) {
                objString.append("null");
            } else {
                objString.append("(not shown)");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Result of queryStatus: the shared outcome fields plus one optional ClusterStatus that
     * carries the detail.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerQueryStatusResult")
    @data
    @propertyOrder({"clusterStatus"})
    public static class QueryStatusResult extends ClusterOpResult {
        private static final long serialVersionUID = 1L;

        // Left null by the no-argument constructor and optional by its accessors, so readers must
        // check for null before going into it.
        public ClusterStatus clusterStatus;

        public QueryStatusResult() {
        }

        public QueryStatusResult(
            String result,
            String description,
            ClusterStatus clusterStatus
        ) {
            super(result, description);
            this.clusterStatus = clusterStatus;
        }

        // Returns the stored reference itself, so changes made through it alter this result
        // object.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public ClusterStatus getClusterStatus() {
            return this.clusterStatus;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setClusterStatus(ClusterStatus clusterStatus) {
            this.clusterStatus=clusterStatus;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.QueryStatusResult) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("result = ");
            objString.append(this.getResult()).append(",\n");
            objString.append("   ").append("description = ");
            objString.append(this.getDescription()).append(",\n");
            objString.append("   ").append("clusterStatus = ");
            // A nested status is printed through its own toString. The false passed to
            // StringUtil.indent differs from the true used for list elements, because this value
            // follows "clusterStatus = " on the same line.
            if (this.getClusterStatus() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getClusterStatus(), false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Result of bootstrap: the shared outcome plus a peer address and an API address, both
     * optional and both stored as plain strings with no format check.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerBootstrapResult")
    @data
    @propertyOrder({"peerAddress","apiAddress"})
    public static class BootstrapResult extends ClusterOpResult {
        private static final long serialVersionUID = 1L;

        // Same pair of fields as RunReplicaResult, declared separately in each class because
        // neither class extends the other.
        public String peerAddress;
        public String apiAddress;

        public BootstrapResult() {
        }

        public BootstrapResult(
            String result,
            String description,
            String peerAddress,
            String apiAddress
        ) {
            super(result, description);
            this.peerAddress = peerAddress;
            this.apiAddress = apiAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getPeerAddress() {
            return this.peerAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setPeerAddress(String peerAddress) {
            this.peerAddress=peerAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getApiAddress() {
            return this.apiAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setApiAddress(String apiAddress) {
            this.apiAddress=apiAddress;
        }

        // Same layout as ClusterOpResult.toString, with the two address lines added after
        // description. The addresses print as given, or as null.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.BootstrapResult) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("result = ");
            objString.append(this.getResult()).append(",\n");
            objString.append("   ").append("description = ");
            objString.append(this.getDescription()).append(",\n");
            objString.append("   ").append("peerAddress = ");
            objString.append(this.getPeerAddress()).append(",\n");
            objString.append("   ").append("apiAddress = ");
            objString.append(this.getApiAddress()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerClusterMemberInfo")
    @data
    @propertyOrder({"host","available"})
    public static class ClusterMemberInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // The array reference is stored as given, not copied, so later changes by the caller to
        // that array show up here and in toString.
        public String host[];
        // Primitive boolean, so it is never absent: the no-argument constructor leaves it false,
        // and it has no @optional mark, unlike host.
        public boolean available;

        public ClusterMemberInfo() {
        }

        public ClusterMemberInfo(
            String host[],
            boolean available
        ) {
            this.host = host;
            this.available = available;
        }

        // @map distinguishes this array from the @list arrays in Namespace and ClusterStatus.
        // Either way it may be null because of @optional.
        @map
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String[] getHost() {
            return this.host;
        }

        @map
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setHost(String host[]) {
            this.host=host;
        }

        // Uses the is prefix that Java bean naming gives a boolean getter, matching the other
        // boolean accessors in this interface.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isAvailable() {
            return this.available;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setAvailable(boolean available) {
            this.available=available;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.ClusterMemberInfo) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("host = ");
            // A null host array prints null. Otherwise each entry prints on its own line under the
            // tag (STRING), with commas between entries.
            if (this.getHost() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getHost().length; i++) {
                    // Strings are appended directly without StringUtil.indent, because a host
                    // entry is a single value rather than a nested object. A null entry appends
                    // the text null.
                    objString.append("      ").append(this.getHost()[i]);
                    if (i < this.getHost().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("available = ");
            objString.append(this.isAvailable()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * One member of a Namespace: three optional strings for its addresses and host, and three
     * required flags.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerNamespaceMember")
    @data
    @propertyOrder({"peerAddress","apiAddress","host","healthy","primary","learner"})
    public static class NamespaceMember extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String peerAddress;
        public String apiAddress;
        public String host;
        // healthy, primary and learner are primitives that default to false, so a member built
        // with the no-argument constructor reads as unhealthy, not primary and not a learner until
        // they are set.
        public boolean healthy;
        public boolean primary;
        public boolean learner;

        public NamespaceMember() {
        }

        // Arguments follow the @propertyOrder sequence of peerAddress, apiAddress, host, healthy,
        // primary and learner. Swapping two of the adjacent booleans at a call site still
        // compiles, so their order needs care.
        public NamespaceMember(
            String peerAddress,
            String apiAddress,
            String host,
            boolean healthy,
            boolean primary,
            boolean learner
        ) {
            this.peerAddress = peerAddress;
            this.apiAddress = apiAddress;
            this.host = host;
            this.healthy = healthy;
            this.primary = primary;
            this.learner = learner;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getPeerAddress() {
            return this.peerAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setPeerAddress(String peerAddress) {
            this.peerAddress=peerAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getApiAddress() {
            return this.apiAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setApiAddress(String apiAddress) {
            this.apiAddress=apiAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getHost() {
            return this.host;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setHost(String host) {
            this.host=host;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isHealthy() {
            return this.healthy;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setHealthy(boolean healthy) {
            this.healthy=healthy;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isPrimary() {
            return this.primary;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setPrimary(boolean primary) {
            this.primary=primary;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isLearner() {
            return this.learner;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setLearner(boolean learner) {
            this.learner=learner;
        }

        @Override
        public String toString() {
            // Capacity 320 is the largest of these classes because this one has six fields. All of
            // them print on one line each, with no nested lists.
            final StringBuilder objString = new StringBuilder(320);
            objString.append("(vim.host.NamespaceMember) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("peerAddress = ");
            objString.append(this.getPeerAddress()).append(",\n");
            objString.append("   ").append("apiAddress = ");
            objString.append(this.getApiAddress()).append(",\n");
            objString.append("   ").append("host = ");
            objString.append(this.getHost()).append(",\n");
            objString.append("   ").append("healthy = ");
            objString.append(this.isHealthy()).append(",\n");
            objString.append("   ").append("primary = ");
            objString.append(this.isPrimary()).append(",\n");
            objString.append("   ").append("learner = ");
            objString.append(this.isLearner()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Named group inside ClusterStatus: a required name, a required upToDate flag, and an optional
     * array of NamespaceMember.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerNamespace")
    @data
    @propertyOrder({"name","upToDate","member"})
    public static class Namespace extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String name;
        // Primitive and therefore false until it is set; it has no @optional mark, so it always
        // appears.
        public boolean upToDate;
        // Stored by reference like every array field here. It is marked @list, and its elements
        // may be null; toString prints such an element as null.
        public NamespaceMember member[];

        public Namespace() {
        }

        public Namespace(
            String name,
            boolean upToDate,
            NamespaceMember member[]
        ) {
            this.name = name;
            this.upToDate = upToDate;
            this.member = member;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getName() {
            return this.name;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setName(String name) {
            this.name=name;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isUpToDate() {
            return this.upToDate;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setUpToDate(boolean upToDate) {
            this.upToDate=upToDate;
        }

        // May return null when no members were set. Callers iterating it must check for null
        // first, since toString handles that case separately.
        @list
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public NamespaceMember[] getMember() {
            return this.member;
        }

        @list
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setMember(NamespaceMember member[]) {
            this.member=member;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.Namespace) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("name = ");
            objString.append(this.getName()).append(",\n");
            objString.append("   ").append("upToDate = ");
            objString.append(this.isUpToDate()).append(",\n");
            objString.append("   ").append("member = ");
            // A null member array prints null. Otherwise each member's own multi-line toString is
            // indented under the tag (vim.host.NamespaceMember).
            if (this.getMember() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.host.NamespaceMember) [\n");
                for (int i = 0; i < this.getMember().length; i++) {
                    // The true passed to indent is used for every list element in these classes,
                    // where each element starts on a fresh indented line.
                    objString.append("      ").append(StringUtil.indent("" + this.getMember()[i], true));
                    if (i < this.getMember().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Snapshot carried by QueryStatusResult: agent state and optional alarm cause as strings, an
     * optional cluster identifier, the required member info, and optional namespaces.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerClusterStatus")
    @data
    @propertyOrder({"agentState","alarmCause","clusterId","memberInfo","namespace"})
    public static class ClusterStatus extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Required, as its accessors have no @optional mark, and held as free text.
        public String agentState;
        // Optional, so null presumably means no alarm. toString prints it as null in that case.
        public String alarmCause;
        // Optional, and matched by no check in this class against the clusterId arguments of the
        // operations below.
        public String clusterId;
        // Required by its accessors, yet the no-argument constructor leaves it null, so code
        // building a status must set it before use.
        public ClusterMemberInfo memberInfo;
        // Array of Namespace marked @list and stored by reference, so changes to the passed array
        // remain visible.
        public Namespace namespace[];

        public ClusterStatus() {
        }

        public ClusterStatus(
            String agentState,
            String alarmCause,
            String clusterId,
            ClusterMemberInfo memberInfo,
            Namespace namespace[]
        ) {
            this.agentState = agentState;
            this.alarmCause = alarmCause;
            this.clusterId = clusterId;
            this.memberInfo = memberInfo;
            this.namespace = namespace;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getAgentState() {
            return this.agentState;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setAgentState(String agentState) {
            this.agentState=agentState;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getAlarmCause() {
            return this.alarmCause;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setAlarmCause(String alarmCause) {
            this.alarmCause=alarmCause;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getClusterId() {
            return this.clusterId;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setClusterId(String clusterId) {
            this.clusterId=clusterId;
        }

        // Returns the stored ClusterMemberInfo object itself, not a copy.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public ClusterMemberInfo getMemberInfo() {
            return this.memberInfo;
        }

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setMemberInfo(ClusterMemberInfo memberInfo) {
            this.memberInfo=memberInfo;
        }

        @list
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public Namespace[] getNamespace() {
            return this.namespace;
        }

        @list
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setNamespace(Namespace namespace[]) {
            this.namespace=namespace;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.host.ClusterStatus) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("agentState = ");
            objString.append(this.getAgentState()).append(",\n");
            objString.append("   ").append("alarmCause = ");
            objString.append(this.getAlarmCause()).append(",\n");
            objString.append("   ").append("clusterId = ");
            objString.append(this.getClusterId()).append(",\n");
            objString.append("   ").append("memberInfo = ");
            // Member info is a single nested object, so it prints inline through indent with
            // false, the same way QueryStatusResult prints its status.
            if (this.getMemberInfo() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getMemberInfo(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("namespace = ");
            // Each namespace prints through its own toString, which in turn lists its members.
            // That yields three nested levels of brackets when both arrays are filled.
            if (this.getNamespace() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.host.Namespace) [\n");
                for (int i = 0; i < this.getNamespace().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getNamespace()[i], true));
                    if (i < this.getNamespace().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Result of runReplica, with the same two optional address fields and the same toString layout
     * as BootstrapResult.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerRunReplicaResult")
    @data
    @propertyOrder({"peerAddress","apiAddress"})
    public static class RunReplicaResult extends ClusterOpResult {
        private static final long serialVersionUID = 1L;

        // Plain strings with no format check. Either one may be null, and then prints as null.
        public String peerAddress;
        public String apiAddress;

        public RunReplicaResult() {
        }

        public RunReplicaResult(
            String result,
            String description,
            String peerAddress,
            String apiAddress
        ) {
            super(result, description);
            this.peerAddress = peerAddress;
            this.apiAddress = apiAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getPeerAddress() {
            return this.peerAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setPeerAddress(String peerAddress) {
            this.peerAddress=peerAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getApiAddress() {
            return this.apiAddress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setApiAddress(String apiAddress) {
            this.apiAddress=apiAddress;
        }

        @Override
        public String toString() {
            // Starts at 240 like BootstrapResult, since both print the same six lines.
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.RunReplicaResult) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("result = ");
            objString.append(this.getResult()).append(",\n");
            objString.append("   ").append("description = ");
            objString.append(this.getDescription()).append(",\n");
            objString.append("   ").append("peerAddress = ");
            objString.append(this.getPeerAddress()).append(",\n");
            objString.append("   ").append("apiAddress = ");
            objString.append(this.getApiAddress()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Three colours for health. HealthResult.color is a String, so these constants are not applied
     * to it by any code here.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerHealthColor")
    public enum HealthColor {
        GREEN,
        YELLOW,
        RED,

    }

    /**
     * Result of queryHealth: the shared outcome plus an optional colour and an optional health
     * description.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "HostDistEsxClusterStoreManagerHealthResult")
    @data
    @propertyOrder({"color","healthDescription"})
    public static class HealthResult extends ClusterOpResult {
        private static final long serialVersionUID = 1L;

        // healthDescription is kept apart from the inherited description, so a result can carry
        // both texts at once.
        public String color;
        public String healthDescription;

        public HealthResult() {
        }

        public HealthResult(
            String result,
            String description,
            String color,
            String healthDescription
        ) {
            super(result, description);
            this.color = color;
            this.healthDescription = healthDescription;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getColor() {
            return this.color;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setColor(String color) {
            this.color=color;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getHealthDescription() {
            return this.healthDescription;
        }

        @optional
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setHealthDescription(String healthDescription) {
            this.healthDescription=healthDescription;
        }

        @Override
        public String toString() {
            // Same layout as the other results, with color and healthDescription printed after
            // description. Either prints null when absent.
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.HealthResult) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("result = ");
            objString.append(this.getResult()).append(",\n");
            objString.append("   ").append("description = ");
            objString.append(this.getDescription()).append(",\n");
            objString.append("   ").append("color = ");
            objString.append(this.getColor()).append(",\n");
            objString.append("   ").append("healthDescription = ");
            objString.append(this.getHealthDescription()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Asynchronous form: the outcome arrives through the Future. It needs the System.Read
     * privilege and, unlike the task operations, returns its result object directly rather than a
     * Task reference.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "QueryStatus")
    @privilege(value = "System.Read")
    public void queryStatus(Future<QueryStatusResult> _completion);

    @wsdlName(value = "QueryStatus")
    public QueryStatusResult queryStatus();

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "Bootstrap_Task")
    @privilege(value = "Host.Inventory.CreateCluster")
    @task
    public void bootstrap(
        @name(value = "clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name(value = "hostname") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) @optional String hostname,
        @name(value = "username") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) @optional String username,
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _completion);

    @wsdlName(value = "Bootstrap_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public com.vmware.vim.binding.evdatix.ManagedObjectReference bootstrap(String clusterId, String hostname, String username);

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "CreateClusterStoreUser_Task")
    @privilege(value = "Host.Inventory.CreateCluster")
    @task
    public void createUser(
        @name(value = "clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name(value = "username") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String username,
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _completion);

    @wsdlName(value = "CreateClusterStoreUser_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public com.vmware.vim.binding.evdatix.ManagedObjectReference createUser(String clusterId, String username);

    /**
     * Shares the Host.Inventory.CreateCluster privilege with bootstrap and createUser, and takes
     * the same two required arguments as createUser.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "DeleteClusterStoreUser_Task")
    @privilege(value = "Host.Inventory.CreateCluster")
    @task
    public void deleteUser(
        @name(value = "clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name(value = "username") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String username,
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _completion);

    /**
     * Blocking form of the user deletion, returning the Task reference under the same wsdlName.
     */
    @wsdlName(value = "DeleteClusterStoreUser_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public com.vmware.vim.binding.evdatix.ManagedObjectReference deleteUser(String clusterId, String username);

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "RunReplica_Task")
    @privilege(value = "Host.Inventory.AddHostToCluster")
    @task
    public void runReplica(
        @name(value = "clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name(value = "apiAddresses") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) @optional @map String apiAddresses[],
        @name(value = "hostname") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) @optional String hostname,
        @name(value = "username") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) @optional String username,
        @name(value = "password") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) @optional @secret String password,
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _completion);

    /**
     * Blocking form. Its five arguments must be passed in the same order as in the Future form,
     * with null for any that are left out.
     */
    @wsdlName(value = "RunReplica_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public com.vmware.vim.binding.evdatix.ManagedObjectReference runReplica(String clusterId, String apiAddresses[], String hostname, String username, String password);

    /**
     * Needs the same privilege as runReplica and takes only the cluster identifier.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "PromoteReplica_Task")
    @privilege(value = "Host.Inventory.AddHostToCluster")
    @task
    public void promoteReplica(
        @name(value = "clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _completion);

    /**
     * Blocking form of the promotion, returning a Task reference.
     */
    @wsdlName(value = "PromoteReplica_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public com.vmware.vim.binding.evdatix.ManagedObjectReference promoteReplica(String clusterId);

    /**
     * Needs Host.Inventory.RemoveHostFromCluster. Both arguments are required, and peerAddress has
     * the same name as the field reported in BootstrapResult, RunReplicaResult and
     * NamespaceMember.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "RemoveReplica_Task")
    @privilege(value = "Host.Inventory.RemoveHostFromCluster")
    @task
    public void removeReplica(
        @name(value = "clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name(value = "peerAddress") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String peerAddress,
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _completion);

    /**
     * Blocking form of the removal, returning a Task reference.
     */
    @wsdlName(value = "RemoveReplica_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public com.vmware.vim.binding.evdatix.ManagedObjectReference removeReplica(String clusterId, String peerAddress);

    /**
     * Takes no cluster identifier, unlike every other task operation here, and needs the same
     * removal privilege as removeReplica.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "ForceStandalone_Task")
    @privilege(value = "Host.Inventory.RemoveHostFromCluster")
    @task
    public void forceStandalone(
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _completion);

    /**
     * Blocking form with no arguments, returning a Task reference.
     */
    @wsdlName(value = "ForceStandalone_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public com.vmware.vim.binding.evdatix.ManagedObjectReference forceStandalone();

    /**
     * Needs only System.Read like queryStatus, but takes a required clusterId. The Future receives
     * a HealthResult directly, with no Task involved.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName(value = "QueryHealth")
    @privilege(value = "System.Read")
    public void queryHealth(
        @name(value = "clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        Future<HealthResult> _completion);

    /**
     * Blocking counterpart returning the HealthResult under the same wsdlName.
     */
    @wsdlName(value = "QueryHealth")
    public HealthResult queryHealth(String clusterId);
}
