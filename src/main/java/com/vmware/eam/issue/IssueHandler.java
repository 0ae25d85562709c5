/*
 * Keeps a handler's issues grouped by concrete class and indexed by integer key, guarded by
 * `_lock`, and passes every change on to registered delegators and to the subclass. Each public
 * add, remove and clear method builds the sets of issues to add and remove and sends them through
 * the private updateIssues. That method applies removals and then additions under the lock, and
 * records which issues came from this handler itself. Outside the lock it calls issuesChanged and
 * then pushes the actual change into each listener's handler. Add and remove calls also post the
 * issue to VcEventManager after the update.
 */
package com.vmware.eam.issue;

import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Pair;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.vim.binding.eam.issue.Issue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public abstract class IssueHandler {
   protected final Logger _log;
   /**
    * Keyed by each issue's exact runtime class, with classes kept in first-insertion order. A
    * class entry is removed once its set empties, so hasIssues can simply test whether the map is
    * empty.
    */
   private final Map<Class<? extends Issue>, Set<Issue>> _issues;
   /**
    * Index from issue key to issue, kept in step with `_issues` by addIssues and removeIssues and
    * used by the key-based lookups.
    */
   private final Map<Integer, Issue> _issueKeyMap;
   protected final Object _lock;
   /**
    * Never mutated in place: each change swaps in a new unmodifiable copy, so updateIssues can
    * iterate it outside the lock while listeners are being added or removed.
    */
   private Set<IssueDelegator> _listeners;
   /**
    * Holds only issues whose update named this handler as the source, not those forwarded from
    * other handlers. Clearing works only on these.
    */
   private final Set<Issue> _issuesAddedByThisHandler;

  public IssueHandler() {
      _issues = new LinkedHashMap<Class<? extends Issue>, Set<Issue>>();
      _log = Logger.getLogger(getClass().getName());
      _lock = new Object();
      _listeners = Collections.unmodifiableSet(new HashSet<IssueDelegator>());
      _issuesAddedByThisHandler = new HashSet<>();
      _issueKeyMap = new HashMap<>();
    }

   public void addListener(IssueDelegator listener) {
     synchronized (EamLock.lock(this, _lock)) {
         assert(!_listeners.contains(listener));
         Set<IssueDelegator> listeners = new HashSet<IssueDelegator>(_listeners);
         listeners.add(listener);
         _listeners = Collections.unmodifiableSet(listeners);
       }

     // Runs outside the lock. It seeds the listener's handler with every current issue, giving
     // this handler as the source, so that handler does not count them as its own.
     listener.getIssueHandler().updateIssues(this, getIssues(), new HashSet<Issue>());
   }

   public void removeListener(IssueDelegator listener) {
     synchronized (EamLock.lock(this, _lock)) {
         if (!_listeners.contains(listener)) {
           return;
         }

         Set<IssueDelegator> listeners = new HashSet<IssueDelegator>(_listeners);
         listeners.remove(listener);
         _listeners = Collections.unmodifiableSet(listeners);
       }

     // Withdraws every current issue from the listener's handler, which mirrors the seeding done
     // in addListener.
     listener.getIssueHandler().updateIssues(this, new HashSet<Issue>(), getIssues());
   }

   public Map<Class<? extends Issue>, Set<Issue>> getIssuesMap() {
     return _issues;
   }

   private final void updateIssues(IssueHandler issueHandler, Collection<Issue> newIssues,
                                   Collection<Issue> removedIssues) {
     assert(newIssues != null);
     assert(removedIssues != null);

     if (newIssues.isEmpty() && removedIssues.isEmpty()) {
         // No change
         return;
       }

     _log.trace("Updating issues:\n"
                + "New issues:\n "
                + Format.format(newIssues)
                + "\nRemoved issues: "
                + Format.format(removedIssues));

     Collection<Issue> actualRemovedIssues;
     Collection<Issue> actualAddedIssues;

     // Removals are applied before additions. An issue that is both removed and added, as with
     // addUniqueIssue re-adding an equal issue, therefore ends up present.
     synchronized (EamLock.lock(this, _lock)) {
        actualRemovedIssues = removeIssues(removedIssues);
        actualAddedIssues = addIssues(newIssues);
        // Issues forwarded from another handler reach here with that handler as the source, so
        // they are never recorded as added directly.
        if (issueHandler == this) {
            // Track issue added "directly" by this handler
            _issuesAddedByThisHandler.removeAll(actualRemovedIssues);
            _issuesAddedByThisHandler.addAll(actualAddedIssues);
         }
      }

     // Notify on added and removed issues.
     issuesChanged(issueHandler, actualAddedIssues, actualRemovedIssues);

     // Notify delegators.
     for (IssueDelegator listener : _listeners) {
        // Each listener's handler runs its own updateIssues with this handler as the source, so
        // changes move up a chain of delegators. Only the actual change is forwarded, so an issue
        // that was already present is not sent again.
        listener.getIssueHandler().updateIssues(this, actualAddedIssues, actualRemovedIssues);
      }
   }

   public void addUniqueIssue(Issue issue) {
     Set<Issue> set = new HashSet<Issue>();
     Set<Issue> removedIssues = new HashSet<>();

     synchronized (EamLock.lock(this, _lock)) {
        if (_issues.containsKey(issue.getClass())) {
            // Every stored issue of the same exact class becomes a removal, which makes the given
            // issue the only one left of its class.
            removedIssues = new HashSet<Issue>(_issues.get(issue.getClass()));
         }
        set.add(issue);

        _log.info("Unique issue added: " + this + "\n" + Format.format(issue) + "\nLocation: " + Utils.getCallSite(3));
      }

     updateIssues(this, set, removedIssues);
     VcEventManager.getInstance().postIssue(issue);
   }

   /**
    * Unlike addUniqueIssue, this leaves other issues of the same class in place. The event is
    * posted even when an equal issue was already stored.
    */
   public void addIssue(Issue issue) {
     Set<Issue> set = new HashSet<Issue>();
     set.add(issue);
     Set<Issue> removedIssues = new HashSet<>();
     _log.info("Non-unique issue added: " + this + "\n"
                + Format.format(issue) + "\nLocation: " + Utils.getCallSite(3));
     updateIssues(this, set, removedIssues);
     VcEventManager.getInstance().postIssue(issue);
   }

   /**
    * Collects every stored class that Utils.isSubType accepts with issueClass as the first
    * argument. If no class matches, it returns false without any update or event. Otherwise it
    * removes all issues of those classes, posts a resolved event for each one, and returns true.
    */
   public boolean removeUniqueIssue(Class<? extends Issue> issueClass) {
     Set<Issue> removedIssues = new HashSet<Issue>();

     synchronized (EamLock.lock(this, _lock)) {
        Collection<Object> keysToRemove = new ArrayList<>();
        for (Class<? extends Issue> issType : _issues.keySet()) {
           if (Utils.isSubType(issueClass, issType)) {
               keysToRemove.add(issType);
            }
        }

        if (keysToRemove.isEmpty()) {
            return false;
         }

        for (Object key : keysToRemove) {
           Set<Issue> remove = _issues.get(key);
           // Copies the set's contents under the lock. The actual removal happens later in
           // updateIssues, after the lock has been released.
           removedIssues.addAll(remove);
        }
      }

     updateIssues(this, new ArrayList<Issue>(), removedIssues);
     for (Issue issue : removedIssues) {
        VcEventManager.getInstance().postIssueResolved(issue);
      }

     _log.info("Issues removed: " + this + "\n"
                + Format.format(removedIssues) + "\nLocation: " + Utils.getCallSite(3));
     return true;
   }

   public void removeIssue(Issue issue) {
     Set<Issue> removedIssues = new HashSet<Issue>();
     removedIssues.add(issue);

     _log.info("Issue removed: " + this + "\n"
                + Format.format(issue) + "\nLocation: " + Utils.getCallSite(3));

     // The resolved event below is posted whether or not the issue was actually stored.
     updateIssues(this, new ArrayList<Issue>(), removedIssues);

     VcEventManager.getInstance().postIssueResolved(issue);
   }

   private Collection<Issue> removeIssues(Collection<Issue> issues) {
     // Callers must hold `_lock`; only updateIssues calls this.
     assert(Thread.holdsLock(_lock));
     Collection<Issue> removedIssues = new ArrayList<Issue>();
     if (issues == null || issues.isEmpty()) {
         return removedIssues;
       }

     for (Issue issue : issues) {
        // Lookup is by exact class, matching how addIssues files each issue.
        if (!_issues.containsKey(issue.getClass())) {
            continue;
         }

        Set<Issue> set = _issues.get(issue.getClass());
        if (set.remove(issue)) {
            removedIssues.add(issue);
            _issuesAddedByThisHandler.remove(issue);
         }

        if (set.isEmpty()) {
            _issues.remove(issue.getClass());
         }
        // The key entry is dropped even when the class set did not contain this exact issue.
        _issueKeyMap.remove(issue.getKey());
      }

     return removedIssues;
   }

   private Collection<Issue> addIssues(Collection<Issue> issues) {
     assert(Thread.holdsLock(_lock));
     Collection<Issue> addedIssues = new ArrayList<Issue>();
     if (issues.isEmpty()) {
         return addedIssues;
       }

     for (Issue issue : issues) {
        if (!_issues.containsKey(issue.getClass())) {
            // A class gets its set on its first issue; removeIssues discards the set once it
            // empties.
            _issues.put(issue.getClass(), new HashSet<Issue>());
         }

        if (_issues.get(issue.getClass()).add(issue)) {
            addedIssues.add(issue);
         }
        // Updated even for duplicates, so a key always points to the most recently added instance.
        _issueKeyMap.put(issue.getKey(), issue);
      }

     return addedIssues;
   }

   public Set<Issue> getIssues() {
     // Returns a new set built under the lock, ordered by when each class first appeared. Callers
     // can iterate it without holding the lock.
     Set<Issue> allIssues = new LinkedHashSet<>();
     synchronized (EamLock.lock(this, _lock)) {
        for (Set<Issue> subIssues : _issues.values()) {
           allIssues.addAll(subIssues);
        }
      }
     return allIssues;
   }

   public Pair<Issue[], int[]> getIssueArrays(int[] keys) {
     // If keys array is null, return all issues
     synchronized (EamLock.lock(this, _lock)) {
        // With no issues stored, both elements of the pair are null, whatever keys were asked for.
        if (_issueKeyMap.isEmpty()) {
            return Pair.create(null, null);
         }

        if (keys == null) {
            // With null keys, the first element holds every indexed issue and the second is null.
            return Pair.create(_issueKeyMap.values().toArray(new Issue[0]), null);
         }

        Collection<Issue> result = new ArrayList<>();
        Set<Integer> unknownIssueKeys = new HashSet<>();
        for (int i = 0; i < keys.length; i++) {
           int issueKey = keys[i];
           Issue issue = _issueKeyMap.get(issueKey);
           if (issue == null) {
               unknownIssueKeys.add(issueKey);
            } else {
               result.add(issue);
            }
        }

        // No unknown issue keys
        if (keys.length == result.size()) {
            return Pair.create(result.toArray(new Issue[0]), null);
         }
        int[] unknownIssueKeysArray = null;
        // Only if some key was found are the unknown keys returned. For example, keys {1,2,3} with
        // only 2 stored give [issue 2] and {1,3}. If no key is found, the result is an empty array
        // and null.
        if (unknownIssueKeys.size() != keys.length) {
           // There were some issues found locally
           unknownIssueKeysArray = new int[unknownIssueKeys.size()];
           int idx = 0;
           for (Integer issueKey : unknownIssueKeys) {
              unknownIssueKeysArray[idx] = issueKey;
              idx++;
            }
         }
        return Pair.create(result.toArray(new Issue[0]), unknownIssueKeysArray);
      }
   }

   public int[] getIssueKeysArray() {
     synchronized (EamLock.lock(this, _lock)) {
        if (_issueKeyMap.isEmpty()) {
            // Returns null rather than an empty array when nothing is stored.
            return null;
         }
        Set<Integer> keySet = _issueKeyMap.keySet();
        int[] keys = new int[keySet.size()];
        int idx = 0;
        for (Integer key : keySet) {
           keys[idx] = key;
           idx++;
         }

        return keys;
      }
   }

   public Issue getIssue(int issueId) {
     synchronized (EamLock.lock(this, _lock)) {
        return _issueKeyMap.get(issueId);
      }
   }

   public boolean hasIssue(Class<? extends Issue> issueClass) {
     synchronized (EamLock.lock(this, _lock)) {
        Collection<? extends Issue> issuesOfType = getIssuesOfType(issueClass);
        return !issuesOfType.isEmpty();
      }
   }

   public boolean hasIssue(Issue issue) {
     synchronized (EamLock.lock(this, _lock)) {
         // Matches by key, not by equals, over a snapshot taken from getIssues.
         for (Issue anIssue : getIssues()) {
            if (anIssue.getKey() == issue.getKey()) {
                return true;
             }
         }
        
         return false;
      }
   }
   
   public boolean hasIssues() {
     synchronized (EamLock.lock(this, _lock)) {
         return !_issues.isEmpty();
       }
   }

   /**
    * Returns the issues whose class is a subtype of the given issue class.
    */
   public <T extends Issue> Collection<T> getIssuesOfType(Class<T> issueClass) {
     Collection<T> subIssues;
     synchronized (EamLock.lock(this, _lock)) {
        subIssues = new ArrayList<T>();
        for (Issue issue : getIssues()) {
           // The filter tests each issue's concrete class with Utils.isSubType, using issueClass
           // as the first argument. The result is a new list.
           if (Utils.isSubType(issueClass, issue.getClass())) {
               subIssues.add((T) issue);
            }
        }
      }

     return subIssues;
   }

   public void clearIssues() {
     Collection<Issue> removedIssues = null;

     synchronized (EamLock.lock(this, _lock)) {
        // Remove only issues that has been added by this handler.
        removedIssues = new ArrayList<>(_issuesAddedByThisHandler);
      }
     updateIssues(this, new HashSet<Issue>(), removedIssues);
   }

   public void clearIssuesWithExceptions(Class<?>[] issueTypes) {
     // A null or empty list of exceptions clears everything this handler added, just as
     // clearIssues does.
     if (issueTypes == null || issueTypes.length == 0) {
        clearIssues();
     } else {
        Collection<Issue> removedIssues = new ArrayList<Issue>();
        
        synchronized (EamLock.lock(this, _lock)) {
           // Remove issue if it has been directly added by this handler and
           // its type should not be left intact, as per issueTypes argument.
           for (Issue issue : _issuesAddedByThisHandler) {
              boolean excepted = false;
              for (Class<?> issueClass : issueTypes) {
                 // An issue is kept when Utils.isSubType accepts its class for any of the listed
                 // types.
                 if (Utils.isSubType(issueClass, issue.getClass())) {
                    excepted = true;
                    break;
                 }
              }
              if (!excepted) {
                 removedIssues.add(issue);
              }
           }
        }
        updateIssues(this, new HashSet<Issue>(), removedIssues);
     }
   }

   public Collection<Issue> getIssuesAddedByThisHandler() {
     synchronized (EamLock.lock(this, _lock)) {
        return new ArrayList<Issue>(_issuesAddedByThisHandler);
      }
   }

   public abstract int[] resolve(int[] issueKeys);

   //
   // must be overridden by subclass to handle the issues change event
   //
   public abstract void issuesChanged(IssueHandler source,
                                      Collection<Issue> added,
                                      Collection<Issue> removed);
}
