package com.vmware.eam.util;

/**
 * The agent manager's pair of two values, made with {@link #create}; the management-server helpers'
 * pair holds the values.
 */
public class Pair<F, S> extends com.vmware.vim.common.Pair<F, S> {

   public Pair(F first, S second) {
      super(first, second);
   }

   public static <F, S> Pair<F, S> create(F first, S second) {
      return new Pair<F, S>(first, second);
   }
}
