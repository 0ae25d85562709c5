/*
 * Records that a rule raised a severity on a performance object (oid), and optionally on one of
 * its counters (cid). An alert whose cid is CID_GLOBAL belongs to the object as a whole rather
 * than to a counter. Equality and the hash use only the rule, oid and cid, not the severity. A
 * hash set therefore treats two alerts that differ only in severity as duplicates. These fields
 * are mutable and part of the hash, so changing them while an alert sits in a hash set stops
 * lookups from finding it.
 */
package com.vmware.vtop.alert;

import com.vmware.pdt.alert.Severity;
import com.vmware.vtop.rule.Rule;

public class Alert {
   /**
    * Sentinel cid marking an alert that is tied to no counter; isGlobal tests for it.
    */
   public static final int CID_GLOBAL = -1;

   protected Rule _rule;
   protected int _oid;
   protected int _cid;
   protected Severity _severity;

   public Alert(Rule rule, int oid, int cid, Severity severity) {
      _rule = rule;
      _oid = oid;
      _cid = cid;
      _severity = severity;
   }
   
   public Alert(Rule rule, int oid, Severity severity) {
      // Object-level alert: the cid is set to CID_GLOBAL.
      this(rule, oid, CID_GLOBAL, severity);
   }

   public void setRule(Rule rule) {
      _rule = rule;
   }

   public Rule getRule() {
      return _rule;
   }

   public Severity getSeverity() {
      return _severity;
   }

   public void setSeverity(Severity severity) {
      _severity = severity;
   }

   public int getOid() {
      return _oid;
   }
   
   public void setOid(int oid) {
      _oid = oid;
   }
   
   public int getCid() {
      return _cid;
   }
   
   public void setCid(int cid) {
      _cid = cid;
   }
   
   public boolean isGlobal() {
      return (_cid == CID_GLOBAL);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + _cid;
      result = prime * result + _oid;
      // A null rule contributes 0, matching equals, which treats two null rules as equal.
      result = prime * result + ((_rule == null) ? 0 : _rule.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      Alert other = (Alert) obj;
      if (_cid != other._cid)
         return false;
      if (_oid != other._oid)
         return false;
      if (_rule == null) {
         if (other._rule != null)
            return false;
      }
      else if(!_rule.equals(other._rule))
         return false;
      return true;
   }
}
