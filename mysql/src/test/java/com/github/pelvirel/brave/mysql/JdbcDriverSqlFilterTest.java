/*
 * IsFilterSqls must flag statements the JDBC driver issues itself, such as SET and session
 * variable selects, but not application queries or null.
 */
package com.github.pelvirel.brave.mysql;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JdbcDriverSqlFilterTest {

  @Test
  public void filtersDriverSqlOnly() {
    assertTrue(JdbcDriverSqlFilter.IsFilterSqls("SET autocommit=1"));
    assertTrue(JdbcDriverSqlFilter.IsFilterSqls("SELECT @@session.auto_increment_increment AS x"));
    assertFalse(JdbcDriverSqlFilter.IsFilterSqls("SELECT * FROM span"));
    assertFalse(JdbcDriverSqlFilter.IsFilterSqls(null));
  }
}
