package com.vmware.vim.common.impl;

import com.vmware.vim.common.Util;
import com.vmware.vim.common.healthReporting.Health;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Health of one component, rolled up from its subcomponents. Every public accessor is synchronized
 * on this object.
 */
public class HealthImpl implements Health {

    private   Component             _component;
    private   Status                _status;
    private   String                _messageID;
    private   String                _message;
    private   ArrayList<String>     _params;
    private   Level                 _level;
    private   String                _time;
    private   Map<String, Health>   _subcompHealth;

    public HealthImpl(Component component) {
        _component      = component;
        _status         = Status.GREEN;
        _level          = Level.NORMAL;
        _messageID      = "";
        _message        = "";
        _params         = new ArrayList<String>();
        // The time stamp changes only in setMessageID and setMessage, never on status or level
        // changes.
        _time           = Util.getCurrentISOTime();
        _subcompHealth  = new HashMap<String, Health>();
    }

    public HealthImpl(Component component, Status status, Level level, String messageID,
            String message) {
        _component      = component;
        _status         = status;
        _level          = level;
        _messageID      = messageID;
        _message        = message;
        _params         = new ArrayList<String>();
        _time           = Util.getCurrentISOTime();
        _subcompHealth  = new HashMap<String, Health>();
    }

    public synchronized Component getComponent() {
        return _component;
    }

    public synchronized Status getStatus() {
        return _status;
    }

    public synchronized void setStatus(Status status) {
        _status = status;
    }

    public synchronized Level getLevel() {
        return _level;
    }

    public synchronized void setLevel(Level level) {
        _level = level;
    }

    public synchronized String getMessageID() {
        return _messageID;
    }
    
    public synchronized void setMessageID(String messageID) {
        _messageID = messageID;
        _time = Util.getCurrentISOTime();
    }

    public synchronized String getMessage() {
        return _message;
    }
    
    public synchronized void setMessage(String messageID, String message) {
        _messageID = messageID;
        _message = message;
        _time = Util.getCurrentISOTime();
    }

    public synchronized List<String> getMessageParams() {
        // Returns a copy of the internal list, taken under the lock.
        return new ArrayList<String>(_params);
    }
    
    public synchronized void addMessageParams(String param) {
        _params.add(param);
    }
    
    public synchronized String getMessageSetTime() {
        return _time;
    }

    public synchronized void addSubcomponentHealth(Health subCompHealth) {
        if (subCompHealth == null)
            return;

        // If this status is more severe, its health mirrors the subcomponent's
        if (subCompHealth.getStatus().compareTo(_status) < 0) {
            _status = subCompHealth.getStatus();
            _level  = subCompHealth.getLevel();
        } 
        // If the subcomponent has the maximum status of this component, make
        // sure its status should be updated
        else if (subCompHealth.getStatus().compareTo(_status) > 0) {
            // A less severe report can lower this status only when it replaces an earlier report
            // from the same subcomponent.
            updateHealthIfRequired(subCompHealth);
        }
        // Entries are keyed by component id, so a repeat replaces the earlier one. This put must
        // stay after the update check, which reads the old entry.
        _subcompHealth.put(subCompHealth.getComponent().getId(), subCompHealth);
    }

    private void updateHealthIfRequired (Health newScHealth) {
        String scId = newScHealth.getComponent().getId();
        if (_subcompHealth.containsKey(scId)) {
            Health oldScHealth = _subcompHealth.get(scId);
            // If the subcomponent's status has improved enough to move it off the
            // maximum mark, update the component's status
            if (oldScHealth.getStatus().compareTo(newScHealth.getStatus()) < 0
                    && oldScHealth.getStatus().compareTo(_status) == 0) {
                // Loop through the other subcomponents to see if any of
                // them still has the current status
                boolean updateHealth = true;
                Status worst = newScHealth.getStatus();
                // Re-entering the synchronized getter is allowed, since Java monitors are
                // re-entrant and the caller already holds the lock.
                for (Health thatScHealth: getSubcomponentHealth()) {
                    // Ignore the subcomponent health that was just added
                    if (thatScHealth.getComponent().getId().equals(scId))
                        continue;
                    // The status must not change while another subcomponent
                    // still has the current status
                    if (thatScHealth.getStatus().compareTo(_status) == 0) {
                        updateHealth = false;
                    }
                    if (thatScHealth.getStatus().compareTo(worst) < 0) {
                        worst = thatScHealth.getStatus();
                    }
                }
                if (updateHealth) {
                    // Only the status is relaxed; the level keeps its earlier value.
                    _status = worst;
                }
            } 
        }

    }

    public synchronized List<Health> getSubcomponentHealth() {
        return new ArrayList<Health>(_subcompHealth.values());
    }

}
