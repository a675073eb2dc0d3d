package com.github.pelvirel.brave.mysql;

import com.github.pelvirel.brave.mysql.constant.JdbcSqlConstant;

public class JdbcDriverSqlFilter {

	/**
	 * Returns false for null; exact entries must match the whole statement, case included.
	 */
	public static boolean IsFilterSqls(String sql) {
		for(int i=0;i<JdbcSqlConstant.sqls.length;i++){
			if(JdbcSqlConstant.sqls[i].equals(sql))
				return true;
		}
		for(int i=0;i<JdbcSqlConstant.strstr.length;i++){
			if(sql!=null&&sql.indexOf(JdbcSqlConstant.strstr[i])>-1)
				return true;
		}
		return false;
	}
}
