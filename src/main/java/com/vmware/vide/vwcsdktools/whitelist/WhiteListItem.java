/*
 * Holds one parsed block: its list name, operator and entries. WhiteListFileLoader fills the
 * package-private fields directly, and the getters expose them. dump prints to standard output and
 * wraps each entry in '|' so that spaces at its edges stay visible.
 */
package com.vmware.vide.vwcsdktools.whitelist;

import java.util.List;

public class WhiteListItem {
   String name;
   Operator operator;
   List<String> list;

   /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @return the operator
    */
   public Operator getOperator() {
      return operator;
   }

   /**
    * @return the list
    */
   public List<String> getList() {
      return list;
   }

   void dump() {
      System.out.println("Name:" + this.name);
      System.out.println("  Operator:" + this.operator.toString());
      System.out.println("  List:");
      for (String s : this.list) {
         System.out.println(String.format("     |%s|", s));
      }
   }
}
