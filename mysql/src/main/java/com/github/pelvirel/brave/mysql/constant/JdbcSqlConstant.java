package com.github.pelvirel.brave.mysql.constant;

public class JdbcSqlConstant {

	/**
	 * Each entry must equal the whole statement, case included.
	 */
	public final static String[] sqls = new String[] { "SELECT 'x' FROM DUAL", "SET NAMES utf8",
			"SET character_set_results = NULL", "SET autocommit=1" };

	/**
	 * Entries match anywhere inside the statement.
	 */
	public final static String[] strstr = new String[] { "@@session.auto_increment_increment" };
}
