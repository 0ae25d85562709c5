package com.vmware.vim.sms.data;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.fault.DbConfigFailed;

import java.util.ArrayList;

/**
 * The Database layer. All interactions to the underlying VC and SMS Cache
 * Database.
 */
public interface DataMapper {
   /**
    * Passed to each checkout call to say whether the returned SqlMapClient is used for reading or
    * writing. Each checkout below has a matching checkin that takes no arguments, so the pairing
    * is by which handle was checked out, not by handing the client back.
    */
   public enum Mode {
      READ_MODE,
      WRITE_MODE
   }

   /**
    * Initializes the data Mapper with VpxdDb connection handler and CacheDb
    * connection handler.
    */
   public void init() throws DbConfigFailed;

   /**
    * Checkout the readonly SQL Map ORM handler of Virtual Center.
    *
    * @param mode
    *
    * @return SqlMapClient
    */
   public SqlMapClient checkoutVcDbClient(Mode mode);

   /**
    * Checkin the readonly SQL Map ORM handler of Virtual Center.
    */
   public void checkinVcDbClient();

   /**
    * Checkout the active SQL Map ORM handler of Cache Database.
    *
    * @param mode
    *
    * @return SqlMapClient
    */
   public SqlMapClient checkoutActiveCacheDbClient(Mode mode);

   /**
    * Checkin the active SQL Map ORM handler of Cache Database.
    */
   public void checkinActiveCacheDbClient();

   /**
    * Checkout the inactive SQL Map ORM handler of Cache Database.
    *
    * @param mode
    *
    * @return SqlMapClient
    */
   public SqlMapClient checkoutInactiveCacheDbClient(Mode mode)
         throws DbConfigFailed;

   /**
    * Check in the inactive SQL Map ORM handler of Cache Database.
    */
   public void checkinInactiveCacheDbClient();

   /**
    * Switch the active SQL Map ORM handler of Cache Database.
    */
   public void switchActiveCacheDbClient();

   /**
    * Get the table names of cache database.
    *
    * @return the table names of cache database.
    */
   public ArrayList<String> getTableNames();

   /**
    * Get the table names of cache database by excluding some large size tables.
    *
    * @return the table names of cache database by excluding some large size
    *         tables.
    */
   public ArrayList<String> getCacheDbExTableNames();
}
