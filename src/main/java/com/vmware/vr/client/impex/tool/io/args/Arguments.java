/*
 * Carries the settings read from the command line as final fields with read-only getters, so
 * nothing changes after construction. ArgumentsParser.getArguments fills it. The connection
 * address, server names and authentication values are set only in the export-command mode and stay
 * null otherwise. In that mode each service-account flag decides whether its SA path or its
 * Credentials is filled, never both.
 */
package com.vmware.vr.client.impex.tool.io.args;

import com.vmware.vr.client.impex.tool.io.data.Credentials;
import com.vmware.vr.client.impex.tool.io.data.Lspp;

public class Arguments {

    private final boolean _isImport;
    private final boolean _isInteractive;
    /**
     * Holds the value of whichever properties option picked the mode; null in the interactive and
     * export-command modes, where no properties option is given.
     */
    private final String _propertiesFilePath;
    private final String _path;
    /**
     * Set from the mere presence of the format flag, which the parser allows only in export modes.
     */
    private final boolean _formatted;
    private final String _exportPath;
    private final Lspp _lspp;
    private final String _localHmsName;
    private final String _remoteHmsName;
    private final boolean _localUseServiceAccount;
    private final String _localSAPath;
    private final Credentials _localCredentials;
    private final boolean _remoteUseServiceAccount;
    private final String _remoteSAPath;
    private final Credentials _remoteCredentials;
    private final boolean _isEnhancedReplication;

    /**
     * Parameter order differs from the field order: formatted, exportPath and path follow
     * propertiesFilePath. Because exportPath and path are both String, swapping them at a call
     * site compiles without complaint.
     */
    public Arguments(boolean isImport,
                     boolean isInteractive,
                     String propertiesFilePath,
                     boolean formatted,
                     String exportPath,
                     String path,
                     Lspp lspp,
                     String localHmsName,
                     String remoteHmsName,
                     boolean localUseServiceAccount,
                     String localSAPath,
                     Credentials localCredentials,
                     boolean remoteUseServiceAccount,
                     String remoteSAPath,
                     Credentials remoteCredentials,
                     boolean isEnhancedReplication) {
        this._isImport = isImport;
        this._isInteractive = isInteractive;
        this._propertiesFilePath = propertiesFilePath;
        this._formatted = formatted;
        this._exportPath = exportPath;
        this._path = path;
        this._lspp = lspp;
        this._localHmsName = localHmsName;
        this._remoteHmsName = remoteHmsName;
        this._localUseServiceAccount = localUseServiceAccount;
        this._localSAPath = localSAPath;
        this._localCredentials = localCredentials;
        this._remoteUseServiceAccount = remoteUseServiceAccount;
        this._remoteSAPath = remoteSAPath;
        this._remoteCredentials = remoteCredentials;
        this._isEnhancedReplication = isEnhancedReplication;
    }

    /**
     * True for either import mode and false for all three export modes.
     */
    public boolean doImport() {
        return this._isImport;
    }

    public boolean isInteractive() {
        return this._isInteractive;
    }

    public String getPath() {
        return _path;
    }

    public boolean formatted() {
        return _formatted;
    }

    public String getExportPath() {
        return this._exportPath;
    }

    public String getPropertiesFilePath() {
        return this._propertiesFilePath;
    }

    public Lspp getLspp() {
        return this._lspp;
    }

    public String getLocalHmsName() {
        return this._localHmsName;
    }

    public String getRemoteHmsName() {
        return this._remoteHmsName;
    }

    public Credentials getLocalCredentials() {
        return this._localCredentials;
    }

    public Credentials getRemoteCredentials() {
        return this._remoteCredentials;
    }

    public boolean isEnhancedReplication() {
        return this._isEnhancedReplication;
    }

    public boolean isLocalUseServiceAccount() {
        return this._localUseServiceAccount;
    }

    public String getLocalSAPath() {
        return this._localSAPath;
    }

    public boolean isRemoteUseServiceAccount() {
        return this._remoteUseServiceAccount;
    }

    public String getRemoteSAPath() {
        return this._remoteSAPath;
    }
}
