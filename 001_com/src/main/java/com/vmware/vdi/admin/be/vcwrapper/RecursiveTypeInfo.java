package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

/**
 * Fills the inherited groups with rows that the superclass constructor prepares.
 */
public class RecursiveTypeInfo extends DirectTypeInfo {   
   public RecursiveTypeInfo(DesktopPool.Type poolType) {
      super(poolType);
        
      // Rows are stored by reference, not copied, so changing a row array changes every group that
      // holds it.
      k = new String[][] { a, b, c, d, e, f, g };
      l = new String[][] { a, b };
      m = new String[][] { a };
      n = new String[][] { a, b };
      o = new String[][] { a, b };
      p = new String[][] { a, b };
      q = new String[][] { a, b, c };
      r = new String[][] { a, b, c, d };
      s = new String[][] { a, b, c, e };
      t = new String[][] { a, b, f };
      u = new String[][] { a, b, c, g };
      
      // These groups list b before a, the reverse of k to u.
      v = new String[][] { b, a, c, d, e, f, g };
      w = new String[][] { b, a };
      x = new String[][] { b, a };
      y = new String[][] { b, a };
      z = new String[][] { b };
      A = new String[][] { b, a, c };
      B = new String[][] { b, a, c, d };
      C = new String[][] { b, a, c, e };
      D = new String[][] { b, a, f };
      E = new String[][] { b, a, c, g };
      
      F = new String[][] { c, d, e, g };
      G = new String[][] { c };
      H = new String[][] { c, d };
      I = new String[][] { c, e };
      J = new String[][] { c, g, h };
      K = new String[][] { c, i, j };
      
      // L, M and N are separate outer arrays holding the same row d.
      L = new String[][] { d };
      M = new String[][] { d };
      N = new String[][] { d };
      
      O = new String[][] { e };
      P = new String[][] { f };
   }
}
