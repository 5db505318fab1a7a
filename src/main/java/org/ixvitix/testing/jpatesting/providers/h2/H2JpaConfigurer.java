/*
 * Builds an H2 JDBC DataSource from JPA connection properties held in an H2JpaPropertyConfigurer,
 * which this class supplies to its base through createProperties. The private constructor leaves
 * start() as the only way to make an instance.
 */
package org.ixvitix.testing.jpatesting.providers.h2;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.ixvitix.testing.jpatesting.core.JpaConfigurerBase;

public final class H2JpaConfigurer extends JpaConfigurerBase<H2JpaPropertyConfigurer> {

	private H2JpaConfigurer() {
	}

	/**
	 * The url, user and password values are each read by key and turned into strings with
	 * toString.
	 */
	protected DataSource getDatasource() {
		JdbcDataSource ds = new JdbcDataSource();
		ds.setUrl(getPropertyConfigurer().get("jakarta.persistence.jdbc.url", Object::toString));
		ds.setUser(getPropertyConfigurer().get("jakarta.persistence.jdbc.user", Object::toString));
		ds.setPassword(getPropertyConfigurer().get("jakarta.persistence.jdbc.password", Object::toString));
		return ds;
	}

	@Override
	protected H2JpaPropertyConfigurer createProperties() {
		return new H2JpaPropertyConfigurer(this);
	}

	public static H2JpaConfigurer start() {
		return new H2JpaConfigurer();
	}

}
