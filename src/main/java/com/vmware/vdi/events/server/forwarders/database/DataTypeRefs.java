/*
 * Lists six data types, each holding a fixed public integer id from 0 to 5.
 */
package com.vmware.vdi.events.server.forwarders.database;

public enum DataTypeRefs {
		STRING(0) ,
		INT(1) ,
		TIMESTAMP(2) ,
		BOOLEAN(3) ,
		BINARY_BLOB(4) ,
		STRING_BLOB(5);
		
		public int id;
		
		private DataTypeRefs(int id) {
			this.id = id;
		}
}
